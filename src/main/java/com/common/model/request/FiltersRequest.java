/*
 * One key with its list of values, as sent in GetCustomerListRequest's filter list; null fields
 * are left out of the JSON and unknown keys are ignored.
 */
package com.common.model.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

@Data
@JsonInclude(NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FiltersRequest {

	@JsonProperty("key")
	private String key;

	@JsonProperty("value")
	private List<String> value;
}
