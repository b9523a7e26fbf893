/*
 * A schedule as returned in JSON, with its type and status each given as a code plus a display
 * name. It also holds a map of daily string settings, the notification activity it runs, and its
 * past runs as nested ScheduleExecutionHistoryResponse objects.
 */
package com.common.model.response;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.common.model.request.NotificationActivity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonInclude(NON_NULL)
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduleResponse {

	@JsonProperty("uuid")
	private String uuid;
	
	@JsonProperty("identifier")
	private String identifier;
	
	@JsonProperty("type")
	private String type;
	
	@JsonProperty("type_name")
	private String typeName;
	
	@JsonProperty("daily")
	private Map<String, String> daily;
	
	/**
	 * startTime and createdOn are plain strings here, unlike the Date fields of the execution
	 * history, so no date conversion happens in this class.
	 */
	@JsonProperty("start_time")
	private String startTime;
	
	@JsonProperty("status")
	private String status;
	
	@JsonProperty("status_name")
	private String statusName;
	
	@JsonProperty("activity")
	private NotificationActivity activity;
	
	@JsonProperty("created_on")
	private String createdOn;

	@JsonProperty("executions")
	private List<ScheduleExecutionHistoryResponse> executions;
}
