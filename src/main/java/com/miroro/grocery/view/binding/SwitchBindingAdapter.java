/*
 * Inverse binding hook for a Switch: every checked change calls the data binding listener, so the
 * bound toggle value is read back.
 */
package com.miroro.grocery.view.binding;

import android.widget.Switch;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingListener;

public class SwitchBindingAdapter {
    @BindingAdapter("toggleAttrChanged")
    public static void setCheckedAttrChanged(Switch view, final InverseBindingListener listener) {
        view.setOnCheckedChangeListener((buttonView, isChecked) -> listener.onChange());
    }
}
