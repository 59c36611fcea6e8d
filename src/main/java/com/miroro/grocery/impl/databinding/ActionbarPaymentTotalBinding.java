/*
 * Abstract binding for the actionbar_payment_total layout. It exposes three views and two bindable
 * variables: a TotalMenuBindingModel and a PaymentSelectionPresenter. How these reach the views is
 * left to a concrete subclass that implements both setters. Every static inflate and bind overload
 * passes the actionbar_payment_total layout id to ViewDataBinding, and the overloads without a
 * component use DataBindingUtil's default.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.payment.PaymentSelectionPresenter;
import com.miroro.grocery.screen.payment.TotalMenuBindingModel;

/**
 * Binding for actionbar_payment_total: the order total and its toggle in the payment screen's action bar.
 */
public abstract class ActionbarPaymentTotalBinding extends ViewDataBinding {
  /**
   * The text view for the count; the subclass passes it in once through the constructor.
   */
  @NonNull
  public final TextView actionbarCartCount;

  /**
   * The container of the total; it is a field, so callers can reach it without a lookup.
   */
  @NonNull
  public final LinearLayout actionbarPaymentTotal;

  /**
   * The image used as the toggle. It is exposed here, and how it reacts is decided by the subclass
   * bindings.
   */
  @NonNull
  public final ImageView toggle;

  /**
   * The data shown in the total view. Only the subclass setter writes it.
   */
  @Bindable
  protected TotalMenuBindingModel mModel;

  /**
   * The presenter given to the layout. Only the subclass setter writes it.
   */
  @Bindable
  protected PaymentSelectionPresenter mPresenter;

  /**
   * The three views arrive already located by the subclass and are kept for the binding's
   * lifetime.
   */
  protected ActionbarPaymentTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionbarCartCount,
      LinearLayout actionbarPaymentTotal,
      ImageView toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarCartCount = actionbarCartCount;
    this.actionbarPaymentTotal = actionbarPaymentTotal;
    this.toggle = toggle;
  }

  /**
   * Implementations store the model and request a rebind, so the views change on the next binding
   * pass.
   */
  public abstract void setModel(@Nullable TotalMenuBindingModel model);

  @Nullable
  public TotalMenuBindingModel getModel() {
    return mModel;
  }

  /**
   * Same contract as setModel, for the presenter variable.
   */
  public abstract void setPresenter(@Nullable PaymentSelectionPresenter presenter);

  @Nullable
  public PaymentSelectionPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActionbarPaymentTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActionbarPaymentTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActionbarPaymentTotalBinding>inflateInternal(inflater, R.layout.actionbar_payment_total, root, attachToRoot, component);
  }

  @NonNull
  public static ActionbarPaymentTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component through to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActionbarPaymentTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root view.
    return ViewDataBinding.<ActionbarPaymentTotalBinding>inflateInternal(inflater, R.layout.actionbar_payment_total, null, false, component);
  }

  public static ActionbarPaymentTotalBinding bind(@NonNull View view) {
    // Passes the default component through to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActionbarPaymentTotalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an actionbar_payment_total layout for the cast and lookup to
    // succeed.
    return (ActionbarPaymentTotalBinding)bind(component, view, R.layout.actionbar_payment_total);
  }
}
