/*
 * Binds the membership eligibility result screen to a presenter and a MembershipViewModel, and
 * passes both down to the four included sub-layout bindings (banner, success, pay-as-you-go,
 * FAQ/terms). Setters and child-change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock. It recomputes the
 * eligibility-dependent visibility and button text only when the view model bit or the full-rebind
 * bit is set, and pushes the presenter down when its bit is set. It then runs each included
 * binding. Clicks on the start button reach _internalCallbackOnClick, which forwards them to the
 * presenter when one is set.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class FragmentMembershipEligibilityResultBindingImpl extends FragmentMembershipEligibilityResultBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for the 11 binding slots: the LinearLayout in slot 2 hosts the
        // FAQ/terms include in slot 7, and the LinearLayout in slot 3 hosts the banner, success
        // and pay-as-you-go includes in slots 4, 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"layout_membership_faq_terms"},
            new int[] {7},
            new int[] {com.miroro.grocery.impl.R.layout.layout_membership_faq_terms});
        sIncludes.setIncludes(3, 
            new String[] {"layout_membership_eligibility_banner", "layout_membership_eligibility_result_success", "layout_membership_eligibility_result_pay_as_you_go"},
            new int[] {4, 5, 6},
            new int[] {com.miroro.grocery.impl.R.layout.layout_membership_eligibility_banner, com.miroro.grocery.impl.R.layout.layout_membership_eligibility_result_success, com.miroro.grocery.impl.R.layout.layout_membership_eligibility_result_pay_as_you_go});
        // These views have ids but no binding expressions; slots 8, 9 and 10 are the ones the
        // constructor casts to FrameLayout, ProgressBar and ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.lay_btn_progress, 8);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.progress_bar, 9);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.scroll_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback111;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills an 11-element array indexed by slot, which the
     * private constructor then casts field by field.
     */
    public FragmentMembershipEligibilityResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipEligibilityResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, the four included bindings, whose ids 0
        // to 3 match the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.miroro.grocery.impl.databinding.LayoutMembershipFaqTermsBinding) bindings[7]
            , (com.miroro.grocery.impl.databinding.LayoutMembershipEligibilityResultPayAsYouGoBinding) bindings[6]
            , (com.miroro.grocery.impl.databinding.LayoutMembershipEligibilityResultSuccessBinding) bindings[5]
            , (com.miroro.grocery.impl.databinding.LayoutMembershipEligibilityBannerBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ScrollView) bindings[10]
            );
        // Tags that mapBindings used to locate bound views are cleared once each view is captured.
        this.btnStart.setTag(null);
        this.layCheckEligibility.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is assigned, so the first executeBindings pass applies all
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit; it replaces the flags rather than OR-ing because it
                // is tested by every mask in executeBindings (0x40, 0x50, 0x60).
                mDirtyFlags = 0x40L;
        }
        membershipHeader.invalidateAll();
        layoutSuccess.invalidateAll();
        layoutPayAsYouGo.invalidateAll();
        layMembershipFaqTerms.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first; the children are only asked when this binding has nothing
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (membershipHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutSuccess.hasPendingBindings()) {
            return true;
        }
        if (layoutPayAsYouGo.hasPendingBindings()) {
            return true;
        }
        if (layMembershipFaqTerms.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.membership.MembershipEligibilityResultPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.miroro.grocery.screen.membership.MembershipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.miroro.grocery.screen.membership.MembershipEligibilityResultPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x10 marks the presenter as changed; executeBindings tests it through mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.miroro.grocery.screen.membership.MembershipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks the view model as changed; executeBindings tests it through mask
            // 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        membershipHeader.setLifecycleOwner(lifecycleOwner);
        layoutSuccess.setLifecycleOwner(lifecycleOwner);
        layoutPayAsYouGo.setLifecycleOwner(lifecycleOwner);
        layMembershipFaqTerms.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a BR._all change on an included binding counts: it sets that include's bit (0x1
        // header, 0x2 FAQ/terms, 0x4 pay-as-you-go, 0x8 success) and returns true. Any other field
        // id or an unknown localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMembershipHeader((com.miroro.grocery.impl.databinding.LayoutMembershipEligibilityBannerBinding) object, fieldId);
            case 1 :
                return onChangeLayMembershipFaqTerms((com.miroro.grocery.impl.databinding.LayoutMembershipFaqTermsBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPayAsYouGo((com.miroro.grocery.impl.databinding.LayoutMembershipEligibilityResultPayAsYouGoBinding) object, fieldId);
            case 3 :
                return onChangeLayoutSuccess((com.miroro.grocery.impl.databinding.LayoutMembershipEligibilityResultSuccessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMembershipHeader(com.miroro.grocery.impl.databinding.LayoutMembershipEligibilityBannerBinding MembershipHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayMembershipFaqTerms(com.miroro.grocery.impl.databinding.LayoutMembershipFaqTermsBinding LayMembershipFaqTerms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPayAsYouGo(com.miroro.grocery.impl.databinding.LayoutMembershipEligibilityResultPayAsYouGoBinding LayoutPayAsYouGo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSuccess(com.miroro.grocery.impl.databinding.LayoutMembershipEligibilityResultSuccessBinding LayoutSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMEMBERELIGIBLEViewVISIBLEViewGONE = 0;
        com.miroro.grocery.screen.membership.MembershipEligibilityResultPresenter presenter = mPresenter;
        int viewModelMEMBERELIGIBLEViewGONEViewVISIBLE = 0;
        boolean viewModelMEMBERELIGIBLE = false;
        com.miroro.grocery.screen.membership.MembershipViewModel viewModel = mViewModel;
        java.lang.String viewModelMEMBERELIGIBLEViewStartButtonValueViewPayAsYouContinueValue = null;

        // Mask 0x60 is the view model bit or the full-rebind bit.
        if ((dirtyFlags & 0x60L) != 0) {


                // With a null view model, eligibility stays false, so pay-as-you-go is shown,
                // success is hidden and the button reads start_shopping.
                if (viewModel != null) {
                    // read viewModel.isMemberEligible()
                    viewModelMEMBERELIGIBLE = viewModel.isMemberEligible();
                }
                // The extra bits are OR-ed into the local copy only and record which branch was
                // taken; mDirtyFlags is left unchanged.
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelMEMBERELIGIBLE) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.isMemberEligible() ? View.GONE : View.VISIBLE
                viewModelMEMBERELIGIBLEViewGONEViewVISIBLE = ((viewModelMEMBERELIGIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isMemberEligible() ? View.VISIBLE : View.GONE
                viewModelMEMBERELIGIBLEViewVISIBLEViewGONE = ((viewModelMEMBERELIGIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isMemberEligible() ? @string/save_and_continue : @string/start_shopping
                viewModelMEMBERELIGIBLEViewStartButtonValueViewPayAsYouContinueValue = ((viewModelMEMBERELIGIBLE) ? (btnStart.getResources().getString(R.string.save_and_continue)) : (btnStart.getResources().getString(R.string.start_shopping)));
        }
        // The click listener never changes, so it is attached only on a full rebind, such as the
        // first pass after construction or invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnStart.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStart, viewModelMEMBERELIGIBLEViewStartButtonValueViewPayAsYouContinueValue);
            // The two result sections are mutually exclusive: for an eligible member, success is
            // VISIBLE, pay-as-you-go is GONE, and the button shows save_and_continue.
            this.layoutPayAsYouGo.getRoot().setVisibility(viewModelMEMBERELIGIBLEViewGONEViewVISIBLE);
            this.layoutPayAsYouGo.setViewModel(viewModel);
            this.layoutSuccess.getRoot().setVisibility(viewModelMEMBERELIGIBLEViewVISIBLEViewGONE);
            this.layoutSuccess.setViewModel(viewModel);
        }
        // Mask 0x50 is the presenter bit or the full-rebind bit.
        if ((dirtyFlags & 0x50L) != 0) {

            this.layMembershipFaqTerms.setPresenter(presenter);
            this.layoutPayAsYouGo.setPresenter(presenter);
            this.layoutSuccess.setPresenter(presenter);
        }
        // The children run after receiving the new presenter and view model, so their changes take
        // effect in this same pass.
        executeBindingsOn(membershipHeader);
        executeBindingsOn(layoutSuccess);
        executeBindingsOn(layoutPayAsYouGo);
        executeBindingsOn(layMembershipFaqTerms);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.miroro.grocery.screen.membership.MembershipEligibilityResultPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.continueClicked();
        }
    }
}
