/*
 * Checks each integration client against a MockRestServiceServer bound to the application's
 * RestTemplate. Each test first queues the requests it expects together with canned JSON replies,
 * then calls the clients and asserts on the parsed results. The mock matches expectations in
 * declaration order, so the queue must mirror the call order, and server.verify() fails if any
 * queued request was never made. Calls made as the service user are each preceded by their own
 * token request, queued with serviceToken. Only getAsync is checked against a real local HTTP
 * server.
 */
package com.common;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.http.HttpMethod.DELETE;
import static org.springframework.http.HttpMethod.GET;
import static org.springframework.http.HttpMethod.PATCH;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.http.HttpMethod.PUT;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.content;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.header;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.headerDoesNotExist;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.method;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withStatus;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import com.common.context.RequestContext;
import com.common.exception.RestTemplateException;
import com.common.integration.service.ActivityIntegrationService;
import com.common.integration.service.DocumentIntegrationService;
import com.common.integration.service.ISIntegrationService;
import com.common.integration.service.MessageCenterIntegrationService;
import com.common.integration.service.SchedulerIntegrationService;
import com.common.model.request.CreateActivityRequest;
import com.common.model.request.CreateScheduleRequest;
import com.common.model.request.NotificationActivity;
import com.common.model.request.NotificationModel;
import com.common.model.request.UpdateScheduleRequest;
import com.common.model.response.ThirdPartyException;
import com.common.restclient.RestApiClient;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.test.web.client.ResponseActions;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * What the library's clients send through its RestTemplate and what they make of
 * the answers, with MockRestServiceServer in place of the remote services.
 */
@SpringBootTest
class IntegrationServicesTest {

	/**
	 * Base of every IS expectation; requestTo matches the whole URL, so the clients pass only if
	 * their configured IS base is exactly this value.
	 */
	private static final String IS = "http://is.test/is";
	private static final String TOKEN_URL = IS + "/oauth2/token";

	/**
	 * Binding the mock server to this bean replaces its request factory, so calls made through it
	 * are matched against queued expectations instead of going out on the network.
	 */
	@Autowired
	private RestTemplate restTemplate;

	@Autowired
	private RestApiClient restClient;

	@Autowired
	private ISIntegrationService isService;

	@Autowired
	private SchedulerIntegrationService scheduler;

	@Autowired
	private DocumentIntegrationService documents;

	@Autowired
	private ActivityIntegrationService activities;

	@Autowired
	private MessageCenterIntegrationService messageCenter;

	@Autowired
	private RequestContext requestContext;

	/**
	 * Rebuilt before every test, so an expectation left unmatched in one test cannot answer a
	 * request in the next.
	 */
	private MockRestServiceServer server;

	@BeforeEach
	void bindServer() {
		server = MockRestServiceServer.bindTo(restTemplate).build();
	}

	/**
	 * Requests built here must carry exactly the given Auth value and some non-blank
	 * CorrelationId, so each service method is also checked for forwarding the token and a
	 * correlation id; the returned ResponseActions lets a test add body matchers before choosing a
	 * reply.
	 */
	private ResponseActions expect(HttpMethod httpMethod, String url, String auth) {
		return server.expect(requestTo(url)).andExpect(method(httpMethod)).andExpect(header("Auth", auth))
				.andExpect(request -> assertThat(request.getHeaders().getFirst("CorrelationId")).isNotBlank());
	}

	/**
	 * Shorthand for expect plus a 200 JSON reply, used where the request body is not checked.
	 */
	private void answer(HttpMethod httpMethod, String url, String auth, String json) {
		expect(httpMethod, url, auth).andRespond(withSuccess(json, MediaType.APPLICATION_JSON));
	}

	/**
	 * Expects the password-grant token request as form data and replies with access token svc; the
	 * calls that follow are expected with Auth "Bearer svc". The password holds a form-reserved
	 * character, so a match also proves the body is form-encoded. One is queued per service-user
	 * call, so a reused token would leave an expectation unmatched.
	 */
	private void serviceToken() {
		server.expect(requestTo(TOKEN_URL)).andExpect(method(POST))
				.andExpect(content().formDataContains(Map.of("grant_type", "password", "username", "admin", "password", "se&cret")))
				.andRespond(withSuccess("{\"access_token\": \"svc\"}", MediaType.APPLICATION_JSON));
	}

