/*
 * Carries the metadata of one document version, serves as the base of DocumentResponse, and is
 * written to JSON under snake_case keys.
 */
package com.common.model.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

/**
 * NON_EMPTY leaves out null fields and empty strings, so a blank user name or status produces no
 * key rather than an empty value.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@Getter
@Setter
@ToString
public class GetDocumentResponse {

    @JsonProperty("document_uuid")
    private String documentUuid;

    @JsonProperty("document_version_uuid")
    private String documentVersionUuid;

    @JsonProperty("customer_uuid")
    private String customerUuid;

    @JsonProperty("user_uuid")
    private String userUuid;

    @JsonProperty("user_name")
    private String userName;

    @JsonProperty("document_id")
    private String documentId;

    @JsonProperty("document_name")
    private String documentName;

    /**
     * A Long rather than a long lets an unset version stay null and be omitted from the output.
     */
    @JsonProperty("document_version")
    private Long documentVersion;

    @JsonProperty("status_code")
    private String statusCode;

    @JsonProperty("status")
    private String status;

    @JsonProperty("created_by")
    private String createdBy;

    @JsonProperty("created_on")
    private Date createdOn;

    @JsonProperty("modified_by")
    private String modifiedBy;

    @JsonProperty("modified_on")
    private Date modifiedOn;
}
