/*
 * Contact details read from snake_case JSON, with unknown keys ignored and null fields left out
 * when written; the fixed serialVersionUID keeps Java-serialized copies readable while the fields
 * stay unchanged.
 */
package com.common.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	@JsonProperty("contact_name")
	private String contactName;

	@JsonProperty("email_address")
	private String emailAddress;

	@JsonProperty("contact_number")
	private String contactNumber;
}
