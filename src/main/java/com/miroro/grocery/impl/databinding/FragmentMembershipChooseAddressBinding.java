/*
 * Gives typed access to the views of the fragment_membership_choose_address layout and to the
 * presenter and view model bound to it, and offers static factories that inflate or bind that
 * layout. Subclasses implement setPresenter and setViewModel, which fill mPresenter and mViewModel
 * for the getters to return. Two fields are bindings of included layouts rather than plain views,
 * and the constructor registers both as contained bindings of this one. The factories that take no
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.membership.MembershipChooseAddressPresenter;
import com.miroro.grocery.screen.membership.MembershipViewModel;

/**
 * Every public view field is final and set once by the constructor, so it keeps pointing at the
 * same view for the life of the binding.
 */
public abstract class FragmentMembershipChooseAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckAnotherAddress;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FrameLayout layBtnProgress;

  @NonNull
  public final ConstraintLayout layCheckEligibility;

  /**
   * Child binding for the included FAQ and terms layout, not a view; its own fields reach the
   * views inside that include.
   */
  @NonNull
  public final LayoutMembershipFaqTermsBinding layMembershipFaqTerms;

  @NonNull
  public final ListView listView;

  /**
   * Child binding for the included eligibility banner at the top of the screen.
   */
  @NonNull
  public final LayoutMembershipEligibilityBannerBinding membershipHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtMembershipAddressMessage;

  /**
   * Stays null until a subclass's setPresenter runs; getPresenter returns whatever was last
   * stored, which may be null.
   */
  @Bindable
  protected MembershipChooseAddressPresenter mPresenter;

  @Bindable
  protected MembershipViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks;
   * the included child bindings are among them.
   */
  protected FragmentMembershipChooseAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCheckAnotherAddress, Button btnContinue,
      FrameLayout layBtnProgress, ConstraintLayout layCheckEligibility,
      LayoutMembershipFaqTermsBinding layMembershipFaqTerms, ListView listView,
      LayoutMembershipEligibilityBannerBinding membershipHeader, ProgressBar progressBar,
      TextView txtMembershipAddressMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckAnotherAddress = btnCheckAnotherAddress;
    this.btnContinue = btnContinue;
    this.layBtnProgress = layBtnProgress;
    this.layCheckEligibility = layCheckEligibility;
    this.layMembershipFaqTerms = layMembershipFaqTerms;
    // Registers the included binding as contained in this one, so it is linked to this binding
    // rather than standing on its own.
    setContainedBinding(this.layMembershipFaqTerms);
    this.listView = listView;
    this.membershipHeader = membershipHeader;
    setContainedBinding(this.membershipHeader);
    this.progressBar = progressBar;
    this.txtMembershipAddressMessage = txtMembershipAddressMessage;
  }

  public abstract void setPresenter(@Nullable MembershipChooseAddressPresenter presenter);

  @Nullable
  public MembershipChooseAddressPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable MembershipViewModel viewModel);

  @Nullable
  public MembershipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMembershipChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for its
    // root, cast to this type.
    return ViewDataBinding.<FragmentMembershipChooseAddressBinding>inflateInternal(inflater, R.layout.fragment_membership_choose_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentMembershipChooseAddressBinding>inflateInternal(inflater, R.layout.fragment_membership_choose_address, null, false, component);
  }

  /**
   * The view must be the root of this layout; the result is cast to this type.
   */
  public static FragmentMembershipChooseAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipChooseAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, then casts the result.
    return (FragmentMembershipChooseAddressBinding)bind(component, view, R.layout.fragment_membership_choose_address);
  }
}
