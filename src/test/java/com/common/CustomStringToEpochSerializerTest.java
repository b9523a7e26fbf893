/*
 * Serializes a one-field record with a plain ObjectMapper, so only the field's own @JsonSerialize
 * serializer is exercised. The expected midnight is computed in the JVM's default zone, so the
 * test passes in any zone only if the serializer uses that zone too. The epoch is written as a
 * JSON string, not a number. Text in another format must pass through untouched.
 */
package com.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.common.config.serializer.CustomStringToEpochSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.jupiter.api.Test;

/**
 * A yyyy-MM-dd string written as the epoch seconds of that day's midnight.
 */
class CustomStringToEpochSerializerTest {

	record Day(@JsonSerialize(using = CustomStringToEpochSerializer.class) String date) {
	}

	@Test
	void writesMidnightEpochSeconds() throws Exception {
		long midnight = LocalDate.of(2024, 3, 1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
		assertThat(new ObjectMapper().writeValueAsString(new Day("2024-03-01"))).isEqualTo("{\"date\":\"" + midnight + "\"}");
	}

	@Test
	void writesOtherStringsUnchanged() throws Exception {
		assertThat(new ObjectMapper().writeValueAsString(new Day("01/03/2024"))).isEqualTo("{\"date\":\"01/03/2024\"}");
	}
}
