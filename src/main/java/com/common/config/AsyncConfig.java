/*
 * Only exceptions that escape void @Async methods reach this handler, because returned futures
 * carry their own failures; RequestHandlingTest checks that the exception message gets logged.
 */
package com.common.config;

import org.springframework.aop.interceptor.AsyncUncaughtExceptionHandler;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.AsyncConfigurer;
import org.springframework.scheduling.annotation.EnableAsync;

/**
 * Enables @Async and hands its uncaught exceptions to AsyncExceptionHandler.
 */
@Configuration
@EnableAsync
public class AsyncConfig implements AsyncConfigurer {

	@Override
	public AsyncUncaughtExceptionHandler getAsyncUncaughtExceptionHandler() {
		return new AsyncExceptionHandler();
	}
}
