/*
 * Adapts an OkHttp client to the HttpSender interface. post sends the payload as a POST body
 * tagged with the given content type and runs the call synchronously on the calling thread. It
 * wraps the status code and the body text in a Response, using an empty string when there is no
 * body.
 */
package com.miroro.grocery.analytics;

import com.lanletra.anivia.HttpSender;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import lanletra.electrode.util.logging.ELog;

class OkHttpSender implements HttpSender {

    private final OkHttpClient mOkHttpClient;

    OkHttpSender(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
    }

    @Override
    public Response post(String url, String contentType, String payload) {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse(contentType), payload))
                .build();

        // Stays null when the call throws an IOException, so callers receive null instead of an
        // exception for a failed send.
        Response response = null;
        try {
            okhttp3.Response httpResponse = mOkHttpClient.newCall(request).execute();
            response = new Response(httpResponse.code(), httpResponse.body() == null ? "" : httpResponse.body().string());
            httpResponse.close();
        } catch (IOException e) {
            ELog.w(this, "post: failed", e);
        }

        return response;
    }
}
