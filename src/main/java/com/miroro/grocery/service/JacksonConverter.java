/*
 * Adapts a Jackson ObjectMapper to the networking library's Converter interface. Response bodies
 * are deserialized from the buffered source's input stream into the requested class, and request
 * objects are serialized to a JSON string. The content type is always reported as
 * application/json. The caller's mapper configuration governs both directions.
 */
package com.miroro.grocery.service;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import okio.BufferedSource;

import lanletra.electrode.net.service.Converter;

public class JacksonConverter implements Converter {

    private final ObjectMapper mObjectMapper;

    public JacksonConverter(ObjectMapper objectMapper) {
        mObjectMapper = objectMapper;
    }

    @Override
    public <T> T from(BufferedSource source, Class<T> clazz) throws IOException {
        return mObjectMapper.readValue(source.inputStream(), clazz);
    }

    @Override
    public <T> String toString(T object) throws IOException {
        return mObjectMapper.writeValueAsString(object);
    }

    @Override
    public String getContentType() {
        return "application/json";
    }
}
