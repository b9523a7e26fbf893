/*
 * Nested references such as a customer's assigned_to or a user's manager arrive in this uuid and
 * name shape; a field missing from the reference, such as a manager sent with only a name, stays
 * null.
 */
package com.common.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * A reference to another record by uuid and name.
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GenericResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	@JsonProperty("uuid")
	private String uuid;

	@JsonProperty("name")
	private String name;
}
