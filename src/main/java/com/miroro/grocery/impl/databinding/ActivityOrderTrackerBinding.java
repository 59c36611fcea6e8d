/*
 * Typed binding for the order tracker layout, exposing its FrameLayout as root. Every static
 * inflate and bind overload ends in inflateInternal or the base bind with
 * R.layout.activity_order_tracker. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete instance comes back cast to this type, so
 * callers reach the root field directly.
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

public abstract class ActivityOrderTrackerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  protected ActivityOrderTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here from the mapped view; being final, it stays the same view for the binding's
    // lifetime.
    this.root = root;
  }

  @NonNull
  public static ActivityOrderTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Casts whatever binding the layout id yields; a binding of another type would throw
    // ClassCastException here.
    return (ActivityOrderTrackerBinding)inflateInternal(inflater, R.layout.activity_order_tracker, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOrderTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the view unattached, and LayoutInflater then
    // ignores the layout params that the XML root declares.
    return (ActivityOrderTrackerBinding)inflateInternal(inflater, R.layout.activity_order_tracker, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityOrderTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderTrackerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already existing view rather than inflating a new one.
    return (ActivityOrderTrackerBinding)bind(bindingComponent, view, R.layout.activity_order_tracker);
  }
}
