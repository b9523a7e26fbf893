/*
 * Stand-in (stubs/) for the scheduler service: creates, patches, deletes and bulk-deletes
 * schedules, kept in memory.
 */
package stubs;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/schedule")
public class SchedulerController {

	private final Store store;

	private final Map<String, Map<String, Object>> schedules = new ConcurrentHashMap<>();

	public SchedulerController(Store store) {
		this.store = store;
	}

	@PostMapping
	public Map<String, Object> create(@RequestHeader(name = "Auth", required = false) String auth, @RequestBody Map<String, Object> request) {
		store.user(auth);
		Map<String, Object> schedule = new LinkedHashMap<>();
		schedule.put("uuid", UUID.randomUUID().toString());
		schedule.put("type", request.get("type"));
		schedule.put("start_time", request.get("start_time"));
		schedule.put("daily", request.get("daily"));
		schedule.put("activity", request.get("activity"));
		schedule.put("status", "ACT");
		schedule.put("created_on", Instant.now().toString());
		schedules.put((String) schedule.get("uuid"), schedule);
		return schedule;
	}

	@PatchMapping("/{uuid}")
	public Map<String, Object> update(@RequestHeader(name = "Auth", required = false) String auth, @PathVariable String uuid,
			@RequestBody Map<String, Object> request) {
		store.user(auth);
		Map<String, Object> schedule = found(schedules.get(uuid), uuid);
		if (request.containsKey("start_time")) {
			schedule.put("start_time", request.get("start_time"));
		}
		return schedule;
	}

	@DeleteMapping("/{uuid}")
	public Map<String, Object> delete(@RequestHeader(name = "Auth", required = false) String auth, @PathVariable String uuid) {
		store.user(auth);
		return found(schedules.remove(uuid), uuid);
	}

	/**
	 * Removes the listed schedules: "deleted" when all were there, "failed" when any was unknown.
	 */
	@PutMapping("/bulk-delete")
	public Map<String, Object> bulkDelete(@RequestHeader(name = "Auth", required = false) String auth, @RequestBody List<String> uuids) {
		store.user(auth);
		long removed = uuids.stream().filter(uuid -> schedules.remove(uuid) != null).count();
		return Map.of("status", removed == uuids.size() ? "deleted" : "failed");
	}

	private static Map<String, Object> found(Map<String, Object> schedule, String uuid) {
		return Optional.ofNullable(schedule).orElseThrow(() -> new StubException(HttpStatus.NOT_FOUND, "Schedule " + uuid + " not found"));
	}
}
