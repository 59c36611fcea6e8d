/*
 * Abstract binding for the fragment_membership_signup layout. It holds final references to the
 * layout's views and to an included FAQ/terms binding, plus two bindable variables, an analytics
 * page and a sign-up data model. A subclass implements the setters for those variables. Static
 * inflate and bind overloads create instances through ViewDataBinding with this layout's id, and
 * the non-deprecated ones fall back to DataBindingUtil's default component.
 */
package com.miroro.grocery.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.screen.membership.MembershipSignUpDataModel;
import com.miroro.grocery.view.card.StandardCard;

public abstract class FragmentMembershipSignupBinding extends ViewDataBinding {
    @NonNull
    public final TextView bannerTitle;
    @NonNull
    public final TextView bannerTitleLineTwo;
    @NonNull
    public final ImageView editCreditDebitCard;
    @NonNull
    public final LayoutMembershipFaqTermsBinding layMembershipFaqTerms;
    @NonNull
    public final StandardCard layoutMembershipPlans;
    @NonNull
    public final ScrollView membershipDetailLayout;
    @NonNull
    public final TextView membershipTextSubTitle;
    @NonNull
    public final TextView membershipTextTitle;
    @NonNull
    public final TextView membershipValue;
    @NonNull
    public final StandardCard paymentCardLayout;
    @NonNull
    public final RadioGroup rgrpMembershipPlans;
    @NonNull
    public final Button signUpButton;
    @NonNull
    public final FrameLayout signUpButtonContainer;
    @NonNull
    public final TextView termsLink;
    @NonNull
    public final TextView txtSignUpTerms;
    /**
     * These bindable values are stored by the subclass setters; the getters return them as-is, so
     * they stay null until a setter runs.
     */
    @Bindable
    protected MembershipAnalytics.SignUpPage mAnalyticsPage;
    @Bindable
    protected MembershipSignUpDataModel mModel;

    protected FragmentMembershipSignupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bannerTitle, TextView bannerTitleLineTwo, ImageView editCreditDebitCard,
        LayoutMembershipFaqTermsBinding layMembershipFaqTerms, StandardCard layoutMembershipPlans,
        ScrollView membershipDetailLayout, TextView membershipTextSubTitle,
        TextView membershipTextTitle, TextView membershipValue, StandardCard paymentCardLayout,
        RadioGroup rgrpMembershipPlans, Button signUpButton, FrameLayout signUpButtonContainer,
        TextView termsLink, TextView txtSignUpTerms) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerTitle = bannerTitle;
        this.bannerTitleLineTwo = bannerTitleLineTwo;
        this.editCreditDebitCard = editCreditDebitCard;
        this.layMembershipFaqTerms = layMembershipFaqTerms;
        // Registers the include as contained in this binding, so it is treated as this binding's
        // child rather than a standalone binding.
        setContainedBinding(this.layMembershipFaqTerms);
        this.layoutMembershipPlans = layoutMembershipPlans;
        this.membershipDetailLayout = membershipDetailLayout;
        this.membershipTextSubTitle = membershipTextSubTitle;
        this.membershipTextTitle = membershipTextTitle;
        this.membershipValue = membershipValue;
        this.paymentCardLayout = paymentCardLayout;
        this.rgrpMembershipPlans = rgrpMembershipPlans;
        this.signUpButton = signUpButton;
        this.signUpButtonContainer = signUpButtonContainer;
        this.termsLink = termsLink;
        this.txtSignUpTerms = txtSignUpTerms;
    }

    /**
     * Implemented by the subclass, which stores the value and schedules a rebind of expressions
     * that use it.
     */
    public abstract void setAnalyticsPage(@Nullable MembershipAnalytics.SignUpPage analyticsPage);

    @Nullable
    public MembershipAnalytics.SignUpPage getAnalyticsPage() {
        return mAnalyticsPage;
    }

    public abstract void setModel(@Nullable MembershipSignUpDataModel model);

    @Nullable
    public MembershipSignUpDataModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentMembershipSignupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; root may be null, but
        // then it cannot be attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMembershipSignupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding typed as this class.
        return ViewDataBinding.<FragmentMembershipSignupBinding>inflateInternal(inflater, com.miroro.grocery.impl.R.layout.fragment_membership_signup, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMembershipSignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMembershipSignupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return ViewDataBinding.<FragmentMembershipSignupBinding>inflateInternal(inflater, com.miroro.grocery.impl.R.layout.fragment_membership_signup, null, false, component);
    }

    @NonNull
    public static FragmentMembershipSignupBinding bind(@NonNull View view) {
        // The view must be the root of a view inflated from fragment_membership_signup for the
        // cast in the next overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMembershipSignupBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentMembershipSignupBinding)bind(component, view, com.miroro.grocery.impl.R.layout.fragment_membership_signup);
    }
}
