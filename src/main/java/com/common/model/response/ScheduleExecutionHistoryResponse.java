/*
 * Describes one run of a schedule as JSON: its ids, start and end times, status, output reference
 * and error text. Null fields are left out and unknown keys are ignored.
 */
package com.common.model.response;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonInclude(NON_NULL)
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduleExecutionHistoryResponse {

	@JsonProperty("execution_uuid")
	private String executionUuid;
	
	@JsonProperty("execution_identifier")
	private String executionIdentifier;
	
	@JsonProperty("transaction_uuid")
	private String transactionUuid;
	
	@JsonProperty("start_time")
	public Date startTime;
	
	@JsonProperty("end_time")
	public Date endTime;
	
	@JsonProperty("status")
	private String status;
	
	@JsonProperty("output_reference")
	private String outputReference;
	
	@JsonProperty("error_message")
	private String errorMessage;
	
}
