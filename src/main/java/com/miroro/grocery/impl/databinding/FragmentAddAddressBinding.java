/*
 * Exposes the views of the fragment_add_address layout to code: seven TextInputLayout fields, a
 * LinearLayout named layoutRoot, a boolean mHasDelivery and a nullable AddAddressViewModel.
 * Callers obtain it through inflate, which passes this layout id to
 * ViewDataBinding.inflateInternal, or through bind on an existing view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Both setters are abstract, so a subclass
 * decides how each value reaches the views.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.payment.AddAddressViewModel;

/**
 * Unlike the bullet-list screens, this layout has no included bindings, so the constructor only
 * stores view references.
 */
public abstract class FragmentAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout addressCity;

  @NonNull
  public final TextInputLayout addressLineOne;

  @NonNull
  public final TextInputLayout addressLineTwo;

  @NonNull
  public final TextInputLayout addressPhoneNumber;

  @NonNull
  public final TextInputLayout addressState;

  @NonNull
  public final TextInputLayout addressZip;

  @NonNull
  public final TextInputLayout deliveryNote;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * A primitive, so it reads false until setHasDelivery is called; getHasDelivery returns it
   * directly.
   */
  @Bindable
  protected boolean mHasDelivery;

  /**
   * Null until setModel supplies a model; getModel hands back exactly what was stored.
   */
  @Bindable
  protected AddAddressViewModel mModel;

  protected FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout addressCity, TextInputLayout addressLineOne, TextInputLayout addressLineTwo,
      TextInputLayout addressPhoneNumber, TextInputLayout addressState, TextInputLayout addressZip,
      TextInputLayout deliveryNote, LinearLayout layoutRoot) {
    // The base class receives the observable-field count unchanged. The view fields that follow
    // are final and fixed here for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCity = addressCity;
    this.addressLineOne = addressLineOne;
    this.addressLineTwo = addressLineTwo;
    this.addressPhoneNumber = addressPhoneNumber;
    this.addressState = addressState;
    this.addressZip = addressZip;
    this.deliveryNote = deliveryNote;
    this.layoutRoot = layoutRoot;
  }

  /**
   * Abstract, so any rebind that follows a change depends on the subclass's implementation.
   */
  public abstract void setHasDelivery(boolean hasDelivery);

  public boolean getHasDelivery() {
    return mHasDelivery;
  }

  public abstract void setModel(@Nullable AddAddressViewModel model);

  @Nullable
  public AddAddressViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout parameters and the caller must add the
    // view.
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached anywhere yet.
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, null, false, component);
  }

  public static FragmentAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of fragment_add_address.
    return (FragmentAddAddressBinding)bind(component, view, R.layout.fragment_add_address);
  }
}
