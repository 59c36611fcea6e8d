/*
 * Declares the typed binding for the pay-at-pickup layout: it holds the model and presenter
 * variables, leaves their setters to the implementing class, and offers static inflate and bind
 * entry points. Every entry point ends in the ViewDataBinding inflateInternal or bind call with
 * this layout's resource id, and the overloads without a component pass DataBindingUtil's default
 * one.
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

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.payment.PayAtPickupFragment;

/**
 * Binding for fragment_pay_at_pickup: the card that offers paying at pickup.
 */
public abstract class FragmentPayAtPickupBinding extends ViewDataBinding {
  /**
   * Last model given to setModel; getModel returns it.
   */
  @Bindable
  protected PayAtPickupFragment.ViewModel mModel;

  /**
   * Last presenter given to setPresenter; the click callback reads it at click time.
   */
  @Bindable
  protected PayAtPickupFragment.Presenter mPresenter;

  /**
   * The local field count is the number of observed fields the implementing class watches.
   */
  protected FragmentPayAtPickupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the implementing class decides which views a new model updates.
   */
  public abstract void setModel(@Nullable PayAtPickupFragment.ViewModel model);

  @Nullable
  public PayAtPickupFragment.ViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable PayAtPickupFragment.Presenter presenter);

  @Nullable
  public PayAtPickupFragment.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static FragmentPayAtPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPayAtPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayAtPickupBinding>inflateInternal(inflater, R.layout.fragment_pay_at_pickup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentPayAtPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPayAtPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayAtPickupBinding>inflateInternal(inflater, R.layout.fragment_pay_at_pickup, null, false, component);
  }

  public static FragmentPayAtPickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPayAtPickupBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and narrows it to this type.
    return (FragmentPayAtPickupBinding)bind(component, view, R.layout.fragment_pay_at_pickup);
  }
}
