/*
 * Sends a notification to the message center as an HTTP POST, building the URL from two configured
 * properties and a header holding the caller's token plus a freshly generated correlation id, and
 * returns the response body untyped.
 */
package com.common.integration.service;

import com.common.model.request.NotificationModel;
import com.common.restclient.RestApiClient;
import com.common.utils.ToolBox;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Service;

/**
 * <p>
 * Description: Integration Service Class - used for external call to
 * MessageCenter
 * </p>
 */

@Service
@PropertySource("classpath:application.properties")
public class MessageCenterIntegrationService {

	private static final Logger log = LoggerFactory.getLogger(MessageCenterIntegrationService.class);

	@Autowired
	private RestApiClient restClient;

	@Value("${mesage.center.base.url}")
	private String messageCenterBaseUrl;

	@Value("${send.email}")
	private String sendEmail;

	/**
	 * Messaging Center Call
	 * 
	 * @param token
	 * @param notificationModel
	 * @return
	 * @throws Exception
	 */
	public Object messageCenterMail(String token, NotificationModel notificationModel) throws Exception {
		log.info("MessageCenterIntegrationService -> messageCenterMail() -> start");
		Object response = null;

		Map<String, String> header = new HashMap<String, String>();
		// The token goes in as-is under the Auth header, not through the OAuth header helper that
		// the scheduler service uses.
		header.put("Auth", token);
		header.put("CorrelationId", ToolBox.getUUID());

		// Plain concatenation with no separator, so the send.email value must begin with a slash
		// unless the base URL ends with one.
		String apiUrl = messageCenterBaseUrl + sendEmail;
		response = restClient.postCall(apiUrl, notificationModel, header, Object.class).getBody();
		log.info("MessageCenterIntegrationService -> messageCenterMail() -> End");
		return response;
	}
}
