/*
 * Reads customers, users, roles and teams, and their metric counts, from a remote service at the
 * configured base URL, returning the replies as model objects. Most public methods follow one
 * path: build a header map with an auth token and a new CorrelationId, append an endpoint path to
 * imUrl with caller values encoded, send a GET or POST through restClient, then turn the body into
 * the target type with a Jackson ObjectMapper. The ByServiceUser and market methods first obtain a
 * fresh token from generateToken, which posts a password grant built from the configured admin
 * credentials. The two UuidsWithNameMap helpers reshape the metric calls into uuid-to-name maps.
 * Beyond the injected settings and collaborators, no state is shared between calls.
 */
package com.common.integration.service;

import com.common.model.request.FiltersRequest;
import com.common.model.request.GetCustomerListRequest;
import com.common.model.request.MetricRequest;
import com.common.model.request.MetricsFilter;
import com.common.model.response.GenerateTokenResponse;
import com.common.model.response.GetAllCustomersResponse;
import com.common.model.response.GetAllUserDetailsResponse;
import com.common.model.response.GetISCustomerResponse;
import com.common.model.response.RoleResponse;
import com.common.model.response.TeamResponse;
import com.common.model.response.UserAccessDetailsResponse;
import com.common.model.response.UserResponse;
import com.common.restclient.RestApiClient;
import com.common.utils.ToolBox;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.util.UriComponentsBuilder;
import org.springframework.web.util.UriUtils;

@Service
@PropertySource(value = { "classpath:application.properties" })

public class ISIntegrationService {

	private static final Logger			log	= LoggerFactory.getLogger(ISIntegrationService.class);

	// Base URL that every endpoint path is appended to by plain concatenation, so it must carry no
	// trailing slash for a path such as "/customer" to join as "base/customer".
	@Value("${is.base.url}")
	private String						imUrl;

	// Token endpoint, used by both generateToken and getSuperUserUuid.
	@Value("${is.generate.token.url}")
	private String						generateUrl;

	// Admin credentials, read only by adminPasswordGrant.
	@Value("${super.admin.id}")
	private String						superAdminId;

	@Value("${super.admin.password}")
	private String						superAdminPassword;

	// Performs every HTTP call here and, for the caller-token methods, builds the starting header
	// map, which those methods then add to with put.
	@Autowired
	private RestApiClient				restClient;
	
	

	// Used only by getSuperUserUuid, to resolve a freshly issued token into the access details of
	// its owner.
	@Autowired
	private TokenIntegrationService tokenService;

	// Encodes a caller value for use as one URL path segment; a slash is percent-encoded, so "a/b"
	// becomes "a%2Fb" and cannot add a segment.
	private static String encodePathSegment(String value) {
		// "." and ".." pass through encoding unchanged and would be read as the current or parent
		// path, so they are rejected outright.
		if (".".equals(value) || "..".equals(value)) {
			throw new IllegalArgumentException("Invalid path segment: " + value);
		}
		return UriUtils.encodePathSegment(value, StandardCharsets.UTF_8);
	}

	// Encodes a caller value for the query string, turning "&" and "=" into %26 and %3D, so "a&b"
	// cannot start a second parameter.
	private static String encodeQueryParam(String value) {
		return UriUtils.encodeQueryParam(value, StandardCharsets.UTF_8);
	}

	// Fetches one customer with the caller's token; the encoded uuid becomes the last path
	// segment.
	public GetISCustomerResponse getCustomerDetailsFromIS(String token, String customerUuid) throws Exception {
		log.info("ISIntegrationService->[getCustomerDetailsFromIS] Start");
		// The returned map must accept put, because a new CorrelationId is added to it for this
		// request alone.
		Map<String, String> header = restClient.getOauthTokenHeader(token);
		header.put("CorrelationId", ToolBox.getUUID());
		// replace runs on the literal before it is joined to imUrl, so only the placeholder in the
		// path template is substituted and the base URL is never scanned.
		String apiUrl = imUrl + "/customer/{customer_uuid}".replace("{customer_uuid}", encodePathSegment(customerUuid));
		GetISCustomerResponse response = restClient.getCall(apiUrl, header, GetISCustomerResponse.class).getBody();
		log.info("ISIntegrationService->[getCustomerDetailsFromIS] Start");
		return response;

	}

