/*
 * Exposes the four views of fragment_enter_email as final fields, enterEmail, signIn, submitBtn
 * and tryAnotherZipCode, and offers static inflate and bind factories for that layout. The
 * overloads without a component pass DataBindingUtil's default one to the deprecated Object-typed
 * versions. Those hand the layout id to ViewDataBinding to build the concrete binding, which feeds
 * the views in through the protected constructor.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

/**
 * Binding for fragment_enter_email: the e-mail field for the waitlist, its submit button and the links back.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentEnterEmailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout enterEmail;
  @NonNull
  public final android.widget.TextView signIn;
  @NonNull
  public final android.widget.Button submitBtn;
  @NonNull
  public final android.widget.TextView tryAnotherZipCode;

  /**
   * The parameters follow the alphabetical field order rather than the slot order, so the subclass
   * passes bindings[1], [4], [2] and [3] for them.
   */
  protected FragmentEnterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputLayout enterEmail,
      android.widget.TextView signIn,
      android.widget.Button submitBtn,
      android.widget.TextView tryAnotherZipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterEmail = enterEmail;
    this.signIn = signIn;
    this.submitBtn = submitBtn;
    this.tryAnotherZipCode = tryAnotherZipCode;
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component set there app-wide applies to this
    // binding.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false the view is not added to root, though a non-null root still
    // supplies the layout params for the inflated root.
    return androidx.databinding.ViewDataBinding.<FragmentEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_enter_email, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_enter_email, null, false, component);
  }
  public static FragmentEnterEmailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentEnterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEnterEmailBinding)bind(component, view, R.layout.fragment_enter_email);
  }
}
