/*
 * Declares the view handles, nested bindings and presenter slot for the
 * fragment_membership_check_eligibility layout, plus the static factories that inflate or wrap
 * that layout. Besides plain views, it holds six bindings for included sub-layouts: a banner, four
 * address fields and an FAQ/terms block. Each of these is registered with setContainedBinding so
 * the base class treats it as part of this binding. The factories that take no component argument
 * pass DataBindingUtil's default component and delegate to the deprecated overloads. The presenter
 * changes only through the abstract setPresenter.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.membership.MembershipCheckEligibilityPresenter;

/**
 * Binds data/interactions for checking whether membership is available at a given address
 */
public abstract class FragmentMembershipCheckEligibilityBinding extends ViewDataBinding {
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final FrameLayout layBtnProgress;
    @NonNull
    public final ConstraintLayout layCheckEligibility;
    /**
     * Included sub-layouts are exposed as their own binding objects rather than as views, so their
     * variables and inner views are reached through these fields.
     */
    @NonNull
    public final LayoutMembershipFaqTermsBinding layMembershipFaqTerms;
    /**
     * The four address fields share one binding type. Which screen field each one is depends only
     * on the argument position the subclass fills.
     */
    @NonNull
    public final LayoutAddressFieldBinding layoutAddressLineOne;
    @NonNull
    public final LayoutAddressFieldBinding layoutAddressLineTwo;
    @NonNull
    public final LayoutAddressFieldBinding layoutAddressPhoneNumber;
    @NonNull
    public final LayoutAddressFieldBinding layoutAddressZip;
    @NonNull
    public final LayoutMembershipEligibilityBannerBinding membershipHeader;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView txtError;
    @NonNull
    public final TextView txtErrorDesc;
    @NonNull
    public final TextView txtHeaderAddress;
    @NonNull
    public final TextView txtMembershipEligibilityInfo;
    /**
     * Holds the last presenter passed to setPresenter. It is null until then, and getPresenter
     * returns it unchanged.
     */
    @Bindable
    protected MembershipCheckEligibilityPresenter mPresenter;

    /**
     * The argument order must match the subclass's super call exactly. Several parameters share a
     * type, so a swap would still compile and silently cross two fields.
     */
    protected FragmentMembershipCheckEligibilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        Button btnContinue, FrameLayout layBtnProgress, ConstraintLayout layCheckEligibility,
                                                        LayoutMembershipFaqTermsBinding layMembershipFaqTerms, LayoutAddressFieldBinding layoutAddressLineOne,
                                                        LayoutAddressFieldBinding layoutAddressLineTwo, LayoutAddressFieldBinding layoutAddressPhoneNumber,
                                                        LayoutAddressFieldBinding layoutAddressZip, LayoutMembershipEligibilityBannerBinding membershipHeader, ProgressBar progressBar,
                                                        ScrollView scrollView, TextView txtError, TextView txtErrorDesc, TextView txtHeaderAddress,
                                                        TextView txtMembershipEligibilityInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.layBtnProgress = layBtnProgress;
        this.layCheckEligibility = layCheckEligibility;
        this.layMembershipFaqTerms = layMembershipFaqTerms;
        // Each nested binding is registered with setContainedBinding right after it is stored,
        // which links it to this parent binding.
        setContainedBinding(this.layMembershipFaqTerms);
        this.layoutAddressLineOne = layoutAddressLineOne;
        setContainedBinding(this.layoutAddressLineOne);
        this.layoutAddressLineTwo = layoutAddressLineTwo;
        setContainedBinding(this.layoutAddressLineTwo);
        this.layoutAddressPhoneNumber = layoutAddressPhoneNumber;
        setContainedBinding(this.layoutAddressPhoneNumber);
        this.layoutAddressZip = layoutAddressZip;
        setContainedBinding(this.layoutAddressZip);
        this.membershipHeader = membershipHeader;
        setContainedBinding(this.membershipHeader);
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.txtError = txtError;
        this.txtErrorDesc = txtErrorDesc;
        this.txtHeaderAddress = txtHeaderAddress;
        this.txtMembershipEligibilityInfo = txtMembershipEligibilityInfo;
    }

    public abstract void setPresenter(@Nullable MembershipCheckEligibilityPresenter presenter);

    @Nullable
    public MembershipCheckEligibilityPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentMembershipCheckEligibilityBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMembershipCheckEligibilityBinding inflate(LayoutInflater inflater,
                                                                    ViewGroup root,
                                                                    boolean attachToRoot,
                                                                    Object bindingComponent) {
        // Inflates the layout and returns its binding. The parent supplies layout parameters, and
        // the root is added to it only when attachToRoot is true.
        return (FragmentMembershipCheckEligibilityBinding) ViewDataBinding.<FragmentMembershipCheckEligibilityBinding>inflateInternal(
                inflater,
                R.layout.fragment_membership_check_eligibility,
                root,
                attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FragmentMembershipCheckEligibilityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMembershipCheckEligibilityBinding inflate(LayoutInflater inflater,
                                                                    Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root has no parent and no parent
        // layout parameters.
        return (FragmentMembershipCheckEligibilityBinding) ViewDataBinding.<FragmentMembershipCheckEligibilityBinding>inflateInternal(
                inflater,
                R.layout.fragment_membership_check_eligibility,
                null,
                false,
                bindingComponent);
    }

    @NonNull
    public static FragmentMembershipCheckEligibilityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMembershipCheckEligibilityBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an already inflated fragment_membership_check_eligibility.
        // The base binding it yields is cast to this type.
        return (FragmentMembershipCheckEligibilityBinding) bind(bindingComponent, view, R.layout.fragment_membership_check_eligibility);
    }
}
