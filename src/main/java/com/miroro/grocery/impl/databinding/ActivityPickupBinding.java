/*
 * Typed binding for the pickup layout, exposing an included app bar binding and a FrameLayout
 * named root. Every static inflate and bind overload resolves through inflateInternal or the base
 * bind with R.layout.activity_pickup and casts the result to this type. When no component is
 * given, DataBindingUtil.getDefaultComponent() is filled in. The constructor stores both views and
 * registers the app bar as contained in this binding.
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

public abstract class ActivityPickupBinding extends ViewDataBinding {
  @NonNull
  public final AppbarDefaultBinding appbar;

  @NonNull
  public final FrameLayout root;

  protected ActivityPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarDefaultBinding appbar, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Comes after the appbar assignment, since it passes the field's current value.
    setContainedBinding(this.appbar);
    this.root = root;
  }

  @NonNull
  public static ActivityPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityPickupBinding)inflateInternal(inflater, R.layout.activity_pickup, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the view is returned without being added anywhere.
    return (ActivityPickupBinding)inflateInternal(inflater, R.layout.activity_pickup, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPickupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view instead of inflating one, and casts the binding it gets back.
    return (ActivityPickupBinding)bind(bindingComponent, view, R.layout.activity_pickup);
  }
}
