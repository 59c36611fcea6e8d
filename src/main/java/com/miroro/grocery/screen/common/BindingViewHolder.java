/*
 * RecyclerView holder that keeps the data-binding object for its row. One constructor binds an
 * inflated view through DataBindingUtil; the other takes an existing binding and uses its root as
 * the item view.
 */
package com.miroro.grocery.screen.common;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final T mViewDataBinding;

    public BindingViewHolder(View view) {
        super(view);
        mViewDataBinding = DataBindingUtil.bind(view);
    }

    public BindingViewHolder(T viewDataBinding) {
        super(viewDataBinding.getRoot());
        mViewDataBinding = viewDataBinding;
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }
}
