package com.miroro.grocery.service;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

/**
 * Makes the JSON mapper of the services: Kotlin data classes (with their default values) are
 * read and written, and fields the app does not know are skipped.
 */
public class ObjectMapperFactory {

    public static ObjectMapper create() {
        return new ObjectMapper()
                .registerModule(new KotlinModule())
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }
}
