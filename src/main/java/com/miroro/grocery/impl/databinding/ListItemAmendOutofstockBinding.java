/*
 * Declares the views of the out-of-stock item row together with a bindable
 * UnavailableItemViewModel, and offers static ways to obtain a binding for
 * R.layout.list_item_amend_outofstock. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated variants that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. setModel is abstract: the concrete
 * binding stores the model and schedules the rebind that fills the views, while getModel returns
 * whatever was stored last.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.cart.UnavailableItemViewModel;

public abstract class ListItemAmendOutofstockBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    /**
     * Kept protected so the concrete binding can store it in setModel and read it when binding.
     */
    @Bindable
    protected UnavailableItemViewModel mModel;
    @NonNull
    public final TextView productTitle;
    @NonNull
    public final TextView variantDescription;

    /**
     * The int is passed on to ViewDataBinding as the number of observable slots.
     */
    protected ListItemAmendOutofstockBinding(Object obj, View view, int i, ImageView image, TextView productTitle, TextView variantDescription) {
        super(obj, view, i);
        this.image = image;
        this.productTitle = productTitle;
        this.variantDescription = variantDescription;
    }

    public UnavailableItemViewModel getModel() {
        return this.mModel;
    }

    public abstract void setModel(UnavailableItemViewModel unavailableItemViewModel);

    @NonNull
    public static ListItemAmendOutofstockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemAmendOutofstockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ListItemAmendOutofstockBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_amend_outofstock, viewGroup, z, obj);
    }

    @NonNull
    public static ListItemAmendOutofstockBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemAmendOutofstockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ListItemAmendOutofstockBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_amend_outofstock, null, false, obj);
    }

    /**
     * Binds an already inflated view of this layout with the default component.
     */
    public static ListItemAmendOutofstockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemAmendOutofstockBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ListItemAmendOutofstockBinding) ViewDataBinding.bind(obj, view, R.layout.list_item_amend_outofstock);
    }
}