	// Lists every customer with the caller's token, through the same header and Jackson conversion
	// steps as the other list calls.
	public GetAllCustomersResponse getAllCustomerDetailsFromIS(String token) throws Exception {
		log.info("ISIntegrationService->[getAllCustomerDetailsFromIS] Start");
		Map<String, String> header = restClient.getOauthTokenHeader(token);
		header.put("CorrelationId", ToolBox.getUUID());
		String apiUrl = imUrl + "/customer";
		ResponseEntity<GetAllCustomersResponse> response = restClient.getCall(apiUrl, header, GetAllCustomersResponse.class);
		// convertValue maps the body onto GetAllCustomersResponse through Jackson; a null body
		// gives a null result.
		ObjectMapper mapper = new ObjectMapper();
		GetAllCustomersResponse finalResponse = mapper.convertValue(response.getBody(), new TypeReference<GetAllCustomersResponse>() {
		});
		log.info("ISIntegrationService->[getAllCustomerDetailsFromIS] End");
		return finalResponse;
	}

	/**
	 * 
	 * @param  token Oauth token
	 * @param  customerUuids
	 * @return List<GetISCustomerResponse> Get all customer metric from IS.
	 */

	public List<GetISCustomerResponse> getAllCustomersMetricFromIS(String token, List<String> customerUuids) throws Exception {
		log.info("ISIntegrationService->[getAllCustomersMetricFromIS] Start");
		Map<String, String> header = restClient.getOauthTokenHeader(token);
		header.put("CorrelationId", ToolBox.getUUID());
		// The instant customer.count metric is queried with one filter, customer_uuid matching any
		// of the given uuids, and results grouped by customer_uuid.
		String apiUrl = imUrl + "/metrics/customer.count/instant";
		MetricRequest metricRequest = new MetricRequest();
		List<MetricsFilter> metricsFilterReqList = new ArrayList<>();
		MetricsFilter metricsFilterReq = new MetricsFilter();
		metricsFilterReq.setKey("customer_uuid");
		metricsFilterReq.setValue(customerUuids);
		metricsFilterReqList.add(metricsFilterReq);
		List<String> groupList = new ArrayList<>();
		groupList.add("customer_uuid");
		metricRequest.setFilter(metricsFilterReqList);
		metricRequest.setGroup(groupList);
		// The body is taken as a plain Object and only then mapped onto GetAllCustomersResponse,
		// whose data list is what the method returns.
		ResponseEntity<Object> metricResponse = restClient.postCall(apiUrl, metricRequest, header, Object.class);
		ObjectMapper mapper = new ObjectMapper();
		GetAllCustomersResponse getAllCustomersResponse = mapper.convertValue(metricResponse.getBody(), new TypeReference<GetAllCustomersResponse>() {

		});
		log.info("ISIntegrationService->[getAllCustomersMetricFromIS] End");
		return getAllCustomersResponse.getData();
	}

	/**
	 * @param token
	 * @param uuidsList
	 * @return Return the map of customer uuid and name
	 */
	public Map<String, String> getAllCustomersUuidsWithNameMap(String token, List<String> uuidsList) throws Exception {
		// Starts as an empty map, so an empty reply yields an empty map rather than null.
		Map<String, String> customerUuidsNameObjMap = new HashMap<>();
		List<GetISCustomerResponse> customerResponseList = getAllCustomersMetricFromIS(token, uuidsList);
		if (!ToolBox.isEmptyCollection(customerResponseList)) {
			// toMap throws IllegalStateException if two entries share a uuid and
			// NullPointerException if a customer name is null.
			customerUuidsNameObjMap = customerResponseList.stream().collect(Collectors.toMap(k -> k.getCustomerUuid(), k1 -> k1.getCustomerName()));
		}
		return customerUuidsNameObjMap;
	}

