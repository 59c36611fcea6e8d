/*
 * Binding adapters for TextInputLayout. Focus changes of the inner edit text are reported with the
 * layout as the view, and an error string is shown as the error or, when null or empty, turns
 * error display off.
 */
package com.miroro.grocery.view.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputLayoutBindingAdapter {

    @BindingAdapter("onChildFocusChanged")
    public static void setOnChildFocusChanged(TextInputLayout til, final View.OnFocusChangeListener listener) {
        EditText inputView = til.getEditText();
        // If the layout has no inner edit text, the listener is not attached.
        if (inputView != null) {
            inputView.setOnFocusChangeListener((view, hasFocus) -> listener.onFocusChange(til, hasFocus));
        }
    }

    @BindingAdapter("android:error")
    public static void setError(TextInputLayout til, String error) {
        if (TextUtils.isEmpty(error)) {
            til.setErrorEnabled(false);
        } else {
            til.setError(error);
        }
    }
}
