/*
 * Typed binding for the payment layout, exposing an included app bar binding and a FrameLayout
 * named frame. The static inflate and bind overloads all end in inflateInternal or the base bind
 * with R.layout.activity_payment, and the result is cast to this type. Those without a component
 * pass DataBindingUtil.getDefaultComponent(). The constructor links the app bar to this binding as
 * its container.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppbarDefaultBinding appbar;

  @NonNull
  public final FrameLayout frame;

  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarDefaultBinding appbar, FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Reads this.appbar, so it has to follow the assignment above; before that assignment the
    // field is still null.
    setContainedBinding(this.appbar);
    this.frame = frame;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Casts whatever binding the layout id yields to this type; any other binding type throws
    // ClassCastException.
    return (ActivityPaymentBinding)inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the view comes back unattached and without layout
    // params from a parent.
    return (ActivityPaymentBinding)inflateInternal(inflater, R.layout.activity_payment, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view rather than inflating a new one.
    return (ActivityPaymentBinding)bind(bindingComponent, view, R.layout.activity_payment);
  }
}
