/*
 * Tracks pending work in the mDirtyFlags bitmask. Setters set a bit and request a rebind;
 * executeBindings copies and clears the bits under the object lock, then writes the text to item
 * if the bulletMessage bit or the full-rebind bit is set. The field starts with all bits set, and
 * the constructor ends with invalidateAll, so the first pass always applies the current message.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

/**
 * Dirty bits: 0x1 bulletMessage, 0x2 full rebind.
 */
public class AboutBulletItemBindingImpl extends AboutBulletItemBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    // listeners

    public AboutBulletItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers two views: the root LinearLayout at index 0 and the TextView at
        // index 1. There are no includes or extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AboutBulletItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed because bulletMessage is a plain CharSequence; this is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that marked bound views in the layout are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.item.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with the full-rebind
                // bit 0x2. executeBindings' mask 0x3 covers that bit, so the text is reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is still set, including the all-ones initial value before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bulletMessage id is accepted; any other id returns false. A value that is not a
        // CharSequence throws ClassCastException here.
        if (BR.bulletMessage == variableId) {
            setBulletMessage((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order: store the field, set dirty bit 0x1, notify property observers, then schedule the
     * binding pass.
     */
    public void setBulletMessage(@Nullable java.lang.CharSequence BulletMessage) {
        this.mBulletMessage = BulletMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bulletMessage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence bulletMessage = mBulletMessage;

        // The mask 0x3 combines bulletMessage (0x1) and full rebind (0x2). After setBulletMessage
        // the flags are 0x1, and 0x1 & 0x3 = 1, so setText runs.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.item, bulletMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bulletMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
