/*
 * Holds the in-home fulfillment layout's two views and the ways to obtain them. The inflate
 * overloads inflate R.layout.activity_in_home_fulfillment, while bind wraps a view already
 * inflated from it. Nothing is bound as a variable; the included app bar is registered as a child
 * binding in the constructor.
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

/**
 * Binding for activity_in_home_fulfillment: the app bar and the frame that holds the in-home screen.
 */
public abstract class ActivityInHomeFulfillmentBinding extends ViewDataBinding {
  @NonNull
  public final AppbarDefaultBinding appbar;

  /**
   * This FrameLayout carries the id root in the layout; it is not the binding's own root view,
   * which getRoot() returns.
   */
  @NonNull
  public final FrameLayout root;

  protected ActivityInHomeFulfillmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarDefaultBinding appbar,
      FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // setContainedBinding makes this binding the app bar binding's container, so a rebind the app
    // bar requests is routed through this one.
    setContainedBinding(this.appbar);
    this.root = root;
  }

  @NonNull
  public static ActivityInHomeFulfillmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent; the root parameter here is the parent ViewGroup and
    // is unrelated to the root field.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityInHomeFulfillmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInHomeFulfillmentBinding>inflateInternal(inflater, R.layout.activity_in_home_fulfillment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInHomeFulfillmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityInHomeFulfillmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the caller to place getRoot() in
    // a view tree.
    return ViewDataBinding.<ActivityInHomeFulfillmentBinding>inflateInternal(inflater, R.layout.activity_in_home_fulfillment, null, false, component);
  }

  public static ActivityInHomeFulfillmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityInHomeFulfillmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ActivityInHomeFulfillmentBinding)bind(component, view, R.layout.activity_in_home_fulfillment);
  }
}
