package com.miroro.grocery.util;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * A high level utility class for handling accessibility in code.
 *
 */
public final class AccessibilityUtil {

    /**
     * Delay in milliseconds that callers may pass to announceTextDelayed; nothing here applies it
     * on its own.
     */
    public static final int ANNOUNCE_TEXT_DELAY_MS = 500;

    /**
     * Throwing blocks instantiation, even through reflection; the class has only static members.
     */
    private AccessibilityUtil() {
        throw new AssertionError();
    }

    /**
     * Announces the text provided. Waits delayInMillis milliseconds before sending the event to the accessibility service.
     *
     * @param source is the source of the accessibility event, i.e. the view that caused it
     * @param text the text to be announced
     * @param delayInMillis the delay before the event is sent
     */
    public static void announceTextDelayed(final View source, String text, int delayInMillis) {
        // source must be non-null, since the manager is looked up through its context.
        final AccessibilityManager accessibilityManager = (AccessibilityManager) source.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);

        // With no manager or accessibility off, no event is built and nothing is posted.
        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            // The event and its text are fixed now, at call time; only the send waits for the
            // delay.
            final AccessibilityEvent event = getAccessibilityEvent(source, text);
            source.postDelayed(() -> accessibilityManager.sendAccessibilityEvent(event), delayInMillis);
        }
    }

    /**
     * Announces the text provided. Sends the accessibility event immediately.
     *
     * @param source is the source of the accessibility event, i.e. the view that caused it
     * @param text the text to be announced
     */
    public static void announceText(final View source, String text) {
        final AccessibilityManager accessibilityManager = (AccessibilityManager) source.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);

        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            accessibilityManager.sendAccessibilityEvent(getAccessibilityEvent(source, text));
        }
    }

    /**
     * One TYPE_ANNOUNCEMENT event carrying a single text entry, with the view as its source.
     */
    private static AccessibilityEvent getAccessibilityEvent(View source, String text) {
        final AccessibilityEvent event = AccessibilityEvent.obtain();
        event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.getText().add(text);
        event.setSource(source);
        return event;
    }

    public static boolean isAccessibilityEnabled(Context context) {
        // A null context reports false instead of throwing.
        if (context == null) {
            return false;
        }

        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return (am != null && am.isEnabled());
    }
}
