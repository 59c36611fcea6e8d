/*
 * Gives typed access to the views of the fragment_membership_eligibility_result layout and to the
 * presenter and view model bound to it, and offers static factories that inflate or bind that
 * layout. Subclasses implement setPresenter and setViewModel, which store the values the getters
 * read back. Four fields are bindings of included layouts: a header, FAQ and terms, and two result
 * panels. The constructor registers all four as contained bindings of this one. The factories that
 * take no component pass the default component on to the deprecated overloads that take one.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.membership.MembershipEligibilityResultPresenter;
import com.miroro.grocery.screen.membership.MembershipViewModel;

/**
 * Every field is final and assigned once in the constructor.
 */
public abstract class FragmentMembershipEligibilityResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final FrameLayout layBtnProgress;

  @NonNull
  public final ConstraintLayout layCheckEligibility;

  /**
   * Child binding of the included FAQ and terms layout.
   */
  @NonNull
  public final LayoutMembershipFaqTermsBinding layMembershipFaqTerms;

  /**
   * Child binding of the pay-as-you-go result panel; its own fields reach the views inside it.
   */
  @NonNull
  public final LayoutMembershipEligibilityResultPayAsYouGoBinding layoutPayAsYouGo;

  /**
   * Child binding of the success result panel.
   */
  @NonNull
  public final LayoutMembershipEligibilityResultSuccessBinding layoutSuccess;

  /**
   * Child binding of the eligibility banner at the top.
   */
  @NonNull
  public final LayoutMembershipEligibilityBannerBinding membershipHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Null until a subclass's setPresenter stores a value; getPresenter may therefore return null.
   */
  @Bindable
  protected MembershipEligibilityResultPresenter mPresenter;

  @Bindable
  protected MembershipViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable local fields this
   * binding tracks.
   */
  protected FragmentMembershipEligibilityResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStart, FrameLayout layBtnProgress,
      ConstraintLayout layCheckEligibility, LayoutMembershipFaqTermsBinding layMembershipFaqTerms,
      LayoutMembershipEligibilityResultPayAsYouGoBinding layoutPayAsYouGo,
      LayoutMembershipEligibilityResultSuccessBinding layoutSuccess,
      LayoutMembershipEligibilityBannerBinding membershipHeader, ProgressBar progressBar,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.layBtnProgress = layBtnProgress;
    this.layCheckEligibility = layCheckEligibility;
    this.layMembershipFaqTerms = layMembershipFaqTerms;
    // Each included binding is registered as contained in this one right after it is stored.
    setContainedBinding(this.layMembershipFaqTerms);
    this.layoutPayAsYouGo = layoutPayAsYouGo;
    setContainedBinding(this.layoutPayAsYouGo);
    this.layoutSuccess = layoutSuccess;
    setContainedBinding(this.layoutSuccess);
    this.membershipHeader = membershipHeader;
    setContainedBinding(this.membershipHeader);
    this.progressBar = progressBar;
    this.scrollView = scrollView;
  }

  public abstract void setPresenter(@Nullable MembershipEligibilityResultPresenter presenter);

  @Nullable
  public MembershipEligibilityResultPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable MembershipViewModel viewModel);

  @Nullable
  public MembershipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMembershipEligibilityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipEligibilityResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout by resource id and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentMembershipEligibilityResultBinding>inflateInternal(inflater, R.layout.fragment_membership_eligibility_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipEligibilityResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipEligibilityResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentMembershipEligibilityResultBinding>inflateInternal(inflater, R.layout.fragment_membership_eligibility_result, null, false, component);
  }

  /**
   * The view must be the root of this layout; it delegates with the default component.
   */
  public static FragmentMembershipEligibilityResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipEligibilityResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by this layout id and casts the result to this type.
    return (FragmentMembershipEligibilityResultBinding)bind(component, view, R.layout.fragment_membership_eligibility_result);
  }
}
