/*
 * Declares the four views of the list_item_pickup_point layout, address, express, name and a radio
 * button, plus one bindable PickupPointViewModel. It also provides static inflate and bind
 * factories for that layout. The model is read through getModel and set through an abstract setter
 * that a subclass implements; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.fulfillment.PickupPointViewModel;

public abstract class ListItemPickupPointBinding extends ViewDataBinding {
  
  public final TextView address;
  
  public final TextView express;
  
  public final TextView name;
  
  public final RadioButton radioButton;
  
  /**
   * Null until setModel is called on the implementing subclass.
   */
  @Bindable
  protected PickupPointViewModel mModel;

  protected ListItemPickupPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView express, TextView name, RadioButton radioButton) {
    // Forwards _localFieldCount to ViewDataBinding and then only copies the four views into their
    // final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.express = express;
    this.name = name;
    this.radioButton = radioButton;
  }

  public PickupPointViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(PickupPointViewModel model);

  public static ListItemPickupPointBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPickupPointBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListItemPickupPointBinding>inflateInternal(inflater, R.layout.list_item_pickup_point, root, attachToRoot, component);
  }

  public static ListItemPickupPointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPickupPointBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<ListItemPickupPointBinding>inflateInternal(inflater, R.layout.list_item_pickup_point, null, false, component);
  }

  public static ListItemPickupPointBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPickupPointBinding bind(View view, Object component) {
    // Binds an already inflated view and casts the result of the base bind to this type.
    return (ListItemPickupPointBinding)bind(component, view, R.layout.list_item_pickup_point);
  }
}
