/*
 * Declares the clarify-address list row binding, which holds an Address model and an address click
 * listener, along with static factories for the list_item_clarify_address layout. Each factory
 * ends in inflateInternal or bind with that one layout id. The setters are abstract.
 * ListItemClarifyAddressBindingImpl implements them and stores into the protected fields that the
 * getters here return.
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
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.screen.payment.ClarifyAddressAdapter;

public abstract class ListItemClarifyAddressBinding extends ViewDataBinding {
  /**
   * Null until setModel runs. The row text and the value handed to the click listener both come
   * from this field.
   */
  @Bindable
  protected Address mModel;

  @Bindable
  protected ClarifyAddressAdapter.OnAddressClickListener mClickListener;

  protected ListItemClarifyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable Address model);

  public Address getModel() {
    return mModel;
  }

  public abstract void setClickListener(@Nullable ClarifyAddressAdapter.OnAddressClickListener clickListener);

  public ClarifyAddressAdapter.OnAddressClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemClarifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the library's default component, so callers without a custom component use
    // this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemClarifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; a non-null root also supplies the layout
    // params.
    return ViewDataBinding.<ListItemClarifyAddressBinding>inflateInternal(inflater, R.layout.list_item_clarify_address, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemClarifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemClarifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the row comes back detached and its layout_ attributes
    // are not resolved against a parent.
    return ViewDataBinding.<ListItemClarifyAddressBinding>inflateInternal(inflater, R.layout.list_item_clarify_address, null, false, component);
  }

  @NonNull
  public static ListItemClarifyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemClarifyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (ListItemClarifyAddressBinding)bind(component, view, R.layout.list_item_clarify_address);
  }
}
