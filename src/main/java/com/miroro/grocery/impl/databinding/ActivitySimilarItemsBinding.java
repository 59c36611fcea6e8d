/*
 * Declares the binding for the similar-items layout, exposing its included app bar and a frame
 * named root, plus static factories that either inflate a new view tree or bind an existing one.
 * Each overload without a component passes DataBindingUtil's default component, and
 * ViewDataBinding does the actual inflating and mapping for the layout id.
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

public abstract class ActivitySimilarItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppbarDefaultBinding appbar;

  @NonNull
  public final FrameLayout root;

  protected ActivitySimilarItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarDefaultBinding appbar, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Registers this binding as the app bar's container, so rebind requests from the app bar go
    // through this binding.
    setContainedBinding(this.appbar);
    this.root = root;
  }

  @NonNull
  public static ActivitySimilarItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimilarItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySimilarItemsBinding>inflateInternal(inflater, R.layout.activity_similar_items, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimilarItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimilarItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new tree comes back detached.
    return ViewDataBinding.<ActivitySimilarItemsBinding>inflateInternal(inflater, R.layout.activity_similar_items, null, false, component);
  }

  public static ActivitySimilarItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimilarItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_similar_items.
    return (ActivitySimilarItemsBinding)bind(component, view, R.layout.activity_similar_items);
  }
}
