/*
 * RequestHandlingTest shows user_type setting the context's employee or user flag and company_name
 * becoming its customer_name. roles stays null when the answer has no roles key, and
 * hasPermissions treats null roles as holding no permission.
 */
package com.common.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * The user behind a token, as IS /token/validate answers it.
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserAccessDetailsResponse {

	@JsonProperty("user_uuid")
	private String userUUId;

	@JsonProperty("customer_uuid")
	private String customerUuid;

	@JsonProperty("company_name")
	private String companyName;

	@JsonProperty("user_type")
	private String userType;

	@JsonProperty("customer_type")
	private String customerType;

	@JsonProperty("roles")
	private List<RolePermission> roles;
}
