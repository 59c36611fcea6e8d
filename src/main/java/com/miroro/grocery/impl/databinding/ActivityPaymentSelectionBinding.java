/*
 * Typed binding for the payment selection layout, holding an included app bar binding and a
 * FrameLayout named frame. Its static inflate and bind overloads all lead to inflateInternal or
 * the base bind with R.layout.activity_payment_selection and cast the result to this type. Those
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The constructor stores
 * both views and registers the app bar as a binding contained in this one.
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

public abstract class ActivityPaymentSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppbarDefaultBinding appbar;

  @NonNull
  public final FrameLayout frame;

  protected ActivityPaymentSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarDefaultBinding appbar, FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Needs the appbar field already assigned, because it reads this.appbar.
    setContainedBinding(this.appbar);
    this.frame = frame;
  }

  @NonNull
  public static ActivityPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated one inflate
    // identically when that component is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityPaymentSelectionBinding)inflateInternal(inflater, R.layout.activity_payment_selection, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false leave the returned view detached from any hierarchy.
    return (ActivityPaymentSelectionBinding)inflateInternal(inflater, R.layout.activity_payment_selection, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPaymentSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentSelectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast fails with ClassCastException if the base returns a binding of another type.
    return (ActivityPaymentSelectionBinding)bind(bindingComponent, view, R.layout.activity_payment_selection);
  }
}
