/*
 * Abstract binding type for the pickup_delivery_tab_item layout. It holds the tab's view model in
 * a bindable field and offers static factories that either inflate the layout or wrap a view that
 * is already inflated. Every inflate overload ends in inflateInternal with this layout id, and
 * every bind overload ends in the base class bind. The data binding runtime therefore returns a
 * concrete subclass, which implements setModel and turns model changes into view updates.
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
 * Binding for pickup_delivery_tab_item: a fulfillment tab with its title and the new-delivery badge.
 */
@SuppressWarnings("unchecked")
public abstract class PickupDeliveryTabItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Written only by the subclass's setModel; getModel returns it unchanged, and it is null until a
   * model is set.
   */
  @Bindable
  protected com.miroro.grocery.screen.fulfillment.PickupDeliveryTabViewModel mModel;

  protected PickupDeliveryTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable com.miroro.grocery.screen.fulfillment.PickupDeliveryTabViewModel Model);

  @Nullable
  public com.miroro.grocery.screen.fulfillment.PickupDeliveryTabViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static PickupDeliveryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PickupDeliveryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params; with true,
    // the inflated view is also added to root.
    return androidx.databinding.ViewDataBinding.<PickupDeliveryTabItemBinding>inflateInternal(inflater, R.layout.pickup_delivery_tab_item, root, attachToRoot, component);
  }
  @NonNull
  public static PickupDeliveryTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static PickupDeliveryTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a parent.
    return androidx.databinding.ViewDataBinding.<PickupDeliveryTabItemBinding>inflateInternal(inflater, R.layout.pickup_delivery_tab_item, null, false, component);
  }
  public static PickupDeliveryTabItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PickupDeliveryTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a pickup_delivery_tab_item layout, because the
    // runtime picks the binding class by that layout id.
    return (PickupDeliveryTabItemBinding)bind(component, view, R.layout.pickup_delivery_tab_item);
  }
}
