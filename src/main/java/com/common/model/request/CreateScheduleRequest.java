/*
 * Maps the JSON body for creating a schedule. Null fields are omitted when written, and unknown
 * keys are ignored when read.
 */
package com.common.model.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.Map;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

@Data
@JsonInclude(NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreateScheduleRequest {

	@JsonProperty(value = "type")
	private String type;

	/**
	 * The start time is stored as text under start_time, not as a number.
	 */
	@JsonProperty(value = "start_time")
	private String startTimeInEpoch;

	@JsonProperty(value = "template")
	private String template;

	/**
	 * This field is package-private, but Lombok still generates its accessors.
	 */
	@JsonProperty(value = "daily")
	Map<String, String> daily;

	@JsonProperty(value = "activity")
	private NotificationActivity activity;
}
