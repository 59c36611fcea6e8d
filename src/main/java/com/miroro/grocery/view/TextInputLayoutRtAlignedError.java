/*
 * A Material text input layout that, after each non-null error is set, finds the library's error
 * TextView, stretches it to full width and puts its text at the right edge.
 */
package com.miroro.grocery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;
import com.miroro.grocery.impl.R;

/**
 * TextInputLayout whose error text spans the full width and is aligned to the right.
 */
public class TextInputLayoutRtAlignedError extends TextInputLayout {

    public TextInputLayoutRtAlignedError(@NonNull Context context) {
        super(context);
    }

    public TextInputLayoutRtAlignedError(@NonNull Context context,
                                         AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputLayoutRtAlignedError(@NonNull Context context,
                                         AttributeSet attrs,
                                         int defStyleAttr) {
        super(context,
              attrs,
              defStyleAttr);
    }

    @Override
    public void setError(CharSequence errorText) {
        // A null error clears any shown error and skips the alignment below.
        if (errorText == null) { super.setError(null); return; }

        super.setError(errorText);

        // textinput_error is the id the Material library gives its error view. If it is not found,
        // the error keeps its default layout.
        final TextView errorView = findViewById(R.id.textinput_error);
        if (errorView == null) return;

        // The params are edited in place without setLayoutParams, so the new width applies when
        // the error view is next laid out.
        final ViewGroup.LayoutParams layoutParams = errorView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Gravity.RIGHT is absolute, so the text stays at the right edge in right-to-left layouts
        // too.
        errorView.setGravity(Gravity.RIGHT);
    }
}