	public UserResponse getUserDetailsFromIS(String token, String userUuid) throws Exception {
		log.info("ISIntegrationService->[getUserDetailsFromIS] Start");
		Map<String, String> header = restClient.getOauthTokenHeader(token);
		header.put("CorrelationId", ToolBox.getUUID());
		// Same flow as getCustomerDetailsFromIS, but with the user path and a UserResponse body.
		String apiUrl = imUrl + "/user/{user_uuid}".replace("{user_uuid}", encodePathSegment(userUuid));
		UserResponse userResponse = restClient.getCall(apiUrl, header, UserResponse.class).getBody();
		log.info("ISIntegrationService->[getUserDetailsFromIS] End");
		return userResponse;
	}

	public List<UserResponse> getAllUsersFromIS(String token) throws Exception {
		log.info("ISIntegrationService->[getAllUsersFromIS] Start");
		Map<String, String> header = restClient.getOauthTokenHeader(token);
		header.put("CorrelationId", ToolBox.getUUID());
		String apiUrl = imUrl + "/user";
		// The body is read as a raw List whose elements carry no model type; the TypeReference is
		// what turns each element into a UserResponse.
		ResponseEntity<List> response = restClient.getCall(apiUrl, header, List.class);
		ObjectMapper mapper = new ObjectMapper();
		List<UserResponse> finalResponse = mapper.convertValue(response.getBody(), new TypeReference<List<UserResponse>>() {
		});
		log.info("ISIntegrationService->[getAllUsersFromIS] End");
		return finalResponse;
	}

	public GetAllUserDetailsResponse getAllUserDetailsFromISByCustomerUuid(String token, String customerUUID) throws Exception {
		log.info("ISIntegrationService->[getAllUserDetailsFromISByCustomerUuid] Start :");
		GetAllUserDetailsResponse response = null;
		Map<String, String> header = restClient.getOauthTokenHeader(token);
		header.put("CorrelationId", ToolBox.getUUID());
		// The uuid is query-encoded, so a value such as "x&y" reaches the server as
		// customer_uuid=x%26y.
		String apiUrl = imUrl + "/user?customer_uuid={customer_uuid}".replace("{customer_uuid}", encodeQueryParam(customerUUID));
		response = restClient.getCall(apiUrl, header, GetAllUserDetailsResponse.class).getBody();
		log.info("ISIntegrationService->[getAllUserDetailsFromISByCustomerUuid] End :");
		return response;
	}

	/**
	 * 
	 * @param token
	 * @param customerUUID
	 * @return Map of user uuid and concatenation of first name and last name;
	 */

	public Map<String, String> getAllUserNameMapFromISByCustomerUuid(String token, String customerUUID) throws Exception {
		log.info("ISIntegrationService->[getAllUserNameMapFromISByCustomerUuid] Start :");
		Map<String, String> userMap = new HashMap<>();
		GetAllUserDetailsResponse response = null;
		// The token is placed under Auth exactly as given, with no header help from restClient, so
		// the caller must pass it in the form that header expects.
		Map<String, String> header = new HashMap<>();
		header.put("Auth", token);
		header.put("CorrelationId", ToolBox.getUUID());
		String apiUrl = imUrl + "/user?customer_uuid={customer_uuid}".replace("{customer_uuid}", encodeQueryParam(customerUUID));
		response = restClient.getCall(apiUrl, header, GetAllUserDetailsResponse.class).getBody();
		if (!ToolBox.isEmptyObject(response)) {
			List<UserResponse> data = response.getData();
			if (!ToolBox.isEmptyCollection(data)) {
				for (UserResponse user : data) {
					// A part that ToolBox.isEmptyString reports empty becomes "", and the joined
					// name is trimmed: first "Ann" with an empty last name gives "Ann " and then
					// "Ann".
					String firstName = ToolBox.isEmptyString(user.getFirstName()) ? "" : user.getFirstName();
					String lastName = ToolBox.isEmptyString(user.getLastName()) ? "" : user.getLastName();
					String name = firstName + " " + lastName;
					// A repeated user uuid overwrites the earlier entry, so the last user with
					// that uuid wins.
					userMap.put(user.getUserUuid(), name.trim());
				}
			}
		}
		log.info("ISIntegrationService->[getAllUserNameMapFromISByCustomerUuid] End :");
		return userMap;

	}

