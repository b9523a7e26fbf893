/*
 * Stand-in (stubs/) for the message center: accepts an e-mail notification, records and logs it.
 * Nothing is sent.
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
public class MessageCenterController {

	private static final Logger log = LoggerFactory.getLogger(MessageCenterController.class);

	private final Store store;

	private final List<Map<String, Object>> mails = new CopyOnWriteArrayList<>();

	public MessageCenterController(Store store) {
		this.store = store;
	}

	@PostMapping("/message-center/email")
	public Map<String, Object> email(@RequestHeader(name = "Auth", required = false) String auth, @RequestBody Map<String, Object> notification) {
		store.user(auth);
		mails.add(notification);
		log.info("Mail {} to {} with template {}", mails.size(), notification.get("recipient"), notification.get("template_code"));
		return Map.of("recipient", String.valueOf(notification.get("recipient")), "template_code",
				String.valueOf(notification.get("template_code")), "status", "ACCEPTED");
	}
}
