/*
 * Remembers the last real listener handed to setOnCheckedChangeListener. To change state silently,
 * it swaps in a no-op listener around the superclass setChecked, then puts the remembered listener
 * back.
 */
package com.miroro.grocery.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Checkbox whose checked state can be changed without notifying its
 * <code>OnCheckedChangeListener</code>.
 */
public class Checkbox extends AppCompatCheckBox {

    private OnCheckedChangeListener mListener;
    private OnCheckedChangeListener mEmptyListener = (compoundButton, isChecked) -> {};

    public Checkbox(Context context) {
        super(context);
    }

    public Checkbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Checkbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener);
        // The no-op is not recorded, so the swap cannot overwrite the remembered listener. A null
        // listener is recorded and later restored as null.
        if (listener != mEmptyListener) {
            mListener = listener;
        }
    }

    public void setChecked(boolean checked, boolean notify) {
        // With notify false the silent path is taken; otherwise the ordinary setChecked fires the
        // listener as usual.
        if (!notify) {
            setCheckedNoNotify(checked);
        } else {
            setChecked(checked);
        }
    }

    public void setCheckedNoNotify(boolean checked) {
        // The order matters: the no-op must be installed before super.setChecked runs, and the
        // saved listener restored only after it returns.
        setOnCheckedChangeListener(mEmptyListener);
        super.setChecked(checked);
        setOnCheckedChangeListener(mListener);
    }

}