	public List<UserResponse> getAllUsersMetricFromIS(String token, List<String> userUuids) throws Exception {
		log.info("ISIntegrationService->[getAllUsersMetricFromIS] Start");
		Map<String, String> header = restClient.getOauthTokenHeader(token);
		header.put("CorrelationId", ToolBox.getUUID());
		// Same metric request shape as the customer count, but with "user" as both the filter key
		// and the group.
		String apiUrl = imUrl + "/metrics/user.count/instant";
		MetricRequest metricRequest = new MetricRequest();
		List<MetricsFilter> metricsFilterReqList = new ArrayList<>();
		MetricsFilter metricsFilterReq = new MetricsFilter();
		metricsFilterReq.setKey("user");
		metricsFilterReq.setValue(userUuids);
		metricsFilterReqList.add(metricsFilterReq);
		List<String> groupList = new ArrayList<>();
		groupList.add("user");
		metricRequest.setFilter(metricsFilterReqList);
		metricRequest.setGroup(groupList);
		ResponseEntity<Object> metricResponse = restClient.postCall(apiUrl, metricRequest, header, Object.class);
		ObjectMapper mapper = new ObjectMapper();
		GetAllUserDetailsResponse getAllUserDetailsResponse = mapper.convertValue(metricResponse.getBody(), new TypeReference<GetAllUserDetailsResponse>() {

		});
		log.info("ISIntegrationService->[getAllUsersMetricFromIS] End");
		return getAllUserDetailsResponse.getData();
	}

	/**
	 * @param token
	 * @param uuidsList
	 * @return Return the map of user uuid and name
	 */
	public Map<String, String> getAllUsersUuidsWithNameMap(String token, List<String> uuidsList) throws Exception {
		Map<String, String> userUuidsNameObjMap = new HashMap<>();
		List<UserResponse> usersResponseList = getAllUsersMetricFromIS(token, uuidsList);
		if (!ToolBox.isEmptyCollection(usersResponseList)) {
			// Maps uuid to getUserName, not to first and last name; a duplicate uuid or a null
			// user name makes toMap throw.
			userUuidsNameObjMap = usersResponseList.stream().collect(Collectors.toMap(k -> k.getUserUuid(), k1 -> k1.getUserName()));
		}
		return userUuidsNameObjMap;
	}

	public GetAllCustomersResponse getAllCustomersByType(String authToken, String cusType) throws Exception {
		log.info("ISIntegrationService->[getAllCustomersByType] Start");
		Map<String, String> header = new HashMap<>();
		// Raw token under Auth, as in getAllUserNameMapFromISByCustomerUuid.
		header.put("Auth", authToken);
		header.put("CorrelationId", ToolBox.getUUID());
		// fromHttpUrl throws IllegalArgumentException if imUrl is not a valid HTTP URL; the type
		// then goes in as customer_type, giving "base/customer?customer_type=X".
		UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(imUrl + "/customer");
		builder.queryParam("customer_type", cusType);
		String apiUrl = builder.build().toString();
		ResponseEntity<GetAllCustomersResponse> response = restClient.getCall(apiUrl, header, GetAllCustomersResponse.class);
		ObjectMapper mapper = new ObjectMapper();
		GetAllCustomersResponse finalResponse = mapper.convertValue(response.getBody(), new TypeReference<GetAllCustomersResponse>() {
		});
		log.info("ISIntegrationService->[getAllCustomersByType] End");
		return finalResponse;
	}

