/*
 * Exposes the views of the fragment_about_express layout to code: four included bullet-item
 * bindings, a message TextView and a nullable AboutExpressViewModel kept in mModel. Callers get an
 * instance from inflate, which passes this layout id to ViewDataBinding.inflateInternal, or from
 * bind on a view that is already inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent(). setModel is left to a subclass, which decides how a new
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
import com.miroro.grocery.screen.express.AboutExpressViewModel;

/**
 * Each public field is final and assigned once in the constructor from views the subclass
 * resolves, so these references never change for the life of the binding.
 */
public abstract class FragmentAboutExpressBinding extends ViewDataBinding {
  @NonNull
  public final AboutBulletItemBinding aboutExpressItem1;

  @NonNull
  public final AboutBulletItemBinding aboutExpressItem2;

  @NonNull
  public final AboutBulletItemBinding aboutExpressItem3;

  @NonNull
  public final AboutBulletItemBinding aboutExpressItem4;

  @NonNull
  public final TextView aboutExpressMessage;

  /**
   * Written by the subclass's setModel and returned unchanged by getModel; it is null until a
   * model is set.
   */
  @Bindable
  protected AboutExpressViewModel mModel;

  protected FragmentAboutExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AboutBulletItemBinding aboutExpressItem1, AboutBulletItemBinding aboutExpressItem2,
      AboutBulletItemBinding aboutExpressItem3, AboutBulletItemBinding aboutExpressItem4,
      TextView aboutExpressMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutExpressItem1 = aboutExpressItem1;
    // setContainedBinding links each included bullet binding to this one as its container; the
    // message TextView is a plain view and gets no such call.
    setContainedBinding(this.aboutExpressItem1);
    this.aboutExpressItem2 = aboutExpressItem2;
    setContainedBinding(this.aboutExpressItem2);
    this.aboutExpressItem3 = aboutExpressItem3;
    setContainedBinding(this.aboutExpressItem3);
    this.aboutExpressItem4 = aboutExpressItem4;
    setContainedBinding(this.aboutExpressItem4);
    this.aboutExpressMessage = aboutExpressMessage;
  }

  public abstract void setModel(@Nullable AboutExpressViewModel model);

  @Nullable
  public AboutExpressViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAboutExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. With attachToRoot false, root only supplies
    // layout parameters, and the caller must add the view itself.
    return ViewDataBinding.<FragmentAboutExpressBinding>inflateInternal(inflater, R.layout.fragment_about_express, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view is not yet in any
    // hierarchy.
    return ViewDataBinding.<FragmentAboutExpressBinding>inflateInternal(inflater, R.layout.fragment_about_express, null, false, component);
  }

  public static FragmentAboutExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutExpressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_about_express layout, because the result of bind is
    // cast to this type.
    return (FragmentAboutExpressBinding)bind(component, view, R.layout.fragment_about_express);
  }
}
