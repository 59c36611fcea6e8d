/*
 * Declares the binding type for list_item_payment, one saved payment card. It holds the card info
 * container, the edit button, the last-four and message labels, the remove label and a radio
 * button, all of them fixed at construction. A PaymentListItemViewModel is the bindable input:
 * subclasses implement setModel, and getModel returns the stored field. Static factories inflate
 * the layout or bind an existing view, with the layout id passed to ViewDataBinding.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.payment.PaymentListItemViewModel;

/**
 * Binding for list_item_payment: one saved payment card.
 */
public abstract class ListItemPaymentBinding extends ViewDataBinding {
  /**
   * Container for the card's details; it is assigned once, in the constructor.
   */
  @NonNull
  public final LinearLayout cardInfo;

  @NonNull
  public final ImageButton paymentEditCard;

  @NonNull
  public final TextView paymentLastFour;

  @NonNull
  public final TextView paymentMessage;

  @NonNull
  public final TextView paymentRemoveCc;

  @NonNull
  public final RadioButton radioButton;

  /**
   * The view model that drives this row; it is null until setModel is called and is read back by
   * getModel.
   */
  @Bindable
  protected PaymentListItemViewModel mModel;

  /**
   * The subclass passes each view found in the layout in this parameter order; swapping two of the
   * same type, such as two TextViews, would compile and bind the wrong view.
   */
  protected ListItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardInfo,
      ImageButton paymentEditCard,
      TextView paymentLastFour,
      TextView paymentMessage,
      TextView paymentRemoveCc,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInfo = cardInfo;
    this.paymentEditCard = paymentEditCard;
    this.paymentLastFour = paymentLastFour;
    this.paymentMessage = paymentMessage;
    this.paymentRemoveCc = paymentRemoveCc;
    this.radioButton = radioButton;
  }

  /**
   * Implementations are expected to store the model in mModel so that getModel returns it.
   */
  public abstract void setModel(@Nullable PaymentListItemViewModel model);

  @Nullable
  public PaymentListItemViewModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is true, root must be non-null to receive the new view.
   */
  @NonNull
  public static ListItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.list_item_payment decides what inflateInternal builds.
    return ViewDataBinding.<ListItemPaymentBinding>inflateInternal(inflater, R.layout.list_item_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPaymentBinding>inflateInternal(inflater, R.layout.list_item_payment, null, false, component);
  }

  /**
   * The view must come from list_item_payment, or the cast in the overload below fails.
   */
  public static ListItemPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemPaymentBinding)bind(component, view, R.layout.list_item_payment);
  }
}
