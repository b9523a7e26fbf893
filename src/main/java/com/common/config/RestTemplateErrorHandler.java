package com.common.config;

import com.common.exception.RestTemplateException;
import com.common.model.response.ErrorResponse;
import com.common.utils.ToolBox;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.stream.Collectors;

import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.DefaultResponseErrorHandler;

/**
 * Custom error handler for RestTemplate that processes HTTP error responses.
 * This handler extends the DefaultResponseErrorHandler to provide enhanced error handling
 * for both client (4xx) and server (5xx) error responses.
 *
 * <p>When an HTTP error occurs, this handler manages the error response as follows:
 * <ol>
 *   <li>Reads the error response body</li>
 *   <li>Attempts to deserialize it into the provided ErrorResponse object</li>
 *   <li>Deserializes the raw response into a Map&lt;String, Object&gt; object</li>
 *   <li>Chooses whichever is appropriate (based on successful deserialization):
 *       <ul>
 *         <li>If ErrorResponse deserialization succeeds, uses the error message</li>
 *         <li>Otherwise, uses a Map representation of the response, or the raw body when it is
 *         no JSON object</li>
 *       </ul>
 *   </li>
 *   <li>Throws a RestTemplateException with the HTTP status code and processed error response</li>
 * </ol>
 *
 * <p>This implementation ensures that detailed error information from the response body is available for logging, debugging,
 * and error handling.
 *
 * @see DefaultResponseErrorHandler
 */
public class RestTemplateErrorHandler extends DefaultResponseErrorHandler {

	/**
	 * Handles HTTP error responses by processing the response body and throwing a
	 * RestTemplateException that contains the HTTP status code and processed error response.
	 *
	 * <p>The method first checks if the HTTP status code indicates an error (4xx or 5xx),
	 * and if so, extracts the response body as a string. It then attempts to deserialize
	 * the body into an ErrorResponse object and a Map. If the ErrorResponse
	 * deserialization succeeds and contains an error message, that message is used in the exception.
	 * Otherwise, the Map representation is used, or the raw body when it is no JSON object.
	 *
	 * @param response The HTTP response that contains an error status code
	 * @throws IOException If there is an I/O error while reading the response body
	 * @throws RestTemplateException Always thrown for error responses with detailed error information
	 */
	@Override
	public void handleError(ClientHttpResponse response) throws IOException {
		// Other statuses pass through without an exception.
		if (response.getStatusCode().is4xxClientError() ||
				response.getStatusCode().is5xxServerError()) {

			// The reader decodes with the platform default charset; closing it also closes the
			// response body.
			try (var reader = new BufferedReader(new InputStreamReader(response.getBody()))) {
				// Lines are joined with no separator; JSON needs none, so parsing is unaffected.
				String httpBodyResponse = reader.lines()
						.collect(Collectors.joining(""));

				var mapper = new ObjectMapper();
				Object errorResp = null;

				ErrorResponse errorResponse = null;
				// A body that does not fit ErrorResponse is ignored here; the map below is the
				// fallback.
				try {
					errorResponse = mapper.readValue(httpBodyResponse, ErrorResponse.class);
				} catch (Exception e) {}

				// An empty, non-JSON or array body makes Jackson throw here; the raw body text is
				// then passed on in place of the map.
				Object errorRespMap = httpBodyResponse;
				try {
					errorRespMap = mapper.readValue(httpBodyResponse, HashMap.class);
				} catch (Exception e) {}

				// A non-empty message is passed as a String, which GlobalExceptionHandler uses
				// verbatim, as it does the raw body. Otherwise the whole map is passed, and
				// GlobalExceptionHandler looks in it for error-code and error-message keys.
				if (null != errorResponse && !ToolBox.isEmptyString(errorResponse.getErrorMsg())) {
					errorResp = errorResponse.getErrorMsg();
				} else {
					errorResp = errorRespMap;
				}
				throw new RestTemplateException(response.getStatusCode(), errorResp);
			}
		}
	}
}
