/*
 * Reads and writes the text of Material text fields, turning a missing EditText or null text into
 * an empty string, and shows field errors so that screen readers announce them too.
 */
package com.miroro.grocery.screen.account;

import android.widget.EditText;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Utility methods for common operations on {@link TextInputLayout
 * TextInputLayouts}.
 */
public class TextLayoutUtils {

    public static String getText(TextInputLayout layout) {
        // Returns an empty string when the layout has no EditText or its text is null; the layout
        // itself is dereferenced without a check.
        return layout.getEditText() == null || layout.getEditText().getText() == null
                ?
                "" :
                layout.getEditText().getText().toString();
    }

    public static void setText(TextInputLayout layout, String text) {
        EditText edit = layout.getEditText();
        if (edit != null) {
            edit.setText(text);
        }
    }

    public static String getText(TextInputEditText text) {
        return text == null || text.getText() == null ? "" : text.getText().toString();
    }

    public static void setErrorForAccessibility(TextInputLayout inputLayout, String error) {
        EditText edit = inputLayout.getEditText();
        if (edit != null) {
            // Accessibility focus moves to the field before the error is announced; setError below
            // runs even when there is no EditText, so the visible error still appears.
            edit.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS,
                                            null);
            edit.announceForAccessibility(error);
        }
        inputLayout.setError(error);
    }
}
