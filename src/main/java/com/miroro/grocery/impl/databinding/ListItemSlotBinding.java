/*
 * Declares the typed handle for the slot list row: final fields for its seven views, the bound
 * SlotViewModel, and static factories that inflate or bind the list_item_slot layout. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil's default component unless a component is passed in. setModel is abstract, so
 * storing the model and refreshing the views are left to the subclass.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.fulfillment.slot.view.SlotViewModel;

public abstract class ListItemSlotBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listItemSlot;
  @NonNull
  public final TextView membershipPrice;
  @NonNull
  public final TextView price;
  @NonNull
  public final RadioButton selected;
  @NonNull
  public final TextView time;
  @NonNull
  public final TextView tvExpress;
  @NonNull
  public final TextView txtSlotIndicator;
  @Bindable
  protected SlotViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may watch. The
   * views arrive already located and cast by the subclass.
   */
  protected ListItemSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listItemSlot, TextView membershipPrice, TextView price,
      RadioButton selected, TextView time, TextView tvExpress, TextView txtSlotIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemSlot = listItemSlot;
    this.membershipPrice = membershipPrice;
    this.price = price;
    this.selected = selected;
    this.time = time;
    this.tvExpress = tvExpress;
    this.txtSlotIndicator = txtSlotIndicator;
  }

  public abstract void setModel(@Nullable SlotViewModel Model);

  @Nullable
  public SlotViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ListItemSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component. Whether the row is attached to root depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ListItemSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<ListItemSlotBinding>inflateInternal(inflater, R.layout.list_item_slot, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ListItemSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<ListItemSlotBinding>inflateInternal(inflater, R.layout.list_item_slot, null, false, component);
  }

  @NonNull
  public static ListItemSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Nullable
  @Deprecated
  public static ListItemSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, then the view and layout id, as the base bind expects, and casts
    // the result. The result is annotated @Nullable.
    return (ListItemSlotBinding)bind(component, view, R.layout.list_item_slot);
  }
}
