/*
 * When stealFocus is true, a touch makes the view focusable in touch mode, moves focus to it and
 * hides the keyboard; returning false leaves the touch to normal handling. When it is false, the
 * view's touch listener is removed, whoever set it.
 */
package com.miroro.grocery.view.binding;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.miroro.grocery.util.ViewUtil;

public class StealFocusBindingAdapter {
    @BindingAdapter("android:stealFocus")
    public static void stealFocus(View view, boolean stealing) {
        if (stealing) {
            view.setOnTouchListener((v, event) -> {
                view.setFocusableInTouchMode(true);
                view.requestFocus();

                ViewUtil.hideKeyboard(view);
                return false;
            });
        } else {
            view.setOnTouchListener(null);
        }
    }
}
