/*
 * Binds the layout_total_table_payments layout to one nullable OrderTotalPayments value, held in
 * mTotalPayments and read back through getTotalPayments. The static inflate and bind factories
 * pass that layout resource to ViewDataBinding, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setTotalPayments and
 * writes the value into the views.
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
import com.miroro.grocery.screen.orderhistory.OrderTotalPayments;

public abstract class LayoutTotalTablePaymentsBinding extends ViewDataBinding {
  /**
   * Stays null until setTotalPayments is called, and a null value is allowed.
   */
  @Bindable
  protected OrderTotalPayments mTotalPayments;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * shown passes 0.
   */
  protected LayoutTotalTablePaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mTotalPayments and schedule a rebind so the views pick
   * it up.
   */
  public abstract void setTotalPayments(@Nullable OrderTotalPayments totalPayments);

  @Nullable
  public OrderTotalPayments getTotalPayments() {
    return mTotalPayments;
  }

  @NonNull
  public static LayoutTotalTablePaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTotalTablePaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed straight to inflateInternal, so with
    // attachToRoot false the root only supplies layout parameters.
    return (LayoutTotalTablePaymentsBinding)ViewDataBinding.<LayoutTotalTablePaymentsBinding>inflateInternal(inflater, R.layout.layout_total_table_payments, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTotalTablePaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTotalTablePaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return the inflated tree detached, and the caller must add it
    // to a parent.
    return (LayoutTotalTablePaymentsBinding)ViewDataBinding.<LayoutTotalTablePaymentsBinding>inflateInternal(inflater, R.layout.layout_total_table_payments, null, false, component);
  }

  /**
   * Use this for a view already inflated from layout_total_table_payments instead of inflating a
   * new one.
   */
  public static LayoutTotalTablePaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutTotalTablePaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTotalTablePaymentsBinding)bind(component, view, R.layout.layout_total_table_payments);
  }
}
