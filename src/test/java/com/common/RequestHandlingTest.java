/*
 * Sends requests through MockMvc, so each one passes the interceptor, the @Permissions check and
 * the exception handler. The interceptor's token validation request is answered by a
 * MockRestServiceServer bound to the library's RestTemplate. Most tests stub validation with
 * isKnows and then assert one endpoint's status and error body. hasPermissions is also called
 * directly with annotations read from the dummy methods below, and the async test watches captured
 * console output.
 */
package com.common;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.client.ExpectedCount.manyTimes;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.header;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withStatus;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.common.annotations.Permissions;
import com.common.interceptor.RequestInterceptor;
import com.common.model.response.RolePermission;
import com.common.model.response.UserAccessDetailsResponse;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.awaitility.Awaitility;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.web.client.RestTemplate;

/**
 * The interceptor, @Permissions and the exception handler through MockMvc, with IS
 * answered by MockRestServiceServer on the library's RestTemplate.
 */
@SpringBootTest
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class RequestHandlingTest {

	/**
	 * The interceptor's validation request must go to exactly this URL to be answered.
	 */
	private static final String VALIDATE = "http://is.test/is/token/validate";

	@Autowired
	private MockMvc mvc;

	@Autowired
	private RestTemplate restTemplate;

	@Autowired
	private RequestInterceptor interceptor;

	@Autowired
	private TestApplication.AsyncWorker asyncWorker;

	private MockRestServiceServer is;

	/**
	 * A fresh mock for each test, so a manyTimes stub from one test cannot answer another test's
	 * validation.
	 */
	@BeforeEach
	void bindIs() {
		is = MockRestServiceServer.bindTo(restTemplate).build();
	}

	/**
	 * manyTimes lets one stub answer every validation a test triggers; permissions are spliced raw
	 * into a JSON array, so callers pass quoted names, or an empty string for none.
	 */
	private void isKnows(String userType, String permissions) {
		is.expect(manyTimes(), requestTo(VALIDATE)).andExpect(header("Auth", "Bearer t"))
				.andRespond(withSuccess("""
						{"user_uuid": "u-1", "customer_uuid": "c-1", "company_name": "Acme", "user_type": "%s",
						 "customer_type": "enterprise", "roles": [{"role_name": "r", "permissions": [%s]}]}
						""".formatted(userType, permissions), MediaType.APPLICATION_JSON));
	}

	private ResultActions call(MockHttpServletRequestBuilder request) throws Exception {
		return mvc.perform(request.header("Auth", "Bearer t"));
	}

	/**
	 * error-code is compared as text, which is why the codes throughout are quoted strings.
	 */
	private static ResultActions errorBody(ResultActions result, int status, String code, String message) throws Exception {
		return result.andExpect(status().is(status)).andExpect(jsonPath("$.error-code").value(code))
				.andExpect(jsonPath("$.error-message").value(message));
	}

	@Test
	void authenticatesRequestIntoContext() throws Exception {
		// The validation request forwards the caller's token and carries its own non-blank
		// correlation id.
		is.expect(requestTo(VALIDATE)).andExpect(header("Auth", "Bearer t"))
				.andExpect(request -> assertThat(request.getHeaders().getFirst("CorrelationId")).isNotBlank())
				.andRespond(withSuccess("""
						{"user_uuid": "u-1", "customer_uuid": "c-1", "company_name": "Acme", "user_type": "emp", "customer_type": "enterprise"}
						""", MediaType.APPLICATION_JSON));
		// correlation_id is a freshly generated UUID-form id, not the inbound header;
		// customer_name comes from company_name, and user type emp sets employee and clears user.
		call(get("/context").header("CorrelationId", "inbound")).andExpect(status().isOk())
				.andExpect(jsonPath("$.user_uuid").value("u-1")).andExpect(jsonPath("$.customer_uuid").value("c-1"))
				.andExpect(jsonPath("$.customer_name").value("Acme")).andExpect(jsonPath("$.customer_type").value("enterprise"))
				.andExpect(jsonPath("$.employee").value(true)).andExpect(jsonPath("$.user").value(false))
				.andExpect(jsonPath("$.correlation_id").value(org.hamcrest.Matchers.matchesPattern("[0-9a-f-]{36}")));
		is.verify();
	}

	@Test
	void customerUserTypeSetsUserFlagIgnoringCase() throws Exception {
		// An upper-case customer user type still sets the user flag and clears employee.
		isKnows("CUS", "");
		call(get("/context")).andExpect(jsonPath("$.user").value(true)).andExpect(jsonPath("$.employee").value(false));
	}

	@Test
	void rejectsMissingRejectedOrEmptyToken() throws Exception {
		// Without an Auth header the request is refused before IS is called; nothing is queued, so
		// any call to IS would fail the test.
		errorBody(mvc.perform(get("/context")), 400, "410", "Required field missing: Token is mandatory");

		// A 401 from IS becomes code 440; the empty 200 body below also gives 440, with a
		// different message.
		is.expect(requestTo(VALIDATE)).andRespond(withStatus(HttpStatus.UNAUTHORIZED).contentType(MediaType.APPLICATION_JSON)
				.body("{\"error-message\": \"expired\"}"));
		errorBody(call(get("/context")), 400, "440", "Token not valid: Token is invalid/expired");

		// reset clears the consumed expectation, so the next one stands alone.
		is.reset();
		is.expect(requestTo(VALIDATE)).andRespond(withSuccess());
		errorBody(call(get("/context")), 400, "440", "Token not valid: token");
	}

	@Test
	void enforcesPermissions() throws Exception {
		isKnows("emp", "\"read_x\"");
		call(get("/guarded")).andExpect(status().isOk()).andExpect(content().string("ok"));

		// reset is required here, because the earlier manyTimes stub would otherwise keep
		// answering ahead of the new one.
		is.reset();
		isKnows("emp", "\"GET_ROLE\"");
		errorBody(call(get("/guarded")), 400, "459", "Permission denied: You do not have required permission to perform this action");
	}

	@Permissions(values = { "READ_X", "write_y" })
	void twoPermissions() {
	}

	@Permissions(values = {})
	void noPermissions() {
	}

	private boolean allowed(String method, List<String>... rolePermissions) throws Exception {
		UserAccessDetailsResponse user = new UserAccessDetailsResponse();
		user.setRoles(rolePermissions.length == 0 ? null : Stream.of(rolePermissions).map(permissions -> {
			RolePermission role = new RolePermission();
			role.setPermissions(permissions);
			return role;
		}).toList());
		return interceptor.hasPermissions(user, getClass().getDeclaredMethod(method).getAnnotation(Permissions.class));
	}

	/**
	 * One listed permission is enough. A held permission matches in the listed value's all-upper
	 * or all-lower form, so WRITE_Y meets write_y and read_x meets READ_X, but Read_X meets
	 * neither. Empty values allow anyone, null roles deny, and a role without permissions is
	 * skipped.
	 */
	@Test
	void hasPermissionsRules() throws Exception {
		assertThat(allowed("twoPermissions", List.of("WRITE_Y"))).as("second listed, upper-case form").isTrue();
		assertThat(allowed("twoPermissions", List.of("Read_X"))).as("mixed case is neither form").isFalse();
		assertThat(allowed("noPermissions")).as("empty values").isTrue();
		assertThat(allowed("twoPermissions")).as("no roles").isFalse();
		assertThat(allowed("twoPermissions", null, Arrays.asList("read_x"))).as("role without permissions skipped").isTrue();
	}

	@Test
	void genericExceptionBecomesErrorBody() throws Exception {
		isKnows("emp", "");
		errorBody(call(get("/generic?code=416&status=NOT_FOUND")), 404, "416", "No data found")
				.andExpect(jsonPath("$.error-auxiliary").value("NOT_FOUND"));
	}

	/**
	 * Traced cases: code 422 turns CONFLICT into 401. With code 416, CONFLICT stays 409, while
	 * BAD_GATEWAY and a missing status both become 400, and the missing one is reported as
	 * INTERNAL_SERVER_ERROR. An empty CSV cell arrives as null.
	 */
	@ParameterizedTest
	@CsvSource({ "422, CONFLICT, 401", "416, CONFLICT, 409", "416, BAD_GATEWAY, 400", "416, , 400" })
	void genericExceptionStatusMapping(String code, String status, int expected) throws Exception {
		isKnows("emp", "");
		call(get("/generic").param("code", code).param("status", status == null ? null : status)).andExpect(status().is(expected))
				.andExpect(jsonPath("$.error-auxiliary").value(status == null ? "INTERNAL_SERVER_ERROR" : status));
	}

	@Test
	void apiExceptionKeepsStatusAndParams() throws Exception {
		isKnows("emp", "");
		errorBody(call(get("/api")), 422, "418", "age must be between 1 and 9").andExpect(jsonPath("$.params.age").value(99));
	}

	@Test
	void restTemplateExceptionWithMessageOrErrorMap() throws Exception {
		isKnows("emp", "");
		// A JSON string body gives the status text as code and the string as message, while a map
		// with error-code and error-message supplies both instead.
		errorBody(call(post("/rest").contentType(MediaType.APPLICATION_JSON).content("\"upstream said no\"")), 502, "502 BAD_GATEWAY",
				"upstream said no");
		errorBody(call(post("/rest").contentType(MediaType.APPLICATION_JSON).content("{\"error-code\": \"E1\", \"error-message\": \"bad\"}")),
				502, "E1", "bad");
	}

	@Test
	void validationFailureTakesFieldMinMaxOrClassLevelMessage() throws Exception {
		isKnows("emp", "");
		// A length outside both bounds gives 418 naming the min and max, a too-long value with
		// only a maximum gives 414, and an empty object fails the class-level constraint with 411.
		errorBody(call(post("/valid").contentType(MediaType.APPLICATION_JSON).content("{\"name\": \"x\"}")), 400, "418",
				"name must be between 2 and 5").andExpect(jsonPath("$.error-auxiliary").value("BAD_REQUEST"));
		errorBody(call(post("/valid").contentType(MediaType.APPLICATION_JSON).content("{\"code\": \"abcd\"}")), 400, "414",
				"code must be at most 3 characters long");
		errorBody(call(post("/valid").contentType(MediaType.APPLICATION_JSON).content("{}")), 400, "411", "Invalid data");
	}

	@Test
	void otherExceptionIs500() throws Exception {
		isKnows("emp", "");
		// Unhandled exceptions become 500, with the exception's message appended to a fixed text.
		errorBody(call(get("/boom")), 500, "500", "Something went wrong :: boom");
	}

	@Test
	void logsUncaughtAsyncError(CapturedOutput output) {
		// The log line is written asynchronously, so the test polls the captured output instead of
		// checking it once.
		asyncWorker.fail();
		Awaitility.await().until(() -> output.getAll().contains("Exception Message : async boom"));
	}
}
