/*
 * Declares the review-order membership dialog's single variable, a checkout ViewModel, with a
 * getter over the stored field and an abstract setter that the subclass implements. The static
 * inflate and bind overloads route to the base class for dialog_review_order_membership. The
 * overloads without a component use the default DataBindingComponent. None of the layout's views
 * is exposed as a field.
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
import com.miroro.grocery.screen.checkout.ViewModel;

/**
 * Binding for dialog_review_order_membership: the membership name and terms shown from the review screen.
 */
public abstract class DialogReviewOrderMembershipBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setModel and read back by getModel.
   */
  @Bindable
  protected ViewModel mModel;

  /**
   * The subclass passes 1 here, giving the base class one slot for observing the model.
   */
  protected DialogReviewOrderMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ViewModel model);

  @Nullable
  public ViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogReviewOrderMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogReviewOrderMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_review_order_membership and attaches to root only when asked.
    return ViewDataBinding.<DialogReviewOrderMembershipBinding>inflateInternal(inflater, R.layout.dialog_review_order_membership, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReviewOrderMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent via the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogReviewOrderMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReviewOrderMembershipBinding>inflateInternal(inflater, R.layout.dialog_review_order_membership, null, false, component);
  }

  public static DialogReviewOrderMembershipBinding bind(@NonNull View view) {
    // Binds a view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogReviewOrderMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's binding to this type.
    return (DialogReviewOrderMembershipBinding)bind(component, view, R.layout.dialog_review_order_membership);
  }
}