	// Declares no checked exception, unlike the caller-token methods that use restClient's header
	// map, and sends the token raw under Auth.
	public List<RoleResponse> getAllRolesFromIS(String token) {
		log.info("ISIntegrationService->[getAllRolesFromIS] Start ");
		List<RoleResponse> roleResponse = null;
		Map<String, String> headerMap = new HashMap<>();

		headerMap.put("Auth", token);
		headerMap.put("CorrelationId", ToolBox.getUUID());
		String apiUrl = imUrl + "/role";
		ResponseEntity<List> responseEntity = restClient.getCall(apiUrl, headerMap, List.class);
		ObjectMapper mapper = new ObjectMapper();
		roleResponse = mapper.convertValue(responseEntity.getBody(), new TypeReference<List<RoleResponse>>() {
		});
		log.info("ISIntegrationService->[getAllRolesFromIS] End ");
		return roleResponse;
	}

	/**
	 * @return roles of the given customer
	 */
	public List<RoleResponse> getAllCustomerRolesFromIS(String token, String customerUuid) {
		log.info("ISIntegrationService->[getCustomerRoleResponse] Start ");
		List<RoleResponse> roleResponse = null;
		Map<String, String> headerMap = new HashMap<>();
		headerMap.put("Auth", token);
		headerMap.put("CorrelationId", ToolBox.getUUID());
		// Same call as getAllRolesFromIS, narrowed by the query-encoded customer_uuid.
		String apiUrl = imUrl + "/role?customer_uuid={customer_uuid}".replace("{customer_uuid}", encodeQueryParam(customerUuid));
		ResponseEntity<List> responseEntity = restClient.getCall(apiUrl, headerMap, List.class);
		ObjectMapper mapper = new ObjectMapper();
		roleResponse = mapper.convertValue(responseEntity.getBody(), new TypeReference<List<RoleResponse>>() {
		});
		log.info("ISIntegrationService->[getCustomerRoleResponse] End ");
		return roleResponse;
	}

	// Raw List body mapped onto TeamResponse elements, as with the user list.
	public List<TeamResponse> getAllTeamsFromIS(String token) throws Exception {
		log.info("ISIntegrationService->[getAllTeamsFromIS] Start");
		Map<String, String> header = restClient.getOauthTokenHeader(token);
		header.put("CorrelationId", ToolBox.getUUID());
		String apiUrl = imUrl + "/team";
		ResponseEntity<List> response = restClient.getCall(apiUrl, header, List.class);
		ObjectMapper mapper = new ObjectMapper();
		List<TeamResponse> finalResponse = mapper.convertValue(response.getBody(), new TypeReference<List<TeamResponse>>() {
		});
		log.info("ISIntegrationService->[getAllTeamsFromIS] End");
		return finalResponse;
	}

	// Start IS Service Integration
	public GenerateTokenResponse generateToken() throws Exception {
		// Password grant using the configured admin id and password, posted as a form. Each
		// caller gets a new token, because none is stored.
		log.info("ISIntegrationService->[generateToken] Start");
		log.info("ISIntegrationService->[generateToken] genrate token via admin user details");
		Map<String, String> headerMap = new HashMap<>();
		// The Content-Type matches the form map built by adminPasswordGrant.
		headerMap.put(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_FORM_URLENCODED_VALUE);
		GenerateTokenResponse generateToken = restClient.postCall(generateUrl, adminPasswordGrant(), headerMap, GenerateTokenResponse.class).getBody();
		log.info("ISIntegrationService->[generateToken] End");
		return generateToken;
	}

	// The grant's fields travel form-encoded in the body, so the password stays out of the URL
	// and its special characters are encoded.
	private MultiValueMap<String, String> adminPasswordGrant() {
		// LinkedMultiValueMap keeps the order of adding, so the fields go out as grant_type,
		// username, password.
		MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
		form.add("grant_type", "password");
		form.add("username", superAdminId);
		form.add("password", superAdminPassword);
		return form;
	}

