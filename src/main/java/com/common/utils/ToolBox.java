/*
 * Static helpers only; the private constructor blocks instances. isEmptyString also treats
 * whitespace-only text as empty through isBlank, while isEmptyObject checks only for null. getUUID
 * returns a random 36-character UUID string.
 */
package com.common.utils;

import java.util.Collection;
import java.util.Map;
import java.util.UUID;

/**
 * Null and emptiness checks and id generation shared by the library.
 */
public final class ToolBox {

	private ToolBox() {
	}

	public static boolean isEmptyString(String value) {
		return value == null || value.isBlank();
	}

	public static boolean isEmptyObject(Object value) {
		return value == null;
	}

	public static boolean isEmptyArrObj(Object[] values) {
		return values == null || values.length == 0;
	}

	public static boolean isEmptyCollection(Collection<?> values) {
		return values == null || values.isEmpty();
	}

	public static boolean isEmptyCollection(Map<?, ?> values) {
		return values == null || values.isEmpty();
	}

	public static String getUUID() {
		return UUID.randomUUID().toString();
	}
}
