/*
 * Shows a short Android toast for a string resource or a piece of text and then reports the same
 * text to the app's analytics, so each toast shown through this class is also a tracked event.
 * Resource ids are resolved to strings first, so analytics receives the text that was displayed.
 */
package com.miroro.grocery.view;

import android.content.Context;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.dagger.component.MonolithInjectHelper;

/**
 * helper class to track toasts as analytics events
 */
public class Toast
{
    public static void showShort( final Context context, int resid )
    {
        show( context, resid, android.widget.Toast.LENGTH_SHORT );
    }

    public static void showShort( final Context context, CharSequence text )
    {
        show( context, text, android.widget.Toast.LENGTH_SHORT );
    }

    private static void show( Context context, CharSequence text, int duration )
    {
        android.widget.Toast.makeText( context, text, duration ).show();
        getAnalytics(context).trackToast(text.toString());

    }

    private static void show( Context context, int text, int duration )
    {
        show(context, context.getString(text), duration);
    }

    private static Analytics getAnalytics(Context context) {
        // The context argument is not used here; the analytics instance comes from the app-wide
        // injected component.
        return MonolithInjectHelper.provideMonolithComponent().provideAnalytics();
    }
}
