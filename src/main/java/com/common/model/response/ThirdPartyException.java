package com.common.model.response;

import lombok.Getter;

/**
 * Unchecked failure of a call to another service, with a numeric code.
 */
@Getter
public class ThirdPartyException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final int code;

	public ThirdPartyException(int code, String message) {
		super(message);
		this.code = code;
	}
}
