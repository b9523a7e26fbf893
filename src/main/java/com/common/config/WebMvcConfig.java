/*
 * Spring picks up this @Configuration class and calls addInterceptors while it builds the MVC
 * setup, passing in the registry that receives the injected interceptor bean.
 */
package com.common.config;

import com.common.interceptor.RequestInterceptor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Registers RequestInterceptor for every request path of the consuming service.
 */
@Configuration
public class WebMvcConfig implements WebMvcConfigurer {

	@Autowired
	private RequestInterceptor requestInterceptor;

	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		registry.addInterceptor(requestInterceptor).addPathPatterns("/**");
	}
}
