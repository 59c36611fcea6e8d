/*
 * Stand-in for the maker's HTTP library lanletra.electrode.net (not served by any registry):
 * the outcome of a Request. An HTTP error status leaves error null; error tells why no usable
 * answer came (no connection, timeout, unreadable body...).
 */
package lanletra.electrode.net;

public class Result<T> {

    public enum Error {
        ERROR_NOT_CONNECTED,
        ERROR_CONNECT_UNCLASSIFIED,
        ERROR_CONNECT_OTHER,
        ERROR_TIMEOUT,
        ERROR_OUT_OF_MEMORY,
        ERROR_UNEXPECTED_RESPONSE,
        ERROR_UNKNOWN;

        public boolean connectionError() {
            return this == ERROR_NOT_CONNECTED || this == ERROR_CONNECT_UNCLASSIFIED
                    || this == ERROR_CONNECT_OTHER || this == ERROR_TIMEOUT;
        }
    }

    private final int mStatusCode;
    private final T mData;
    private final Error mError;
    private final Throwable mException;
    private final boolean mCachedResponse;
    private final boolean mRedirected;

    Result(int statusCode, T data, Error error, Throwable exception, boolean cachedResponse, boolean redirected) {
        mStatusCode = statusCode;
        mData = data;
        mError = error;
        mException = exception;
        mCachedResponse = cachedResponse;
        mRedirected = redirected;
    }

    public boolean successful() {
        return mError == null && mStatusCode >= 200 && mStatusCode < 300;
    }

    public boolean hasData() {
        return mData != null;
    }

    public T getData() {
        return mData;
    }

    public boolean hasError() {
        return mError != null;
    }

    public Error getError() {
        return mError;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public boolean isCachedResponse() {
        return mCachedResponse;
    }

    public boolean wasRedirected() {
        return mRedirected;
    }

    public Throwable getException() {
        return mException;
    }
}
