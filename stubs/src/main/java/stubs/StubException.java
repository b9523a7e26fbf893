/*
 * Stand-in (stubs/) for all five remote services: the error they answer, written as the library's
 * ErrorResponse reads it ("error-code", "error-message", "error-auxiliary").
 */
package stubs;

import java.util.Map;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

public class StubException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final HttpStatus status;

	public StubException(HttpStatus status, String message) {
		super(message);
		this.status = status;
	}

	@RestControllerAdvice
	public static class Handler {

		@ExceptionHandler(StubException.class)
		public ResponseEntity<Map<String, String>> handle(StubException ex) {
			return ResponseEntity.status(ex.status).body(Map.of("error-code", String.valueOf(ex.status.value()),
					"error-message", ex.getMessage(), "error-auxiliary", ex.status.name()));
		}
	}
}
