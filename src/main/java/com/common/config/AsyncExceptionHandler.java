package com.common.config;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.interceptor.AsyncUncaughtExceptionHandler;

/**
 * Exception handler for asynchronous methods that throw uncaught exceptions.
 * This handler implements the AsyncUncaughtExceptionHandler interface, allowing
 * for custom handling of exceptions that occur in asynchronous methods.
 * 
 * <p>Unlike synchronous methods where exceptions are propagated to the caller,
 * exceptions thrown by asynchronous methods are not directly propagated to the calling
 * thread. This handler ensures that these exceptions are logged.
 */
public class AsyncExceptionHandler implements AsyncUncaughtExceptionHandler {

	private static final Logger log = LoggerFactory.getLogger(AsyncExceptionHandler.class);
	
	/**
     * Handles uncaught exceptions that occur in asynchronous methods.
     * Logs the exception details for monitoring and debugging purposes.
     * 
     * @param throwable The uncaught exception that occurred
     * @param method The method where the exception occurred
     * @param obj Any parameters passed to the method
     */
	public void handleUncaughtException(Throwable throwable, Method method, Object... obj) {
		// Only the exception is logged. The failing method and its arguments reach this handler
		// but are not written. An async method has no caller to rethrow to, so this entry is the
		// only record of the failure.
		log.error("Exception Message : {}, Cause - {}", throwable.getMessage(), throwable);
	}
}
