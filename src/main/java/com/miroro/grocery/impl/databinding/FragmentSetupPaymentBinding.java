/*
 * Declares the binding for the setup-payment form. It holds the name, card number, expiration and
 * CVV input views, a CVV info button, a root layout and an included billing-address binding. It
 * also holds three bindable variables (view model, payment, presenter) whose setters the subclass
 * implements and whose getters return the stored fields. Static inflate and bind overloads resolve
 * to R.layout.fragment_setup_payment with either the default or a given component.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.CustomerPayment;
import com.miroro.grocery.screen.payment.SetupPaymentFragment;
import com.miroro.grocery.screen.payment.SetupPaymentViewModel;
import com.miroro.grocery.view.PaymentCardNumberView;
import com.miroro.grocery.view.TextInputEditTextCompat;

public abstract class FragmentSetupPaymentBinding extends ViewDataBinding {
  @NonNull
  public final BillingAddressLayoutBinding billingAddress;

  @NonNull
  public final TextInputLayout cardExpiration;

  @NonNull
  public final PaymentCardNumberView cardNumber;

  @NonNull
  public final TextInputLayout cvv;

  @NonNull
  public final ImageButton cvvInfo;

  @NonNull
  public final TextInputLayout firstName;

  @NonNull
  public final TextInputLayout lastName;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextInputEditText tiCardExpiration;

  @NonNull
  public final TextInputEditTextCompat tiCvv;

  @NonNull
  public final TextInputEditText tiFirstName;

  @NonNull
  public final TextInputEditText tiLastName;

  /**
   * Protected so the subclass setters can write them. The getters below return these fields
   * directly.
   */
  @Bindable
  protected SetupPaymentViewModel mModel;

  @Bindable
  protected CustomerPayment mPayment;

  @Bindable
  protected SetupPaymentFragment.Presenter mPresenter;

  protected FragmentSetupPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BillingAddressLayoutBinding billingAddress, TextInputLayout cardExpiration,
      PaymentCardNumberView cardNumber, TextInputLayout cvv, ImageButton cvvInfo,
      TextInputLayout firstName, TextInputLayout lastName, LinearLayout layoutRoot,
      TextInputEditText tiCardExpiration, TextInputEditTextCompat tiCvv,
      TextInputEditText tiFirstName, TextInputEditText tiLastName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingAddress = billingAddress;
    // Registers the billing-address binding as contained in this one, so its rebinds are routed
    // through this binding.
    setContainedBinding(this.billingAddress);
    this.cardExpiration = cardExpiration;
    this.cardNumber = cardNumber;
    this.cvv = cvv;
    this.cvvInfo = cvvInfo;
    this.firstName = firstName;
    this.lastName = lastName;
    this.layoutRoot = layoutRoot;
    this.tiCardExpiration = tiCardExpiration;
    this.tiCvv = tiCvv;
    this.tiFirstName = tiFirstName;
    this.tiLastName = tiLastName;
  }

  /**
   * Implemented by the concrete subclass. getModel only reads mModel and starts no binding.
   */
  public abstract void setModel(@Nullable SetupPaymentViewModel model);

  @Nullable
  public SetupPaymentViewModel getModel() {
    return mModel;
  }

  /**
   * Implemented by the concrete subclass. getPayment returns mPayment as last stored.
   */
  public abstract void setPayment(@Nullable CustomerPayment payment);

  @Nullable
  public CustomerPayment getPayment() {
    return mPayment;
  }

  /**
   * Implemented by the concrete subclass. getPresenter returns mPresenter as last stored.
   */
  public abstract void setPresenter(@Nullable SetupPaymentFragment.Presenter presenter);

  @Nullable
  public SetupPaymentFragment.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSetupPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the default component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params. With attachToRoot true, the inflated form is also added to
    // root.
    return ViewDataBinding.<FragmentSetupPaymentBinding>inflateInternal(inflater, R.layout.fragment_setup_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetupPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the form comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentSetupPaymentBinding>inflateInternal(inflater, R.layout.fragment_setup_payment, null, false, component);
  }

  public static FragmentSetupPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, using the layout id to choose the binding class.
    return (FragmentSetupPaymentBinding)bind(component, view, R.layout.fragment_setup_payment);
  }
}
