/*
 * Envelope for UserResponse lists under data; the customer-scoped user list comes in this shape,
 * while the unscoped user list is a bare array.
 */
package com.common.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetAllUserDetailsResponse {

	@JsonProperty("data")
	private List<UserResponse> data;
}
