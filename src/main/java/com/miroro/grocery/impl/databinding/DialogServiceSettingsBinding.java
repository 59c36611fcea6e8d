/*
 * Holds references to the ten spinners of the service settings dialog and builds the binding from
 * its layout. There are no variables or binding expressions, so callers fill and read the spinners
 * directly through these final fields, which the constructor sets once. The inflate and bind
 * overloads route like those of the other dialog bindings, ending in the base class with
 * dialog_service_settings. When no component is given, they use the default component.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

/**
 * Binding for dialog_service_settings: one spinner per backend service environment and one for the preset combinations.
 */
@SuppressWarnings("unchecked")
public abstract class DialogServiceSettingsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each spinner field is non-null and stays fixed for the life of the binding.
   */
  @NonNull
  public final android.widget.Spinner acculynk;
  @NonNull
  public final android.widget.Spinner cxoV3;
  @NonNull
  public final android.widget.Spinner deviceMessagingEnv;
  @NonNull
  public final android.widget.Spinner ghsBlueGreen;
  @NonNull
  public final android.widget.Spinner groceryV3;
  @NonNull
  public final android.widget.Spinner mustangBlueGreen;
  @NonNull
  public final android.widget.Spinner pangaeaSenv;
  @NonNull
  public final android.widget.Spinner pegasus;
  @NonNull
  public final android.widget.Spinner preConfigured;
  @NonNull
  public final android.widget.Spinner quimby;

  /**
   * The views arrive in alphabetical order of field name. Because all ten share the Spinner type,
   * swapping two arguments still compiles but attaches the wrong spinner to a field.
   */
  protected DialogServiceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Spinner acculynk,
      android.widget.Spinner cxoV3,
      android.widget.Spinner deviceMessagingEnv,
      android.widget.Spinner ghsBlueGreen,
      android.widget.Spinner groceryV3,
      android.widget.Spinner mustangBlueGreen,
      android.widget.Spinner pangaeaSenv,
      android.widget.Spinner pegasus,
      android.widget.Spinner preConfigured,
      android.widget.Spinner quimby) {
    // The base class is initialized before the fields are assigned, so they are all set once the
    // constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.acculynk = acculynk;
    this.cxoV3 = cxoV3;
    this.deviceMessagingEnv = deviceMessagingEnv;
    this.ghsBlueGreen = ghsBlueGreen;
    this.groceryV3 = groceryV3;
    this.mustangBlueGreen = mustangBlueGreen;
    this.pangaeaSenv = pangaeaSenv;
    this.pegasus = pegasus;
    this.preConfigured = preConfigured;
    this.quimby = quimby;
  }

  @NonNull
  public static DialogServiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogServiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates dialog_service_settings and attaches it to root only when attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<DialogServiceSettingsBinding>inflateInternal(inflater, R.layout.dialog_service_settings, root, attachToRoot, component);
  }
  @NonNull
  public static DialogServiceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument form.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static DialogServiceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is left unattached.
    return androidx.databinding.ViewDataBinding.<DialogServiceSettingsBinding>inflateInternal(inflater, R.layout.dialog_service_settings, null, false, component);
  }
  public static DialogServiceSettingsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogServiceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this binding type.
    return (DialogServiceSettingsBinding)bind(component, view, R.layout.dialog_service_settings);
  }
}
