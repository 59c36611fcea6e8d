/*
 * Declares the guest-delivery screen's binding type: three view references, a bindable presenter,
 * and static factories that either inflate fragment_guest_delivery or bind an existing view. The
 * concrete subclass supplies setPresenter and the update logic. The factories cast the library's
 * result to this type.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.fulfillment.GuestDeliveryFragment;

public abstract class FragmentGuestDeliveryBinding extends ViewDataBinding {

    /**
     * The subclass passes in the views it found in the inflated layout; they are stored once and
     * never reassigned.
     */
    protected FragmentGuestDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button createAccountButton,
        android.widget.LinearLayout layoutFulfillmentGuest, android.widget.Button signInButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createAccountButton = createAccountButton;
        this.layoutFulfillmentGuest = layoutFulfillmentGuest;
        this.signInButton = signInButton;
    }
    public final android.widget.Button createAccountButton;
    public final android.widget.LinearLayout layoutFulfillmentGuest;
    public final android.widget.Button signInButton;
    @Bindable
    protected GuestDeliveryFragment.Presenter mPresenter;

    public abstract void setPresenter(@Nullable GuestDeliveryFragment.Presenter Presenter);
    @Nullable
    public GuestDeliveryFragment.Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentGuestDeliveryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The short overloads fill in DataBindingUtil's default component and forward to the
        // deprecated forms, which do the work.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGuestDeliveryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGuestDeliveryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ((FragmentGuestDeliveryBinding)androidx.databinding.ViewDataBinding.<FragmentGuestDeliveryBinding>inflateInternal(inflater, R.layout.fragment_guest_delivery, root, attachToRoot, bindingComponent));
    }
    @NonNull
    @Deprecated
    public static FragmentGuestDeliveryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return ((FragmentGuestDeliveryBinding)androidx.databinding.ViewDataBinding.<FragmentGuestDeliveryBinding>inflateInternal(inflater, R.layout.fragment_guest_delivery, null, false, bindingComponent));
    }
    @NonNull
    public static FragmentGuestDeliveryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentGuestDeliveryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_guest_delivery instead of inflating a new
        // one.
        return (FragmentGuestDeliveryBinding)bind(bindingComponent, view, R.layout.fragment_guest_delivery);
    }
}
