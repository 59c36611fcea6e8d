/*
 * Declares the cart screen binding: typed handles for the included app bar and the content frame,
 * plus static ways to get an instance. An instance comes either from inflating activity_cart or
 * from binding a view already inflated from it. The overloads without a component argument look up
 * the default binding component and pass it on. The overloads that take a component hand the
 * layout id to the ViewDataBinding base, which builds the concrete subclass. The constructor
 * registers the app bar binding as contained, so its rebinds run together with this one.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

/**
 * Binding for activity_cart: the app bar over the frame that holds the cart fragment.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityCartBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The included app bar is exposed as its own binding object, not as a plain view, so callers can
   * set its title and variables.
   */
  @NonNull
  public final com.miroro.grocery.impl.databinding.AppbarDefaultBinding appbar;
  @NonNull
  public final android.widget.FrameLayout content;

  /**
   * Subclasses pass in views already located in the inflated tree; _localFieldCount sets how many
   * observable local fields the base tracks.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.miroro.grocery.impl.databinding.AppbarDefaultBinding appbar,
      android.widget.FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Registering the app bar as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.appbar);
    this.content = content;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Accepts the component as a plain Object and passes it, with the activity_cart layout id,
   * unchanged to the base.
   */
  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is attached nowhere; the caller
    // must add getRoot() to a parent itself.
    return androidx.databinding.ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }
  public static ActivityCartBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_cart; the base result is cast to this type.
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
