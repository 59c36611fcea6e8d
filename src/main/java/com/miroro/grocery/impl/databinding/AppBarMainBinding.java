/*
 * Holds typed references to the four views of the app_bar_main layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate and
 * bind overload ends in a ViewDataBinding library call with R.layout.app_bar_main, so the library
 * builds the concrete subclass instance. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

/**
 * Binding for app_bar_main: the main app bar with its toolbar, the tab strip and the favorites department strip.
 */
@SuppressWarnings("unchecked")
public abstract class AppBarMainBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView departmentsRecyclerView;
  @NonNull
  public final androidx.appcompat.widget.SearchView hiddenSearchView;
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Subclasses pass in the views they found in the inflated tree. Each final field is set once
   * here and never reassigned, so callers can use the fields directly once any factory returns.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView departmentsRecyclerView,
      androidx.appcompat.widget.SearchView hiddenSearchView,
      com.google.android.material.tabs.TabLayout tabs,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departmentsRecyclerView = departmentsRecyclerView;
    this.hiddenSearchView = hiddenSearchView;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the new view is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent: the overload below passes a null root and false, so the view is
   * neither attached nor given a parent's layout parameters.
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }
  /**
   * Wraps a view already inflated from app_bar_main instead of inflating a new one.
   */
  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
