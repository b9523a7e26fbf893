/*
 * Stand-in (stubs/) for the activity log service: records and logs each activity it is sent.
 */
package stubs;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ActivityController {

	private static final Logger log = LoggerFactory.getLogger(ActivityController.class);

	private final Store store;

	private final List<Map<String, Object>> activities = new CopyOnWriteArrayList<>();

	public ActivityController(Store store) {
		this.store = store;
	}

	@PostMapping("/activity")
	public void create(@RequestHeader(name = "Auth", required = false) String auth, @RequestBody Map<String, Object> activity) {
		Map<String, Object> user = store.user(auth);
		activities.add(activity);
		log.info("Activity {} by {}: {} {} {}", activities.size(), user.get("user_name"), activity.get("action_type"),
				activity.get("resource_type"), activity.get("resource_identifier"));
	}
}
