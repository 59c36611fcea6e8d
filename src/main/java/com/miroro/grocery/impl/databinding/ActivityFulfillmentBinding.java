/*
 * Holds the fulfillment layout's tab layout and view pager, with no bound variables, and the ways
 * to obtain them. Callers either inflate the layout through one of the inflate overloads or wrap
 * an already inflated view with bind. Each route ends in the library's inflate or bind helper
 * keyed by R.layout.activity_fulfillment.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miroro.grocery.impl.R;

/**
 * Binding for activity_fulfillment: the pickup and delivery tabs and their pager.
 */
public abstract class ActivityFulfillmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0
   * because nothing is observed.
   */
  protected ActivityFulfillmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tablayout,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityFulfillmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFulfillmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for its root view.
    return ViewDataBinding.<ActivityFulfillmentBinding>inflateInternal(inflater, R.layout.activity_fulfillment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFulfillmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFulfillmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<ActivityFulfillmentBinding>inflateInternal(inflater, R.layout.activity_fulfillment, null, false, component);
  }

  public static ActivityFulfillmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFulfillmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_fulfillment layout for the cast to this type
    // to hold.
    return (ActivityFulfillmentBinding)bind(component, view, R.layout.activity_fulfillment);
  }
}
