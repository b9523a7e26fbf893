/*
 * Sends one activity record to the activity log service as a POST to its /activity path, using the
 * caller's OAuth token and a new correlation id for each call. Spring injects the REST client and
 * the base URL before createActivity runs, and any exception from the client passes straight to
 * the caller.
 */
package com.common.integration.service;

import com.common.model.request.CreateActivityRequest;
import com.common.restclient.RestApiClient;
import com.common.utils.ToolBox;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Service;

@Service
@PropertySource(value = "classpath:application.properties")
public class ActivityIntegrationService {
	private static final Logger log = LoggerFactory.getLogger(ActivityIntegrationService.class);
	
	@Autowired
	private RestApiClient restClient;

	@Value("${activity.log.base.url}")
	private String activityLogBaseUrl;

	public void createActivity(String token, CreateActivityRequest request) throws Exception {
		log.info("ActivityLogIntegrationService -> createActivity() -> start");
		// The header map returned here must accept new entries, since the correlation id is added
		// to it next.
		Map<String, String> header = restClient.getOauthTokenHeader(token);
		header.put("CorrelationId", ToolBox.getUUID());
		String apiUrl = activityLogBaseUrl + "/activity";
		// Passing Void.class means no response body is read, so the method returns nothing to the
		// caller.
		restClient.postCall(apiUrl, request, header, Void.class);
		log.info("ActivityLogIntegrationService -> createActivity() -> end");
	}
}
