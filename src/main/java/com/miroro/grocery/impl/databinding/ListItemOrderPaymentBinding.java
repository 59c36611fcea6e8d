/*
 * Declares the binding type for list_item_order_payment, which keeps a title and a card icon as
 * bindable fields. Subclasses implement the two setters, and the getters return the stored values.
 * Static factories inflate the layout or bind an existing view. Each overload without a component
 * supplies DataBindingUtil's default component to the deprecated one, which passes the layout id
 * to ViewDataBinding.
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

/**
 * Binding for list_item_order_payment: one payment of an order, with its card icon.
 */
public abstract class ListItemOrderPaymentBinding extends ViewDataBinding {
  /**
   * Text for the payment line; it may be null and is set only through setTitle.
   */
  @Bindable
  protected CharSequence mTitle;

  /**
   * Drawable resource id for the card icon; it may be null, so the binding code must unbox it
   * carefully.
   */
  @Bindable
  protected Integer mCardIcon;

  protected ListItemOrderPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the title and schedule a rebind; the getter below reads the stored
   * field.
   */
  public abstract void setTitle(@Nullable CharSequence title);

  @Nullable
  public CharSequence getTitle() {
    return mTitle;
  }

  public abstract void setCardIcon(@Nullable Integer cardIcon);

  @Nullable
  public Integer getCardIcon() {
    return mCardIcon;
  }

  /**
   * When attachToRoot is true, root must be non-null to receive the new view.
   */
  @NonNull
  public static ListItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemOrderPaymentBinding>inflateInternal(inflater, R.layout.list_item_order_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemOrderPaymentBinding>inflateInternal(inflater, R.layout.list_item_order_payment, null, false, component);
  }

  /**
   * The view must come from list_item_order_payment, or the cast in the overload below fails.
   */
  public static ListItemOrderPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemOrderPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemOrderPaymentBinding)bind(component, view, R.layout.list_item_order_payment);
  }
}
