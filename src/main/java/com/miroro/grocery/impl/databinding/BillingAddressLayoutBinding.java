/*
 * Binding contract for the billing address card: it holds three child views from the
 * billing_address_layout hierarchy and four bindable inputs (phone number, loading flag, address
 * and presenter). Callers get an instance from one of the static inflate or bind factories, then
 * call the abstract setters, which a subclass implements to store the value and schedule a view
 * update; the getters only read back the stored fields.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.view.card.CardFooter;
import com.miroro.grocery.view.card.CardFooterPresenter;

public abstract class BillingAddressLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView billingAddress;

    @NonNull
    public final CardFooter changeAddress;

    @NonNull
    public final TextView creditCardBillingAddressPhoneNumber;

    @Bindable
    protected String mPhoneNumber;

    @Bindable
    protected boolean mLoadingAddress;

    @Bindable
    protected Address mAddress;

    @Bindable
    protected CardFooterPresenter mPresenter;

    /**
     * The subclass finds these views in the inflated hierarchy and passes them already cast;
     * _localFieldCount goes to the base class unchanged.
     */
    protected BillingAddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView billingAddress, CardFooter changeAddress, TextView creditCardBillingAddressPhoneNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billingAddress = billingAddress;
        this.changeAddress = changeAddress;
        this.creditCardBillingAddressPhoneNumber = creditCardBillingAddressPhoneNumber;
    }

    public abstract void setPhoneNumber(@Nullable String phoneNumber);

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public abstract void setLoadingAddress(boolean loadingAddress);

    public boolean getLoadingAddress() {
        return mLoadingAddress;
    }

    public abstract void setAddress(@Nullable Address address);

    @Nullable
    public Address getAddress() {
        return mAddress;
    }

    public abstract void setPresenter(@Nullable CardFooterPresenter presenter);

    @Nullable
    public CardFooterPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static BillingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so a component registered there is applied to
        // this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates billing_address_layout; when attachToRoot is false, a non-null root only
        // supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.<BillingAddressLayoutBinding>inflateInternal(inflater, R.layout.billing_address_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BillingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillingAddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<BillingAddressLayoutBinding>inflateInternal(inflater, R.layout.billing_address_layout, null, false, component);
    }

    @NonNull
    public static BillingAddressLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillingAddressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a billing_address_layout hierarchy; the binding returned
        // for that layout is cast to this type.
        return (BillingAddressLayoutBinding)bind(component, view, R.layout.billing_address_layout);
    }
}
