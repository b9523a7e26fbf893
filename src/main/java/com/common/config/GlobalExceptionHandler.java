package com.common.config;

import com.common.constants.ErrorCodes;
import com.common.exception.ApiException;
import com.common.exception.GenericException;
import com.common.exception.RestTemplateException;
import com.common.model.response.ErrorResponse;
import com.common.utils.ToolBox;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.FieldError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.context.request.WebRequest;

/**
 * Global exception handler that provides centralized exception handling for the entire application.
 * Uses Spring's {@code @ControllerAdvice} to intercept exceptions thrown by controllers and
 * convert them into standardized error responses.
 * 
 * <p>This handler can handle various types of exceptions:
 * <ul>
 *   <li>Generic exceptions (Exception, RuntimeException)</li>
 *   <li>Custom GenericException with specific error codes</li>
 *   <li>RestTemplateException for API integration errors</li>
 *   <li>Validation errors (MethodArgumentNotValidException)</li>
 *   <li>ApiException for API-specific errors</li>
 * </ul>
 */
@ControllerAdvice
public class GlobalExceptionHandler {

	private static final Logger log = LoggerFactory.getLogger(GlobalExceptionHandler.class);

	/**
	 * Error codes double as message keys, resolved in the request locale.
	 */
	@Autowired
	private MessageSource messageSource;

	// Generic exception handler
	/**
     * Handles generic exceptions.
     * Converts them to a standardized error response format.
     * 
     * @param ex The exception to be handled
     * @param request The current web request
     * @param httpRequest The current HTTP servlet request
     * @return ResponseEntity containing the error response with 500 status code
     */
	@ExceptionHandler({ Exception.class, RuntimeException.class })
	protected ResponseEntity<ErrorResponse> handleException(Exception ex, WebRequest request, HttpServletRequest httpRequest) {
		// Spring chooses the most specific handler, so the custom exceptions below never reach
		// this one. A null exception message is appended as the text "null".
		String code = ErrorCodes.UNKNOWN_ERROR.getCode();
		String errorMessage = ErrorCodes.UNKNOWN_ERROR.getMessage(messageSource, null, LocaleContextHolder.getLocale());
		errorMessage += " :: " + ex.getMessage();

		var errorResponse = new ErrorResponse(code, errorMessage, HttpStatus.INTERNAL_SERVER_ERROR.name());

		log.error("Exception message : {}, Cause - {}", ex.getMessage(), ex);

		return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body(errorResponse);
	}

	/**
     * Handles GenericException which is a custom exception with error code and HTTP status.
     * Provides more specific and user-friendly error messages.
     * 
     * @param ex The GenericException to be handled
     * @param request The current web request
     * @param httpRequest The current HTTP servlet request
     * @return ResponseEntity containing the error response
     */
	@ExceptionHandler(value = GenericException.class)
	public ResponseEntity<ErrorResponse> handleGenericException(GenericException ex, WebRequest request, HttpServletRequest httpRequest) {
		var code = ex.getErrorCode();
		var statusCode = ex.getCode();
		// A missing status only changes the auxiliary text; the response status chosen below would
		// then be 400.
		var statusName = statusCode == null ? HttpStatus.INTERNAL_SERVER_ERROR.name() : statusCode.name();
		// Throws NoSuchMessageException when the code has no entry in the message source.
		String errorMessage = messageSource.getMessage(code, ex.getParams(), LocaleContextHolder.getLocale());

		var errorResponse = new ErrorResponse();
		errorResponse.setErrorCode(code);
		errorResponse.setErrorMsg(errorMessage);
		errorResponse.setErrorAuxiliary(statusName);

		log.error("Generic Exception message : {}, Response - {}", errorMessage, errorResponse);

		// The expired/invalid code wins over any status and yields 401. After it, CONFLICT gives
		// 409, NOT_FOUND gives 404, and anything else gives 400. The code must be non-null.
		if (code.equals(ErrorCodes.EXPIRED_INVALID.getCode())) {
			return ResponseEntity.status(HttpStatus.UNAUTHORIZED).body(errorResponse);
		} else if (!ToolBox.isEmptyObject(statusName) && "CONFLICT".equalsIgnoreCase(statusName)) {
			return new ResponseEntity<>(errorResponse, HttpStatus.CONFLICT);
		} else if (!ToolBox.isEmptyObject(statusName) && "NOT_FOUND".equalsIgnoreCase(statusName)) {
			return new ResponseEntity<>(errorResponse, HttpStatus.NOT_FOUND);
		} else {
			return ResponseEntity.badRequest().body(errorResponse);
		}
	}
	
