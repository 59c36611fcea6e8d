/*
 * Stand-in for the maker's HTTP library lanletra.electrode.net (not served by any registry):
 * turns request bodies into text and response bodies into objects (the app hands in its
 * JacksonConverter).
 */
package lanletra.electrode.net.service;

import java.io.IOException;

import okio.BufferedSource;

public interface Converter {

    <T> T from(BufferedSource source, Class<T> clazz) throws IOException;

    <T> String toString(T object) throws IOException;

    String getContentType();
}
