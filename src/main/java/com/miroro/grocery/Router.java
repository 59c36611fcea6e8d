package com.miroro.grocery;

import android.content.Context;
import android.content.Intent;

import com.miroro.grocery.screen.start.MainActivity;

import lanletra.electrode.util.logging.ELog;

/**
 * Router contains methods for navigation
 */
public class Router {

    private static final Object TAG = Router.class.getSimpleName();

    /**
     * Show the main app screen
     * @param context
     * @param clearTop set to true to flag intent with clear task
     */
    public static void showMainActivity(Context context, boolean clearTop) {
        ELog.d(TAG, "showMainActivity() called with: context = [" + context + "], clearTop = [" + clearTop + "]");
        // NEW_TASK allows starting from a non-activity context. With clearTop, CLEAR_TASK also
        // empties the existing task so MainActivity becomes its root.
        Intent intent = new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }
}
