/*
 * Declares the delivery screen's binding: a single RecyclerView reference plus three bindable
 * inputs, a DeliveryFragment.ViewModel, a DeliveryFragment.Presenter and a loading flag. The
 * setters are abstract and the getters read the protected fields directly, so a concrete subclass
 * must store each value in its field for the getters to see it. The inflate and bind overloads
 * look up the default binding component when none is given. They pass R.layout.fragment_delivery
 * to ViewDataBinding, which builds the concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.fulfillment.DeliveryFragment;

/**
 * Binding for fragment_delivery: the delivery addresses, the button that adds one and the progress shown while they load.
 */
public abstract class FragmentDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @Bindable
  protected DeliveryFragment.ViewModel mModel;

  @Bindable
  protected DeliveryFragment.Presenter mPresenter;

  /**
   * A primitive, so getLoading returns false until a value is stored.
   */
  @Bindable
  protected boolean mLoading;

  /**
   * _localFieldCount tells the superclass how many observed fields the subclass tracks; listView
   * is stored once and never reassigned.
   */
  protected FragmentDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * Has no body here, and getModel reads mModel directly, so an implementation must assign that
   * field for the getter to reflect the call.
   */
  public abstract void setModel(@Nullable DeliveryFragment.ViewModel model);

  @Nullable
  public DeliveryFragment.ViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable DeliveryFragment.Presenter presenter);

  @Nullable
  public DeliveryFragment.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Same contract as setModel: getLoading returns mLoading only.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, and the layout id selects the concrete
    // binding.
    return ViewDataBinding.<FragmentDeliveryBinding>inflateInternal(inflater, R.layout.fragment_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is not in any container yet.
    return ViewDataBinding.<FragmentDeliveryBinding>inflateInternal(inflater, R.layout.fragment_delivery, null, false, component);
  }

  public static FragmentDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result down to this type.
    return (FragmentDeliveryBinding)bind(component, view, R.layout.fragment_delivery);
  }
}
