/*
 * Holds one user record that Jackson reads from and writes to JSON, with each field bound to a
 * snake_case key, and Lombok's @Data generating the accessors, equals, hashCode and toString.
 * Unknown keys are dropped on read, null fields are left out on write, and the two numeric audit
 * ids never appear in JSON.
 */
package com.common.model.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Because nulls are omitted, a key missing from the input and a key sent as null both leave the
 * field null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class UserResponse implements Serializable {


    /**
     * Indicates the version of this class.
     * This is something used in the context of Serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The JSON key "id" maps to userId, so callers see a different name than the field.
     */
    @JsonProperty("id")
    private String userId;

    @JsonProperty("user_uuid")
    private String userUuid;

    @JsonProperty("user_name")
    private String userName;

    @JsonProperty("email_address")
    private String emailAddress;

    @JsonProperty("first_name")
    private String firstName;

    @JsonProperty("middle_name")
    private String middleName;

    @JsonProperty("last_name")
    private String lastName;

    /**
     * The key status_code fills statusId, not a field named statusCode.
     */
    @JsonProperty("status_code")
    private String statusId;

    @JsonProperty("status_name")
    private String statusName;

    @JsonProperty("manager")
    private GenericResponse manager;

    /**
     * Boolean wrappers allow a third state: null is omitted from output, while false is written.
     */
    @JsonProperty("is_primary")
    private Boolean primary;

    @JsonProperty("user_type")
    private String userType;

    /**
     * Lombok names these accessors getEnable2fa and getIs2faConfigured, which differ from the JSON
     * keys.
     */
    @JsonProperty("is_2fa_enabled")
    private Boolean enable2fa;

    @JsonProperty("is_2fa_configured")
    private Boolean is2faConfigured;

    @JsonProperty("customer_uuid")
    private String customerUuid;

    @JsonProperty("domain_id")
    private String customerDomainId;

    @JsonProperty("notification")
    private Boolean notification;

    @JsonProperty("default_identity")
    private String defaultIdentity;

    @JsonProperty("contact_number")
    private String contactNumber;

    @JsonProperty("job_title")
    private String jobTitle;

    @JsonProperty("idp")
    private String idp;

    @JsonProperty("roles")
    private List<RoleResponse> roles;

    @JsonProperty("verification_status")
    private String emailVerification;

    @JsonProperty("address_uuid")
    private String addressUuid;

    /**
     * Jackson matches this key character for character, so editing its spelling here or in
     * assinged_teams_count below changes the JSON name both read and written.
     */
    @JsonProperty("assinged_customers_count")
    private Integer assignedCustomersCount;

    /**
     * An empty list is not null, so it is still written as [].
     */
    @JsonProperty("assigned_to_customers")
    private List<GenericResponse> assignedToCustomers;

    @JsonProperty("assinged_teams_count")
    private Integer assignedTeamsCount;

    @JsonProperty("teams")
    private List<GenericResponse> teams;

    @JsonProperty("created_by")
    private String createdBy;

    @JsonProperty("creation_date")
    private String creationDate;

    @JsonProperty("modified_by")
    private String modifiedBy;

    @JsonProperty("modified_date")
    private String modifiedDate;

    /**
     * Set only from Java code, but still carried by Java serialization since the class is
     * Serializable.
     */
    @JsonIgnore
    private Long createdById;

    @JsonIgnore
    private Long modifiedById;
}
