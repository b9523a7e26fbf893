/*
 * Unchecked exception that pairs an HTTP status code with an error response body of any type.
 */
package com.common.exception;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.springframework.http.HttpStatusCode;

/**
 * The no-argument constructor leaves both fields null until the setters fill them.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class RestTemplateException extends RuntimeException {

  private static final long serialVersionUID = 1L;
  private HttpStatusCode statusCode;
  private Object errorResponse;

  public RestTemplateException(HttpStatusCode httpStatusCode, Object errorResponse) {
    this.statusCode = httpStatusCode;
    this.errorResponse = errorResponse;
  }
}
