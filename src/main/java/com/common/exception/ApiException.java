/*
 * Checked exception that carries an error code, an HTTP status and, optionally, message parameters
 * and the request that failed. Each constructor fills the fields it is given and nulls the rest.
 * No message is passed to the superclass.
 */
package com.common.exception;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.springframework.http.HttpStatus;

@Getter
@Setter
@ToString
public class ApiException extends Exception implements Serializable {

  private static final long serialVersionUID = 1L;
  private final String errorCode;
  /**
   * Not final, so a setter can change the status after the exception is thrown.
   */
  private HttpStatus code;
  /**
   * Transient, so params and requestObject come back null after serialization.
   */
  private final transient Object[] params;
  private final transient Object requestObject;

  public ApiException(String errorCode, HttpStatus code) {
    this.errorCode = errorCode;
    this.code = code;
    this.params = null;
    this.requestObject = null;
  }

  public ApiException(String errorCode, HttpStatus code, Object[] params) {
    this.errorCode = errorCode;
    this.code = code;
    this.params = params;
    this.requestObject = null;
  }

  /**
   * Only this constructor keeps the request object.
   */
  public ApiException(String errorCode, HttpStatus code, Object[] params, Object requestObject) {
    this.errorCode = errorCode;
    this.code = code;
    this.params = params;
    this.requestObject = requestObject;
  }
}
