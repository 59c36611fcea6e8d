/*
 * Declares the binding type for list_item_offer, a layout that exposes no views or variables.
 * Static factories inflate the layout or bind an existing view. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones, which give
 * R.layout.list_item_offer to ViewDataBinding.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

/**
 * Binding for list_item_offer: one offer line.
 */
@SuppressWarnings("unchecked")
public abstract class ListItemOfferBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Takes only the common base arguments, because the layout has no named views to hold.
   */
  protected ListItemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true, root must be non-null to receive the new view.
   */
  @NonNull
  public static ListItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id passed here decides what inflateInternal builds and returns.
    return androidx.databinding.ViewDataBinding.<ListItemOfferBinding>inflateInternal(inflater, R.layout.list_item_offer, root, attachToRoot, component);
  }
  @NonNull
  public static ListItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ListItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ListItemOfferBinding>inflateInternal(inflater, R.layout.list_item_offer, null, false, component);
  }
  /**
   * The view must come from list_item_offer, or the cast in the overload below fails.
   */
  public static ListItemOfferBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListItemOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemOfferBinding)bind(component, view, R.layout.list_item_offer);
  }
}
