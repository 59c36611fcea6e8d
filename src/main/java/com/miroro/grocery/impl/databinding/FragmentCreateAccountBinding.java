/*
 * Exposes the create-account layout's controls as typed fields: the form fields with their
 * TextInputLayout wrappers, the marketing switch, the create button and an included app bar
 * binding. It also holds two bindable variables, a disclaimer CharSequence and a
 * CreateAccountFragment.Presenter. The subclass implements the abstract setters that store these,
 * and the getters here return the stored value, or null before any was set. Instances come from
 * the static inflate or bind overloads, which use DataBindingUtil's default component when none is
 * given. Each overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_create_account.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.account.CreateAccountFragment;

public abstract class FragmentCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat acceptMarketingSwitch;

  /**
   * Binding of the included app bar layout, linked to this one as a contained binding in the
   * constructor.
   */
  @NonNull
  public final AppbarDefaultBinding appbar;

  @NonNull
  public final Button createAccountButton;

  /**
   * Each TextInputEditText here has a matching TextInputLayout field with the same name plus
   * Layout that wraps it.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Typed as CharSequence rather than String, so styled text carrying spans can be bound.
   */
  @Bindable
  protected CharSequence mDisclaimer;

  /**
   * Presenter for the screen; only the subclass's setPresenter writes it.
   */
  @Bindable
  protected CreateAccountFragment.Presenter mPresenter;

  /**
   * The parameter order must match the subclass's super call, one view per parameter in the order
   * the fields are assigned.
   */
  protected FragmentCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat acceptMarketingSwitch, AppbarDefaultBinding appbar, Button createAccountButton,
      TextInputEditText email, TextInputLayout emailLayout, TextInputEditText firstName,
      TextInputLayout firstNameLayout, TextInputEditText lastName, TextInputLayout lastNameLayout,
      TextInputEditText password, TextInputLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptMarketingSwitch = acceptMarketingSwitch;
    this.appbar = appbar;
    // Called only after the field is assigned, because it reads this.appbar; it links the app bar
    // binding to this one so its rebind requests are routed through this binding.
    setContainedBinding(this.appbar);
    this.createAccountButton = createAccountButton;
    this.email = email;
    this.emailLayout = emailLayout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.password = password;
    this.passwordLayout = passwordLayout;
  }

  /**
   * Abstract so the implementation can mark the disclaimer dirty and request a rebind when it is
   * stored.
   */
  public abstract void setDisclaimer(@Nullable CharSequence disclaimer);

  @Nullable
  public CharSequence getDisclaimer() {
    // Null until setDisclaimer has been called.
    return mDisclaimer;
  }

  /**
   * Abstract for the same reason as setDisclaimer: the implementation pairs the field write with a
   * rebind request.
   */
  public abstract void setPresenter(@Nullable CreateAccountFragment.Presenter presenter);

  @Nullable
  public CreateAccountFragment.Presenter getPresenter() {
    // Null until setPresenter has been called.
    return mPresenter;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal builds, whatever root and attach
    // flag the caller gives.
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, since the two-argument overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_create_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view is returned unattached, and the caller adds it
    // to a parent later.
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, null, false, component);
  }

  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View view) {
    // Uses the default component, like the other overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so bind builds a binding of this type, and the cast narrows the
    // result.
    return (FragmentCreateAccountBinding)bind(component, view, R.layout.fragment_create_account);
  }
}
