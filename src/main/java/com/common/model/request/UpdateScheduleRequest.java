/*
 * Carries the one field needed to change a schedule's start time. A null value is omitted when
 * written, and unknown keys are ignored when read.
 */
package com.common.model.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

@Data
@JsonInclude(NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateScheduleRequest {

	@JsonProperty(value = "start_time")
	private String startTimeInEpoch;
}
