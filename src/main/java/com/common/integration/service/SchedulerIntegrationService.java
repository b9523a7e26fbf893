/*
 * Wraps the scheduler service's REST endpoints for creating, updating and deleting schedules.
 * Every method reads the caller's token from the shared RequestContext, turns it into headers
 * through RestApiClient.getOauthTokenHeader, adds a new CorrelationId, and returns the response
 * body as a ScheduleResponse. Creates POST to the base URL, updates PATCH and single deletes
 * DELETE at the base URL plus a slash and the schedule UUID, and the bulk delete PUTs a list of
 * UUIDs to a fixed path. The notification and recurrence variants send identical requests; the two
 * create methods differ only in which exceptions they catch.
 */
package com.common.integration.service;

import com.common.context.RequestContext;
import com.common.model.request.CreateScheduleRequest;
import com.common.model.request.UpdateScheduleRequest;
import com.common.model.response.ScheduleResponse;
import com.common.model.response.ThirdPartyException;
import com.common.restclient.RestApiClient;
import com.common.utils.ToolBox;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Service;

@Service
@PropertySource("classpath:application.properties")
public class SchedulerIntegrationService {

	/**
	 * Used unchanged as the create URL and as the prefix for every per-schedule path.
	 */
	@Value("${scheduler.base.url}")
	private String schedulerUrl;

	@Autowired
	private RestApiClient restClient;

	@Autowired
	RequestContext context;
	
	/**
	 * creating Schedule for Notification
	 * 
	 * @param request
	 * @return
	 * @throws ThirdPartyException
	 */
	public ScheduleResponse createScheduleForNotification(CreateScheduleRequest request) throws ThirdPartyException {
		try {
			// The returned map is modified in place by the next line, so getOauthTokenHeader must
			// hand back a mutable map.
			Map<String, String> header = restClient.getOauthTokenHeader(context.getToken());
			header.put("CorrelationId", ToolBox.getUUID());
			String apiUrl = schedulerUrl;
			return restClient.postCall(apiUrl, request, header, ScheduleResponse.class).getBody();
		}
		catch (Exception e) {
			// Any failure, including building the header, is rethrown as code 1001 carrying only
			// the original message.
			throw new ThirdPartyException(1001, e.getMessage());
		}
	}

	/**
	 * Update the schedule of notification based on Uuid
	 * 
	 * @param request
	 * @param scheduleUuid
	 * @return
	 * @throws Exception
	 */
	public ScheduleResponse updateScheduleForNotification(UpdateScheduleRequest request, String scheduleUuid)
			throws Exception {
		Map<String, String> header = restClient.getOauthTokenHeader(context.getToken());
		header.put("CorrelationId", ToolBox.getUUID());
		// For example, a scheduleUuid of abc gives the scheduler base URL followed by /abc.
		String apiUrl = schedulerUrl + "/" + scheduleUuid;
		return restClient.patchCall(apiUrl, request, header, ScheduleResponse.class).getBody();
	}
	
	/**
	 * creating Schedule for Scheduler
	 * 
	 * @param request
	 * @return
	 * @throws ThirdPartyException
	 */
	public ScheduleResponse createScheduleForRecurrence(CreateScheduleRequest request) throws ThirdPartyException {
		try {
			Map<String, String> header = restClient.getOauthTokenHeader(context.getToken());
			header.put("CorrelationId", ToolBox.getUUID());
			String apiUrl = schedulerUrl;
			return restClient.postCall(apiUrl, request, header, ScheduleResponse.class).getBody();
		}
		catch (ThirdPartyException e) {
			// Only ThirdPartyException is caught and re-wrapped with code 1001; unchecked
			// exceptions pass through unchanged.
			throw new ThirdPartyException(1001, e.getMessage());
		}
	}

	/**
	 * Update the schedule of Scheduler based on Uuid
	 * 
	 * @param request
	 * @param scheduleUuid
	 * @return
	 * @throws Exception
	 */
	public ScheduleResponse updateScheduleForRecurrence(UpdateScheduleRequest request, String scheduleUuid)
			throws Exception {
		Map<String, String> header = restClient.getOauthTokenHeader(context.getToken());
		header.put("CorrelationId", ToolBox.getUUID());
		String apiUrl = schedulerUrl + "/" + scheduleUuid;
		return restClient.patchCall(apiUrl, request, header, ScheduleResponse.class).getBody();
	}

	/**
	 * Delete Schedule based on UUID
	 * 
	 * @param scheduleUuid
	 * @return
	 * @throws Exception
	 */
	public ScheduleResponse deleteScheduleForRecurrence(String scheduleUuid) throws Exception {
		Map<String, String> header = restClient.getOauthTokenHeader(context.getToken());
		header.put("CorrelationId", ToolBox.getUUID());
		String apiUrl = schedulerUrl + "/" + scheduleUuid;
		// The DELETE carries no body; the schedule UUID travels only in the path.
		return restClient.deleteCall(apiUrl, header, ScheduleResponse.class).getBody();
	}
	
	/**
	 * Bulk Delete Schedule based on UUID
	 * 
	 * @param data
	 * @return
	 * @throws Exception
	 */
	public ScheduleResponse deleteBulkScheduleForRecurrence(List<String> data) throws Exception {
		Map<String, String> header = restClient.getOauthTokenHeader(context.getToken());
		header.put("CorrelationId", ToolBox.getUUID());
		String apiUrl = schedulerUrl + "/bulk-delete";
		// The whole UUID list is sent as the PUT body in one request; an empty list is still sent.
		return restClient.putCall(apiUrl, data, header, ScheduleResponse.class).getBody();
	}
}