	/**
	 * Covers RestApiClient's five verbs with caller headers, then the header-less postCall, then
	 * getAsync.
	 */
	@Test
	void restCallsCarryHeadersAndJsonDefault() throws Exception {
		// Mutable map, because the client may write into the caller's headers, as
		// correlationIdFillAndCallersContentType shows.
		Map<String, String> headers = new HashMap<>(Map.of("Auth", "Bearer t", "CorrelationId", "c-9"));
		// Each reply names its verb, so an assertion below fails if a call goes out with the wrong
		// HTTP method; Content-Type application/json is expected even for GET and DELETE, although
		// the map does not set it.
		for (HttpMethod httpMethod : List.of(GET, POST, PUT, PATCH, DELETE)) {
			server.expect(requestTo("http://svc.test/x")).andExpect(method(httpMethod)).andExpect(header("Auth", "Bearer t"))
					.andExpect(header("CorrelationId", "c-9")).andExpect(header("Content-Type", "application/json"))
					.andRespond(withSuccess("{\"m\": \"" + httpMethod.name() + "\"}", MediaType.APPLICATION_JSON));
		}
		// Matches the two-argument postCall at the end, which sends the body as JSON with no
		// caller headers and ignores the empty reply.
		server.expect(requestTo("http://svc.test/x")).andExpect(content().json("{\"a\": 1}")).andRespond(withSuccess());
		assertThat(restClient.getCall("http://svc.test/x", headers, Map.class).getBody()).containsEntry("m", "GET");
		assertThat(restClient.postCall("http://svc.test/x", Map.of("a", 1), headers, Map.class).getBody()).containsEntry("m", "POST");
		assertThat(restClient.putCall("http://svc.test/x", Map.of("a", 1), headers, Map.class).getBody()).containsEntry("m", "PUT");
		assertThat(restClient.patchCall("http://svc.test/x", Map.of("a", 1), headers, Map.class).getBody()).containsEntry("m", "PATCH");
		assertThat(restClient.deleteCall("http://svc.test/x", headers, Map.class).getBody()).containsEntry("m", "DELETE");
		restClient.postCall("http://svc.test/x", Map.of("a", 1));
		server.verify();

		// Port 0 lets the OS pick a free port, and the handler answers with the Auth header it
		// received, so the body proves that getAsync forwards headers.
		HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		http.createContext("/async", exchange -> {
			byte[] body = ("async " + exchange.getRequestHeaders().getFirst("Auth")).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		http.start();
		// The finally block stops the server even when the assertion fails; stop(0) does not wait
		// for open exchanges.
		try {
			String url = "http://localhost:" + http.getAddress().getPort() + "/async";
			// get() blocks until the asynchronous response has arrived.
			assertThat(restClient.getAsync(url, Map.of("Auth", "Bearer t"), String.class).get().body()).isEqualTo("async Bearer t");
		} finally {
			http.stop(0);
		}
	}

	/**
	 * Three queued requests, matched in order against the three calls below.
	 */
	@Test
	void correlationIdFillAndCallersContentType() {
		// A header map without a CorrelationId key yields a request without that header, so the
		// client adds no id when the key is absent.
		server.expect(requestTo("http://svc.test/x")).andExpect(headerDoesNotExist("CorrelationId")).andRespond(withSuccess());
		// The caller's lower-case content-type still counts as the Content-Type, so the JSON
		// default is not applied and the String body is sent as it is.
		server.expect(requestTo("http://svc.test/x")).andExpect(header("Content-Type", "text/plain"))
				.andExpect(content().string("plain")).andRespond(withSuccess());
		// An empty CorrelationId makes the client generate one. The matcher reads the map only
		// when the request arrives, so equality proves the generated 36-character id was also
		// written back into the caller's map.
		Map<String, String> headers = new HashMap<>(Map.of("CorrelationId", ""));
		server.expect(requestTo("http://svc.test/x"))
				.andExpect(request -> assertThat(request.getHeaders().getFirst("CorrelationId")).isEqualTo(headers.get("CorrelationId")).matches("[0-9a-f-]{36}"))
				.andRespond(withSuccess());
		restClient.getCall("http://svc.test/x", new HashMap<>(Map.of("Auth", "a")), String.class);
		restClient.postCall("http://svc.test/x", "plain", new HashMap<>(Map.of("content-type", "text/plain")));
		restClient.getCall("http://svc.test/x", headers, String.class);
		server.verify();
	}

	/**
	 * A 404 with a JSON error body surfaces as RestTemplateException, carrying the status and only
	 * the error-message text rather than the whole body.
	 */
	@Test
	void upstreamErrorBecomesRestTemplateException() {
		server.expect(requestTo("http://svc.test/x")).andRespond(withStatus(HttpStatus.NOT_FOUND).contentType(MediaType.APPLICATION_JSON)
				.body("{\"error-code\": \"416\", \"error-message\": \"not here\"}"));
		assertThatThrownBy(() -> restClient.getCall("http://svc.test/x", String.class)).isInstanceOfSatisfying(RestTemplateException.class, ex -> {
			assertThat(ex.getStatusCode().value()).isEqualTo(404);
			assertThat(ex.getErrorResponse()).isEqualTo("not here");
		});
	}

	/**
	 * Without an error-message key the parsed JSON map becomes the error response, while a
	 * non-JSON body is kept as the raw string.
	 */
	@Test
	void upstreamErrorWithOtherJsonKeepsTheMapAndTextKeepsTheBody() {
		server.expect(requestTo("http://svc.test/x")).andRespond(withStatus(HttpStatus.BAD_GATEWAY).contentType(MediaType.APPLICATION_JSON)
				.body("{\"detail\": \"down\"}"));
		server.expect(requestTo("http://svc.test/x")).andRespond(withStatus(HttpStatus.SERVICE_UNAVAILABLE).contentType(MediaType.TEXT_PLAIN)
				.body("down for maintenance"));
		assertThatThrownBy(() -> restClient.getCall("http://svc.test/x", String.class))
				.isInstanceOfSatisfying(RestTemplateException.class, ex -> assertThat(ex.getErrorResponse()).isEqualTo(Map.of("detail", "down")));
		assertThatThrownBy(() -> restClient.getCall("http://svc.test/x", String.class)).isInstanceOfSatisfying(RestTemplateException.class, ex -> {
			assertThat(ex.getStatusCode().value()).isEqualTo(503);
			assertThat(ex.getErrorResponse()).isEqualTo("down for maintenance");
		});
	}

	/**
	 * Three calls made with the caller's token, then two service-user calls, each preceded by its
	 * own token request.
	 */
	@Test
	void isCustomers() throws Exception {
		// Customer lists arrive wrapped under data, and the contact key fills getContacts.
		String list = "{\"data\": [{\"customer_uuid\": \"c-1\", \"customer_name\": \"Acme\", \"contact\": [{\"contact_name\": \"Ada\"}]}]}";
		answer(GET, IS + "/customer/c-1", "Bearer t", "{\"customer_uuid\": \"c-1\", \"customer_name\": \"Acme\", \"assigned_to\": {\"uuid\": \"u-1\", \"name\": \"Sam\"}}");
		answer(GET, IS + "/customer", "Bearer t", list);
		// The type argument travels as the customer_type query parameter.
		answer(GET, IS + "/customer?customer_type=smb", "Bearer t", list);
		serviceToken();
		answer(GET, IS + "/customer/c-1", "Bearer svc", "{\"customer_name\": \"Acme\"}");
		serviceToken();
		answer(GET, IS + "/customer", "Bearer svc", list);
		// Nested objects such as assigned_to are parsed into typed objects that expose getters,
		// not left as maps.
		assertThat(isService.getCustomerDetailsFromIS("Bearer t", "c-1").getAssignedTo().getName()).isEqualTo("Sam");
		assertThat(isService.getAllCustomerDetailsFromIS("Bearer t").getData().get(0).getContacts().get(0).getContactName()).isEqualTo("Ada");
		assertThat(isService.getAllCustomersByType("Bearer t", "smb").getData().get(0).getCustomerUuid()).isEqualTo("c-1");
		assertThat(isService.getCustomerDetailByServiceUser("c-1").getCustomerName()).isEqualTo("Acme");
		assertThat(isService.getAllCustomerByServiceUser().getData().get(0).getCustomerName()).isEqualTo("Acme");
		server.verify();
	}

	@Test
	void isUsers() throws Exception {
		String users = "[{\"user_uuid\": \"u-1\", \"first_name\": \"Jo\", \"last_name\": \"Doe\", \"teams\": [{\"uuid\": \"t-1\", \"name\": \"Ops\"}]}]";
		answer(GET, IS + "/user/u-1", "Bearer t", "{\"user_uuid\": \"u-1\", \"manager\": {\"name\": \"Sam\"}}");
		// The unscoped user list is a bare JSON array, while the customer-scoped lists below are
		// wrapped under data.
		answer(GET, IS + "/user", "Bearer t", users);
		answer(GET, IS + "/user?customer_uuid=c-1", "Bearer t", "{\"data\": " + users + "}");
		// Queued twice, because the name-map method makes its own request instead of reusing the
		// previous result.
		answer(GET, IS + "/user?customer_uuid=c-1", "Bearer t", "{\"data\": " + users + "}");
		serviceToken();
		answer(GET, IS + "/user/u-1", "Bearer svc", "{\"user_name\": \"jo\"}");
		assertThat(isService.getUserDetailsFromIS("Bearer t", "u-1").getManager().getName()).isEqualTo("Sam");
		assertThat(isService.getAllUsersFromIS("Bearer t").get(0).getTeams().get(0).getName()).isEqualTo("Ops");
		assertThat(isService.getAllUserDetailsFromISByCustomerUuid("Bearer t", "c-1").getData()).hasSize(1);
		// Each user uuid maps to the first and last name joined by a space.
		assertThat(isService.getAllUserNameMapFromISByCustomerUuid("Bearer t", "c-1")).isEqualTo(Map.of("u-1", "Jo Doe"));
		assertThat(isService.getUserDetailsByServiceUser("u-1").getUserName()).isEqualTo("jo");
		server.verify();
	}

	/**
	 * A missing last name leaves no trailing space, and a blank last name with no first name gives
	 * an empty string, so missing parts count as empty and the joined name is trimmed.
	 */
	@Test
	void userNameMapTrimsMissingNames() throws Exception {
		answer(GET, IS + "/user?customer_uuid=c-1", "Bearer t",
				"{\"data\": [{\"user_uuid\": \"u-1\", \"first_name\": \"Jo\"}, {\"user_uuid\": \"u-2\", \"last_name\": \" \"}]}");
		assertThat(isService.getAllUserNameMapFromISByCustomerUuid("Bearer t", "c-1")).isEqualTo(Map.of("u-1", "Jo", "u-2", ""));
	}

	@Test
	void isRolesAndTeams() throws Exception {
		// Roles and teams come back as bare arrays, and description fills getRoleDesc.
		answer(GET, IS + "/role", "Bearer t", "[{\"role_uuid\": \"r-1\", \"role_name\": \"admin\", \"description\": \"all\"}]");
		answer(GET, IS + "/role?customer_uuid=c-1", "Bearer t", "[{\"role_name\": \"viewer\"}]");
		answer(GET, IS + "/team", "Bearer t", "[{\"team_uuid\": \"t-1\", \"team_name\": \"Ops\"}]");
		assertThat(isService.getAllRolesFromIS("Bearer t").get(0).getRoleDesc()).isEqualTo("all");
		assertThat(isService.getAllCustomerRolesFromIS("Bearer t", "c-1").get(0).getRoleName()).isEqualTo("viewer");
		assertThat(isService.getAllTeamsFromIS("Bearer t").get(0).getTeamName()).isEqualTo("Ops");
		server.verify();
	}

	@Test
	void isMetrics() throws Exception {
		String customers = "{\"data\": [{\"customer_uuid\": \"c-1\", \"customer_name\": \"Acme\", \"total_users_count\": 2}]}";
		String users = "{\"data\": [{\"user_uuid\": \"u-1\", \"user_name\": \"jo\"}]}";
		// Metric bodies filter on the given uuids and group by the same key; strict matching
		// rejects any extra field, so nothing else, such as search_query, may be sent.
		String customerFilter = "{\"filter\": [{\"key\": \"customer_uuid\", \"value\": [\"c-1\"]}], \"group\": [\"customer_uuid\"]}";
		String userFilter = "{\"filter\": [{\"key\": \"user\", \"value\": [\"u-1\"]}], \"group\": [\"user\"]}";
		// Queued twice, because the metric list and the uuid-to-name map each post the same query.
		for (int i = 0; i < 2; i++) {
			expect(POST, IS + "/metrics/customer.count/instant", "Bearer t").andExpect(content().json(customerFilter, true))
					.andRespond(withSuccess(customers, MediaType.APPLICATION_JSON));
		}
		for (int i = 0; i < 2; i++) {
			expect(POST, IS + "/metrics/user.count/instant", "Bearer t").andExpect(content().json(userFilter, true))
					.andRespond(withSuccess(users, MediaType.APPLICATION_JSON));
		}
		// The service-user variant adds its name and service arguments and its paging as page and
		// size query parameters, skips the two null arguments, and still sends the uuid filter
		// body.
		serviceToken();
		expect(POST, IS + "/metrics/customer.count/instant?customer_name=Acme&service_offered=freight&page=1&size=5", "Bearer svc")
				.andExpect(content().json(customerFilter, true)).andRespond(withSuccess(customers, MediaType.APPLICATION_JSON));
		serviceToken();
		// The market variant pages with offset and limit instead; its body is not checked here.
		answer(POST, IS + "/metrics/customer.count/instant?offset=0&limit=10", "Bearer svc", customers);
		assertThat(isService.getAllCustomersMetricFromIS("Bearer t", List.of("c-1")).get(0).getTotalUsersCount()).isEqualTo(2);
		// The name maps key each customer_uuid or user_uuid to its customer_name or user_name.
		assertThat(isService.getAllCustomersUuidsWithNameMap("Bearer t", List.of("c-1"))).isEqualTo(Map.of("c-1", "Acme"));
		assertThat(isService.getAllUsersMetricFromIS("Bearer t", List.of("u-1")).get(0).getUserName()).isEqualTo("jo");
		assertThat(isService.getAllUsersUuidsWithNameMap("Bearer t", List.of("u-1"))).isEqualTo(Map.of("u-1", "jo"));
		assertThat(isService.getMetricCustomerCountByServiceUser("Acme", "freight", null, null, 1, 5, List.of("c-1")).getData()).hasSize(1);
		assertThat(isService.getMetricCustomerForMarket(null, null, null, null, 0, 10, null).getData().get(0).getCustomerName()).isEqualTo("Acme");
		server.verify();
	}

	/**
	 * Strict matching proves that an empty string and an empty uuid list add no filter entry, that
	 * null paging adds no query string, and that the remaining filters appear in this order.
	 */
	@Test
	void marketFiltersSkipEmptyArguments() throws Exception {
		serviceToken();
		expect(POST, IS + "/metrics/customer.count/instant", "Bearer svc").andExpect(content().json("""
				{"search_query": "ac", "group": ["customer_uuid"],
				 "filter": [{"key": "customer_name", "value": ["Acme"]}, {"key": "service_region", "value": ["EU"]}]}
				""", true)).andRespond(withSuccess("{\"data\": []}", MediaType.APPLICATION_JSON));
		assertThat(isService.getMetricCustomerForMarket("Acme", "", "EU", "ac", null, null, List.of()).getData()).isEmpty();
		server.verify();
	}

	/**
	 * generateToken makes one token request and getSuperUserUuid makes another before validating
	 * that token, so two are queued.
	 */
	@Test
	void isServiceUserToken() throws Exception {
		serviceToken();
		serviceToken();
		answer(GET, IS + "/token/validate", "Bearer svc", "{\"user_uuid\": \"u-admin\", \"roles\": [{\"role_name\": \"admin\", \"permissions\": [\"ALL\"]}]}");
		assertThat(isService.generateToken().getAccessToken()).isEqualTo("svc");
		// The validated user of the service token is returned, with its roles parsed.
		assertThat(isService.getSuperUserUuid().getUserUUId()).isEqualTo("u-admin");
		server.verify();
	}

	/**
	 * Both refusals happen before any request is sent: nothing is queued, so a sent request would
	 * fail with an assertion error rather than IllegalArgumentException.
	 */
	@Test
	void idsStayInsideTheirPathSegmentOrParameter() throws Exception {
		assertThatThrownBy(() -> isService.getCustomerDetailsFromIS("Bearer t", "..")).isInstanceOf(IllegalArgumentException.class);
		assertThatThrownBy(() -> isService.getUserDetailsFromIS("Bearer t", ".")).isInstanceOf(IllegalArgumentException.class);
		// A slash in the id is encoded, so the path keeps three segments and the id stays the last
		// one.
		server.expect(request -> assertThat(UriComponentsBuilder.fromUri(request.getURI()).build().getPathSegments()).hasSize(3).startsWith("is", "customer"))
				.andRespond(withSuccess("{}", MediaType.APPLICATION_JSON));
		// An ampersand in the uuid is encoded inside the customer_uuid value instead of starting a
		// new query parameter.
		server.expect(request -> assertThat(UriComponentsBuilder.fromUri(request.getURI()).build().getQueryParams()).containsOnlyKeys("customer_uuid"))
				.andRespond(withSuccess("{}", MediaType.APPLICATION_JSON));
		isService.getCustomerDetailsFromIS("Bearer t", "a/b");
		isService.getAllUserDetailsFromISByCustomerUuid("Bearer t", "a&customer_type=x");
		server.verify();
	}

	@Test
	void schedulerCalls() throws Exception {
		// Scheduler methods take no token; the Auth header they are expected to send is the one
		// stored in the request context here.
		requestContext.setToken("Bearer t");
		String schedule = "{\"uuid\": \"s-1\", \"type\": \"NOTF\", \"start_time\": \"100\", \"activity\": {\"type\": \"FOU\", \"params\": {\"k\": \"v\"}}}";
		String base = "http://scheduler.test/api/v1/schedule";
		// Create is posted twice, for notification and for recurrence, with a lenient match, so
		// fields beyond these may also be sent.
		for (int i = 0; i < 2; i++) {
			expect(POST, base, "Bearer t").andExpect(content().json("{\"type\": \"NOTF\", \"start_time\": \"100\", \"activity\": {\"type\": \"FOU\"}}"))
					.andRespond(withSuccess(schedule, MediaType.APPLICATION_JSON));
		}
		// Update bodies are matched strictly, so only start_time may be sent and unset fields must
		// be left out.
		for (int i = 0; i < 2; i++) {
			expect(PATCH, base + "/s-1", "Bearer t").andExpect(content().json("{\"start_time\": \"200\"}", true))
					.andRespond(withSuccess(schedule.replace("100", "200"), MediaType.APPLICATION_JSON));
		}
		answer(DELETE, base + "/s-1", "Bearer t", schedule);
		// Bulk delete is a PUT whose body is the bare JSON array of schedule uuids.
		expect(PUT, base + "/bulk-delete", "Bearer t").andExpect(content().json("[\"s-1\", \"s-2\"]"))
				.andRespond(withSuccess("{\"status\": \"deleted\"}", MediaType.APPLICATION_JSON));
		CreateScheduleRequest create = new CreateScheduleRequest();
		create.setType("NOTF");
		// setStartTimeInEpoch is sent under the start_time key.
		create.setStartTimeInEpoch("100");
		create.setActivity(new NotificationActivity());
		create.getActivity().setType("FOU");
		UpdateScheduleRequest update = new UpdateScheduleRequest();
		update.setStartTimeInEpoch("200");
		assertThat(scheduler.createScheduleForNotification(create).getActivity().getParams()).containsEntry("k", "v");
		assertThat(scheduler.createScheduleForRecurrence(create).getUuid()).isEqualTo("s-1");
		assertThat(scheduler.updateScheduleForNotification(update, "s-1").getStartTime()).isEqualTo("200");
		assertThat(scheduler.updateScheduleForRecurrence(update, "s-1").getStartTime()).isEqualTo("200");
		assertThat(scheduler.deleteScheduleForRecurrence("s-1").getUuid()).isEqualTo("s-1");
		assertThat(scheduler.deleteBulkScheduleForRecurrence(List.of("s-1", "s-2")).getStatus()).isEqualTo("deleted");
		server.verify();
	}

	@Test
	void schedulerFailureWrappedOnlyForNotification() {
		requestContext.setToken("Bearer t");
		// Both create calls get a 502 from the scheduler; these expectations do not check Auth.
		for (int i = 0; i < 2; i++) {
			server.expect(requestTo("http://scheduler.test/api/v1/schedule"))
					.andRespond(withStatus(HttpStatus.BAD_GATEWAY).contentType(MediaType.APPLICATION_JSON).body("{\"error-message\": \"down\"}"));
		}
		// The notification variant converts the failure into ThirdPartyException with code 1001,
		// while the recurrence variant lets RestTemplateException through unchanged.
		assertThatThrownBy(() -> scheduler.createScheduleForNotification(new CreateScheduleRequest()))
				.isInstanceOfSatisfying(ThirdPartyException.class, ex -> assertThat(ex.getCode()).isEqualTo(1001));
		assertThatThrownBy(() -> scheduler.createScheduleForRecurrence(new CreateScheduleRequest())).isInstanceOf(RestTemplateException.class);
	}

	@Test
	void documentByUuid() throws Exception {
		// Each level of nesting, from sections through sub_sections and child_sections to
		// child_sections_data, maps onto its own list.
		answer(GET, "http://document.test/document/d-1", "Bearer t", """
				{"document_uuid": "d-1", "document_name": "Terms", "sections": [{"section_name": "pay",
				 "sub_sections": [{"child_sections": [{"child_sections_data": [{"field": "days", "data": "30"}]}]}]}]}
				""");
		var document = documents.getDocumentByUuid("Bearer t", "d-1");
		assertThat(document.getDocumentName()).isEqualTo("Terms");
		assertThat(document.getSections().get(0).getSubSections().get(0).getChildSections().get(0).getChildSectionsData().get(0).getData()).isEqualTo("30");
		server.verify();
	}

	@Test
	void createActivity() throws Exception {
		// Strict match: an unset action_details goes out as an empty array instead of being
		// omitted, while other unset fields are left out.
		expect(POST, "http://activity.test/activity", "Bearer t").andExpect(content().json("{\"action_type\": \"user.creation\", \"action_details\": []}", true))
				.andRespond(withSuccess());
		CreateActivityRequest request = new CreateActivityRequest();
		request.setActionType("user.creation");
		activities.createActivity("Bearer t", request);
		server.verify();
	}

	@Test
	void messageCenterMail() throws Exception {
		// The notification type enum is written by its name, and the reply is returned as a plain
		// map.
		expect(POST, "http://mc.test/message-center/email", "Bearer t").andExpect(content().json("{\"recipient\": \"a@b.test\", \"notification_type\": \"EMAIL\"}"))
				.andRespond(withSuccess("{\"status\": \"ACCEPTED\"}", MediaType.APPLICATION_JSON));
		NotificationModel mail = new NotificationModel();
		mail.setRecipient("a@b.test");
		mail.setNotificationType(NotificationModel.NotificationType.EMAIL);
		assertThat(messageCenter.messageCenterMail("Bearer t", mail)).isEqualTo(Map.of("status", "ACCEPTED"));
		server.verify();
	}
}
