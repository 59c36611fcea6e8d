/*
 * Abstract base for the add-promotion layout, holding the screen's ViewModel and Presenter as
 * bindable values and exposing no view fields. The concrete binding implements the setters, which
 * store into the protected fields that the getters read. The static factories either inflate
 * fragment_add_promotion or bind an already inflated view, and the component-less overloads pass
 * DataBindingUtil's default component on.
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
import com.miroro.grocery.screen.checkout.ApplyPromotionFragment;

/**
 * Binding for fragment_add_promotion: the promo code field, its apply button and the notes under them.
 */
public abstract class FragmentAddPromotionBinding extends ViewDataBinding {
  /**
   * Null until setModel runs; getModel returns whatever was stored last.
   */
  @Bindable
  protected ApplyPromotionFragment.ViewModel mModel;

  @Bindable
  protected ApplyPromotionFragment.Presenter mPresenter;

  protected FragmentAddPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which stores the value, marks it dirty and requests a
   * rebind.
   */
  public abstract void setModel(@Nullable ApplyPromotionFragment.ViewModel model);

  @Nullable
  public ApplyPromotionFragment.ViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable ApplyPromotionFragment.Presenter presenter);

  @Nullable
  public ApplyPromotionFragment.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentAddPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the concrete binding for this layout id and attaches to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentAddPromotionBinding>inflateInternal(inflater, R.layout.fragment_add_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view comes back detached for the caller to place.
    return ViewDataBinding.<FragmentAddPromotionBinding>inflateInternal(inflater, R.layout.fragment_add_promotion, null, false, component);
  }

  public static FragmentAddPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (FragmentAddPromotionBinding)bind(component, view, R.layout.fragment_add_promotion);
  }
}
