/*
 * Holds the main layout's three views and the ways to obtain them. The inflate overloads inflate
 * R.layout.activity_main with or without a parent, and bind takes a view already inflated from it.
 * Only the app bar is a binding of its own, and the constructor registers it as a child.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

/**
 * Binding for activity_main: the main app bar over the tab pager, and a frame for screens shown over the tabs.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.miroro.grocery.impl.databinding.AppBarMainBinding appbar;
  @NonNull
  public final android.widget.FrameLayout container;
  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  /**
   * Arguments follow the order appbar, container, pager; the subclass passes them from slots 1, 3
   * and 2.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.miroro.grocery.impl.databinding.AppBarMainBinding appbar,
      android.widget.FrameLayout container,
      androidx.viewpager.widget.ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Makes this binding the app bar's container, so the app bar's rebind requests go through this
    // binding.
    setContainedBinding(this.appbar);
    this.container = container;
    this.pager = pager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and not attached, so the caller adds getRoot() to a
    // view tree.
    return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
