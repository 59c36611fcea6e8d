/*
 * Typed binding for the product details layout, whose one exposed view is a FrameLayout named
 * root. The static inflate and bind overloads funnel into inflateInternal or the base bind with
 * R.layout.activity_product_details and cast what comes back to this type. When no component is
 * passed, they supply DataBindingUtil.getDefaultComponent(). It has no included bindings, so the
 * constructor only stores the view.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;

public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  protected ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the deprecated overload given that same
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If a binding of a different type came back, this cast would throw ClassCastException.
    return (ActivityProductDetailsBinding)inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, leaving the caller to add the view.
    return (ActivityProductDetailsBinding)inflateInternal(inflater, R.layout.activity_product_details, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that already exists instead of inflating a new one.
    return (ActivityProductDetailsBinding)bind(bindingComponent, view, R.layout.activity_product_details);
  }
}
