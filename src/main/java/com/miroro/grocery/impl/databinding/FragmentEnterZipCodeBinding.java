/*
 * Gives typed access to the fragment_enter_zip_code views and to one bindable boolean,
 * isZipCodeEntered, plus static inflate and bind factories for that layout. The flag is kept in
 * the protected field mIsZipCodeEntered. Its setter is abstract, so the concrete binding stores
 * the value, marks it dirty and schedules a rebind, while the getter here just returns the field.
 * The factories without a component pass DataBindingUtil's default one to the deprecated versions,
 * which hand the layout id to ViewDataBinding.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.miroro.grocery.impl.R;

/**
 * Binding for fragment_enter_zip_code: the zip code field, its search button and the current-location link.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentEnterZipCodeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button searchZipCode;
  @NonNull
  public final android.widget.TextView useCurrentLocation;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout zipEntry;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText zipEntryText;
  /**
   * Starts false, so until the setter runs the getter reports that no zip code has been entered.
   */
  @Bindable
  protected boolean mIsZipCodeEntered;

  protected FragmentEnterZipCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button searchZipCode,
      android.widget.TextView useCurrentLocation,
      com.google.android.material.textfield.TextInputLayout zipEntry,
      com.google.android.material.textfield.TextInputEditText zipEntryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchZipCode = searchZipCode;
    this.useCurrentLocation = useCurrentLocation;
    this.zipEntry = zipEntry;
    this.zipEntryText = zipEntryText;
  }

  /**
   * An implementation must store into mIsZipCodeEntered, or getIsZipCodeEntered will not see the
   * new value.
   */
  public abstract void setIsZipCodeEntered(boolean IsZipCodeEntered);

  public boolean getIsZipCodeEntered() {
    return mIsZipCodeEntered;
  }

  @NonNull
  public static FragmentEnterZipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component set there app-wide applies to this
    // binding.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentEnterZipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentEnterZipCodeBinding>inflateInternal(inflater, R.layout.fragment_enter_zip_code, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentEnterZipCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentEnterZipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return androidx.databinding.ViewDataBinding.<FragmentEnterZipCodeBinding>inflateInternal(inflater, R.layout.fragment_enter_zip_code, null, false, component);
  }
  public static FragmentEnterZipCodeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentEnterZipCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEnterZipCodeBinding)bind(component, view, R.layout.fragment_enter_zip_code);
  }
}
