/*
 * Sends HTTP requests: synchronous calls through the injected Spring RestTemplate and an
 * asynchronous GET through the injected java.net.http HttpClient. Every postCall, getCall,
 * putCall, patchCall and deleteCall overload delegates to the private invoke, which adjusts the
 * header map, defaults Content-Type to JSON and runs the exchange. The header helpers return
 * mutable maps meant to be passed back as additionalHeaders. getAsync does not go through invoke
 * and returns a future of the body as a String.
 */
package com.common.restclient;

import com.common.utils.ToolBox;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class RestApiClient {
	
	private static final Logger log = LoggerFactory.getLogger(RestApiClient.class);

	@Autowired
	private RestTemplate restTemplate;

	@Autowired
	private HttpClient httpClient;

	/**
	 * The key is HttpHeaders.CONTENT_TYPE, so the case-insensitive check in invoke finds it and
	 * skips the JSON default.
	 */
	public Map<String, String> getOauthTokenHeader(String bearerToken, String contentType) {
		Map<String, String> headerMap = getOauthTokenHeader(bearerToken);
		headerMap.put(HttpHeaders.CONTENT_TYPE, contentType);
		return headerMap;
	}

	/**
	 * Stores the token exactly as given under "Auth", with no "Bearer " prefix. The map is a
	 * mutable HashMap because the overload above and invoke both put into it.
	 */
	public Map<String, String> getOauthTokenHeader(final String bearerToken) {
		Map<String, String> headerMap = new HashMap<>();
		headerMap.put("Auth", bearerToken);
		return headerMap;

	}

	/**
	 * Prepends "Bearer ", so token "abc" becomes Auth "Bearer abc". Content-Type is added only
	 * when it is non-empty, so a null or empty value leaves the JSON default to invoke.
	 */
	public Map<String, String> getOauthTokenHeaderForServiceUser(String bearerToken, String contentType) {
		Map<String, String> headerMap = new HashMap<>();
		headerMap.put("Auth", "Bearer " + bearerToken);
		if (!ToolBox.isEmptyString(contentType))
			headerMap.put(HttpHeaders.CONTENT_TYPE, contentType);
		return headerMap;

	}

	/**
	 * Overloads without clazz read the body as String. Overloads without headers pass null, which
	 * invoke treats as no extra headers plus a JSON Content-Type.
	 */
	public <T> ResponseEntity<T> postCall(String url, Object data, Map<String, String> additionalHeaders,
			Class<T> clazz) {
		return invoke(HttpMethod.POST, url, data, additionalHeaders, clazz);
	}

	public ResponseEntity<String> postCall(String url, Object data, Map<String, String> additionalHeaders) {
		return invoke(HttpMethod.POST, url, data, additionalHeaders, String.class);
	}

	public <T> ResponseEntity<T> postCall(String url, Object data, Class<T> clazz) {
		return invoke(HttpMethod.POST, url, data, null, clazz);
	}

	public ResponseEntity<String> postCall(String url, Object data) {
		return invoke(HttpMethod.POST, url, data, null, String.class);
	}

	public <T> ResponseEntity<T> getCall(String url, Map<String, String> additionalHeaders, Class<T> clazz) {
		return invoke(HttpMethod.GET, url, null, additionalHeaders, clazz);
	}

	public <T> ResponseEntity<T> getCall(String url, Class<T> clazz) {
		return invoke(HttpMethod.GET, url, null, null, clazz);
	}

	public <T> ResponseEntity<T> putCall(String url, Object data, Map<String, String> additionalHeaders,
			Class<T> clazz) {
		return invoke(HttpMethod.PUT, url, data, additionalHeaders, clazz);
	}

	public <T> ResponseEntity<T> patchCall(String url, Object data, Map<String, String> additionalHeaders,
			Class<T> clazz) {
		return invoke(HttpMethod.PATCH, url, data, additionalHeaders, clazz);
	}

	public <T> ResponseEntity<T> deleteCall(String url, Map<String, String> additionalHeaders, Class<T> clazz) {
		return invoke(HttpMethod.DELETE, url, null, additionalHeaders, clazz);
	}

	public <T> ResponseEntity<T> deleteCall(String url, Object data, Map<String, String> additionalHeaders,
			Class<T> clazz) {
		return invoke(HttpMethod.DELETE, url, data, additionalHeaders, clazz);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private <T> ResponseEntity<T> invoke(HttpMethod httpMethod, String url, Object data,
			Map<String, String> additionalHeaders, Class<T> clazz) {
		// only header names are logged, values may carry auth tokens
		log.debug(
				"Rest API Call - Request for MethodType : {}, Url : {}, Data : {}, Additional Headers : {}, Target Class : {}",
				httpMethod.name(), url, data, additionalHeaders == null ? null : additionalHeaders.keySet(),
				clazz.getName());
		// A CorrelationId key with an empty value gets a new UUID written back into the caller's
		// map, so that map must be mutable. The caller can read the id afterwards. A missing key
		// is never added.
		if (!ToolBox.isEmptyCollection(additionalHeaders) && additionalHeaders.containsKey("CorrelationId")) {
			String val = additionalHeaders.get("CorrelationId");
			if (ToolBox.isEmptyString(val)) // generate a new correlation id if it isn't already set.
				additionalHeaders.put("CorrelationId", ToolBox.getUUID());
		}
		HttpHeaders httpHeader = new HttpHeaders();
		if (null != additionalHeaders && !additionalHeaders.isEmpty())
			additionalHeaders.keySet().forEach(headerName -> {
				httpHeader.add(headerName, additionalHeaders.get(headerName));
			});
		// The match ignores case, so a caller key of "content-type" also suppresses the JSON
		// default. The caller's own value was already copied in the loop above.
		if (null == additionalHeaders || additionalHeaders.keySet().stream()
				.noneMatch(key -> key.toLowerCase().equals(HttpHeaders.CONTENT_TYPE.toLowerCase())))
			httpHeader.setContentType(MediaType.APPLICATION_JSON);
		// The raw HttpEntity accepts a body of any type despite its String type argument, hence
		// the suppressed warnings. RestTemplate's converters serialize the body according to the
		// Content-Type.
		HttpEntity<String> requestEntity = new HttpEntity(data, httpHeader);
		ResponseEntity<T> resp = null;
		// All five branches pass the same entity. Any other HttpMethod matches no branch, so resp
		// stays null and null is returned.
		if (httpMethod == HttpMethod.POST)
			resp = restTemplate.exchange(url, HttpMethod.POST, requestEntity, clazz);
		else if (httpMethod == HttpMethod.PUT)
			resp = restTemplate.exchange(url, HttpMethod.PUT, requestEntity, clazz);
		else if (httpMethod == HttpMethod.PATCH)
			resp = restTemplate.exchange(url, HttpMethod.PATCH, requestEntity, clazz);
		else if (httpMethod == HttpMethod.GET)
			resp = restTemplate.exchange(url, HttpMethod.GET, requestEntity, clazz);
		else if (httpMethod == HttpMethod.DELETE)
			resp = restTemplate.exchange(url, HttpMethod.DELETE, requestEntity, clazz);
		log.debug("Rest API Call - Response : {}", resp);
		return resp;
	}

	/**
	 * clazz is unused and the body is always a String. additionalHeaders must not be null, because
	 * forEach is called on it directly. Content-Type is not defaulted here, and a malformed url
	 * makes URI.create throw IllegalArgumentException.
	 */
	public <T> CompletableFuture<HttpResponse<String>> getAsync(String url, Map<String, String> additionalHeaders,
			Class<T> clazz) {
		java.net.http.HttpRequest.Builder requestBuilder = HttpRequest.newBuilder().uri(URI.create(url)).GET();
		// Each entry is passed to headers(String...) as a name-value pair.
		additionalHeaders.forEach(requestBuilder::headers);
		HttpRequest request = requestBuilder.build();
		return httpClient.sendAsync(request, HttpResponse.BodyHandlers.ofString());
	}
}