	/**
     * Handles exceptions from RestTemplate API calls.
     * Extracts error details from the response and creates a standardized error response.
     * 
     * @param ex The RestTemplateException to be handled
     * @param request The current HTTP servlet request
     * @param response The current HTTP servlet response
     * @return ResponseEntity containing the error response with the appropriate HTTP status
     */
	@ExceptionHandler(value = RestTemplateException.class)
	public ResponseEntity<ErrorResponse> handleRestTemplateException(RestTemplateException ex, HttpServletRequest request, HttpServletResponse response) {

		HttpStatusCode statusCode = ex.getStatusCode();
		var responseObject = ex.getErrorResponse();

		// Fallback when the body carries no code; for HttpStatus.NOT_FOUND it reads "404
		// NOT_FOUND".
		var code = statusCode.toString();
		String errorMessage = null;

		ObjectMapper mapper = new ObjectMapper();

		try {
			// A String already holds the upstream error message and is used verbatim.
			if (responseObject instanceof String) {
				errorMessage = (String) responseObject;
			} else {
				// A Map is serialized and read back to look up the hyphenated keys.
				// {"error-code":"E1","error-message":"bad"} gives code "E1" and message "bad";
				// without those keys the JSON text is the message.
				errorMessage = mapper.writeValueAsString(responseObject);
				Map<String, Object> exRes = mapper.readValue(errorMessage, Map.class);
				log.info("exRes 2nd time: {}", exRes);

				if (exRes.containsKey("error-message")) {
					errorMessage = exRes.get("error-message").toString();
				}
				if (exRes.containsKey("error-code")) {
					code = exRes.get("error-code").toString();
				}
			}
		} catch (JsonProcessingException e) {
			log.info("Rest Template Exception -> [handleRestTemplateException] -> Read as String: {}",
					e.getMessage());
		}

		// HttpStatus.resolve returns null for codes outside the enum, such as 499; their number
		// is the auxiliary text then.
		var errorResponse = new ErrorResponse(code, errorMessage,
				Optional.ofNullable(HttpStatus.resolve(statusCode.value())).map(HttpStatus::name).orElse(String.valueOf(statusCode.value())));

		log.error("Rest Template Exception message : {}, Response - {}, Actual Exception : {}", errorMessage, errorResponse, ex);

		return ResponseEntity.status(statusCode).body(errorResponse);
	}

	/**
     * Handles validation errors when method arguments fail validation.
     * Extracts field-specific validation errors and localizes them.
     * 
     * @param ex The MethodArgumentNotValidException to be handled (Throwable for broader compatibility)
     * @param request The current web request
     * @return ResponseEntity containing the validation error details with 400 Bad Request status
     */
	@SuppressWarnings("NullAway")
	@ExceptionHandler(value = MethodArgumentNotValidException.class)
	public ResponseEntity<ErrorResponse> handleMethodArgumentNotValid(Throwable ex, WebRequest request) {
		FieldError fieldError = null;
		String code = null;
		List<Object> list = new ArrayList<>();
		// The cast holds because only MethodArgumentNotValidException is routed here. Only the
		// first field error is reported.
		List<FieldError> fieldErrors = ((MethodArgumentNotValidException) ex).getBindingResult().getFieldErrors();
		Optional<FieldError> fieldErrorExist = fieldErrors.stream().findFirst();
		if (fieldErrorExist.isPresent())
			fieldError = fieldErrorExist.get();

		if (fieldError != null) {
			// The constraint's message is used as the message key; the field name becomes argument
			// {0}.
			code = fieldError.getDefaultMessage();
			list.add(fieldError.getField());
		} else {
			// Only class-level constraints failed: the first one's message is the key.
			code = ((MethodArgumentNotValidException) ex).getBindingResult().getGlobalError().getDefaultMessage();
		}

		// Spring places the field at argument index 0 and the constraint attributes after it in
		// name order. For min and max, index 1 is max and index 2 is min, so the arguments become
		// field, min, max.
		if (ErrorCodes.FIELD_INVALID_RANGE.getCode().equals(code)) {
			list.add(fieldError.getArguments()[2]);
			list.add(fieldError.getArguments()[1]);
		} else if (ErrorCodes.FIELD_INVALID_LENGTH.getCode().equals(code)) {
			list.add(fieldError.getArguments()[1]);
		}

		String errorMessage = messageSource.getMessage(code, list.toArray(), LocaleContextHolder.getLocale());
		var errorResponse = new ErrorResponse(code, errorMessage, HttpStatus.BAD_REQUEST.name());

		log.error("Argument Not Valid Exception message : {}, Response - {}", errorMessage, errorResponse);

		return ResponseEntity.badRequest().body(errorResponse);
	}
	

	/**
     * Handles ApiException which is a custom exception for API-specific errors.
     * 
     * @param ex The ApiException to be handled
     * @param request The current web request
     * @param httpRequest The current HTTP servlet request
     * @return ResponseEntity containing the error response with the appropriate HTTP status
     */
	@ExceptionHandler(value = ApiException.class)
	public ResponseEntity<ErrorResponse> handleApiException(ApiException ex, WebRequest request, HttpServletRequest httpRequest) {
		var code = ex.getErrorCode();
		var statusCode = ex.getCode();

		String errorMessage = messageSource.getMessage(code, ex.getParams(), LocaleContextHolder.getLocale());

		var errorResponse = new ErrorResponse();
		errorResponse.setErrorCode(code);
		errorResponse.setErrorMsg(errorMessage);
		// The status must be non-null; it fills both the auxiliary text and the HTTP status.
		errorResponse.setErrorAuxiliary(statusCode.name());
		errorResponse.setRequestObject(ex.getRequestObject());

		log.error("API Exception message : {}, Response - {}", errorMessage, errorResponse);

		return ResponseEntity.status(statusCode).body(errorResponse);
	}

}
