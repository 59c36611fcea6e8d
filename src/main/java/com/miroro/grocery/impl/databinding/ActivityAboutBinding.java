/*
 * Base type for the about screen's binding. It exposes the included app bar binding, two text
 * views and a nullable presenter variable. Static factories inflate the activity_about layout or
 * attach to a view that is already inflated. Each overload without a component passes
 * DataBindingUtil's default component to the deprecated overload that does the work and casts the
 * result. A concrete subclass supplies setPresenter.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.miroro.grocery.impl.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAboutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.miroro.grocery.impl.databinding.AppbarDefaultBinding appbar;
  @NonNull
  public final android.widget.TextView companyName;
  @NonNull
  public final android.widget.TextView versionName;
  /**
   * Written by the subclass's setPresenter and returned by getPresenter. It is null until a
   * presenter is set or after null is passed.
   */
  @Bindable
  protected com.miroro.grocery.screen.about.AboutActivity.Presenter mPresenter;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.miroro.grocery.impl.databinding.AppbarDefaultBinding appbar,
      android.widget.TextView companyName, android.widget.TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Registers the app bar binding as nested inside this one.
    setContainedBinding(this.appbar);;
    this.companyName = companyName;
    this.versionName = versionName;
  }

  public abstract void setPresenter(@Nullable com.miroro.grocery.screen.about.AboutActivity.Presenter Presenter);

  @Nullable
  public com.miroro.grocery.screen.about.AboutActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot = true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates activity_about and creates the matching binding. The cast narrows
    // its result to this type.
    return (ActivityAboutBinding)androidx.databinding.ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot = false, so the view is returned unattached.
    return (ActivityAboutBinding)androidx.databinding.ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must be the root of an inflated activity_about layout for the
    // cast to hold.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
