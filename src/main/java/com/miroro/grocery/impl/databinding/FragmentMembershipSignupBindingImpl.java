/*
 * Binds a membership sign-up screen to a MembershipSignUpDataModel. The views are located once,
 * and each binding pass reads model properties and pushes text, colors, text sizes, alignment,
 * visibility, a banner background and a card logo into them. The model is observed as local field
 * 0 and the included layout_membership_faq_terms binding as field 1. Their change callbacks set
 * bits in mDirtyFlags; executeBindings takes and clears those bits, recomputes only the sections
 * their masks select, then runs the included binding. A tap on the terms link returns through
 * _internalCallbackOnClick and is forwarded to the model.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Implements the Listener so the single click callback built in the constructor can call back into
 * this instance.
 */
public class FragmentMembershipSignupBindingImpl extends FragmentMembershipSignupBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    /**
     * Covers all 20 binding slots; the include declared at slot 1 (the LinearLayout) places the
     * layout_membership_faq_terms binding in slot 14, which the private constructor casts to
     * LayoutMembershipFaqTermsBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_membership_faq_terms"},
            new int[] {14},
            new int[] {R.layout.layout_membership_faq_terms});
        // These views are found by id rather than by tag; slots 15 to 19 have no binding
        // expressions here and are only handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.membership_detail_layout, 15);
        sViewsWithIds.put(R.id.layout_membership_plans, 16);
        sViewsWithIds.put(R.id.rgrp_membership_plans, 17);
        sViewsWithIds.put(R.id.edit_credit_debit_card, 18);
        sViewsWithIds.put(R.id.sign_up_button_container, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.view.View mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    /**
     * mapBindings walks the root's view tree and fills a 20-element array whose indices match the
     * slot numbers in sIncludes and sViewsWithIds and the casts in the private constructor.
     */
    public FragmentMembershipSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: id 0 for the observed model and id 1 for the included
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (com.miroro.grocery.impl.databinding.LayoutMembershipFaqTermsBinding) bindings[14]
            , (com.miroro.grocery.view.card.StandardCard) bindings[16]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.miroro.grocery.view.card.StandardCard) bindings[11]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.Button) bindings[13]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view's tag is cleared once the views have been mapped, since the tags only
        // served to locate them; setRootTag then ties this binding to root.
        this.bannerTitle.setTag(null);
        this.bannerTitleLineTwo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.membershipTextSubTitle.setTag(null);
        this.membershipTextTitle.setTag(null);
        this.membershipValue.setTag(null);
        this.paymentCardLayout.setTag(null);
        this.signUpButton.setTag(null);
        this.termsLink.setTag(null);
        this.txtSignUpTerms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback109 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        // Starts with a full pass pending, which is also what attaches the click listener and
        // movement method, because only the 0x20 bit triggers that step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value of mDirtyFlags
                // with the single invalidate bit; 0x20 is part of every mask tested in
                // executeBindings, so one pass refreshes every section.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        layMembershipFaqTerms.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending for this binding as well.
        if (layMembershipFaqTerms.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than model and analyticsPage, so callers can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.membership.MembershipSignUpDataModel) variable);
        }
        else if (BR.analyticsPage == variableId) {
            setAnalyticsPage((com.miroro.grocery.analytics.membership.MembershipAnalytics.SignUpPage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.miroro.grocery.screen.membership.MembershipSignUpDataModel Model) {
        // Registers the model under local field 0 so its property changes reach onFieldChange
        // through onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in the 0x21, 0x31 and 0x29 masks, so a new model makes executeBindings
            // reread every model property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setAnalyticsPage(@Nullable com.miroro.grocery.analytics.membership.MembershipAnalytics.SignUpPage AnalyticsPage) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mAnalyticsPage = AnalyticsPage;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included binding observes with the same lifecycle.
        layMembershipFaqTerms.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateRegistration; any id other than 0 or 1 is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.membership.MembershipSignUpDataModel) object, fieldId);
            case 1 :
                return onChangeLayMembershipFaqTerms((com.miroro.grocery.impl.databinding.LayoutMembershipFaqTermsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.screen.membership.MembershipSignUpDataModel Model, int fieldId) {
        // BR._all means any property may have changed and maps to the same bit as a new model;
        // tenureUpdated and paymentChanged get narrower bits (0x8, 0x10), so only their sections
        // rerun.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tenureUpdated) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.paymentChanged) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id returns false, and no rebind is triggered for it.
        return false;
    }
    private boolean onChangeLayMembershipFaqTerms(com.miroro.grocery.impl.databinding.LayoutMembershipFaqTermsBinding LayMembershipFaqTerms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 appears in no mask in executeBindings; it only makes
                    // hasPendingBindings true, while the included binding is handed to
                    // executeBindingsOn on every pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during the pass set
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelPaymentChanged = false;
        boolean modelTrial = false;
        boolean modelShowSubTitle = false;
        boolean modelMembershipRequireInfoState = false;
        boolean modelJavaLangObjectNull = false;
        java.lang.String modelTermAndConditionText = null;
        android.graphics.drawable.Drawable modelCardLogo = null;
        com.miroro.grocery.screen.membership.MembershipSignUpDataModel model = mModel;
        java.lang.String modelCardDetail = null;
        java.lang.CharSequence modelTermAndConditionContentDescription = null;
        android.graphics.drawable.Drawable modelBannerImage = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelTextColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelMembershipRequireInfoStateViewGONEViewVISIBLE = 0;
        float bannerTitleJavaCodeTrialResourcesGetDimensionR_dimen_text_size_18spBannerTitleJavaCodeResourcesGetDimensionR_dimen_text_size_normal = 0;
        float bannerTitleLineTwoJavaCodeTrialResourcesGetDimensionR_dimen_text_size_18spBannerTitleLineTwoJavaCodeResourcesGetDimensionR_dimen_text_size_normal = 0;
        android.graphics.drawable.Drawable modelPaymentChangedModelCardLogoJavaLangObjectNull = null;
        java.lang.String modelSignUpButtonText = null;
        java.lang.String modelBannerSubTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelShowSubTitleViewVISIBLEViewGONE = 0;
        java.lang.String modelBannerTitleLineTwo = null;
        java.lang.String modelTitle = null;
        int modelMembershipValueVisibility = 0;
        int modelJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String modelPaymentChangedModelCardDetailString = null;
        boolean modelTenureUpdated = false;
        java.lang.String modelTenureUpdatedModelTermAndConditionTextString = null;
        int bannerTitleTextAlignment = 0;
        int bannerTitleLineTwoTextAlignment = 0;
        java.lang.String modelBannerTitle = null;

        // Input bits are 0x1 (new model or all properties), 0x8 (tenureUpdated), 0x10
        // (paymentChanged) and 0x20 (invalidateAll); 0x39 is their union, so values are computed
        // when any of them is set.
        if ((dirtyFlags & 0x39L) != 0) {


            // 0x21 rereads every plain model property on a new model or a full pass; a lone
            // tenureUpdated or paymentChanged change skips this block.
            if ((dirtyFlags & 0x21L) != 0) {

                    // With a null model every local keeps its default: null texts and drawables,
                    // color 0 and false booleans.
                    if (model != null) {
                        // read model.textColor
                        androidxDatabindingViewDataBindingSafeUnboxModelTextColor = model.getTextColor();
                        // read model.getTitle(getRoot().getContext())
                        modelTitle = model.getTitle(getRoot().getContext());
                        // read model.getTermAndConditionContentDescription(getRoot().getContext())
                        modelTermAndConditionContentDescription = model.getTermAndConditionContentDescription(getRoot().getContext());
                        // read model.getBannerImage(getRoot().getContext())
                        modelBannerImage = model.getBannerImage(getRoot().getContext());
                        // read model.showSubTitle
                        modelShowSubTitle = model.getShowSubTitle();
                        // read model.getBannerSubTitle(getRoot().getContext())
                        modelBannerSubTitle = model.getBannerSubTitle(getRoot().getContext());
                        // read model.membershipRequireInfoState
                        modelMembershipRequireInfoState = model.getMembershipRequireInfoState();
                        // read model.getSignUpButtonText(getRoot().getContext())
                        modelSignUpButtonText = model.getSignUpButtonText(getRoot().getContext());
                        // read model.getBannerTitleLineTwo(getRoot().getContext())
                        modelBannerTitleLineTwo = model.getBannerTitleLineTwo(getRoot().getContext());
                        // read model.getBannerTitle(getRoot().getContext())
                        modelBannerTitle = model.getBannerTitle(getRoot().getContext());
                        // read model.trial
                        modelTrial = model.isTrial();
                    }
                // The bits set here and below record which branch each conditional takes. Only
                // 0x80, 0x200 and 0x800000 are tested later, where they decide whether the terms
                // text, card logo and card detail need to be fetched.
                if((dirtyFlags & 0x21L) != 0) {
                    if(modelShowSubTitle) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(modelMembershipRequireInfoState) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(modelTrial) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read model == null
                    modelJavaLangObjectNull = (model) == (null);
                if((dirtyFlags & 0x21L) != 0) {
                    if(modelJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read model.showSubTitle ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxModelShowSubTitleViewVISIBLEViewGONE = modelShowSubTitle ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read model.membershipRequireInfoState ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxModelMembershipRequireInfoStateViewGONEViewVISIBLE = modelMembershipRequireInfoState ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read model.trial ? @dimen/text_size_18sp : @dimen/text_size_normal
                    bannerTitleJavaCodeTrialResourcesGetDimensionR_dimen_text_size_18spBannerTitleJavaCodeResourcesGetDimensionR_dimen_text_size_normal = bannerTitle.getResources().getDimension(modelTrial ? R.dimen.text_size_18sp : R.dimen.text_size_normal);
                    // getDimension returns pixels, which setTextSize applies as a pixel size. For
                    // example, a trial model gives both banner lines text_size_18sp, centered
                    // alignment and a visible membershipValue; a non-trial model gives
                    // text_size_normal and view-start alignment.
                    if (modelTrial) {
                            // read @dimen/text_size_18sp
                            bannerTitleLineTwoJavaCodeTrialResourcesGetDimensionR_dimen_text_size_18spBannerTitleLineTwoJavaCodeResourcesGetDimensionR_dimen_text_size_normal = bannerTitleLineTwo.getResources().getDimension(R.dimen.text_size_18sp);
                    } else {
                            // read @dimen/text_size_normal
                            bannerTitleLineTwoJavaCodeTrialResourcesGetDimensionR_dimen_text_size_18spBannerTitleLineTwoJavaCodeResourcesGetDimensionR_dimen_text_size_normal = bannerTitleLineTwo.getResources().getDimension(R.dimen.text_size_normal);
                        }
                    // read model.trial ? View.VISIBLE : View.GONE
                    modelMembershipValueVisibility = modelTrial ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read model.trial ? View.TEXT_ALIGNMENT_CENTER : View.TEXT_ALIGNMENT_VIEW_START
                    bannerTitleTextAlignment = modelTrial ? android.view.View.TEXT_ALIGNMENT_CENTER : android.view.View.TEXT_ALIGNMENT_VIEW_START;
                    bannerTitleLineTwoTextAlignment = modelTrial ? android.view.View.TEXT_ALIGNMENT_CENTER : android.view.View.TEXT_ALIGNMENT_VIEW_START;
                    // read model == null ? View.GONE : View.VISIBLE
                    modelJavaLangObjectNullViewGONEViewVISIBLE = modelJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            // 0x31 rereads paymentChanged when it changes alone, when the model is replaced, or on
            // a full pass.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.paymentChanged
                        modelPaymentChanged = model.getPaymentChanged();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    // True sets 0x200 and 0x800000 so the card logo and card detail are fetched
                    // below; false leaves both unfetched.
                    if(modelPaymentChanged) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400000L;
                    }
                }
            }

            // 0x29 applies the same pattern to tenureUpdated, which gates the terms-and-conditions
            // text.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.tenureUpdated
                        modelTenureUpdated = model.getTenureUpdated();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(modelTenureUpdated) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // The text is fetched only when tenureUpdated was true in this pass, so it is not built
        // when an empty string would replace it.
        if ((dirtyFlags & 0x80L) != 0) {

                if (model != null) {
                    // read model.getTermAndConditionText(getRoot().getContext())
                    modelTermAndConditionText = model.getTermAndConditionText(getRoot().getContext());
                }
        }
        // The logo is fetched only when paymentChanged was true, because otherwise a null drawable
        // is shown.
        if ((dirtyFlags & 0x200L) != 0) {

                if (model != null) {
                    // read model.getCardLogo(getRoot().getContext())
                    modelCardLogo = model.getCardLogo(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x800000L) != 0) {

                if (model != null) {
                    // read model.getCardDetail(getRoot().getContext())
                    modelCardDetail = model.getCardDetail(getRoot().getContext());
                }
        }
        // Worked case: tenureUpdated true gives txtSignUpTerms the model's terms text, while false
        // or a null model gives an empty string.
        if ((dirtyFlags & 0x29L) != 0) {
                // read model.tenureUpdated ? modelTermAndConditionText : ""
                modelTenureUpdatedModelTermAndConditionTextString = modelTenureUpdated ? modelTermAndConditionText : "";
        }
        // With paymentChanged false, the card row gets no left drawable and empty text, whatever
        // card data the model holds.
        if ((dirtyFlags & 0x31L) != 0) {
                // read model.paymentChanged ? modelCardLogo : null
                modelPaymentChangedModelCardLogoJavaLangObjectNull = modelPaymentChanged ? modelCardLogo : null;
                // read model.paymentChanged ? modelCardDetail : ""
                modelPaymentChangedModelCardDetailString = modelPaymentChanged ? modelCardDetail : "";
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.bannerTitle, modelBannerTitle);
            TextViewBindingAdapter.setTextSize(this.bannerTitle, bannerTitleJavaCodeTrialResourcesGetDimensionR_dimen_text_size_18spBannerTitleJavaCodeResourcesGetDimensionR_dimen_text_size_normal);
            // setTextAlignment exists only from API 17, so older devices keep the layout's
            // alignment.
            if (getBuildSdkInt() >= 17) {
                this.bannerTitle.setTextAlignment(bannerTitleTextAlignment);
            }
            this.bannerTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelTextColor);
            TextViewBindingAdapter.setText(this.bannerTitleLineTwo, modelBannerTitleLineTwo);
            TextViewBindingAdapter.setTextSize(this.bannerTitleLineTwo, bannerTitleLineTwoJavaCodeTrialResourcesGetDimensionR_dimen_text_size_18spBannerTitleLineTwoJavaCodeResourcesGetDimensionR_dimen_text_size_normal);
            if (getBuildSdkInt() >= 17) {
                this.bannerTitleLineTwo.setTextAlignment(bannerTitleLineTwoTextAlignment);
            }
            this.bannerTitleLineTwo.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelTextColor);
            this.mboundView0.setVisibility(modelJavaLangObjectNullViewGONEViewVISIBLE);
            ViewBindingAdapter.setBackground(this.mboundView2, modelBannerImage);
            // membershipRequireInfoState true hides mboundView8, paymentCardLayout, termsLink and
            // txtSignUpTerms together; false shows all four.
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMembershipRequireInfoStateViewGONEViewVISIBLE);
            this.membershipTextSubTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelShowSubTitleViewVISIBLEViewGONE);
            // The content description is set only from API 4 up.
            if (getBuildSdkInt() >= 4) {
                this.txtSignUpTerms.setContentDescription(modelTermAndConditionContentDescription);
            }
            TextViewBindingAdapter.setText(this.membershipTextTitle, modelTitle);
            TextViewBindingAdapter.setText(this.membershipValue, modelBannerSubTitle);
            this.membershipValue.setTextColor(androidxDatabindingViewDataBindingSafeUnboxModelTextColor);
            this.membershipValue.setVisibility(modelMembershipValueVisibility);
            this.paymentCardLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMembershipRequireInfoStateViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.signUpButton, modelSignUpButtonText);
            this.termsLink.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMembershipRequireInfoStateViewGONEViewVISIBLE);
            this.txtSignUpTerms.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelMembershipRequireInfoStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.mboundView12, modelPaymentChangedModelCardLogoJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.mboundView12, modelPaymentChangedModelCardDetailString);
        }
        // 0x20 comes only from invalidateAll, so the listener and LinkMovementMethod are attached
        // once per full invalidation and not on each model change; the movement method lets links
        // inside the terms text respond to taps.
        if ((dirtyFlags & 0x20L) != 0) {

            this.termsLink.setOnClickListener(mCallback109);
            this.txtSignUpTerms.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.txtSignUpTerms, modelTenureUpdatedModelTermAndConditionTextString);
        }
        // Runs the included layout's pending bindings after this layout's own views are updated.
        executeBindingsOn(layMembershipFaqTerms);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.miroro.grocery.screen.membership.MembershipSignUpDataModel Model = mModel;
        // model != null
        boolean ModelJavaLangObjectNull = false;



        // With no model the tap does nothing; sourceId is not checked because mCallback109,
        // created with id 1, is the only callback routed here.
        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {

            Model.handleTermsClick(getRoot().getContext());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
