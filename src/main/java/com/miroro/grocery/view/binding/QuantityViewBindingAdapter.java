/*
 * Lets layouts bind an onQuantityChanged attribute by handing the listener straight to the
 * QuantityView's change listener.
 */
package com.miroro.grocery.view.binding;

import androidx.databinding.BindingAdapter;

import com.miroro.grocery.view.QuantityView;

public class QuantityViewBindingAdapter {
    @BindingAdapter("onQuantityChanged")
    public static void setOnQuantityChangedListener(QuantityView quantityView, QuantityView.OnChangeListener listener) {
        quantityView.setOnChangedListener(listener);
    }
}
