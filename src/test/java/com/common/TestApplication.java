/*
 * Starts a Spring Boot application in package com.common, so component scanning also loads the
 * library's beans. Each controller endpoint drives one path: echoing RequestContext, a call behind
 * @Permissions, throwing one of the library's exceptions or a plain IllegalStateException, or
 * validating Form through @Size and the class-level NameOrCode check. AsyncWorker supplies an
 * @Async method that throws.
 */
package com.common;

import com.common.annotations.Permissions;
import com.common.context.RequestContext;
import com.common.exception.ApiException;
import com.common.exception.GenericException;
import com.common.exception.RestTemplateException;

import jakarta.validation.Constraint;
import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;
import jakarta.validation.Payload;
import jakarta.validation.Valid;
import jakarta.validation.constraints.Size;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.HashMap;
import java.util.Map;

import lombok.Data;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.http.HttpStatus;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * A consuming service as the tests see it: it scans com.common and has one controller that shows
 * the request context, needs a permission, or throws what the exception handler maps.
 */
@SpringBootApplication
public class TestApplication {

	@RestController
	static class TestController {

		@Autowired
		private RequestContext context;

		@GetMapping("/context")
		public Map<String, Object> context() {
			// A HashMap, unlike Map.of, accepts null values, so context fields that are not set
			// still appear as null instead of failing with NullPointerException.
			Map<String, Object> body = new HashMap<>();
			body.put("user_uuid", context.getUserUuid());
			body.put("customer_uuid", context.getCustomerUuid());
			body.put("customer_name", context.getCustomerName());
			body.put("customer_type", context.getCustomerType());
			body.put("employee", context.isEmployee());
			body.put("user", context.isUser());
			body.put("correlation_id", context.getCorrelationId());
			return body;
		}

		@Permissions(values = { "READ_X", "write_y" })
		@GetMapping("/guarded")
		public String guarded() {
			return "ok";
		}

		/**
		 * status is optional; without it, null is passed on to GenericException.
		 */
		@GetMapping("/generic")
		public void generic(@RequestParam String code, @RequestParam(required = false) HttpStatus status) throws GenericException {
			throw new GenericException(code, status);
		}

		@GetMapping("/api")
		public void api() throws ApiException {
			throw new ApiException("418", HttpStatus.UNPROCESSABLE_ENTITY, new Object[] { "age", 1, 9 }, Map.of("age", 99));
		}

		@PostMapping("/rest")
		public void rest(@RequestBody Object upstreamBody) {
			// The posted JSON, bound as a plain Object, is handed to the exception unchanged as
			// the upstream body.
			throw new RestTemplateException(HttpStatus.BAD_GATEWAY, upstreamBody);
		}

		/**
		 * The body is empty: Spring validates the Form before the call, and any failed constraint
		 * ends the request with MethodArgumentNotValidException.
		 */
		@PostMapping("/valid")
		public void valid(@Valid @RequestBody Form form) {
		}

		@GetMapping("/boom")
		public void boom() {
			throw new IllegalStateException("boom");
		}
	}

	@Target(ElementType.TYPE)
	@Retention(RetentionPolicy.RUNTIME)
	@Constraint(validatedBy = NameOrCode.Check.class)
	@interface NameOrCode {
		/**
		 * Messages in this file are short codes such as "411", not text; groups and payload are
		 * members that Bean Validation requires of every constraint annotation.
		 */
		String message() default "411";

		Class<?>[] groups() default {};

		Class<? extends Payload>[] payload() default {};

		class Check implements ConstraintValidator<NameOrCode, Form> {
			@Override
			public boolean isValid(Form form, ConstraintValidatorContext context) {
				// Passes when either field is non-null, even an empty string: {} fails with 411,
				// {"code":""} passes, and {"name":"a"} passes here but fails the @Size on name.
				return form.getName() != null || form.getCode() != null;
			}
		}
	}

	@Data
	@NameOrCode
	static class Form {
		@Size(min = 2, max = 5, message = "418")
		private String name;

		@Size(max = 3, message = "414")
		private String code;
	}

	@Component
	static class AsyncWorker {

		/**
		 * When async execution is enabled and the call goes through the Spring proxy, this
		 * exception is not thrown to the caller but goes to the async uncaught-exception handler.
		 */
		@Async
		public void fail() {
			throw new IllegalStateException("async boom");
		}
	}
}
