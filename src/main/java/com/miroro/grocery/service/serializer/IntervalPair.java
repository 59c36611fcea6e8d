/*
 * Pairs a Jackson serializer and deserializer that map a Joda Interval to a JSON array of two
 * strings, start then end, each in DateTime's ISO text form.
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
import org.joda.time.Interval;

/**
 * Custom (De)serializer which writes the {@link Interval} as an array with exactly 2 string entries, the start and the end.
 */
public class IntervalPair {

	public static class Serializer extends StdSerializer<Interval> {
		public Serializer() {
			super(Interval.class);
		}

		@Override
		public void serialize(Interval value, JsonGenerator gen, SerializerProvider provider) throws IOException {
			// The order is fixed, start first and end second, because the deserializer reads the
			// two entries by index.
			gen.writeStartArray();
			gen.writeString(value.getStart().toString());
			gen.writeString(value.getEnd().toString());
			gen.writeEndArray();
		}
	}

	public static class Deserializer extends StdDeserializer<Interval> {
		public Deserializer() {
			super(Interval.class);
		}

		@Override
		public Interval deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
			String[] result = p.readValueAs(String[].class);
			// Any length other than two yields null, not an error;
			// ["2020-01-01T00:00Z","2020-01-02T00:00Z"] becomes a one-day interval, while an end
			// before the start makes the Interval constructor throw.
			return result.length == 2 ? new Interval(DateTime.parse(result[0]), DateTime.parse(result[1])) : null;
		}
	}
}
