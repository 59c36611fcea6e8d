/*
 * Exposes the views of the fragment_about_pickup layout to code: five included bullet-item
 * bindings, a message TextView and a nullable AboutDeliveryPickupViewModel kept in mModel.
 * Instances come from inflate, which hands this layout id to ViewDataBinding.inflateInternal, or
 * from bind on an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setModel and so controls how the
 * model reaches the views.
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

/**
 * All public view fields are final and fixed in the constructor, so a caller may keep them as long
 * as the binding lives.
 */
public abstract class FragmentAboutPickupBinding extends ViewDataBinding {
  @NonNull
  public final AboutBulletItemBinding aboutPickupItem1;

  @NonNull
  public final AboutBulletItemBinding aboutPickupItem2;

  @NonNull
  public final AboutBulletItemBinding aboutPickupItem3;

  @NonNull
  public final AboutBulletItemBinding aboutPickupItem4;

  @NonNull
  public final AboutBulletItemBinding aboutPickupItem5;

  @NonNull
  public final TextView aboutPickupMessage;

  /**
   * Set only through the subclass's setModel; getModel returns it as stored, null before the first
   * set.
   */
  @Bindable
  protected AboutDeliveryPickupViewModel mModel;

  protected FragmentAboutPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AboutBulletItemBinding aboutPickupItem1, AboutBulletItemBinding aboutPickupItem2,
      AboutBulletItemBinding aboutPickupItem3, AboutBulletItemBinding aboutPickupItem4,
      AboutBulletItemBinding aboutPickupItem5, TextView aboutPickupMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutPickupItem1 = aboutPickupItem1;
    // Every bullet include is linked to this binding by setContainedBinding; the message TextView
    // is not a binding and is only stored.
    setContainedBinding(this.aboutPickupItem1);
    this.aboutPickupItem2 = aboutPickupItem2;
    setContainedBinding(this.aboutPickupItem2);
    this.aboutPickupItem3 = aboutPickupItem3;
    setContainedBinding(this.aboutPickupItem3);
    this.aboutPickupItem4 = aboutPickupItem4;
    setContainedBinding(this.aboutPickupItem4);
    this.aboutPickupItem5 = aboutPickupItem5;
    setContainedBinding(this.aboutPickupItem5);
    this.aboutPickupMessage = aboutPickupMessage;
  }

  public abstract void setModel(@Nullable AboutDeliveryPickupViewModel model);

  @Nullable
  public AboutDeliveryPickupViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAboutPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true; otherwise root just
    // provides layout parameters.
    return ViewDataBinding.<FragmentAboutPickupBinding>inflateInternal(inflater, R.layout.fragment_about_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller is responsible for placing the returned root view.
    return ViewDataBinding.<FragmentAboutPickupBinding>inflateInternal(inflater, R.layout.fragment_about_pickup, null, false, component);
  }

  public static FragmentAboutPickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutPickupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_about_pickup; a view of another layout
    // does not yield this type.
    return (FragmentAboutPickupBinding)bind(component, view, R.layout.fragment_about_pickup);
  }
}
