/*
 * A text field that offers each touch first to a CompoundDrawableTouchDelegate, along with the
 * current compound drawables and the view size. A listener set through setCompoundDrawableListener
 * can then react to taps on those drawables. Touches it does not consume go on to normal text
 * editing.
 */
package com.miroro.grocery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.textfield.TextInputEditText;

public class TextInputEditTextCompat
        extends TextInputEditText {

    private CompoundDrawableTouchDelegate mCompoundDrawableTouchDelegate =
            new CompoundDrawableTouchDelegate();

    public TextInputEditTextCompat(Context context) {
        super(context);
    }

    public TextInputEditTextCompat(Context context,
                                   AttributeSet attrs) {
        super(context, attrs);
    }

    public TextInputEditTextCompat(Context context,
                                   AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // if the drawable's click listener
        // consumes the event, don't propagate touches
        if (mCompoundDrawableTouchDelegate.onTouchEvent(getCompoundDrawables(),
                                                        event,
                                                        getWidth(),
                                                        getHeight())) {
            // Returning true skips the superclass handling, so the tap does not move the cursor.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setCompoundDrawableListener(CompoundDrawableTouchDelegate.OnDrawableClickListener listener) {
        mCompoundDrawableTouchDelegate.setCompoundDrawableListener(listener);
    }
}
