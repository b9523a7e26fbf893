/*
 * Describes a metrics query as JSON: filters, grouping, sorting, a date range, and downsampling
 * and aggregation options. Null fields are omitted on output, and unknown keys are ignored on
 * input.
 */
package com.common.model.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MetricRequest {

	@JsonProperty("filter")
	private List<MetricsFilter> filter;

	@JsonProperty("group")
	private List<String> group;

	@JsonProperty("sort")
	private List<String> sort;

	@JsonProperty("sort_order")
	private String sortOrder;

	/**
	 * The bound is boxed, so an unset value stays null and is left out of the JSON.
	 */
	@JsonProperty("start_date")
	private Long startDate;

	@JsonProperty("end_date")
	private Long endDate;

	@JsonProperty("downsample")
	private String downSample;

	@JsonProperty("aggs_max")
	private String aggsMax;

	@JsonProperty("aggs_min")
	private String aggsMin;
}
