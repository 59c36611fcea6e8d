/*
 * Holds the included app bar binding and the frame named container, with no bound variables, plus
 * the ways to obtain them. The inflate overloads inflate R.layout.activity_location with or
 * without a parent, and bind wraps a view already inflated from it.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

/**
 * Binding for activity_location: the app bar over the frame that holds the location fragments.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityLocationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.miroro.grocery.impl.databinding.AppbarDefaultBinding appbar;
  @NonNull
  public final android.widget.FrameLayout container;

  protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.miroro.grocery.impl.databinding.AppbarDefaultBinding appbar,
      android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Registers this binding as the app bar's container, so rebinds the app bar asks for run
    // through this binding.
    setContainedBinding(this.appbar);
    this.container = container;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal adds the inflated view to root only when attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add getRoot() to a view tree.
    return androidx.databinding.ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, null, false, component);
  }
  public static ActivityLocationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_location layout for this cast to succeed.
    return (ActivityLocationBinding)bind(component, view, R.layout.activity_location);
  }
}
