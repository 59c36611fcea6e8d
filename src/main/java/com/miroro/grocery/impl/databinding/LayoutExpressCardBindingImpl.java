/*
 * Binds a FrameLayout root that wraps a card and a title: the visible flag shows or removes the
 * whole root, and the cardClicked listener goes onto the card. Each setter stores its value, sets
 * one dirty bit under the object lock and asks for a rebind. executeBindings later takes and
 * clears the bits and applies only the parts whose bits are set. The constructor must call
 * invalidateAll last so that the first pass writes both values.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

/**
 * Dirty bits: 0x1 visible, 0x2 cardClicked, 0x4 full rebind.
 */
public class LayoutExpressCardBindingImpl extends LayoutExpressCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners

    public LayoutExpressCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root: slot 0 is the root, 1 is the card
        // and 2 is the title, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutExpressCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.miroro.grocery.view.card.StandardCard) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.card.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit, so the first pass applies
        // every binding.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast unboxes, so a null value for visible throws NullPointerException. An unknown id
        // returns false to tell the caller the variable does not belong here.
        if (BR.visible == variableId) {
            setVisible((boolean) variable);
        }
        else if (BR.cardClicked == variableId) {
            setCardClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    public void setCardClicked(@Nullable android.view.View.OnClickListener CardClicked) {
        this.mCardClicked = CardClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observed local fields, so this method has no field changes to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released, so a setter that runs now marks new bits
        // that the next pass picks up.
        boolean visible = mVisible;
        android.view.View.OnClickListener cardClicked = mCardClicked;

        int visibleViewVISIBLEViewGONE = 0;

        // 0x5 is visible or full rebind. Example: after only setCardClicked the bits are 0x2, so
        // 0x2 & 0x5 is 0 and visibility is left alone, while 0x2 & 0x6 is not 0 and the listener
        // is set.
        if ((dirtyFlags & 0x5L) != 0) {
            visibleViewVISIBLEViewGONE = visible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setVisibility(visibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.card.setOnClickListener(cardClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): cardClicked
        flag 2 (0x4L): null
    flag mapping end*/
}
