package com.common.config;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.time.Duration;

import javax.net.ssl.SSLContext;

import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManagerBuilder;
import org.apache.hc.client5.http.io.HttpClientConnectionManager;
import org.apache.hc.client5.http.ssl.SSLConnectionSocketFactory;
import org.apache.hc.client5.http.ssl.SSLConnectionSocketFactoryBuilder;

import org.apache.hc.core5.ssl.SSLContexts;
import org.apache.hc.core5.util.Timeout;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

/**
 * Configuration class for the RestTemplate and HttpClient beans used for making HTTP requests.
 * This configuration provides customized timeout settings and SSL certificate handling
 * for both RestTemplate and the underlying Apache HttpClient.
 *
 * <p>The configuration includes:
 * <ul>
 *   <li>Configurable response, read, and connection timeouts</li>
 *   <li>SSL context backed by the platform's default trust store</li>
 *   <li>Custom error handling for HTTP responses</li>
 * </ul>
 *
 * <p><strong>Security Note:</strong> The {@code trustAllCert()} method validates server certificates
 * against the platform's default trust store.
 */
@Configuration
public class RestTemplateConfig {

	/**
	 * Default 600000 ms, i.e. 10 minutes; applied as the Apache client's response timeout.
	 */
	@Value("${rest.template.response.timeout: #{600000}}")
	Integer responseTimeout;

	/**
	 * Default 1200000 ms, i.e. 20 minutes.
	 */
	@Value("${rest.template.read.timeout: #{1200000}}")
	Integer readTimeout;

	/**
	 * Default 600000 ms, i.e. 10 minutes; used by both HTTP client beans.
	 */
	@Value("${rest.template.connect.timeout: #{600000}}")
	Integer connectTimeout;

	/**
	 * Creates and configures a RestTemplate bean for application-wide use.
	 * The RestTemplate is configured with:
	 * <ul>
	 *   <li>Custom read timeout from application properties</li>
	 *   <li>Custom connection timeout from application properties</li>
	 *   <li>Custom HTTP client with default certificate validation</li>
	 *   <li>Custom error handler for HTTP responses</li>
	 * </ul>
	 *
	 * @return The configured RestTemplate instance
	 * @throws KeyManagementException If there's an error in SSL key management
	 * @throws NoSuchAlgorithmException If the specified algorithm is not available
	 * @throws KeyStoreException If there's an error with the key store
	 * @throws CertificateException If there's an error with the certificate
	 * @throws IOException If there's an I/O error
	 */
	@Bean
	public RestTemplate restTemplate() throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException, CertificateException, IOException {
		RestTemplate template = new RestTemplateBuilder()
				.setReadTimeout(Duration.ofMillis(readTimeout))
				.build();

		// The factory carries the connect timeout and the Apache client that holds the TLS setup
		// and response timeout.
		HttpComponentsClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory();
		requestFactory.setConnectTimeout(connectTimeout);
		requestFactory.setHttpClient(trustAllCert());
		template.setRequestFactory(requestFactory);

		// 4xx and 5xx responses surface as RestTemplateException, which GlobalExceptionHandler
		// maps to an error body.
		template.setErrorHandler(new RestTemplateErrorHandler());
		return template;
	}

	/**
	 * Creates and configures an HttpClient whose SSL context validates certificates
	 * against the platform's default trust store.
	 *
	 * @return Configured HttpClient using default certificate validation
	 */
	public org.apache.hc.client5.http.classic.HttpClient trustAllCert() {
		try {
			// A null key store loads the JVM default trust store, and a null trust strategy adds
			// no extra trust, so certificates are checked as the platform would check them.
			SSLContext sslcontext = 
							SSLContexts.custom()
							.loadTrustMaterial((KeyStore) null, null).build();

			SSLConnectionSocketFactory sslSocketFactory = SSLConnectionSocketFactoryBuilder.create().setSslContext(sslcontext).build();

			HttpClientConnectionManager cm = PoolingHttpClientConnectionManagerBuilder.create()
					.setSSLSocketFactory(sslSocketFactory).build();

			final RequestConfig requestConfig = RequestConfig.custom()
					.setResponseTimeout(Timeout.ofMilliseconds(responseTimeout))
					.build();

			// evictExpiredConnections starts a background thread that closes pooled connections
			// once they expire.
			return HttpClients.custom().setConnectionManager(cm).evictExpiredConnections().setDefaultRequestConfig(requestConfig).build();

		} catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException e) {
			e.printStackTrace();
			final RequestConfig requestConfig = RequestConfig.custom()
					.setResponseTimeout(Timeout.ofMilliseconds(responseTimeout))
					.build();

			return HttpClients.custom().setDefaultRequestConfig(requestConfig).build();
		}
	}

	/**
	 * Creates and configures a Java 11+ HttpClient that validates certificates against
	 * the platform's default trust store.
	 * This is an alternative to the Apache HttpClient based implementation.
	 *
	 * @return Configured Java HttpClient using default certificate validation
	 */
	@Bean
	public java.net.http.HttpClient trustAllCerts() {
		try {
			SSLContext sslcontext = 
							SSLContexts.custom()
							.loadTrustMaterial((KeyStore) null, null).build();

			// The JDK client takes the SSL context and connect timeout; its response timeout is
			// set per request, not on the client.
			return java.net.http.HttpClient.newBuilder()
					.sslContext(sslcontext)
					.connectTimeout(Duration.ofMillis(connectTimeout))
					.build();
		} catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException e) {
			e.printStackTrace();

			// The fallback uses the JDK's default SSL context.
			return java.net.http.HttpClient.newBuilder()
					.connectTimeout(Duration.ofMillis(connectTimeout))
					.build();

		}
	}
}
