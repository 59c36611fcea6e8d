/*
 * Stand-in for the maker's HTTP library lanletra.electrode.net (not served by any registry):
 * one HTTP call on OkHttp, started when it is built. Its Result is kept, so callbacks added
 * after it has come are still called, and getResult() waits for it.
 */
package lanletra.electrode.net;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import lanletra.electrode.net.service.Converter;
import lanletra.electrode.net.service.Log;
import lanletra.electrode.net.service.Transformer;
import okhttp3.Call;
import okhttp3.Response;
import okio.Buffer;

public class Request<T> {

    private static final String TAG = "electrode.net";

    private final Call mCall;
    private final CountDownLatch mDone = new CountDownLatch(1);
    private final List<Callback<T>> mCallbacks = new ArrayList<>();
    private Result<T> mResult;
    private boolean mCancelled;

    /** Made by RequestBuilder: enqueues the call at once. */
    public <F> Request(Call call, final Converter converter, final Class<F> clazz, final Transformer<? super F, ? extends T> transformer,
                       final Log.Level logLevel) {
        mCall = call;
        final long start = System.currentTimeMillis();
        if (logLevel != null) {
            android.util.Log.i(TAG, "--> " + call.request().method() + " " + getUrl());
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (logLevel != null) {
                    android.util.Log.i(TAG, "<-- failed " + getUrl() + ": " + e);
                }
                complete(new Result<>(0, null, errorOf(e), e, false, false));
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (logLevel != null) {
                    android.util.Log.i(TAG, "<-- " + response.code() + " " + getUrl()
                            + " (" + (System.currentTimeMillis() - start) + " ms)");
                }
                complete(parse(response, converter, clazz, transformer));
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <F, T> Result<T> parse(Response response, Converter converter, Class<F> clazz, Transformer<? super F, ? extends T> transformer) {
        final int code = response.code();
        final boolean successful = code >= 200 && code < 300;
        final boolean cached = response.cacheResponse() != null && response.networkResponse() == null;
        final boolean redirected = response.priorResponse() != null;
        T data = null;
        try {
            final byte[] body = response.body() == null ? new byte[0] : response.body().bytes();
            if (clazz != Void.class && code != 204 && body.length > 0) {
                F raw = converter.from(new Buffer().write(body), clazz);
                data = transformer != null ? transformer.transform(raw) : (T) raw;
            }
        } catch (OutOfMemoryError e) {
            return new Result<>(code, null, Result.Error.ERROR_OUT_OF_MEMORY, e, cached, redirected);
        } catch (IOException | RuntimeException e) {
            if (successful) {
                return new Result<>(code, null, Result.Error.ERROR_UNEXPECTED_RESPONSE, e, cached, redirected);
            }
        } finally {
            response.close();
        }
        return new Result<>(code, data, null, null, cached, redirected);
    }

    private static Result.Error errorOf(IOException e) {
        if (e instanceof UnknownHostException) {
            return Result.Error.ERROR_NOT_CONNECTED;
        }
        if (e instanceof InterruptedIOException) {
            return Result.Error.ERROR_TIMEOUT;
        }
        if (e instanceof ConnectException) {
            return Result.Error.ERROR_CONNECT_OTHER;
        }
        return Result.Error.ERROR_CONNECT_UNCLASSIFIED;
    }

    private void complete(Result<T> result) {
        final List<Callback<T>> callbacks;
        synchronized (this) {
            if (mCancelled || mResult != null) {
                return;
            }
            mResult = result;
            callbacks = new ArrayList<>(mCallbacks);
            mCallbacks.clear();
        }
        mDone.countDown();
        for (Callback<T> callback : callbacks) {
            callback.onResult(this, result);
        }
    }

    public Request<T> addCallback(Callback<T> callback) {
        final Result<T> result;
        synchronized (this) {
            if (!mCancelled && mResult == null) {
                mCallbacks.add(callback);
                return this;
            }
            result = mResult;
        }
        if (result != null) {
            callback.onResult(this, result);
        } else {
            callback.onCancelled(this);
        }
        return this;
    }

    public void cancel() {
        final List<Callback<T>> callbacks;
        synchronized (this) {
            if (mCancelled || mResult != null) {
                return;
            }
            mCancelled = true;
            callbacks = new ArrayList<>(mCallbacks);
            mCallbacks.clear();
        }
        mCall.cancel();
        mDone.countDown();
        for (Callback<T> callback : callbacks) {
            callback.onCancelled(this);
        }
    }

    public synchronized boolean isCancelled() {
        return mCancelled;
    }

    public String getUrl() {
        return mCall.request().url().toString();
    }

    /** Waits for the answer; null when the request was cancelled first. */
    public Result<T> getResult() throws InterruptedException {
        mDone.await();
        return mResult;
    }
}
