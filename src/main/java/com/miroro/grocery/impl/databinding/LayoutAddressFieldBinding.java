/*
 * Exposes the text field and its input layout from layout_address_field, and keeps the hint, input
 * type and maximum length last given to it. The static inflate and bind methods all pass the
 * layout id to the data binding library, which returns the concrete binding. Callers then push
 * values through the abstract setters, and the getters return the stored fields.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miroro.grocery.impl.R;

/**
 * Binding for layout_address_field: one labelled address input.
 */
public abstract class LayoutAddressFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtField;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * mHint starts null, and mInputType and mMaxLength start at 0, until the matching setter runs.
   * The getters return those defaults before anything is bound.
   */
  @Bindable
  protected String mHint;

  @Bindable
  protected int mInputType;

  @Bindable
  protected int mMaxLength;

  /**
   * The two views arrive already located in the inflated tree and are held for the life of this
   * binding.
   */
  protected LayoutAddressFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edtField,
      TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtField = edtField;
    this.inputLayout = inputLayout;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setInputType(int inputType);

  public int getInputType() {
    return mInputType;
  }

  public abstract void setMaxLength(int maxLength);

  public int getMaxLength() {
    return mMaxLength;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static LayoutAddressFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutAddressFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressFieldBinding>inflateInternal(inflater, R.layout.layout_address_field, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static LayoutAddressFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutAddressFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressFieldBinding>inflateInternal(inflater, R.layout.layout_address_field, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from layout_address_field instead of inflating a new one.
   */
  public static LayoutAddressFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutAddressFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAddressFieldBinding)bind(component, view, R.layout.layout_address_field);
  }
}
