/*
 * Keeps a progress dialog on screen for at least a minimum time, 500 ms unless changed. show()
 * records the start time. dismiss() closes the dialog or posts itself again for the remaining
 * time, while dismissImmediate() closes it at once. A lifecycle observer can dismiss it on pause.
 * Factory builds, styles and shows instances, skipping show for a finishing activity.
 */
package com.miroro.grocery.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.miroro.grocery.impl.R;

public class TimedProgressDialog extends ProgressDialog {

    private static final long DEFAULT_MINIMUM_DURATION = 500;

    private long mMinDuration;
    private long mStarted;

    /**
     * Made without a looper argument, so it posts to the looper of the thread that built the
     * dialog.
     */
    private Handler mHandler = new Handler();

    public TimedProgressDialog(Context context) {
        super(context);
        init();
    }

    public TimedProgressDialog(Context context,
                               int theme) {
        super(context, theme);
        init();
    }

    /**
     * Returns the observer even for a null owner, without registering it. Callers keep it for
     * unsubscribeToLifecycleEvents. The pause dismissal still honours the minimum duration.
     */
    public LifecycleEventObserver subscribeToLifecycleEvents (@Nullable LifecycleOwner lifecycleOwner) {
        LifecycleEventObserver lifecycleEventObserver = (source, event) -> {
            if (event == Lifecycle.Event.ON_PAUSE && this.isShowing()) {
                this.dismiss();
            }
        };
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(lifecycleEventObserver);
        }
        return lifecycleEventObserver;
    }

    public void unsubscribeToLifecycleEvents (@Nullable LifecycleOwner lifecycleOwner,
                                              @NonNull LifecycleEventObserver lifecycleEventObserver) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleEventObserver);
        }
    }

    private void init() {
        mMinDuration = DEFAULT_MINIMUM_DURATION;
    }

    @Override
    public void show() {
        super.show();
        // Before any show, mStarted is 0, so elapsed equals the whole uptime and dismiss closes at
        // once.
        mStarted = SystemClock.elapsedRealtime();
    }

    @Override
    public void dismiss() {
        dismiss(false);
    }

    public void dismissImmediate() {
        dismiss(true);
    }

    private void dismiss(boolean immediate) {
        if (immediate) {
            super.dismiss();
            return;
        }
        // Example: with a 500 ms minimum, dismissing 200 ms after show gives a delay of 300. The
        // posted runnable calls dismiss() again, finds a zero delay and closes. A late call gives
        // a negative delay, which is clamped to 0.
        long elapsed = SystemClock.elapsedRealtime() - mStarted;
        long delay = mMinDuration - elapsed;
        delay = Math.max(delay, 0);
        if (delay == 0) {
            super.dismiss();
        } else {
            //create a dismiss runnable that dismisses the dialog
            Runnable dismissRunnable = this::dismiss;

            mHandler.postDelayed(dismissRunnable, delay);
        }
    }

    public void setMinDuration(long minDuration) {
        this.mMinDuration = minDuration;
    }

    public long getMinDuration() {
        return mMinDuration;
    }

    public static class Factory {
        public static TimedProgressDialog show(Context appContext) {
            TimedProgressDialog progress = show(appContext, null, null, true, false, null);
            // The dialog has no title or message, is indeterminate and is not cancelable. The
            // window background is made transparent and the content is replaced by a bare
            // ProgressBar, so only a spinner shows.
            progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progress.setContentView(new ProgressBar(appContext));
            return progress;
        }

        public static TimedProgressDialog show(Context appContext, int messageResId) {
            return show(appContext, null, appContext.getString(messageResId), true, false, null);
        }

        public static TimedProgressDialog show(Context context,
                                               CharSequence title, CharSequence message,
                                               boolean indeterminate,
                                               boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
            TimedProgressDialog dialog;
            // From Lollipop on, the AlertDialogTheme style is used; older versions get the default
            // theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog = new TimedProgressDialog(context, R.style.AlertDialogTheme);
            } else {
                dialog = new TimedProgressDialog(context);
            }
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setIndeterminate(indeterminate);
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(cancelListener);

            // A finishing activity gets back a dialog that is fully configured but never shown.
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    dialog.show();
                }
            } else {
                dialog.show();
            }
            return dialog;
        }

    }
}
