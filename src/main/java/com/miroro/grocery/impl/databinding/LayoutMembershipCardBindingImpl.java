/*
 * Binds the membership card's visibility and its banner click listener. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings then shows or hides the whole
 * card and attaches the banner's listener. The bits are 0x1 for visibility, 0x2 for the listener
 * and 0x4 for full invalidation, and each view update runs only when its own bit or 0x4 is set.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.R;

public class LayoutMembershipCardBindingImpl extends LayoutMembershipCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The available-text label and the continue icon have no expressions and are found by id
        // into slots 2 and 3; the root (slot 0) and the banner (slot 1) are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.membership_available_text, 2);
        sViewsWithIds.put(R.id.membership_continue, 3);
    }
    // views
    @NonNull
    private final com.miroro.grocery.view.card.GroceryCardView mboundView0;

    public LayoutMembershipCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMembershipCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots: neither variable is observable, so changes arrive only
        // through the setters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (com.miroro.grocery.view.card.GroceryCardView) bindings[0];
        // Clears the tags of the two bound views once they have been mapped.
        this.mboundView0.setTag(null);
        this.membershipBanner.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass sets both the visibility
        // and the listener.
        invalidateAll();
    }

    /**
     * 0x4 alone is enough because both masks, 0x5 and 0x6, include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null value for membershipBannerVisibility fails the (boolean) cast with
     * NullPointerException, and a non-Boolean value fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.miroro.grocery.impl.BR.membershipBannerVisibility == variableId) {
            setMembershipBannerVisibility((boolean) variable);
        }
        else if (com.miroro.grocery.impl.BR.membershipBannerClicked == variableId) {
            setMembershipBannerClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMembershipBannerVisibility(boolean MembershipBannerVisibility) {
        this.mMembershipBannerVisibility = MembershipBannerVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.miroro.grocery.impl.BR.membershipBannerVisibility);
        super.requestRebind();
    }
    /**
     * A null listener is stored as well and is later passed to setOnClickListener.
     */
    @Override
    public void setMembershipBannerClicked(@Nullable android.view.View.OnClickListener MembershipBannerClicked) {
        this.mMembershipBannerClicked = MembershipBannerClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.miroro.grocery.impl.BR.membershipBannerClicked);
        super.requestRebind();
    }

    /**
     * With no observable slots, no field change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Example: after setMembershipBannerVisibility(false) the bits are 0x1, which passes 0x5 but
     * not 0x6, so the card is set GONE and the listener is left unchanged.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals before the checks, so one pass uses one pair of
        // values.
        boolean membershipBannerVisibility = mMembershipBannerVisibility;
        android.view.View.OnClickListener membershipBannerClicked = mMembershipBannerClicked;
        int membershipBannerVisibilityViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(membershipBannerVisibility) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read membershipBannerVisibility ? View.VISIBLE : View.GONE
                membershipBannerVisibilityViewVISIBLEViewGONE = ((membershipBannerVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The visibility applies to the root card, so the banner is hidden along with it.
            this.mboundView0.setVisibility(membershipBannerVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener is attached to the inner banner layout, not to the root card.
            this.membershipBanner.setOnClickListener(membershipBannerClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): membershipBannerVisibility
        flag 1 (0x2L): membershipBannerClicked
        flag 2 (0x4L): null
        flag 3 (0x8L): membershipBannerVisibility ? View.VISIBLE : View.GONE
        flag 4 (0x10L): membershipBannerVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
