/*
 * Gives typed access to the select-payment layout: an included app bar and a FrameLayout that the
 * layout exposes by its id. Every inflate overload ends in inflateInternal with
 * R.layout.activity_select_payment, either through DataBindingUtil's default component or through
 * an explicit, deprecated component argument. bind attaches the same type to a view that has
 * already been inflated. A concrete subclass supplies the rebinding logic.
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

public abstract class ActivitySelectPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppbarDefaultBinding appbar;

  @NonNull
  public final FrameLayout frameActivitySelectPayment;

  protected ActivitySelectPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarDefaultBinding appbar, FrameLayout frameActivitySelectPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Makes the app bar a contained binding, so its rebinds are driven by this parent.
    setContainedBinding(this.appbar);
    // The frame has no bound expressions; it is exposed only so callers can use it directly.
    this.frameActivitySelectPayment = frameActivitySelectPayment;
  }

  @NonNull
  public static ActivitySelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to false, root only supplies layout parameters, and the caller adds
    // the view.
    return ViewDataBinding.<ActivitySelectPaymentBinding>inflateInternal(inflater, R.layout.activity_select_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivitySelectPaymentBinding>inflateInternal(inflater, R.layout.activity_select_payment, null, false, component);
  }

  public static ActivitySelectPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which assumes the view's layout is activity_select_payment.
    return (ActivitySelectPaymentBinding)bind(component, view, R.layout.activity_select_payment);
  }
}
