/*
 * Declares two bindable values for the list_item_payment_method layout, a String title and an
 * Integer card icon. It exposes getters for both, abstract setters for a subclass, and static
 * inflate and bind factories that end in ViewDataBinding calls with
 * R.layout.list_item_payment_method.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;

public abstract class ListItemPaymentMethodBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;
  
  /**
   * Boxed, so getCardIcon returns null until a value is set.
   */
  @Bindable
  protected Integer mCardIcon;

  /**
   * No view references are stored here; only _localFieldCount is forwarded.
   */
  protected ListItemPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public String getTitle() {
    return mTitle;
  }

  public Integer getCardIcon() {
    return mCardIcon;
  }

  public abstract void setTitle(String title);

  public abstract void setCardIcon(Integer cardIcon);

  /**
   * Overloads without a component forward DataBindingUtil.getDefaultComponent().
   */
  public static ListItemPaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListItemPaymentMethodBinding>inflateInternal(inflater, R.layout.list_item_payment_method, root, attachToRoot, component);
  }

  public static ListItemPaymentMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPaymentMethodBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<ListItemPaymentMethodBinding>inflateInternal(inflater, R.layout.list_item_payment_method, null, false, component);
  }

  public static ListItemPaymentMethodBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPaymentMethodBinding bind(View view, Object component) {
    return (ListItemPaymentMethodBinding)bind(component, view, R.layout.list_item_payment_method);
  }
}
