/*
 * Declares the typed views of the pay-as-you-go eligibility result layout, a button and a message
 * text. It also declares two bindable variables, a MembershipEligibilityResultPresenter and a
 * MembershipViewModel, whose setters a subclass implements. Static factories inflate
 * R.layout.layout_membership_eligibility_result_pay_as_you_go or bind an existing view; the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.membership.MembershipEligibilityResultPresenter;
import com.miroro.grocery.screen.membership.MembershipViewModel;

public abstract class LayoutMembershipEligibilityResultPayAsYouGoBinding extends ViewDataBinding {
  @NonNull

  public final Button btnCheckAnotherAddress;

    @NonNull

  public final TextView txtEligibilityMessage;

    /**
     * The getters return these backing fields as stored, so both are null until their setters run.
     */
    @Bindable
    protected MembershipEligibilityResultPresenter mPresenter;

    @Bindable
    protected MembershipViewModel mViewModel;

  /**
   * The two views arrive already located and stay fixed for the life of the binding.
   */
  protected LayoutMembershipEligibilityResultPayAsYouGoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCheckAnotherAddress, TextView txtEligibilityMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckAnotherAddress = btnCheckAnotherAddress;
    this.txtEligibilityMessage = txtEligibilityMessage;
  }


  

  public  MembershipEligibilityResultPresenter getPresenter() {
    return mPresenter;
  }

      
  public  MembershipViewModel getViewModel() {
    return mViewModel;
  }

      
  /**
   * Subclasses implement these setters, and how each value reaches the views depends on the
   * subclass.
   */
  public abstract void setPresenter(  MembershipEligibilityResultPresenter presenter);
  public abstract void setViewModel(  MembershipViewModel viewModel);

  /**
   * Inflates with no parent and unattached, so the caller places the returned root.
   */
  @NonNull
  public static LayoutMembershipEligibilityResultPayAsYouGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static LayoutMembershipEligibilityResultPayAsYouGoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (LayoutMembershipEligibilityResultPayAsYouGoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_membership_eligibility_result_pay_as_you_go, null, false, bindingComponent);
  }
  
  @NonNull
  public static LayoutMembershipEligibilityResultPayAsYouGoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new root is added to root; with false the parent only supplies
   * layout parameters.
   */
  @NonNull

  @Deprecated
  public static LayoutMembershipEligibilityResultPayAsYouGoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutMembershipEligibilityResultPayAsYouGoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_membership_eligibility_result_pay_as_you_go, root, attachToRoot, bindingComponent);
  }
  
  @NonNull
  public static LayoutMembershipEligibilityResultPayAsYouGoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from this layout.
   */
  @NonNull

  @Deprecated
  public static LayoutMembershipEligibilityResultPayAsYouGoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LayoutMembershipEligibilityResultPayAsYouGoBinding)bind(bindingComponent, view, R.layout.layout_membership_eligibility_result_pay_as_you_go);
  }


}
