// Stand-in for the maker's Anivia analytics library (not served): how AniviaTracker posts a batch.
package com.lanletra.anivia;

public interface HttpSender {

    /** Returns null when the request could not be made. */
    Response post(String url, String contentType, String payload);

    class Response {
        public final int code;
        public final String body;

        public Response(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }
}
