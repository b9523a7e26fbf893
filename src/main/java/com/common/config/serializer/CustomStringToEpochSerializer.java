package com.common.config.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;

/**
 * Serializes an ISO yyyy-MM-dd string as the epoch seconds of that day's midnight, written as a
 * JSON string rather than a number; any other string is written unchanged.
 */
public class CustomStringToEpochSerializer extends JsonSerializer<String> {
	@Override
    public void serialize(String date, JsonGenerator jsonGenerator, SerializerProvider serializerProvider)
            throws IOException {
        if (date == null) {
            jsonGenerator.writeNull();
        } else {
        	try {
        		LocalDate localDate = LocalDate.parse(date);
				ZoneId zoneId = ZoneId.systemDefault();
				// Midnight is taken in the JVM default zone, so the same date gives different
				// values on servers in different zones.
				long epoch = localDate.atStartOfDay(zoneId).toEpochSecond();
				jsonGenerator.writeString(String.valueOf(epoch));
			} catch (Exception e) {
				// A string that is not an ISO date, blank among them, is written as it is.
				jsonGenerator.writeString(date);
			}
        }
    }
}
