/*
 * Gives typed handles to the views of the activity_about_pickup layout, plus static entry points
 * that inflate the layout or attach to a view that already holds it. Each overload without a
 * component fetches DataBindingUtil's default component and passes it to the matching deprecated
 * overload, and only those overloads name the layout id. The constructor is called by a concrete
 * subclass that has already found the views, and it ties the app bar's binding to this one.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

/**
 * Binding for activity_about_pickup: the app bar over the frame that holds the pickup fragment.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityAboutPickupBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.miroro.grocery.impl.databinding.AppbarDefaultBinding appbar;
  /**
   * This is a frame whose layout id is root. It is not the binding's root view, which getRoot()
   * returns.
   */
  @NonNull
  public final android.widget.FrameLayout root;

  protected ActivityAboutPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.miroro.grocery.impl.databinding.AppbarDefaultBinding appbar,
      android.widget.FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Registers the app bar binding as contained in this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.appbar);
    this.root = root;
  }

  @NonNull
  public static ActivityAboutPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAboutPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root.
    return androidx.databinding.ViewDataBinding.<ActivityAboutPickupBinding>inflateInternal(inflater, R.layout.activity_about_pickup, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityAboutPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityAboutPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, and the
    // caller must add it to a view tree.
    return androidx.databinding.ViewDataBinding.<ActivityAboutPickupBinding>inflateInternal(inflater, R.layout.activity_about_pickup, null, false, component);
  }
  public static ActivityAboutPickupBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityAboutPickupBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the cast holds only when view is the root of an
    // activity_about_pickup inflation.
    return (ActivityAboutPickupBinding)bind(component, view, R.layout.activity_about_pickup);
  }
}
