/*
 * Checked exception with an error code, optional message parameters and an optional HTTP status.
 * Unlike ApiException, the status may be left unset. The two constructors without a status leave
 * code null, so handlers must choose a default for that case.
 */
package com.common.exception;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.springframework.http.HttpStatus;

@Getter
@ToString
@Setter
public class GenericException extends Exception implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String errorCode;
  private final transient Object[] params;
  /**
   * Stays null unless a status-taking constructor or the setter supplies one.
   */
  private HttpStatus code;

  public GenericException(String errorCode) {
    this.errorCode = errorCode;
    this.params = null;
  }

  public GenericException(String errorCode, Object[] params) {
    this.errorCode = errorCode;
    this.params = params;
  }

  public GenericException(String errorCode, HttpStatus statusCode) {
    this.errorCode = errorCode;
    this.params = null;
    this.code = statusCode;
  }

  public GenericException(String errorCode, HttpStatus statusCode, Object[] params) {
    this.errorCode = errorCode;
    this.code = statusCode;
    this.params = params;
  }
}
