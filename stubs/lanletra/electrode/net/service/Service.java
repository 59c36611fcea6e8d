/*
 * Stand-in for the maker's HTTP library lanletra.electrode.net (not served by any registry):
 * a REST service at scheme://host/path, whose requests go through the given OkHttp client,
 * converter and headers.
 */
package lanletra.electrode.net.service;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class Service {

    final HttpUrl mBaseUrl;
    final OkHttpClient mClient;
    final Converter mConverter;
    final List<Header> mHeaders;
    final Log.Level mLogLevel;

    Service(Builder builder) {
        String path = builder.mPath.replaceAll("/+", "/").replaceAll("^/|/$", "");
        mBaseUrl = HttpUrl.get((builder.mSecure ? "https" : "http") + "://" + builder.mHost + "/" + path);
        mClient = builder.mClient != null ? builder.mClient : new OkHttpClient();
        mConverter = builder.mConverter;
        mHeaders = new ArrayList<>(builder.mHeaders);
        mLogLevel = builder.mLogLevel;
    }

    public RequestBuilder newRequest() {
        return new RequestBuilder(this);
    }

    public static class Builder {

        private boolean mSecure = true;
        private String mHost;
        private String mPath = "";
        private OkHttpClient mClient;
        private Converter mConverter;
        private final List<Header> mHeaders = new ArrayList<>();
        private Log.Level mLogLevel;

        public Builder secure(boolean secure) {
            mSecure = secure;
            return this;
        }

        public Builder host(String host) {
            mHost = host;
            return this;
        }

        public Builder path(String path) {
            mPath = path == null ? "" : path;
            return this;
        }

        public Builder okHttpClient(OkHttpClient client) {
            mClient = client;
            return this;
        }

        public Builder converter(Converter converter) {
            mConverter = converter;
            return this;
        }

        public Builder header(Header header) {
            mHeaders.add(header);
            return this;
        }

        public Builder logLevel(Log.Level logLevel) {
            mLogLevel = logLevel;
            return this;
        }

        public Service build() {
            return new Service(this);
        }
    }
}
