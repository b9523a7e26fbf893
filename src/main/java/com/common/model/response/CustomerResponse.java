/*
 * Carries customer data as JSON with snake_case keys, read and written by Jackson and also
 * Java-serializable.
 */
package com.common.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class CustomerResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @JsonProperty("customer_uuid")
    private String customerUuid;

    @JsonProperty("customer_name")
    private String customerName;

    @JsonProperty("customer_domain_name")
    private String customerDomainName;

    @JsonProperty("domain_id")
    private String domainId;

    @JsonProperty("customer_type")
    private String customerType;

    @JsonProperty("status_code")
    private String statusCode;

    @JsonProperty("customer_account_id")
    private String customerAccountId;

    /**
     * Java code reaches this through getParentCompanyUuid, while the JSON key stays
     * parent_customer_uuid.
     */
    @JsonProperty("parent_customer_uuid")
    private String parentCompanyUuid;

    @JsonProperty("parent_customer_account_id")
    private String parentCustomerAccountId;

    @JsonProperty("parent_customer_name")
    private String parentCustomerName;

    @JsonProperty("address_uuid")
    private String addressUuid;

    /**
     * With no annotation, the JSON key is the property name, website.
     */
    private String website;

    /**
     * The Boolean wrapper lets an unset value stay null, so the key is omitted.
     */
    @JsonProperty("is_2fa_required")
    private Boolean is2faRequired;

    @JsonProperty("idp_type")
    private String idpType;

    @JsonProperty("partner_channel")
    private String partnerChannel;

    @JsonProperty("partner_code")
    private String partnerCode;

    @JsonProperty("created_by")
    private String createdBy;

    @JsonProperty("created_on")
    private Date createdOn;
}
