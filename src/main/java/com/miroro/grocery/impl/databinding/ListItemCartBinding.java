/*
 * Declares the typed binding for the list_item_cart row. It holds nine public view references,
 * among them a QuantityView and two ImageViews, plus one bindable CartItemViewModel whose setter a
 * subclass implements. Callers create it through the static inflate helpers, or wrap an existing
 * view with bind, and then assign the model. The public fields give direct access to each view
 * without findViewById.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.cart.CartItemViewModel;
import com.miroro.grocery.view.QuantityView;

public abstract class ListItemCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView collapsedQuantityView;

  @NonNull
  public final ImageView deleteItem;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView priceForEach;

  @NonNull
  public final TextView priceTotal;

  @NonNull
  public final QuantityView quantityView;

  @NonNull
  public final TextView swipeDelete;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView variantDescription;

  /**
   * Last model passed to setModel; it is null until one is set, and getModel returns it as is.
   */
  @Bindable
  protected CartItemViewModel mModel;

  /**
   * The views arrive already resolved from the inflated layout and are stored once; because the
   * fields are final, a binding instance stays tied to one view tree.
   */
  protected ListItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collapsedQuantityView, ImageView deleteItem, ImageView image, TextView priceForEach,
      TextView priceTotal, QuantityView quantityView, TextView swipeDelete, TextView title,
      TextView variantDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedQuantityView = collapsedQuantityView;
    this.deleteItem = deleteItem;
    this.image = image;
    this.priceForEach = priceForEach;
    this.priceTotal = priceTotal;
    this.quantityView = quantityView;
    this.swipeDelete = swipeDelete;
    this.title = title;
    this.variantDescription = variantDescription;
  }

  /**
   * Implemented by a subclass; the caller supplies the model and may pass null.
   */
  public abstract void setModel(@Nullable CartItemViewModel model);

  @Nullable
  public CartItemViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates with the default component and an optional parent; attachToRoot true adds the row to
   * that parent at once.
   */
  @NonNull
  public static ListItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCartBinding>inflateInternal(inflater, R.layout.list_item_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCartBinding>inflateInternal(inflater, R.layout.list_item_cart, null, false, component);
  }

  public static ListItemCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_cart.
    return (ListItemCartBinding)bind(component, view, R.layout.list_item_cart);
  }
}
