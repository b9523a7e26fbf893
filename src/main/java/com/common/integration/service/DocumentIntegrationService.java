/*
 * Fetches one document by its UUID from the document service, authenticated with the caller's
 * OAuth token. The base URL comes from application properties and the REST client is injected by
 * Spring, both before getDocumentByUuid runs.
 */
package com.common.integration.service;

import com.common.model.response.DocumentResponse;
import com.common.restclient.RestApiClient;
import com.common.utils.ToolBox;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Service;

@Service
@PropertySource(value = "classpath:application.properties")
public class DocumentIntegrationService {

	@Value("${document.base.url}")
	private String documentUrl;

	@Autowired
	private RestApiClient restClient;

	public DocumentResponse getDocumentByUuid(String token, String documentUuid) throws Exception {
		// Pass the OAuth token to the header.
		Map<String, String> header = restClient.getOauthTokenHeader(token);
		// Assign a unique CorrelationId to each request.
		header.put("CorrelationId", ToolBox.getUUID());
		// The placeholder is replaced in the path literal before it is joined to the base, so a
		// base of X and a uuid of abc give X/document/abc.
		String apiUrl = documentUrl + "/document/{document_uuid}".replace("{document_uuid}", documentUuid);
		// Only the response body is returned.
		return restClient.getCall(apiUrl, header, DocumentResponse.class).getBody();
	}
}
