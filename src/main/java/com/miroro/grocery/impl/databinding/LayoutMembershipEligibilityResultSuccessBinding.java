/*
 * Declares the binding type for layout_membership_eligibility_result_success: its message TextView
 * plus presenter and view-model properties, with abstract setters left for a subclass. Every
 * inflate and bind factory ends in inflateInternal or ViewDataBinding.bind with this layout's id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.miroro.grocery.screen.membership.MembershipEligibilityResultPresenter;
import com.miroro.grocery.screen.membership.MembershipViewModel;

/**
 * Binding for layout_membership_eligibility_result_success: the note that the checked address can have the membership.
 */
public abstract class LayoutMembershipEligibilityResultSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtEligibilityMessage;

  @Bindable
  protected MembershipEligibilityResultPresenter mPresenter;

  @Bindable
  protected MembershipViewModel mViewModel;

  protected LayoutMembershipEligibilityResultSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtEligibilityMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtEligibilityMessage = txtEligibilityMessage;
  }

  public abstract void setPresenter(@Nullable MembershipEligibilityResultPresenter presenter);

  @Nullable
  public MembershipEligibilityResultPresenter getPresenter() {
    // Returns the field as it stands, which is null until something assigns it.
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable MembershipViewModel viewModel);

  @Nullable
  public MembershipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutMembershipEligibilityResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutMembershipEligibilityResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMembershipEligibilityResultSuccessBinding>inflateInternal(inflater, R.layout.layout_membership_eligibility_result_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMembershipEligibilityResultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the view is not attached and gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutMembershipEligibilityResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMembershipEligibilityResultSuccessBinding>inflateInternal(inflater, R.layout.layout_membership_eligibility_result_success, null, false, component);
  }

  public static LayoutMembershipEligibilityResultSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMembershipEligibilityResultSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from this layout, whose id is passed so that the matching
    // binding is looked up.
    return (LayoutMembershipEligibilityResultSuccessBinding)bind(component, view, R.layout.layout_membership_eligibility_result_success);
  }
}
