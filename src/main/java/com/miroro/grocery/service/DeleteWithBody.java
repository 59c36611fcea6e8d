package com.miroro.grocery.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import retrofit.http.RestMethod;

/**
 * Custom annotation for adding DELETE with a request body.
 */
@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.METHOD)
@RestMethod(value = "DELETE", hasBody = true)
public @interface DeleteWithBody {
    /** A relative or absolute path, or a full URL of the endpoint. */
    String value();
}
