/*
 * Describes an activity record as JSON with snake_case field names, leaving out null fields on
 * write and ignoring unknown ones on read; Lombok generates accessors, equals and hashCode.
 */
package com.common.model.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * <p>
 * Description: Activity Request
 * </p>
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateActivityRequest {

    @JsonProperty("customer_uuid")
    private String customerUuid;

    @JsonProperty("user_uuid")
    private String userUuid;

    @JsonProperty("resource_type")
    private String resourceType;

    @JsonProperty("resource_identifier")
    private String resourceIdentifier;

    @JsonProperty("action_type")
    private String actionType;

    @JsonProperty("action_date")
    private Long actionDate;

    @JsonProperty("action_by")
    private String actionBy;

    @JsonProperty("action_ip_address")
    private String actionIpAddress;

    /**
     * Starts as an empty list, so with no details added it is written as an empty array instead of
     * being dropped.
     */
    @JsonProperty("action_details")
    private List<ActionDetails> actionDetails = new ArrayList<>();

    @Data
    public static class ActionDetails {

        @JsonProperty("field")
        private String field;

        @JsonProperty("old_value")
        private String oldValue;

        @JsonProperty("new_value")
        private String newValue;
    }
}
