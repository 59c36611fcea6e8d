/*
 * Base type for the about-express screen's binding. It holds the included app bar binding and a
 * FrameLayout container. Static factories inflate the activity_about_express layout or bind a view
 * that is already inflated. Overloads without a component supply DataBindingUtil's default
 * component and delegate to deprecated overloads that cast the result.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAboutExpressBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.miroro.grocery.impl.databinding.AppbarDefaultBinding appbar;
  @NonNull
  public final android.widget.FrameLayout root;

  protected ActivityAboutExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.miroro.grocery.impl.databinding.AppbarDefaultBinding appbar,
      android.widget.FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Registers the app bar binding as nested inside this one.
    setContainedBinding(this.appbar);;
    this.root = root;
  }

  @NonNull
  public static ActivityAboutExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot = true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAboutExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates activity_about_express and creates its binding; the cast narrows
    // the result to this type.
    return (ActivityAboutExpressBinding)androidx.databinding.ViewDataBinding.<ActivityAboutExpressBinding>inflateInternal(inflater, R.layout.activity_about_express, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityAboutExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAboutExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot = false return the view unattached.
    return (ActivityAboutExpressBinding)androidx.databinding.ViewDataBinding.<ActivityAboutExpressBinding>inflateInternal(inflater, R.layout.activity_about_express, null, false, component);
  }
  public static ActivityAboutExpressBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityAboutExpressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_about_express layout for the cast to hold.
    return (ActivityAboutExpressBinding)bind(component, view, R.layout.activity_about_express);
  }
}
