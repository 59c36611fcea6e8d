/*
 * Stand-in for the maker's HTTP library lanletra.electrode.net (not served by any registry):
 * a Callback that also hands the result to the looper of the thread that made it (the main
 * thread when that thread has none, or the given context's main looper).
 */
package lanletra.electrode.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class CallbackSameThread<T> implements Callback<T> {

    private final Handler mHandler;

    public CallbackSameThread() {
        this(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }

    public CallbackSameThread(Context context) {
        this(context.getMainLooper());
    }

    private CallbackSameThread(Looper looper) {
        mHandler = new Handler(looper);
    }

    @Override
    public void onResult(final Request<T> request, final Result<T> result) {
        mHandler.post(() -> onResultSameThread(request, result));
    }

    @Override
    public void onCancelled(final Request<T> request) {
        mHandler.post(() -> onCancelledSameThread(request));
    }

    public void onResultSameThread(Request<T> request, Result<T> result) {
    }

    public void onCancelledSameThread(Request<T> request) {
    }
}
