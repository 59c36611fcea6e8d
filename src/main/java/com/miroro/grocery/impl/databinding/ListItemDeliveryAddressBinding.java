/*
 * Declares the delivery-address row binding, exposing the layout's radio button and address text
 * as final fields, with static factories for list_item_delivery_address. It declares no bindable
 * variables, so callers fill the two views directly through these fields.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;

public abstract class ListItemDeliveryAddressBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the mapped views; this is the view with id radio_button.
   */
  @NonNull
  public final RadioButton radioButton;

  /**
   * Assigned once by the constructor; this is the view with id txt_address.
   */
  @NonNull
  public final TextView txtAddress;

  protected ListItemDeliveryAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton radioButton, TextView txtAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.txtAddress = txtAddress;
  }

  @NonNull
  public static ListItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the library's default component; the deprecated overload takes an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDeliveryAddressBinding>inflateInternal(inflater, R.layout.list_item_delivery_address, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the row is returned detached for the caller to add.
    return ViewDataBinding.<ListItemDeliveryAddressBinding>inflateInternal(inflater, R.layout.list_item_delivery_address, null, false, component);
  }

  @NonNull
  public static ListItemDeliveryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeliveryAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (ListItemDeliveryAddressBinding)bind(component, view, R.layout.list_item_delivery_address);
  }
}
