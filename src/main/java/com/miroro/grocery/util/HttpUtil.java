package com.miroro.grocery.util;

/**
 * Classifies HTTP status codes.
 */
public class HttpUtil {

    /**
     * True for the 4xx range.
     */
    public static boolean isClientError(int statusCode) {
        return statusCode >= 400 && statusCode < 500;
    }
}
