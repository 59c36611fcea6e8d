/*
 * Declares the views and the bindable model of the delivery_address_list_item layout, plus the
 * static factories that produce bindings for it. Each inflate or bind overload passes that layout
 * id to inflateInternal or bind and casts the result, and overloads without a component argument
 * fill in DataBindingUtil's default component. setModel is abstract, so storing mModel and
 * scheduling a rebind are left to the subclass, and getModel returns null until then.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.fulfillment.DeliveryAddressListItemViewModel;

/** Generated databinding base class associated with DeliveryAddressListItemViewModel */
public abstract class DeliveryAddressListItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView addressAddress;
    @NonNull
    public final android.widget.TextView loadingText;
    @NonNull
    public final android.widget.TextView notAvailableImage;
    @NonNull
    public final android.widget.RadioButton radioButton;
    @Bindable
    protected DeliveryAddressListItemViewModel mModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The view
     * arguments are stored as given, so the subclass must pass them in this order.
     */
    protected DeliveryAddressListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addressAddress
        , android.widget.TextView loadingText
        , android.widget.TextView notAvailableImage
        , android.widget.RadioButton radioButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressAddress = addressAddress;
        this.loadingText = loadingText;
        this.notAvailableImage = notAvailableImage;
        this.radioButton = radioButton;
    }

    public abstract void setModel(@Nullable DeliveryAddressListItemViewModel Model);

    @Nullable
    public DeliveryAddressListItemViewModel getModel() {
        return mModel;
    }

    public static DeliveryAddressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryAddressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing the parent lets LayoutInflater resolve the row's layout params against it. With
        // attachToRoot true the row is also added to that parent.
        return (DeliveryAddressListItemBinding)inflateInternal(inflater, R.layout.delivery_address_list_item, root, attachToRoot, bindingComponent);
    }

    public static DeliveryAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryAddressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the row is created detached and the layout params
        // on its XML root are ignored.
        return (DeliveryAddressListItemBinding)inflateInternal(inflater, R.layout.delivery_address_list_item, null, false, bindingComponent);
    }

    public static DeliveryAddressListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryAddressListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated delivery_address_list_item, since the result is
        // cast to this type.
        return (DeliveryAddressListItemBinding)bind(bindingComponent, view, R.layout.delivery_address_list_item);
        }
    }
