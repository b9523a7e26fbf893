/*
 * Stand-in (stubs/) for the identity service's data and token store: reads data.json and keeps the
 * tokens it issues in memory. The scheduler, document, activity and message-center stand-ins ask it
 * for the caller's user, as the real services would ask IS.
 */
package stubs;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.core.io.ClassPathResource;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;

@Component
public class Store {

	private final Map<String, List<Map<String, Object>>> data;

	private final Map<String, Map<String, Object>> tokens = new ConcurrentHashMap<>();

	public Store(ObjectMapper mapper) throws IOException {
		try (InputStream in = new ClassPathResource("data.json").getInputStream()) {
			Map<String, Object> all = mapper.readValue(in, new TypeReference<Map<String, Object>>() {
			});
			all.remove("_comment");
			data = mapper.convertValue(all, new TypeReference<Map<String, List<Map<String, Object>>>>() {
			});
		}
	}

	public List<Map<String, Object>> list(String name) {
		return data.get(name);
	}

	public Optional<Map<String, Object>> find(String name, String key, Object value) {
		return list(name).stream().filter(row -> value != null && value.equals(row.get(key))).findFirst();
	}

	public Map<String, Object> get(String name, String key, Object value) {
		return find(name, key, value).orElseThrow(() -> new StubException(HttpStatus.NOT_FOUND, name + " " + value + " not found"));
	}

	/**
	 * Password grant: a new random token for an active user whose name and password match.
	 */
	public String issueToken(String username, String password) {
		Map<String, Object> user = find("users", "user_name", username)
				.filter(u -> password != null && password.equals(u.get("password")) && "ACT".equals(u.get("status_code")))
				.orElseThrow(() -> new StubException(HttpStatus.UNAUTHORIZED, "Invalid credentials"));
		String token = UUID.randomUUID().toString();
		tokens.put(token, user);
		return token;
	}

	/**
	 * The user of an Auth header "Bearer <token>" holding a token issued here.
	 */
	public Map<String, Object> user(String auth) {
		Map<String, Object> user = auth == null || !auth.startsWith("Bearer ") ? null : tokens.get(auth.substring(7));
		if (user == null) {
			throw new StubException(HttpStatus.UNAUTHORIZED, "Token is missing, invalid or expired");
		}
		return user;
	}
}
