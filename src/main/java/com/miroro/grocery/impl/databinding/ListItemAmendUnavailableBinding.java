/*
 * Declares the typed binding for the list_item_amend_unavailable layout. It holds five public
 * TextView references and one bindable UnavailableItemViewModel, and leaves the model setter
 * abstract for a subclass that updates the views. The static inflate and bind helpers resolve the
 * layout resource and return a binding whose view fields are already filled in. Callers create it
 * through these helpers and then call setModel.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.cart.UnavailableItemViewModel;

public abstract class ListItemAmendUnavailableBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView variantDescription;

  /**
   * Holds the model last passed to setModel; the subclass writes it and reads it back when
   * binding, so it stays null until a model is set.
   */
  @Bindable
  protected UnavailableItemViewModel mModel;

  protected ListItemAmendUnavailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price, TextView productTitle, TextView qty, TextView status,
      TextView variantDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.productTitle = productTitle;
    this.qty = qty;
    this.status = status;
    this.variantDescription = variantDescription;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views are not
   * updated inside this call.
   */
  public abstract void setModel(@Nullable UnavailableItemViewModel model);

  @Nullable
  public UnavailableItemViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; pass attachToRoot false when the parent will add the
   * returned view itself.
   */
  @NonNull
  public static ListItemAmendUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAmendUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAmendUnavailableBinding>inflateInternal(inflater, R.layout.list_item_amend_unavailable, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ListItemAmendUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemAmendUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAmendUnavailableBinding>inflateInternal(inflater, R.layout.list_item_amend_unavailable, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ListItemAmendUnavailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAmendUnavailableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_amend_unavailable.
    return (ListItemAmendUnavailableBinding)bind(component, view, R.layout.list_item_amend_unavailable);
  }
}
