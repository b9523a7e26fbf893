package com.common.integration.service;

import com.common.constants.ErrorCodes;
import com.common.exception.GenericException;
import com.common.model.response.UserAccessDetailsResponse;
import com.common.restclient.RestApiClient;
import com.common.utils.ToolBox;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Service;

/**
 * <p>
 * Description: Integration Service Class - used for external call to IS service 
 * for validating the token and get the aceess details of the user  
 * </p>
 */

@Service
@PropertySource("classpath:application.properties")
public class TokenIntegrationService {

	private static final Logger log = LoggerFactory.getLogger(TokenIntegrationService.class);

	@Value("${is.base.url}")
	private String imUrl;

	@Autowired
	private RestApiClient restClient;

	/**
	 * To validate the token and get the user details from IS service
	 * 
	 * @param token
	 * @return
	 * @throws Exception
	 */
	public UserAccessDetailsResponse validateTokenFromIS(String token) throws Exception {
		UserAccessDetailsResponse response = null;
		// The header is built outside the try, so failures here propagate as they are instead of
		// becoming TOKEN_NOT_VALID.
		Map<String, String> header = restClient.getOauthTokenHeader(token);
		header.put("CorrelationId", ToolBox.getUUID());
		String apiUrl = imUrl + "/token/validate";
		try {
			response = restClient.getCall(apiUrl, header, UserAccessDetailsResponse.class).getBody();
		} catch (Exception e) {
			// Every failure of the call, whether a network error or a rejected token, is reported
			// to the client as an invalid or expired token; the real cause is only logged.
			log.error(imUrl + " :: commonutil validateTokenFromIS error:: " + e.getMessage());
			throw new GenericException(ErrorCodes.TOKEN_NOT_VALID.getCode(), new Object[] { "Token is invalid/expired" });
		}
		// Can be null when the response has no body; RequestInterceptor checks for an empty
		// result.
		return response;
	}
}
