/*
 * Declares the view binding for address_list_item around one AddressListItemViewModel variable.
 * The concrete subclass supplies setModel and the view updates, while the static methods inflate
 * or bind the layout and return it typed as this class.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.payment.AddressListItemViewModel;

/**
 * Binding for address_list_item: one saved address with its selection mark.
 */
public abstract class AddressListItemBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setModel and stays null until then. While it is null the
   * subclass shows empty text and an unchecked button.
   */
  @Bindable
  protected AddressListItemViewModel mModel;

  /**
   * No view fields are exposed. The subclass passes zero local fields because nothing observable
   * is watched.
   */
  protected AddressListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable AddressListItemViewModel model);

  @Nullable
  public AddressListItemViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<AddressListItemBinding>inflateInternal(inflater, R.layout.address_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<AddressListItemBinding>inflateInternal(inflater, R.layout.address_list_item, null, false, component);
  }

  public static AddressListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AddressListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an address_list_item layout for this cast to hold.
    return (AddressListItemBinding)bind(component, view, R.layout.address_list_item);
  }
}
