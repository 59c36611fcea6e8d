/*
 * Two Jackson classes that turn a Money into one JSON string and back. Each must be registered
 * with its mapper for the Money type.
 */
package com.miroro.grocery.service.serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

import org.joda.money.Money;

/**
 * Jackson (de)serializer pair that writes a Joda Money as its currency code and amount, for example
 * "USD 12.34", and parses it back.
 */
public class MoneyPair {

	public static class Serializer extends StdSerializer<Money> {
		public Serializer() {
			super(Money.class);
		}

		@Override
		public void serialize(Money value, JsonGenerator gen, SerializerProvider provider) throws IOException {
			// Money.toString puts the currency code, a space, then the amount at the currency's
			// scale.
			gen.writeString(value.toString());
		}
	}

	public static class Deserializer extends StdDeserializer<Money> {
		public Deserializer() {
			super(Money.class);
		}

		@Override
		public Money deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
			// Money.parse needs the same "CODE amount" form, and an unknown currency or bad amount
			// throws.
			return Money.parse(p.getValueAsString());
		}
	}
}
