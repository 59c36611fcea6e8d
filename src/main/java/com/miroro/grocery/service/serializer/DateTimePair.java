/*
 * Pairs a Jackson serializer and deserializer so a Joda DateTime travels as one JSON string,
 * written with toString and read back with DateTime.parse.
 */
package com.miroro.grocery.service.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

import org.joda.time.DateTime;

public class DateTimePair {

	public static class Serializer extends StdSerializer<DateTime> {
		public Serializer() {
			super(DateTime.class);
		}

		@Override
		public void serialize(DateTime value, JsonGenerator gen, SerializerProvider provider) throws IOException {
			// Joda's toString gives ISO-8601 text with the offset, e.g.
			// 2020-01-02T03:04:05.000+01:00, a form DateTime.parse accepts.
			gen.writeString(value.toString());
		}
	}

	public static class Deserializer extends StdDeserializer<DateTime> {
		public Deserializer() {
			super(DateTime.class);
		}

		@Override
		public DateTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
			// Text that is not ISO-8601 makes DateTime.parse throw IllegalArgumentException rather
			// than an IOException.
			return DateTime.parse(p.getValueAsString());
		}
	}
}
