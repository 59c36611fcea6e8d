/*
 * Abstract binding for rn_fragment_product_details. It exposes the included app bar as a nested
 * binding and the container as a FrameLayout. The constructor registers the app bar binding as
 * contained in this one, and the subclass forwards invalidation, pending checks, lifecycle owner
 * and rebinds to it. No variables are declared. Static inflate and bind overloads resolve to the
 * concrete subclass by layout id.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

/**
 * Binding for rn_fragment_product_details: the app bar over the frame that holds the product details view.
 */
@SuppressWarnings("unchecked")
public abstract class RnFragmentProductDetailsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A nested binding rather than a view: the app bar's own views are reached through its fields.
   */
  @NonNull
  public final com.miroro.grocery.impl.databinding.AppbarDefaultBinding appbar;
  /**
   * Has no bound expressions; exposed so callers can place the product details content in it.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  protected RnFragmentProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.miroro.grocery.impl.databinding.AppbarDefaultBinding appbar,
      android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Links the app bar binding to this one as its container, using the field just assigned.
    setContainedBinding(this.appbar);
    this.container = container;
  }

  @NonNull
  public static RnFragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RnFragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params.
    return androidx.databinding.ViewDataBinding.<RnFragmentProductDetailsBinding>inflateInternal(inflater, R.layout.rn_fragment_product_details, root, attachToRoot, component);
  }
  @NonNull
  public static RnFragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RnFragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent.
    return androidx.databinding.ViewDataBinding.<RnFragmentProductDetailsBinding>inflateInternal(inflater, R.layout.rn_fragment_product_details, null, false, component);
  }
  public static RnFragmentProductDetailsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static RnFragmentProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an rn_fragment_product_details layout.
    return (RnFragmentProductDetailsBinding)bind(component, view, R.layout.rn_fragment_product_details);
  }
}
