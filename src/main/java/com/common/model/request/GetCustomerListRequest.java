package com.common.model.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

/**
 * Posted to the customer metrics endpoint, so the filters go under "filter" as in MetricRequest.
 */
@Data
@JsonInclude(NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetCustomerListRequest {

	@JsonProperty("search_query")
	private String searchQuery;

	@JsonProperty("filter")
	private List<FiltersRequest> filters;

	@JsonProperty("group")
	private List<String> group;
}
