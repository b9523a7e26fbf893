/*
 * Stand-in (stubs/) for the document service: documents by uuid, with their sections, from
 * data.json.
 */
package stubs;

import java.util.Map;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class DocumentController {

	private final Store store;

	public DocumentController(Store store) {
		this.store = store;
	}

	@GetMapping("/document/{uuid}")
	public Map<String, Object> document(@RequestHeader(name = "Auth", required = false) String auth, @PathVariable String uuid) {
		store.user(auth);
		return store.get("documents", "document_uuid", uuid);
	}
}
