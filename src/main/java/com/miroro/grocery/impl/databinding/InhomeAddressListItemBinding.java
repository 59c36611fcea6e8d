/*
 * Declares the typed binding for one in-home address row: the row layout and its radio button are
 * public fields, and one address model variable is held for the implementing class to bind. The
 * static inflate and bind overloads each end in a ViewDataBinding call with this layout's resource
 * id, using the default component when none is passed.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.payment.AddressListItemViewModel;

/**
 * Binding for inhome_address_list_item: one address offered for in-home delivery, with its selection mark.
 */
public abstract class InhomeAddressListItemBinding extends ViewDataBinding {
  /**
   * Row container, set once by the implementing class.
   */
  @NonNull
  public final LinearLayout addressItem;

  /**
   * Selection mark, whose checked state the implementing class sets from the model.
   */
  @NonNull
  public final RadioButton radioButton;

  /**
   * Last model given to setModel; getModel returns it.
   */
  @Bindable
  protected AddressListItemViewModel mModel;

  /**
   * The implementing class passes the row and the radio button in this order.
   */
  protected InhomeAddressListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressItem,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressItem = addressItem;
    this.radioButton = radioButton;
  }

  /**
   * Abstract: the implementing class decides which views a new model updates.
   */
  public abstract void setModel(@Nullable AddressListItemViewModel model);

  @Nullable
  public AddressListItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static InhomeAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static InhomeAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates inhome_address_list_item, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<InhomeAddressListItemBinding>inflateInternal(inflater, R.layout.inhome_address_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static InhomeAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static InhomeAddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<InhomeAddressListItemBinding>inflateInternal(inflater, R.layout.inhome_address_list_item, null, false, component);
  }

  public static InhomeAddressListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static InhomeAddressListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for an inflated row to this type.
    return (InhomeAddressListItemBinding)bind(component, view, R.layout.inhome_address_list_item);
  }
}
