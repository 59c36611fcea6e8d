/*
 * Declares the binding for the layout_totals_payment layout. It holds seventeen views as final
 * fields and four bindable variables: two loading and amend flags, a PaymentViewModel and a
 * PaymentSelectionPresenter. The constructor receives every view from a subclass and assigns it
 * once. The getters return the stored variables, while a concrete subclass implements the abstract
 * setters that push changes into the views. The static inflate and bind factories resolve the
 * layout resource and fall back to DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.payment.PaymentSelectionPresenter;
import com.miroro.grocery.screen.payment.PaymentViewModel;

public abstract class LayoutTotalsPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView bagfeeTitle;

  @NonNull
  public final View disclaimerDivider;

  @NonNull
  public final TextView fulfillmentFee;

  @NonNull
  public final TextView fulfillmentFeeAmount;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView promoAmount;

  @NonNull
  public final TextView promoTitle;

  @NonNull
  public final TextView subtotalAmount;

  @NonNull
  public final TextView subtotalTitle;

  @NonNull
  public final TextView taxAmount;

  @NonNull
  public final TextView taxAmountTitle;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final ConstraintLayout totals;

  @NonNull
  public final View totalsSeparator;

  @NonNull
  public final TextView weightDisclaimerTitle;

  @NonNull
  public final TextView weightHoldAmount;

  @NonNull
  public final TextView weightHoldTitle;

  /**
   * These flags read false until their setters run, and the two object variables read null.
   */
  @Bindable
  protected boolean mIsTotalsLoading;

  @Bindable
  protected boolean mIsAmendOrder;

  @Bindable
  protected PaymentViewModel mModel;

  @Bindable
  protected PaymentSelectionPresenter mPresenter;

  /**
   * The parameter order decides which view lands in which field, so a subclass must pass the views
   * in exactly this order.
   */
  protected LayoutTotalsPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bagfeeTitle, View disclaimerDivider, TextView fulfillmentFee,
      TextView fulfillmentFeeAmount, ProgressBar progressBar2, TextView promoAmount,
      TextView promoTitle, TextView subtotalAmount, TextView subtotalTitle, TextView taxAmount,
      TextView taxAmountTitle, TextView totalTitle, ConstraintLayout totals, View totalsSeparator,
      TextView weightDisclaimerTitle, TextView weightHoldAmount, TextView weightHoldTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagfeeTitle = bagfeeTitle;
    this.disclaimerDivider = disclaimerDivider;
    this.fulfillmentFee = fulfillmentFee;
    this.fulfillmentFeeAmount = fulfillmentFeeAmount;
    this.progressBar2 = progressBar2;
    this.promoAmount = promoAmount;
    this.promoTitle = promoTitle;
    this.subtotalAmount = subtotalAmount;
    this.subtotalTitle = subtotalTitle;
    this.taxAmount = taxAmount;
    this.taxAmountTitle = taxAmountTitle;
    this.totalTitle = totalTitle;
    this.totals = totals;
    this.totalsSeparator = totalsSeparator;
    this.weightDisclaimerTitle = weightDisclaimerTitle;
    this.weightHoldAmount = weightHoldAmount;
    this.weightHoldTitle = weightHoldTitle;
  }

  /**
   * The concrete subclass must store the value in mIsTotalsLoading and schedule a rebind; the
   * getter below only returns that field.
   */
  public abstract void setIsTotalsLoading(boolean isTotalsLoading);

  public boolean getIsTotalsLoading() {
    return mIsTotalsLoading;
  }

  public abstract void setIsAmendOrder(boolean isAmendOrder);

  public boolean getIsAmendOrder() {
    return mIsAmendOrder;
  }

  /**
   * A null model is allowed, and getModel returns it unchanged.
   */
  public abstract void setModel(@Nullable PaymentViewModel model);

  @Nullable
  public PaymentViewModel getModel() {
    return mModel;
  }

  /**
   * A null presenter is allowed, and getPresenter returns whatever was last set.
   */
  public abstract void setPresenter(@Nullable PaymentSelectionPresenter presenter);

  @Nullable
  public PaymentSelectionPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutTotalsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTotalsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the caller adds the
    // returned view.
    return (LayoutTotalsPaymentBinding)ViewDataBinding.<LayoutTotalsPaymentBinding>inflateInternal(inflater, R.layout.layout_totals_payment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTotalsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTotalsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attach return a detached tree that the caller must place in a parent.
    return (LayoutTotalsPaymentBinding)ViewDataBinding.<LayoutTotalsPaymentBinding>inflateInternal(inflater, R.layout.layout_totals_payment, null, false, component);
  }

  /**
   * Use this to wrap a view already inflated from layout_totals_payment instead of inflating a new
   * one.
   */
  public static LayoutTotalsPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutTotalsPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so ViewDataBinding can create the binding that matches this
    // layout.
    return (LayoutTotalsPaymentBinding)bind(component, view, R.layout.layout_totals_payment);
  }
}
