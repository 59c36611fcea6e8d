/*
 * Declares the typed view fields and the bindable variables of the membership card layout, leaving
 * the setters to a subclass. Static factories inflate R.layout.layout_membership_card or bind an
 * existing view. The factories without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, which do the work.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;

/**
 * Subclasses must implement both setters for the values stored in the protected fields to reach
 * the views.
 */
public abstract class LayoutMembershipCardBinding extends ViewDataBinding {
  @NonNull

  public final TextView membershipAvailableText;

    @NonNull

  public final ConstraintLayout membershipBanner;

    @NonNull

  public final ImageView membershipContinue;

    /**
     * The getters return these backing fields as stored, so they read false and null until a
     * setter runs.
     */
    @Bindable
    protected boolean mMembershipBannerVisibility;

    @Bindable
    protected View.OnClickListener mMembershipBannerClicked;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the three views
   * arrive already located in the mapped layout.
   */
  protected LayoutMembershipCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView membershipAvailableText, ConstraintLayout membershipBanner,
      ImageView membershipContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.membershipAvailableText = membershipAvailableText;
    this.membershipBanner = membershipBanner;
    this.membershipContinue = membershipContinue;
  }


  

  public  boolean getMembershipBannerVisibility() {
    return mMembershipBannerVisibility;
  }

      
  public  View.OnClickListener getMembershipBannerClicked() {
    return mMembershipBannerClicked;
  }

      
  public abstract void setMembershipBannerVisibility(  boolean membershipBannerVisibility);
  public abstract void setMembershipBannerClicked(  View.OnClickListener membershipBannerClicked);

  @NonNull
  public static LayoutMembershipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull

  @Deprecated
  public static LayoutMembershipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (LayoutMembershipCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_membership_card, null, false, bindingComponent);
  }
  
  /**
   * With attachToRoot true the new root is added to the given parent.
   */
  @NonNull
  public static LayoutMembershipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static LayoutMembershipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutMembershipCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_membership_card, root, attachToRoot, bindingComponent);
  }
  
  /**
   * Wraps a view that was already inflated; the cast holds only if that view came from this
   * layout.
   */
  @NonNull
  public static LayoutMembershipCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static LayoutMembershipCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LayoutMembershipCardBinding)bind(bindingComponent, view, R.layout.layout_membership_card);
  }


}
