/*
 * Declares the three variables of the payment-methods dialog, a pay-at-pickup flag, an info string
 * and a list adapter, together with getters and factory methods. The setters are abstract, so
 * every write goes through the subclass, which stores the value in these protected fields and
 * schedules a rebind. The getters return the stored value. The inflate and bind overloads all end
 * in the base class's routines for dialog_payment_methods, and the short forms fill in the default
 * DataBindingComponent.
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
import com.miroro.grocery.screen.paymentmethods.PaymentMethodsAdapter;

/**
 * Binding for dialog_payment_methods: the accepted payment methods and a note about them.
 */
public abstract class DialogPaymentMethodsBinding extends ViewDataBinding {
  /**
   * Defaults to false, which the subclass's binding shows as a visible list.
   */
  @Bindable
  protected boolean mHasPayAtPickup;

  /**
   * Null until set, which leaves the info text without content.
   */
  @Bindable
  protected String mPaymentInfoText;

  /**
   * Null until set, which leaves the list with no adapter.
   */
  @Bindable
  protected PaymentMethodsAdapter mPaymentMethodAdapter;

  /**
   * No view fields are passed up because this binding exposes no views as fields.
   */
  protected DialogPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHasPayAtPickup(boolean hasPayAtPickup);

  public boolean getHasPayAtPickup() {
    return mHasPayAtPickup;
  }

  public abstract void setPaymentInfoText(@Nullable String paymentInfoText);

  @Nullable
  public String getPaymentInfoText() {
    return mPaymentInfoText;
  }

  public abstract void setPaymentMethodAdapter(@Nullable PaymentMethodsAdapter paymentMethodAdapter);

  @Nullable
  public PaymentMethodsAdapter getPaymentMethodAdapter() {
    return mPaymentMethodAdapter;
  }

  @NonNull
  public static DialogPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_payment_methods into root and attaches it only if attachToRoot is true.
    return ViewDataBinding.<DialogPaymentMethodsBinding>inflateInternal(inflater, R.layout.dialog_payment_methods, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentMethodsBinding>inflateInternal(inflater, R.layout.dialog_payment_methods, null, false, component);
  }

  public static DialogPaymentMethodsBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogPaymentMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this binding type.
    return (DialogPaymentMethodsBinding)bind(component, view, R.layout.dialog_payment_methods);
  }
}
