/*
 * Holds typed references to the amend-items screen's footer, list, minimum-order text, save button
 * and subtotal text, plus one bindable viewdata variable. Callers get an instance from the static
 * inflate or bind factories, and all of them resolve to the fragment_amend_items layout. The
 * concrete subclass supplies setViewdata and performs the actual view updates.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.orderhistory.AmendItemsFragment;

public abstract class FragmentAmendItemsBinding extends ViewDataBinding {
    /**
     * Holds the last viewdata passed to setViewdata. It is null until one is set, and getViewdata
     * returns it unchanged.
     */
    @Bindable
    protected AmendItemsFragment.AmendItemsViewData mViewdata;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView minimumOrderAmount;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final TextView subtotalValue;
    /**
     * The subclass passes in views it has already located in the inflated tree. The local field
     * count goes straight to ViewDataBinding and counts observed fields, not views.
     */
    protected FragmentAmendItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout footer, RecyclerView listView, TextView minimumOrderAmount,
        Button saveButton, TextView subtotalValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footer = footer;
        this.listView = listView;
        this.minimumOrderAmount = minimumOrderAmount;
        this.saveButton = saveButton;
        this.subtotalValue = subtotalValue;
    }
    /**
     * Implementations store the value and schedule a rebind. Null is accepted.
     */
    public abstract void setViewdata(@Nullable AmendItemsFragment.AmendItemsViewData viewdata);
    @Nullable
    public AmendItemsFragment.AmendItemsViewData getViewdata() {
        return mViewdata;
    }
    /**
     * Uses the default binding component. With attachToRoot true the inflated tree is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentAmendItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component, and inflateInternal both inflates fragment_amend_items
     * and creates the binding.
     */
    @NonNull
    @Deprecated
    public static FragmentAmendItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAmendItemsBinding>inflateInternal(inflater, R.layout.fragment_amend_items, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the returned root view is detached and has no parent layout
     * parameters.
     */
    @NonNull
    public static FragmentAmendItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAmendItemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAmendItemsBinding>inflateInternal(inflater, R.layout.fragment_amend_items, null, false, bindingComponent);
    }
    /**
     * Expects a view that was already inflated from fragment_amend_items, because the result is
     * cast to this type.
     */
    @NonNull
    public static FragmentAmendItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAmendItemsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentAmendItemsBinding)bind(bindingComponent, view, R.layout.fragment_amend_items);
    }
}