	public GetISCustomerResponse getCustomerDetailByServiceUser(String customerUuid) throws Exception {
		log.info("ISIntegrationService->[getCustomerDetailByServiceUser] Start");
		Map<String, String> header = new HashMap<>();
		// Each call first requests a new admin token, so every service-user lookup costs two HTTP
		// round trips.
		header.put("Auth", "Bearer " + this.generateToken().getAccessToken());
		header.put("CorrelationId", ToolBox.getUUID());
		
		String apiUrl = imUrl + "/customer/{customer_uuid}".replace("{customer_uuid}", encodePathSegment(customerUuid));
		GetISCustomerResponse response = restClient.getCall(apiUrl, header, GetISCustomerResponse.class).getBody();
		log.info("ISIntegrationService->[getCustomerDetailByServiceUser] End");
		return response;
	}

	public GetAllCustomersResponse getAllCustomerByServiceUser() throws Exception {
		log.info("ISIntegrationService->[getAllCustomerByServiceUser] Start");
		Map<String, String> header = new HashMap<>();
		header.put("Auth", "Bearer " + this.generateToken().getAccessToken());
		header.put("CorrelationId", ToolBox.getUUID());
		String apiUrl = imUrl + "/customer";
		ResponseEntity<GetAllCustomersResponse> response = restClient.getCall(apiUrl, header, GetAllCustomersResponse.class);
		ObjectMapper mapper = new ObjectMapper();
		GetAllCustomersResponse finalResponse = mapper.convertValue(response.getBody(), new TypeReference<GetAllCustomersResponse>() {
		});
		log.info("ISIntegrationService->[getAllCustomerByServiceUser] End");
		return finalResponse;
	}

	public UserResponse getUserDetailsByServiceUser(String userUuid) throws Exception {
		log.info("ISIntegrationService->[getUserDetailsByServiceUser] Start");
		Map<String, String> header = new HashMap<>();
		// generate token
		header.put("Auth", "Bearer " + this.generateToken().getAccessToken());
		header.put("CorrelationId", ToolBox.getUUID());
		String apiUrl = imUrl + "/user/{user_uuid}".replace("{user_uuid}", encodePathSegment(userUuid));
		UserResponse response = restClient.getCall(apiUrl, header, UserResponse.class).getBody();
		log.info("ISIntegrationService->[getUserDetailsByServiceUser] End");
		return response;
	}

	/**
	 * 
	 * @return GetAllCustomersResponse Get customer metric of the given customers from IS.
	 * @throws Exception
	 */
	public GetAllCustomersResponse getMetricCustomerCountByServiceUser(String name, String serviceOffered, String serviceRegion, String searchQuery, Integer offset,
			Integer limit, List<String> customerList) throws Exception {
		log.info("ISIntegrationService->[getMetricCustomerCountByServiceUser] Start");
		// Starts as an empty response, so a null or empty reply returns this empty object rather
		// than null.
		GetAllCustomersResponse response = new GetAllCustomersResponse();
		Map<String, String> header = new HashMap<>();
		header.put("Auth", "Bearer " + this.generateToken().getAccessToken());
		header.put("CorrelationId", ToolBox.getUUID());
		UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(imUrl + "/metrics/customer.count/instant");
		// Optional values go into the query string: name "acme", offset 0 and limit 10 give
		// ".../instant?customer_name=acme&page=0&size=10".
		builder = buildGetCustomerUrl(name, serviceOffered, serviceRegion, searchQuery, offset, limit, builder);
		String apiUrl = builder.build().toString();
		// The POST body filters only by customer_uuid over customerList and groups by
		// customer_uuid; the other criteria travel in the query string.
		GetCustomerListRequest request = new GetCustomerListRequest();
		List<FiltersRequest> filters = new ArrayList<>();
		FiltersRequest filter = new FiltersRequest();
		filter.setKey("customer_uuid");
		filter.setValue(customerList);
		filters.add(filter);
		List<String> group = new ArrayList<>();
		group.add("customer_uuid");
		request.setFilters(filters);
		request.setGroup(group);
		ResponseEntity<Object> list = restClient.postCall(apiUrl, request, header, Object.class);
		// The reply is converted only when a response exists and ToolBox finds its body non-empty.
		if (list != null && !ToolBox.isEmptyObject(list.getBody())) {
			ObjectMapper mapper = new ObjectMapper();
			response = mapper.convertValue(list.getBody(), new TypeReference<GetAllCustomersResponse>() {
			});
		}
		log.info("ISIntegrationService->[getMetricCustomerCountByServiceUser] Start");
		return response;
	}

