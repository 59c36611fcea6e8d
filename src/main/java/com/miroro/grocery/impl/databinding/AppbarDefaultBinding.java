/*
 * Holds the toolbar of the appbar_default layout and the title variable shown in it, plus static
 * factories that inflate the layout or attach to an existing view. setTitle is abstract, so the
 * subclass the library builds decides how a new title is stored and pushed to the toolbar.
 * getTitle only returns the last stored value.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.miroro.grocery.impl.R;

/**
 * Binding for appbar_default: the app bar with its toolbar, whose title is the title variable.
 */
@SuppressWarnings("unchecked")
public abstract class AppbarDefaultBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  @Bindable
  protected java.lang.String mTitle;

  protected AppbarDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setTitle(@Nullable java.lang.String Title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component. With attachToRoot true the view is added to root; with false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static AppbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AppbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<AppbarDefaultBinding>inflateInternal(inflater, R.layout.appbar_default, root, attachToRoot, component);
  }
  /**
   * Inflates detached, because the overload below passes a null root and false.
   */
  @NonNull
  public static AppbarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AppbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<AppbarDefaultBinding>inflateInternal(inflater, R.layout.appbar_default, null, false, component);
  }
  /**
   * Binds to a view already inflated from appbar_default rather than inflating a new one.
   */
  public static AppbarDefaultBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static AppbarDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppbarDefaultBinding)bind(component, view, R.layout.appbar_default);
  }
}
