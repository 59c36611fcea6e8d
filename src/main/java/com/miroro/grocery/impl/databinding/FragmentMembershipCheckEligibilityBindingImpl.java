/*
 * Implements the membership eligibility binding. It collects the inflated views and six included
 * sub-layout bindings into fields, sets up the address fields and the continue button, and
 * forwards the presenter to the FAQ/terms block and to button clicks. Changes are recorded as bits
 * in mDirtyFlags under the object's lock: 0x1 to 0x20 for the six nested bindings, 0x40 for a new
 * presenter and 0x80 for a full invalidation. executeBindings takes and clears the bits, applies
 * the fixed field setup only on a full invalidation, and then runs every nested binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach all six nested bindings.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Binds data/interactions for checking whether membership is available at a given address
 */

public class FragmentMembershipCheckEligibilityBindingImpl extends FragmentMembershipCheckEligibilityBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots. Slot 0 is the root and slot 1 the continue button; slots 2 to 4 are
        // LinearLayouts hosting included layouts, 5 to 10 are the included bindings, and 11 to 17
        // are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Slot 3 hosts the eligibility banner, which fills slot 5.
        sIncludes.setIncludes(3, 
            new String[] {"layout_membership_eligibility_banner"},
            new int[] {5},
            new int[] {R.layout.layout_membership_eligibility_banner});
        // Slot 4 hosts the four address fields in slots 6 to 9. The constructor reads 6 as line
        // one, 7 as line two, 8 as zip and 9 as phone number.
        sIncludes.setIncludes(4, 
            new String[] {"layout_address_field","layout_address_field","layout_address_field","layout_address_field"},
            new int[] {6,7,8,9},
            new int[] {R.layout.layout_address_field,R.layout.layout_address_field,R.layout.layout_address_field,R.layout.layout_address_field});
        // Slot 2 hosts the FAQ/terms layout, which fills slot 10.
        sIncludes.setIncludes(2, 
            new String[] {"layout_membership_faq_terms"},
            new int[] {10},
            new int[] {R.layout.layout_membership_faq_terms});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_btn_progress, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.txt_header_address, 14);
        sViewsWithIds.put(R.id.txt_error, 15);
        sViewsWithIds.put(R.id.txt_error_desc, 16);
        sViewsWithIds.put(R.id.txt_membership_eligibility_info, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    public FragmentMembershipCheckEligibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipCheckEligibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 6 reserves one observable slot per nested binding, as local fields 0 to 5, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.Button) bindings[1]
                , (android.widget.FrameLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.miroro.grocery.impl.databinding.LayoutMembershipFaqTermsBinding) bindings[10]
                , (com.miroro.grocery.impl.databinding.LayoutAddressFieldBinding) bindings[6]
                , (com.miroro.grocery.impl.databinding.LayoutAddressFieldBinding) bindings[7]
                , (com.miroro.grocery.impl.databinding.LayoutAddressFieldBinding) bindings[9]
                , (com.miroro.grocery.impl.databinding.LayoutAddressFieldBinding) bindings[8]
                , (com.miroro.grocery.impl.databinding.LayoutMembershipEligibilityBannerBinding) bindings[5]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.ScrollView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
        );
        this.btnContinue.setTag(null);
        this.layCheckEligibility.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x80, which passes both the 0x80 and 0xc0 tests in
            // executeBindings, so the next pass reapplies the field setup and the presenter.
            mDirtyFlags = 0x80L;
        }
        // Nested bindings keep their own dirty state, so each one is invalidated separately before
        // the rebind is requested.
        membershipHeader.invalidateAll();
        layoutAddressLineOne.invalidateAll();
        layoutAddressLineTwo.invalidateAll();
        layoutAddressZip.invalidateAll();
        layoutAddressPhoneNumber.invalidateAll();
        layMembershipFaqTerms.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After this binding's own bits are checked under the lock, each nested binding is asked
        // in turn, returning at the first one with pending work.
        if (membershipHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutAddressLineOne.hasPendingBindings()) {
            return true;
        }
        if (layoutAddressLineTwo.hasPendingBindings()) {
            return true;
        }
        if (layoutAddressZip.hasPendingBindings()) {
            return true;
        }
        if (layoutAddressPhoneNumber.hasPendingBindings()) {
            return true;
        }
        if (layMembershipFaqTerms.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter is accepted. Any other id returns false and changes nothing.
        if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.membership.MembershipCheckEligibilityPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.miroro.grocery.screen.membership.MembershipCheckEligibilityPresenter Presenter) {
        // The presenter is not registered for change tracking; it is only stored and flagged with
        // 0x40, so changes inside it do not trigger a rebind.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to each nested binding as well as to this one, so all six share it.
        super.setLifecycleOwner(lifecycleOwner);
        membershipHeader.setLifecycleOwner(lifecycleOwner);
        layoutAddressLineOne.setLifecycleOwner(lifecycleOwner);
        layoutAddressLineTwo.setLifecycleOwner(lifecycleOwner);
        layoutAddressZip.setLifecycleOwner(lifecycleOwner);
        layoutAddressPhoneNumber.setLifecycleOwner(lifecycleOwner);
        layMembershipFaqTerms.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 header, 1 line one, 2 zip, 3 phone, 4 line two and 5 FAQ/terms.
        // Each handler sets the matching bit from 0x1 up to 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeMembershipHeader((com.miroro.grocery.impl.databinding.LayoutMembershipEligibilityBannerBinding) object, fieldId);
            case 1 :
                return onChangeLayoutAddressLineOne((com.miroro.grocery.impl.databinding.LayoutAddressFieldBinding) object, fieldId);
            case 2 :
                return onChangeLayoutAddressZip((com.miroro.grocery.impl.databinding.LayoutAddressFieldBinding) object, fieldId);
            case 3 :
                return onChangeLayoutAddressPhoneNumber((com.miroro.grocery.impl.databinding.LayoutAddressFieldBinding) object, fieldId);
            case 4 :
                return onChangeLayoutAddressLineTwo((com.miroro.grocery.impl.databinding.LayoutAddressFieldBinding) object, fieldId);
            case 5 :
                return onChangeLayMembershipFaqTerms((com.miroro.grocery.impl.databinding.LayoutMembershipFaqTermsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMembershipHeader(com.miroro.grocery.impl.databinding.LayoutMembershipEligibilityBannerBinding MembershipHeader, int fieldId) {
        // Only a whole-binding change (BR._all) is flagged here. Any other property id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAddressLineOne(com.miroro.grocery.impl.databinding.LayoutAddressFieldBinding LayoutAddressLineOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAddressZip(com.miroro.grocery.impl.databinding.LayoutAddressFieldBinding LayoutAddressZip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAddressPhoneNumber(com.miroro.grocery.impl.databinding.LayoutAddressFieldBinding LayoutAddressPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAddressLineTwo(com.miroro.grocery.impl.databinding.LayoutAddressFieldBinding LayoutAddressLineTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayMembershipFaqTerms(com.miroro.grocery.impl.databinding.LayoutMembershipFaqTermsBinding LayMembershipFaqTerms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.membership.MembershipCheckEligibilityPresenter presenter = mPresenter;
        // Example: the first pass after invalidateAll has dirtyFlags 0x80, so the listener, hints,
        // input types and limits are set. A later setPresenter gives only 0x40, which skips this
        // block.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnContinue.setOnClickListener(mCallback90);
            this.layoutAddressLineOne.setHint(getRoot().getResources().getString(R.string.address_line_one));
            // Input types and maximum lengths are passed as the numbers shown. The lengths work
            // out to 256 for each address line, 14 for phone and 5 for zip.
            this.layoutAddressLineOne.setInputType(0x71);
            this.layoutAddressLineOne.setMaxLength(0x100);
            this.layoutAddressLineTwo.setHint(getRoot().getResources().getString(R.string.address_line_two));
            this.layoutAddressLineTwo.setInputType(0x71);
            this.layoutAddressLineTwo.setMaxLength(0x100);
            this.layoutAddressPhoneNumber.setHint(getRoot().getResources().getString(R.string.address_phone_number));
            this.layoutAddressPhoneNumber.setInputType(0x3);
            this.layoutAddressPhoneNumber.setMaxLength(0xe);
            this.layoutAddressZip.setHint(getRoot().getResources().getString(R.string.address_zip));
            this.layoutAddressZip.setInputType(0x2);
            this.layoutAddressZip.setMaxLength(0x5);
        }
        // 0xc0 is 0x40 together with 0x80, so the FAQ/terms block receives the presenter, even a
        // null one, after setPresenter or a full invalidation.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layMembershipFaqTerms.setPresenter(presenter);
        }
        // Nested bindings are run on every pass, whatever the bits. Their change bits 0x1 to 0x20
        // are not tested anywhere in this method.
        executeBindingsOn(membershipHeader);
        executeBindingsOn(layoutAddressLineOne);
        executeBindingsOn(layoutAddressLineTwo);
        executeBindingsOn(layoutAddressZip);
        executeBindingsOn(layoutAddressPhoneNumber);
        executeBindingsOn(layMembershipFaqTerms);
    }
    /**
     * sourceId is not examined, since btnContinue is the only view given this callback. The
     * presenter is read once into a local, so a concurrent setPresenter(null) cannot clear it
     * between the null check and the call. With no presenter, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.miroro.grocery.screen.membership.MembershipCheckEligibilityPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.checkEligibilityClicked();
        }
    }
}