	// Adds each criterion only when it is non-null and returns the same builder it was given; an
	// empty string still adds the parameter, e.g. "customer_name=".
	private UriComponentsBuilder buildGetCustomerUrl(String name, String serviceOffered, String serviceRegion, String searchQuery, Integer offset, Integer limit,
			final UriComponentsBuilder builder) {
		log.info("ISIntegrationService->[buildGetCustomerUrl] Start ");
		if (name != null) {
			builder.queryParam("customer_name", name);
		}
		if (serviceOffered != null) {
			builder.queryParam("service_offered", serviceOffered);
		}
		if (serviceRegion != null) {
			builder.queryParam("service_region", serviceRegion);
		}
		if (searchQuery != null) {
			builder.queryParam("search_query", searchQuery);
		}
		if (offset != null) {
			builder.queryParam("page", offset);
		}
		if (limit != null) {
			builder.queryParam("size", limit);
		}
		log.debug("ISIntegrationService->[buildGetCustomerUrl]  response : {} ", builder);

		log.info("ISIntegrationService->[buildGetCustomerUrl] End ");
		return builder;
	}

	/**
	 * Get customer metric from IS filtered by name, service offered, service region and customers.
	 * 
	 * @param name
	 * @param serviceOffered
	 * @param serviceRegion
	 * @param searchQuery
	 * @param offset
	 * @param limit
	 * @param customerList
	 * @return customer metric response
	 * @throws Exception
	 */
	public GetAllCustomersResponse getMetricCustomerForMarket(String name, String serviceOffered, String serviceRegion, String searchQuery, Integer offset,
			Integer limit, List<String> customerList) throws Exception {
		log.info("ISIntegrationService->[getMetricCustomerForMarket] Start");
		GetAllCustomersResponse response = new GetAllCustomersResponse();
		Map<String, String> header = new HashMap<>();
		header.put("Auth", "Bearer " + this.generateToken().getAccessToken());
		header.put("CorrelationId", ToolBox.getUUID());
		UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(imUrl + "/metrics/customer.count/instant");
		// Only offset and limit reach the query string here, while name, service and region
		// filters go in the body through createFilterRequest.
		builder = buildGetCustomerMetric(name, serviceOffered, serviceRegion, searchQuery, offset, limit, builder);
		String apiUrl = builder.build().toString();
		GetCustomerListRequest request = new GetCustomerListRequest();
		// The search text travels as a field of the request body, not as a query parameter.
		request.setSearchQuery(searchQuery);
		List<FiltersRequest> filters = createFilterRequest(name, serviceOffered, serviceRegion, customerList);
		List<String> group = new ArrayList<>();
		group.add("customer_uuid");
		request.setFilters(filters);
		request.setGroup(group);
		ResponseEntity<Object> list = restClient.postCall(apiUrl, request, header, Object.class);
		if (list != null && !ToolBox.isEmptyObject(list.getBody())) {
			ObjectMapper mapper = new ObjectMapper();
			response = mapper.convertValue(list.getBody(), new TypeReference<GetAllCustomersResponse>() {
			});
		}
		log.info("ISIntegrationService->[getMetricCustomerForMarket] Start");
		return response;
	}

