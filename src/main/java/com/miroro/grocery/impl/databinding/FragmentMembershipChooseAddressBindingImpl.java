/*
 * Implements the choose-address binding: it finds the layout's views, wires the two buttons to the
 * presenter and fills the address message from the view model. A bit mask, mDirtyFlags, records
 * what has changed: the presenter, the view model, either included binding, or a full refresh.
 * Setters and invalidateAll set bits and request a rebind. executeBindings then takes the mask and
 * applies only the parts whose bits are set, and afterwards runs the child bindings. Button clicks
 * reach _internalCallbackOnClick with a source id, and that method calls the presenter stored at
 * the moment of the click.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class FragmentMembershipChooseAddressBindingImpl extends FragmentMembershipChooseAddressBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching the count given to mapBindings; the constructor reads indexes 0
        // through 10 from the filled array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include inside container slot 2 (mboundView2) is placed at slot 7, which becomes
        // layMembershipFaqTerms.
        sIncludes.setIncludes(2, 
            new String[] {"layout_membership_faq_terms"},
            new int[] {7},
            new int[] {R.layout.layout_membership_faq_terms});
        // The include inside container slot 3 (mboundView3) is placed at slot 6, which becomes
        // membershipHeader.
        sIncludes.setIncludes(3, 
            new String[] {"layout_membership_eligibility_banner"},
            new int[] {6},
            new int[] {R.layout.layout_membership_eligibility_banner});
        // Views found by id get fixed slots 8, 9 and 10, which the constructor casts to
        // layBtnProgress, progressBar and listView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_btn_progress, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.list_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The two LinearLayouts hold the included layouts and are kept only so their tags can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    /**
     * mCallback41 (source id 1) goes on btnContinue and mCallback42 (source id 2) on
     * btnCheckAnotherAddress, both in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public FragmentMembershipChooseAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root and fills an 11-slot array by the tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipChooseAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: membershipHeader is local field 0 and layMembershipFaqTerms is local
        // field 1, as onFieldChange expects.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.miroro.grocery.impl.databinding.LayoutMembershipFaqTermsBinding) bindings[7]
            , (android.widget.ListView) bindings[10]
            , (com.miroro.grocery.impl.databinding.LayoutMembershipEligibilityBannerBinding) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // The slot tags were only needed to locate views in mapBindings, so they are cleared once
        // the views are held.
        this.btnCheckAnotherAddress.setTag(null);
        this.btnContinue.setTag(null);
        this.layCheckEligibility.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.txtMembershipAddressMessage.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback41 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        // Ensures the first executeBindings applies every part, including attaching the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, the full-refresh bit. The masks in executeBindings include
                // it, so all parts still run; for example 0x10 & 0x18 = 0x10, which is non-zero,
                // so the text is set.
                mDirtyFlags = 0x10L;
        }
        // The child bindings are invalidated too, so their views are refreshed on the same pass.
        membershipHeader.invalidateAll();
        layMembershipFaqTerms.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own flag is set, or if either child binding has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (membershipHeader.hasPendingBindings()) {
            return true;
        }
        if (layMembershipFaqTerms.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR id. An unknown id returns false so the caller knows it was not handled; a
        // value of the wrong type throws ClassCastException on the cast.
        if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.membership.MembershipChooseAddressPresenter) variable);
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
    public void setPresenter(@Nullable com.miroro.grocery.screen.membership.MembershipChooseAddressPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 affects only the presenter handed to layMembershipFaqTerms (mask 0x14);
            // click handlers read mPresenter directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.miroro.grocery.screen.membership.MembershipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 recomputes the address message text (mask 0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Child bindings get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        membershipHeader.setLifecycleOwner(lifecycleOwner);
        layMembershipFaqTerms.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMembershipHeader((com.miroro.grocery.impl.databinding.LayoutMembershipEligibilityBannerBinding) object, fieldId);
            case 1 :
                return onChangeLayMembershipFaqTerms((com.miroro.grocery.impl.databinding.LayoutMembershipFaqTermsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMembershipHeader(com.miroro.grocery.impl.databinding.LayoutMembershipEligibilityBannerBinding MembershipHeader, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty; any other field id returns
        // false and causes no rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a change made while binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so one pass uses a consistent pair even if a setter
        // runs meanwhile.
        com.miroro.grocery.screen.membership.MembershipChooseAddressPresenter presenter = mPresenter;
        java.lang.String viewModelMemberShipAddressDescriptionTxtMembershipAddressMessageAndroidStringMembershipAddressDefaultDescription = null;
        com.miroro.grocery.screen.membership.MembershipViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x18L) != 0) {



                // A null view model leaves the text null, and the message is then set to null.
                if (viewModel != null) {
                    // read viewModel.getMemberShipAddressDescription(getRoot().getContext())
                    viewModelMemberShipAddressDescriptionTxtMembershipAddressMessageAndroidStringMembershipAddressDefaultDescription = viewModel.getMemberShipAddressDescription(getRoot().getContext());
                }
        }
        // Listeners are attached only on a full refresh; they need not change when the presenter
        // does, because each click reads mPresenter afresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnCheckAnotherAddress.setOnClickListener(mCallback42);
            this.btnContinue.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.layMembershipFaqTerms.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMembershipAddressMessage, viewModelMemberShipAddressDescriptionTxtMembershipAddressMessageAndroidStringMembershipAddressDefaultDescription);
        }
        // Children run after this binding, so layMembershipFaqTerms already holds the presenter
        // just passed to it.
        executeBindingsOn(membershipHeader);
        executeBindingsOn(layMembershipFaqTerms);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.miroro.grocery.screen.membership.MembershipChooseAddressPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click with no presenter set is ignored.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source id 1 comes from btnContinue.
                    presenter.continueClicked();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Source id 2 comes from btnCheckAnotherAddress.
                    presenter.checkAnotherAddressClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): membershipHeader
        flag 1 (0x2L): layMembershipFaqTerms
        flag 2 (0x4L): presenter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
