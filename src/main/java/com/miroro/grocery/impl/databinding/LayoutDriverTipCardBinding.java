/*
 * Declares the views and bindable variables of the driver tip card layout: the add-tip and no-tip
 * buttons, a title, a DriverTippingHomeSectionViewModel and a ModulesPresenter. Subclasses supply
 * the setters. The static inflate and bind factories go through ViewDataBinding with
 * layout_driver_tip_card to produce the concrete binding.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;

/**
 * Subclasses must implement setModel and setPresenter; the getters here just return the stored
 * fields.
 */
public abstract class LayoutDriverTipCardBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button addTip;
    @NonNull
    public final Button noTip;
    @NonNull
    public final TextView title;
    // variables
    @Bindable
    protected com.miroro.grocery.screen.start.module.DriverTippingHomeSectionViewModel mModel;
    @Bindable
    protected com.miroro.grocery.screen.start.ModulesPresenter mPresenter;
    /**
     * localFieldCount is passed on to ViewDataBinding, which uses it to size the observer slots
     * for the variables the subclass registers.
     */
    protected LayoutDriverTipCardBinding(Object bindingComponent, View root, int localFieldCount
        , Button addTip
        , Button noTip
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addTip = addTip;
        this.noTip = noTip;
        this.title = title;
    }
    public abstract void setModel(@Nullable com.miroro.grocery.screen.start.module.DriverTippingHomeSectionViewModel Model);
    public com.miroro.grocery.screen.start.module.DriverTippingHomeSectionViewModel getModel() {
        return mModel;
    }
    public abstract void setPresenter(@Nullable com.miroro.grocery.screen.start.ModulesPresenter Presenter);
    public com.miroro.grocery.screen.start.ModulesPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static LayoutDriverTipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDriverTipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutDriverTipCardBinding)ViewDataBinding.<LayoutDriverTipCardBinding>inflateInternal(inflater, R.layout.layout_driver_tip_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutDriverTipCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDriverTipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutDriverTipCardBinding)ViewDataBinding.<LayoutDriverTipCardBinding>inflateInternal(inflater, R.layout.layout_driver_tip_card, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from layout_driver_tip_card instead of inflating a
     * new one.
     */
    public static LayoutDriverTipCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDriverTipCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutDriverTipCardBinding)bind(bindingComponent, view, R.layout.layout_driver_tip_card);
    }
}