	// Builds the body filters in a fixed order (name, service offered, service region, customer
	// uuids), each added only when its input is non-empty; name "acme" and region "eu" with no
	// customers give two filters, customer_name [acme] and service_region [eu].
	private List<FiltersRequest> createFilterRequest(String name, String serviceOffered, String serviceRegion, List<String> customerList) {
		log.info("ISIntegrationService->[createFilterRequest] Start");
		List<FiltersRequest> filters = new ArrayList<>();

		if (!ToolBox.isEmptyString(name)) {
			FiltersRequest filter = new FiltersRequest();
			filter.setKey("customer_name");
			List<String> names = new ArrayList<>();
			names.add(name);
			filter.setValue(names);
			filters.add(filter);
		}

		if (!ToolBox.isEmptyString(serviceOffered)) {
			FiltersRequest filter = new FiltersRequest();
			filter.setKey("service_offered");
			List<String> serviceOfferedList = new ArrayList<>();
			serviceOfferedList.add(serviceOffered);
			filter.setValue(serviceOfferedList);
			filters.add(filter);
		}

		if (!ToolBox.isEmptyString(serviceRegion)) {
			FiltersRequest filter = new FiltersRequest();
			filter.setKey("service_region");
			List<String> serviceRegionList = new ArrayList<>();
			serviceRegionList.add(serviceRegion);
			filter.setValue(serviceRegionList);
			filters.add(filter);
		}

		// The customer list is passed through whole; an empty or null list leaves the uuid filter
		// out entirely.
		if (!ToolBox.isEmptyCollection(customerList)) {
			FiltersRequest filter = new FiltersRequest();
			filter.setKey("customer_uuid");
			filter.setValue(customerList);
			filters.add(filter);
		}
		log.info("ISIntegrationService->[createFilterRequest] End");
		return filters;
	}

	// Adds the paging values under the names offset and limit, where buildGetCustomerUrl uses page
	// and size; offset 20 and limit 10 give "?offset=20&limit=10".
	private UriComponentsBuilder buildGetCustomerMetric(String name, String serviceOffered, String serviceRegion, String searchQuery, Integer offset, Integer limit,
			final UriComponentsBuilder builder) {
		log.info("ISIntegrationService->[buildGetCustomerUrl] Start ");

		if (offset != null) {
			builder.queryParam("offset", offset);
		}
		if (limit != null) {
			builder.queryParam("limit", limit);
		}
		log.debug("ISIntegrationService->[buildGetCustomerUrl]  response : {} ", builder);

		log.info("ISIntegrationService->[buildGetCustomerUrl] End ");
		return builder;
	}

	public UserAccessDetailsResponse getSuperUserUuid() throws Exception {
		log.info("ISIntegrationService->[getSuperUserUuid] Start");
		log.info("ISIntegrationService->[getSuperUserUuid] genrate token via admin user details");
		Map<String, String> headerMap = new HashMap<>();

		// Same password grant as generateToken. The token is then handed to tokenService to read
		// the access details of the admin user it belongs to.
		headerMap.put(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_FORM_URLENCODED_VALUE);

		// Sends the same form and headers that generateToken builds, so both calls issue the same
		// kind of admin token.
		GenerateTokenResponse generateToken = restClient.postCall(generateUrl, adminPasswordGrant(), headerMap, GenerateTokenResponse.class).getBody();

		log.info("ISIntegrationService->[getSuperUserUuid] genrate token genrated and featching user details");

		// The access token is sent with a "Bearer " prefix, and the details tokenService returns
		// for it are the method's result.
		UserAccessDetailsResponse userAccessDetails = tokenService.validateTokenFromIS("Bearer " + generateToken.getAccessToken());
		log.info("ISIntegrationService->[getSuperUserUuid] user details fetched");
		return userAccessDetails;

	}

}
