/*
 * Two Jackson classes that turn a LocalDate into a JSON string and back. Each must be registered
 * with its mapper for the LocalDate type.
 */
package com.miroro.grocery.service.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

import org.joda.time.LocalDate;

/**
 * Jackson (de)serializer pair that writes a Joda LocalDate as its ISO-8601 date string and parses it
 * back.
 */
public class LocalDatePair {

	public static class Serializer extends StdSerializer<LocalDate> {
		public Serializer() {
			super(LocalDate.class);
		}

		@Override
		public void serialize(LocalDate value, JsonGenerator gen, SerializerProvider provider) throws IOException {
			// LocalDate.toString gives yyyy-MM-dd, for example "2020-03-05".
			gen.writeString(value.toString());
		}
	}

	public static class Deserializer extends StdDeserializer<LocalDate> {
		public Deserializer() {
			super(LocalDate.class);
		}

		@Override
		public LocalDate deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
			// Reads the current token as text and lets Joda parse the ISO date; a malformed date
			// throws instead of returning null.
			return LocalDate.parse(p.getValueAsString());
		}
	}
}
