/*
 * Success payload with hyphenated JSON keys that holds a numeric code, a message, an auxiliary
 * message and an optional params object. NON_EMPTY leaves out null and empty values when writing.
 */
package com.common.model.response;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(NON_EMPTY)
public class SuccessResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	@JsonProperty("success-code")
	private long code;

	@JsonProperty("success-message")
	private String message;

	@JsonProperty("success-auxiliary-message")
	private String auxiliary;
	
	@JsonProperty("params")
	private Object params;

	/**
	 * The int code widens to the long field without loss. params stays null here and is then left
	 * out of the JSON.
	 */
	public SuccessResponse(final int code, final String message, final String auxiliary) {
		this.code = code;
		this.message = message;
		this.auxiliary = auxiliary;
	}

	/**
	 * Long.parseLong turns "200" into 200L and throws NumberFormatException for a null, empty or
	 * non-numeric code.
	 */
	public SuccessResponse(final String code, final String message, final String auxiliary) {
		this.code = Long.parseLong(code);
		this.message = message;
		this.auxiliary = auxiliary;
	}

	public SuccessResponse(final int code, final String message, final String auxiliary, final Object params) {
		this.code = code;
		this.message = message;
		this.auxiliary = auxiliary;
		this.params = params;
	}
}
