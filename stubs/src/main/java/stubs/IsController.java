/*
 * Stand-in (stubs/) for the identity service (IS), a sign-in service: password-grant tokens, token
 * validation, customers, users, roles, teams and the customer.count and user.count metrics, all
 * answered from data.json and the request.
 */
package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/is")
public class IsController {

	private final Store store;

	public IsController(Store store) {
		this.store = store;
	}

	@PostMapping("/oauth2/token")
	public Map<String, String> token(@RequestParam(name = "grant_type", required = false) String grantType,
			@RequestParam(required = false) String username, @RequestParam(required = false) String password) {
		return Map.of("access_token", store.issueToken("password".equals(grantType) ? username : null, password));
	}

	@GetMapping("/token/validate")
	public Map<String, Object> validate(@RequestHeader(name = "Auth", required = false) String auth) {
		Map<String, Object> user = store.user(auth);
		Map<String, Object> customer = store.get("customers", "customer_uuid", user.get("customer_uuid"));
		Map<String, Object> details = new LinkedHashMap<>();
		details.put("user_uuid", user.get("user_uuid"));
		details.put("customer_uuid", customer.get("customer_uuid"));
		details.put("company_name", customer.get("customer_name"));
		details.put("user_type", user.get("user_type"));
		details.put("customer_type", customer.get("customer_type"));
		details.put("roles", roles(user).map(role -> Map.of("role_uuid", role.get("role_uuid"), "role_name", role.get("role_name"),
				"role_desc", role.get("description"), "permissions", role.get("permissions"))).toList());
		return details;
	}

	@GetMapping("/customer/{uuid}")
	public Map<String, Object> customer(@RequestHeader(name = "Auth", required = false) String auth, @PathVariable String uuid) {
		store.user(auth);
		return store.get("customers", "customer_uuid", uuid);
	}

	@GetMapping("/customer")
	public Map<String, Object> customers(@RequestHeader(name = "Auth", required = false) String auth,
			@RequestParam(name = "customer_type", required = false) String customerType) {
		store.user(auth);
		return Map.of("data", store.list("customers").stream().filter(c -> customerType == null || customerType.equals(c.get("customer_type"))).toList());
	}

	@GetMapping("/user/{uuid}")
	public Map<String, Object> user(@RequestHeader(name = "Auth", required = false) String auth, @PathVariable String uuid) {
		store.user(auth);
		return userView(store.get("users", "user_uuid", uuid));
	}

	@GetMapping(value = "/user", params = "customer_uuid")
	public Map<String, Object> customerUsers(@RequestHeader(name = "Auth", required = false) String auth,
			@RequestParam(name = "customer_uuid") String customerUuid) {
		store.user(auth);
		return Map.of("data", store.list("users").stream().filter(u -> customerUuid.equals(u.get("customer_uuid"))).map(this::userView).toList());
	}

	@GetMapping("/user")
	public List<Map<String, Object>> users(@RequestHeader(name = "Auth", required = false) String auth) {
		store.user(auth);
		return store.list("users").stream().map(this::userView).toList();
	}

	@GetMapping("/role")
	public List<Map<String, Object>> roles(@RequestHeader(name = "Auth", required = false) String auth,
			@RequestParam(name = "customer_uuid", required = false) String customerUuid) {
		store.user(auth);
		return store.list("roles").stream().filter(r -> customerUuid == null || customerUuid.equals(r.get("customer_uuid"))).toList();
	}

	@GetMapping("/team")
	public List<Map<String, Object>> teams(@RequestHeader(name = "Auth", required = false) String auth) {
		store.user(auth);
		return store.list("teams");
	}

