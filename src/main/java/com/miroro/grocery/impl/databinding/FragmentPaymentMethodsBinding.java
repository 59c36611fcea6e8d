/*
 * Declares the typed binding for the payment methods layout: it exposes twelve of the layout's
 * views as public final fields and holds one payment-model variable whose setter the implementing
 * class supplies. The protected constructor receives the views from that class and stores them
 * unchanged. The static inflate and bind overloads all reach ViewDataBinding with this layout's
 * resource id, using DataBindingUtil's default component when none is passed.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.payment.PaymentMethodsViewModel;

/**
 * Binding for fragment_payment_methods: the saved cards list and the EBT card row.
 */
public abstract class FragmentPaymentMethodsBinding extends ViewDataBinding {
  /**
   * Each public view handle is set once in the constructor and can be used directly instead of a
   * findViewById lookup.
   */
  @NonNull
  public final TextView aboutPayments;

  @NonNull
  public final ImageButton addCreditCard;

  @NonNull
  public final ImageButton addEbt;

  @NonNull
  public final LinearLayout ebtSwitchLayout;

  @NonNull
  public final View focusStealer;

  @NonNull
  public final Button fragmentPaymentMethodsBalance;

  @NonNull
  public final TextView paymentLastFour;

  @NonNull
  public final RecyclerView paymentList;

  @NonNull
  public final LinearLayout paymentView;

  @NonNull
  public final FrameLayout pinpadHolder;

  @NonNull
  public final Button removeEbt;

  @NonNull
  public final TextView title;

  /**
   * Last value given to setPaymentModel; getPaymentModel returns it.
   */
  @Bindable
  protected PaymentMethodsViewModel mPaymentModel;

  /**
   * Parameters follow the field order, and the implementing class must pass views in exactly this
   * order, since types alone don't tell the three TextViews, two ImageButtons, two Buttons or two
   * LinearLayouts apart.
   */
  protected FragmentPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutPayments,
      ImageButton addCreditCard,
      ImageButton addEbt,
      LinearLayout ebtSwitchLayout,
      View focusStealer,
      Button fragmentPaymentMethodsBalance,
      TextView paymentLastFour,
      RecyclerView paymentList,
      LinearLayout paymentView,
      FrameLayout pinpadHolder,
      Button removeEbt,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutPayments = aboutPayments;
    this.addCreditCard = addCreditCard;
    this.addEbt = addEbt;
    this.ebtSwitchLayout = ebtSwitchLayout;
    this.focusStealer = focusStealer;
    this.fragmentPaymentMethodsBalance = fragmentPaymentMethodsBalance;
    this.paymentLastFour = paymentLastFour;
    this.paymentList = paymentList;
    this.paymentView = paymentView;
    this.pinpadHolder = pinpadHolder;
    this.removeEbt = removeEbt;
    this.title = title;
  }

  /**
   * Abstract: the implementing class decides what a model change updates.
   */
  public abstract void setPaymentModel(@Nullable PaymentMethodsViewModel paymentModel);

  @Nullable
  public PaymentMethodsViewModel getPaymentModel() {
    return mPaymentModel;
  }

  /**
   * Convenience form using the default binding component.
   */
  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_payment_methods and returns its binding; attachToRoot decides whether the
    // view is added to root.
    return ViewDataBinding.<FragmentPaymentMethodsBinding>inflateInternal(inflater, R.layout.fragment_payment_methods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<FragmentPaymentMethodsBinding>inflateInternal(inflater, R.layout.fragment_payment_methods, null, false, component);
  }

  public static FragmentPaymentMethodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPaymentMethodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and narrows the result to this type.
    return (FragmentPaymentMethodsBinding)bind(component, view, R.layout.fragment_payment_methods);
  }
}
