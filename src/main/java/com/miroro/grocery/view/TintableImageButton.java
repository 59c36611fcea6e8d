/*
 * An image button that reads a color list from the tintCompat attribute and applies the color for
 * its current drawable state as a color filter. A stateful list makes the tint follow state
 * changes.
 */
package com.miroro.grocery.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.miroro.grocery.impl.R;

/**
 * Adds tinting functionality to our ImageButton.
 */
public class TintableImageButton
        extends AppCompatImageButton {

    private ColorStateList mTint;

    public TintableImageButton(Context context) {
        super(context);
        init(context, null, 0);
    }

    public TintableImageButton(Context context,
                               AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TintableImageButton(Context context,
                               AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context,
                      AttributeSet attrs,
                      int defStyleAttr) {
        TypedArray a =
                context.obtainStyledAttributes(attrs,
                                               R.styleable.TintableImageView,
                                               defStyleAttr,
                                               0);

        // Null when the attribute is absent; the button is then never tinted.
        mTint = a.getColorStateList(R.styleable.TintableImageView_tintCompat);
        a.recycle();

        if (mTint != null) {
            updateTintColor();
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        // The tint is reapplied from this state callback only for stateful lists.
        if (mTint != null && mTint.isStateful()) {
            updateTintColor();
        }
    }

    private void updateTintColor() {
        // Example: with a list giving one color for pressed and another by default, pressing
        // switches the filter. 0 is used when no entry matches. setColorFilter(int) uses SRC_ATOP
        // mode, recoloring the image's opaque pixels.
        final int color = mTint.getColorForState(getDrawableState(), 0);
        setColorFilter(color);
    }
}
