/*
 * Reports repeat clicks on a view within 500 ms. The first call marks the view, posts its removal
 * to the main thread and returns false. Later calls return true and do not extend the window.
 */
package com.miroro.grocery.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class SingleClickGuard {
	public static final int GUARD_TIME_MILLIS = 500;
	private static final Handler sHandler = new Handler(Looper.getMainLooper());
	private static final Set<View> sViews = new HashSet<>();

	public static boolean isGuarded(final View view) {
		boolean result;
		if (result = sViews.contains(view)) {
			return result;
		}
		sViews.add(view);
		sHandler.postDelayed(() -> sViews.remove(view), GUARD_TIME_MILLIS);
		return result;
	}
}
