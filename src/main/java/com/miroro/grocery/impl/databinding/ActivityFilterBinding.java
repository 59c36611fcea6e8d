/*
 * Declares the filter screen binding, which holds two included layouts as bindings of their own:
 * the app bar and the filter view. Both are registered as contained bindings, so rebind requests
 * from either one go through this binding. The static inflate and bind overloads resolve the
 * default binding component. They then pass the activity_filter layout id to the ViewDataBinding
 * base, which builds the concrete class.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

/**
 * Binding for activity_filter: the app bar over the filter view.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityFilterBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The app bar is an included layout, exposed as its own binding.
   */
  @NonNull
  public final com.miroro.grocery.impl.databinding.AppbarDefaultBinding appbar;
  /**
   * The filter view is also included, so callers reach its views and variables through this
   * binding object.
   */
  @NonNull
  public final com.miroro.grocery.impl.databinding.FilterViewBinding filterView;

  /**
   * Subclasses pass in both included bindings already located in the inflated tree.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.miroro.grocery.impl.databinding.AppbarDefaultBinding appbar,
      com.miroro.grocery.impl.databinding.FilterViewBinding filterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    setContainedBinding(this.appbar);
    this.filterView = filterView;
    // Both includes are contained, so a rebind requested by either one is scheduled through this
    // binding.
    setContainedBinding(this.filterView);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component and delegates to the overload that takes it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach getRoot() itself.
    return androidx.databinding.ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }
  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_filter; the base result is cast to this type.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
