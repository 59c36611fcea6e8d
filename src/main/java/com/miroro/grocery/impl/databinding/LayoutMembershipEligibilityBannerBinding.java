/*
 * Declares the typed views of the membership eligibility banner layout and its one bindable
 * variable, a MembershipViewModel, whose setter a subclass implements. Static factories inflate
 * R.layout.layout_membership_eligibility_banner or bind an existing view. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.membership.MembershipViewModel;

/**
 * The views are final and are assigned once, in the constructor, from the mapped layout.
 */
public abstract class LayoutMembershipEligibilityBannerBinding extends ViewDataBinding {
  @NonNull

  public final TextView bannerSubtitle;

    @NonNull

  public final TextView bannerTitle;

    @NonNull

  public final Guideline guideline;

    /**
     * imgHeader is typed as a plain View, so image-specific methods need a cast.
     */
    @NonNull

  public final View imgHeader;

    /**
     * Holds the model passed to setViewModel; it is null until one is set.
     */
    @Bindable
    protected MembershipViewModel mViewModel;

  protected LayoutMembershipEligibilityBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bannerSubtitle, TextView bannerTitle, Guideline guideline,
      View imgHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerSubtitle = bannerSubtitle;
    this.bannerTitle = bannerTitle;
    this.guideline = guideline;
    this.imgHeader = imgHeader;
  }


  

  public  MembershipViewModel getViewModel() {
    return mViewModel;
  }

      
  /**
   * Each implementation decides whether setting the model updates any view.
   */
  public abstract void setViewModel(  MembershipViewModel viewModel);

  /**
   * Inflates with no parent and unattached, so the caller must place the returned root.
   */
  @NonNull
  public static LayoutMembershipEligibilityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static LayoutMembershipEligibilityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (LayoutMembershipEligibilityBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_membership_eligibility_banner, null, false, bindingComponent);
  }
  
  @NonNull
  public static LayoutMembershipEligibilityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static LayoutMembershipEligibilityBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutMembershipEligibilityBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_membership_eligibility_banner, root, attachToRoot, bindingComponent);
  }
  
  /**
   * The cast holds only if the view was inflated from this layout.
   */
  @NonNull
  public static LayoutMembershipEligibilityBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static LayoutMembershipEligibilityBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LayoutMembershipEligibilityBannerBinding)bind(bindingComponent, view, R.layout.layout_membership_eligibility_banner);
  }


}
