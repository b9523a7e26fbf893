/*
 * Jackson-mapped, Serializable data holder for one customer record, including parent customer,
 * billing accounts, address, contacts and authentication settings. On reading, JSON properties
 * with no matching field are ignored; on writing, null fields are left out. Lombok @Data generates
 * the getters, setters, equals, hashCode and toString.
 */
package com.common.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

import java.io.Serial;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Response model describing a customer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@Data
public class GetISCustomerResponse implements Serializable {
	/**
	 * Java serialization checks this fixed id, so changing it makes previously serialized
	 * instances unreadable.
	 */
	@Serial
	private static final long serialVersionUID = 1L;

	@JsonProperty("customer_uuid")
	private String customerUuid;

	@JsonProperty("customer_name")
	private String customerName;

	@JsonProperty("contact_number")
	private String contactNumber;

	@JsonProperty("customer_domain_name")
	private String customerDomainName;

	@JsonProperty("domain_id")
	private String domainId;

	@JsonProperty("customer_type")
	private String customerType;

	@JsonProperty("status_code")
	private String statusCode;

	@JsonProperty("status_name")
	private String statusName;

	@JsonProperty("customer_account_id")
	private String customerAccountId;

	@JsonProperty("parent_customer_uuid")
	private String parentCustomerUuid;

	@JsonProperty("parent_customer_account_id")
	private String parentCustomerAccountId;

	@JsonProperty("parent_customer_name")
	private String parentCustomerName;

	/**
	 * Wrapper types keep a missing count as null, so it is omitted from output instead of
	 * appearing as 0.
	 */
	@JsonProperty("active_users_count")
	private Integer activeUsersCount;

	@JsonProperty("total_users_count")
	private Integer totalUsersCount;

	@JsonProperty("assigned_to")
	private GenericResponse assignedTo;

	/**
	 * The JSON key "customer_billing" differs from the field name, so Java code uses
	 * getBillingAccountResponse while the wire name stays customer_billing.
	 */
	@JsonProperty("customer_billing")
	private List<UserBillingAccountResponse> billingAccountResponse;

	private List<GenericResponse> primary;

	@JsonProperty("address_uuid")
	private String addressUuid;

	@JsonProperty("postal_code")
	private String postalCode;

	@JsonProperty("city")
	private String city;

	@JsonProperty("state")
	private String state;

	@JsonProperty("country_name")
	private String countryName;

	private String website;

	/**
	 * The explicit key fixes the wire name regardless of how the accessor for a Boolean field
	 * named is2faRequired is generated.
	 */
	@JsonProperty("is_2fa_required")
	private Boolean is2faRequired;

	@JsonProperty("idp_type")
	private String idpType;

	@JsonProperty("created_by")
	private String createdBy;

	/**
	 * With default ObjectMapper settings, Jackson writes a Date as epoch milliseconds.
	 */
	@JsonProperty("created_on")
	private Date createdOn;

	@JsonProperty("logo")
	private String logo;

	@JsonProperty("description")
	private String description;

	@JsonProperty("service_offered")
	private String serviceOffered;

	@JsonProperty("service_region")
	private List<String> serviceRegion;

	@JsonProperty("contact")
	private List<ContactResponse> contacts;

	@JsonProperty("external_id")
	private String externalId;

}
