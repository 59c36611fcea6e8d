/*
 * Abstract binding for the actionbar_cart_overview layout, holding one bindable
 * CartOverviewViewModel. The concrete subclass observes that model and copies its values into the
 * views. Every static inflate and bind overload passes the actionbar_cart_overview layout id to
 * ViewDataBinding. Overloads without a component argument use DataBindingUtil's default component.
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
 * Binding for actionbar_cart_overview: the cart action view with the item count and the subtotal of the cart.
 */
@SuppressWarnings("unchecked")
public abstract class ActionbarCartOverviewBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The current model. Only the subclass setter writes it, and that setter also registers for the
   * model's change notifications.
   */
  @Bindable
  protected com.miroro.grocery.view.cart.CartOverviewViewModel mModel;

  /**
   * The count of observed local fields comes from the subclass, which uses one slot for the model.
   */
  protected ActionbarCartOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must keep the observer registration in step with this field, so that model
   * changes keep reaching the views.
   */
  public abstract void setModel(@Nullable com.miroro.grocery.view.cart.CartOverviewViewModel Model);

  @Nullable
  public com.miroro.grocery.view.cart.CartOverviewViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActionbarCartOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActionbarCartOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return androidx.databinding.ViewDataBinding.<ActionbarCartOverviewBinding>inflateInternal(inflater, R.layout.actionbar_cart_overview, root, attachToRoot, component);
  }
  @NonNull
  public static ActionbarCartOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component through to the two-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActionbarCartOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, as an action view would need before being placed in a menu item.
    return androidx.databinding.ViewDataBinding.<ActionbarCartOverviewBinding>inflateInternal(inflater, R.layout.actionbar_cart_overview, null, false, component);
  }
  public static ActionbarCartOverviewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActionbarCartOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an actionbar_cart_overview layout for the cast and lookup to
    // succeed.
    return (ActionbarCartOverviewBinding)bind(component, view, R.layout.actionbar_cart_overview);
  }
}
