/*
 * Declares the typed binding for the fragment_about_delivery layout: four included bullet-item
 * bindings, a message TextView and a bindable view model. Every inflate and bind factory ends in
 * the library's inflateInternal or bind with that layout id and casts the result. Overloads
 * without a component argument pass the default DataBindingComponent from DataBindingUtil. A
 * concrete subclass supplies setModel and the binding logic.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.express.AboutDeliveryPickupViewModel;

public abstract class FragmentAboutDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final AboutBulletItemBinding aboutDeliveryItem1;

  @NonNull
  public final AboutBulletItemBinding aboutDeliveryItem2;

  @NonNull
  public final AboutBulletItemBinding aboutDeliveryItem3;

  @NonNull
  public final AboutBulletItemBinding aboutDeliveryItem4;

  @NonNull
  public final TextView aboutDeliveryMessage;

  /**
   * Written by the subclass's setModel; getModel returns it as is, which is null until a model is
   * set.
   */
  @Bindable
  protected AboutDeliveryPickupViewModel mModel;

  protected FragmentAboutDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AboutBulletItemBinding aboutDeliveryItem1, AboutBulletItemBinding aboutDeliveryItem2,
      AboutBulletItemBinding aboutDeliveryItem3, AboutBulletItemBinding aboutDeliveryItem4,
      TextView aboutDeliveryMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutDeliveryItem1 = aboutDeliveryItem1;
    // setContainedBinding ties each include to this binding as its child; the message TextView is
    // a plain view and needs no such call.
    setContainedBinding(this.aboutDeliveryItem1);
    this.aboutDeliveryItem2 = aboutDeliveryItem2;
    setContainedBinding(this.aboutDeliveryItem2);
    this.aboutDeliveryItem3 = aboutDeliveryItem3;
    setContainedBinding(this.aboutDeliveryItem3);
    this.aboutDeliveryItem4 = aboutDeliveryItem4;
    setContainedBinding(this.aboutDeliveryItem4);
    this.aboutDeliveryMessage = aboutDeliveryMessage;
  }

  public abstract void setModel(@Nullable AboutDeliveryPickupViewModel model);

  @Nullable
  public AboutDeliveryPickupViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAboutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component, so the two forms behave
    // the same apart from the component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (FragmentAboutDeliveryBinding)inflateInternal(inflater, R.layout.fragment_about_delivery, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAboutDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (FragmentAboutDeliveryBinding)inflateInternal(inflater, R.layout.fragment_about_delivery, null, false, component);
  }

  @NonNull
  public static FragmentAboutDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentAboutDeliveryBinding)bind(component, view, R.layout.fragment_about_delivery);
  }
}