	/**
	 * One row per customer with its user counts, narrowed by the body's filters and the query.
	 */
	@PostMapping("/metrics/customer.count/instant")
	public Map<String, Object> customerCount(@RequestHeader(name = "Auth", required = false) String auth,
			@RequestBody Map<String, Object> body, @RequestParam Map<String, String> query) {
		store.user(auth);
		String search = query.getOrDefault("search_query", (String) body.get("search_query"));
		Stream<Map<String, Object>> rows = store.list("customers").stream().filter(filters(body))
				.filter(c -> blank(query.get("customer_name")) || query.get("customer_name").equalsIgnoreCase((String) c.get("customer_name")))
				.filter(c -> blank(query.get("service_offered")) || query.get("service_offered").equalsIgnoreCase((String) c.get("service_offered")))
				.filter(c -> blank(query.get("service_region")) || ((List<?>) c.get("service_region")).contains(query.get("service_region")))
				.filter(c -> blank(search) || ((String) c.get("customer_name")).toLowerCase().contains(search.toLowerCase()));
		List<Map<String, Object>> data = new ArrayList<>();
		rows.forEach(c -> {
			List<Map<String, Object>> users = store.list("users").stream().filter(u -> c.get("customer_uuid").equals(u.get("customer_uuid"))).toList();
			Map<String, Object> row = new LinkedHashMap<>();
			row.put("customer_uuid", c.get("customer_uuid"));
			row.put("customer_name", c.get("customer_name"));
			row.put("total_users_count", users.size());
			row.put("active_users_count", users.stream().filter(u -> "ACT".equals(u.get("status_code"))).count());
			data.add(row);
		});
		return Map.of("data", page(data, query));
	}

	/**
	 * One row per user, narrowed by the "user" filter.
	 */
	@PostMapping("/metrics/user.count/instant")
	public Map<String, Object> userCount(@RequestHeader(name = "Auth", required = false) String auth, @RequestBody Map<String, Object> body) {
		store.user(auth);
		return Map.of("data", store.list("users").stream().filter(filters(body))
				.map(u -> Map.of("user_uuid", u.get("user_uuid"), "user_name", u.get("user_name"))).toList());
	}

	private Stream<Map<String, Object>> roles(Map<String, Object> user) {
		return ((List<?>) user.get("roles")).stream().map(uuid -> store.get("roles", "role_uuid", uuid));
	}

	private Map<String, Object> userView(Map<String, Object> user) {
		Map<String, Object> view = new LinkedHashMap<>(user);
		view.remove("password");
		view.put("roles", roles(user).map(role -> Map.of("role_uuid", role.get("role_uuid"), "role_name", role.get("role_name"),
				"description", role.get("description"), "role_type", role.get("role_type"))).toList());
		return view;
	}

	/**
	 * Each filter with values keeps the rows whose field (a list field: any of its items) is among
	 * them; the "user" key names the user uuid.
	 */
	@SuppressWarnings("unchecked")
	private static Predicate<Map<String, Object>> filters(Map<String, Object> body) {
		List<Map<String, Object>> filters = (List<Map<String, Object>>) body.getOrDefault("filter", List.of());
		return row -> filters.stream().allMatch(f -> {
			List<Object> values = (List<Object>) f.get("value");
			Object field = row.get("user".equals(f.get("key")) ? "user_uuid" : f.get("key"));
			return values == null || values.isEmpty()
					|| (field instanceof List<?> items ? items.stream().anyMatch(values::contains) : values.contains(field));
		});
	}

	private static List<Map<String, Object>> page(List<Map<String, Object>> rows, Map<String, String> query) {
		long skip = 0;
		long limit = Long.MAX_VALUE;
		if (!blank(query.get("size"))) {
			limit = Long.parseLong(query.get("size"));
			skip = blank(query.get("page")) ? 0 : Long.parseLong(query.get("page")) * limit;
		} else if (!blank(query.get("limit"))) {
			limit = Long.parseLong(query.get("limit"));
		}
		if (!blank(query.get("offset"))) {
			skip = Long.parseLong(query.get("offset"));
		}
		return rows.stream().skip(skip).limit(limit).toList();
	}

	private static boolean blank(String value) {
		return value == null || value.isBlank();
	}
}
