/*
 * Declares the contact screen binding: the included app bar plus a presenter variable of type
 * ContactUsActivity.Presenter that the layout reads. The presenter is held here in a @Bindable
 * field. setPresenter is abstract, and the concrete binding marks the change dirty and schedules a
 * rebind. The static inflate and bind overloads resolve the default binding component. They then
 * pass the activity_contact_us layout id to the ViewDataBinding base, which builds the concrete
 * class.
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
 * Binding for activity_contact_us: the app bar, a heading and the call and e-mail buttons of the presenter.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityContactUsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The included app bar binding; its title is set by the concrete binding during a full rebind.
   */
  @NonNull
  public final com.miroro.grocery.impl.databinding.AppbarDefaultBinding appbar;
  /**
   * The concrete binding reads this both while binding and when a button is clicked; it may be
   * null, and then those steps do nothing.
   */
  @Bindable
  protected com.miroro.grocery.screen.about.ContactUsActivity.Presenter mPresenter;

  protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.miroro.grocery.impl.databinding.AppbarDefaultBinding appbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Registering the app bar as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.appbar);
  }

  /**
   * The concrete binding stores the value in mPresenter, sets its dirty bit and schedules a
   * rebind; writing mPresenter alone would leave the views unchanged.
   */
  public abstract void setPresenter(@Nullable com.miroro.grocery.screen.about.ContactUsActivity.Presenter Presenter);

  @Nullable
  public com.miroro.grocery.screen.about.ContactUsActivity.Presenter getPresenter() {
    // Returns the last value given to setPresenter, or null if none has been set.
    return mPresenter;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes the component, with the activity_contact_us layout id, unchanged to the base.
    return androidx.databinding.ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach getRoot() itself.
    return androidx.databinding.ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }
  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_contact_us; the base result is cast to this
    // type.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }
}
