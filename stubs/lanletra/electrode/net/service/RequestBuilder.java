/*
 * Stand-in for the maker's HTTP library lanletra.electrode.net (not served by any registry):
 * builds one request of a Service (path, query, headers, body) and starts it with
 * get/post/put/delete.
 */
package lanletra.electrode.net.service;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lanletra.electrode.net.Request;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class RequestBuilder {

    private final Service mService;
    private final HttpUrl.Builder mUrl;
    private final List<Header> mHeaders = new ArrayList<>();

    RequestBuilder(Service service) {
        mService = service;
        mUrl = service.mBaseUrl.newBuilder();
    }

    public RequestBuilder appendPath(String path) {
        mUrl.addPathSegments(path.replaceAll("^/+", ""));
        return this;
    }

    public RequestBuilder query(String name, Object value) {
        if (value != null) {
            mUrl.addQueryParameter(name, value.toString());
        }
        return this;
    }

    public RequestBuilder query(Map<String, String> params) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            query(param.getKey(), param.getValue());
        }
        return this;
    }

    public RequestBuilder queryIfNotEmpty(String name, String value) {
        if (value != null && !value.isEmpty()) {
            query(name, value);
        }
        return this;
    }

    public RequestBuilder header(Header header) {
        mHeaders.add(header);
        return this;
    }

    public <T> Request<T> get(Class<T> clazz) {
        return send("GET", null, clazz, null);
    }

    public <F, T> Request<T> get(Class<F> clazz, Transformer<? super F, ? extends T> transformer) {
        return send("GET", null, clazz, transformer);
    }

    public <T> Request<T> post(Class<T> clazz) {
        return send("POST", body(null), clazz, null);
    }

    public <T> Request<T> post(Object body, Class<T> clazz) {
        return send("POST", body(body), clazz, null);
    }

    public <F, T> Request<T> post(Object body, Class<F> clazz, Transformer<? super F, ? extends T> transformer) {
        return send("POST", body(body), clazz, transformer);
    }

    public Request<Void> put() {
        return send("PUT", body(null), Void.class, null);
    }

    public <T> Request<T> put(Object body, Class<T> clazz) {
        return send("PUT", body(body), clazz, null);
    }

    public <F, T> Request<T> put(Object body, Class<F> clazz, Transformer<? super F, ? extends T> transformer) {
        return send("PUT", body(body), clazz, transformer);
    }

    public Request<Void> delete() {
        return send("DELETE", null, Void.class, null);
    }

    public <T> Request<T> delete(Object body, Class<T> clazz) {
        return send("DELETE", body(body), clazz, null);
    }

    private RequestBody body(Object body) {
        final MediaType type = MediaType.parse(mService.mConverter.getContentType());
        if (body == null) {
            return RequestBody.create(type, new byte[0]);
        }
        try {
            return RequestBody.create(type, mService.mConverter.toString(body));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private <F, T> Request<T> send(String method, RequestBody body, Class<F> clazz, Transformer<? super F, ? extends T> transformer) {
        final okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(mUrl.build()).method(method, body);
        for (Header header : mService.mHeaders) {
            request.addHeader(header.name(), header.value());
        }
        for (Header header : mHeaders) {
            request.addHeader(header.name(), header.value());
        }
        return new Request<>(mService.mClient.newCall(request.build()), mService.mConverter, clazz, transformer,
                mService.mLogLevel);
    }
}
