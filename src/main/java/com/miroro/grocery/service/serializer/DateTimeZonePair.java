/*
 * Pairs a Jackson serializer and deserializer that store a Joda DateTimeZone as its ID string and
 * restore it with DateTimeZone.forID.
 */
package com.miroro.grocery.service.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

import org.joda.time.DateTimeZone;

public class DateTimeZonePair {

	public static class Serializer extends StdSerializer<DateTimeZone> {
		public Serializer() {
			super(DateTimeZone.class);
		}

		@Override
		public void serialize(DateTimeZone value, JsonGenerator gen, SerializerProvider provider) throws IOException {
			// A DateTimeZone's toString is its ID, such as "UTC" or "Europe/Paris", the same form
			// forID reads back.
			gen.writeString(value.toString());
		}
	}

	public static class Deserializer extends StdDeserializer<DateTimeZone> {
		public Deserializer() {
			super(DateTimeZone.class);
		}

		@Override
		public DateTimeZone deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
			// forID returns the default zone when given null and throws IllegalArgumentException
			// for an unknown ID.
			return DateTimeZone.forID(p.getValueAsString());
		}
	}
}
