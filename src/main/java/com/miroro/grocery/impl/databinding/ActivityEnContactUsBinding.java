/*
 * Declares the English contact screen binding: typed handles for the included app bar and the
 * content frame, plus static ways to get an instance. An instance comes either from inflating
 * activity_en_contact_us or from binding a view already built from it. The overloads without a
 * component fetch the default binding component. The overloads with a component pass the layout id
 * to the ViewDataBinding base, which creates the concrete class. The app bar binding is registered
 * as contained, so its rebinds run through this binding.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

/**
 * Binding for activity_en_contact_us: the app bar over the frame that holds the contact fragment.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityEnContactUsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The included app bar is exposed as its own binding; the concrete class sets its title.
   */
  @NonNull
  public final com.miroro.grocery.impl.databinding.AppbarDefaultBinding appbar;
  @NonNull
  public final android.widget.FrameLayout content;

  /**
   * Subclasses pass in the views already located; _localFieldCount sets how many observable local
   * fields the base tracks.
   */
  protected ActivityEnContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.miroro.grocery.impl.databinding.AppbarDefaultBinding appbar,
      android.widget.FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Registering the app bar as contained routes its rebind requests through this binding.
    setContainedBinding(this.appbar);
    this.content = content;
  }

  @NonNull
  public static ActivityEnContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityEnContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes the component, with the activity_en_contact_us layout id, unchanged to the base.
    return androidx.databinding.ViewDataBinding.<ActivityEnContactUsBinding>inflateInternal(inflater, R.layout.activity_en_contact_us, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityEnContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityEnContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a parent itself.
    return androidx.databinding.ViewDataBinding.<ActivityEnContactUsBinding>inflateInternal(inflater, R.layout.activity_en_contact_us, null, false, component);
  }
  public static ActivityEnContactUsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityEnContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_en_contact_us; the base result is cast to
    // this type.
    return (ActivityEnContactUsBinding)bind(component, view, R.layout.activity_en_contact_us);
  }
}
