/*
 * Concrete binding for list_item_order_payment, with one TextView that shows both the title and
 * the card icon. setTitle and setCardIcon each set their own dirty bit, notify listeners and
 * request a rebind. executeBindings then applies only what changed: the icon through the app's
 * setDrawableLeft adapter and the text through the standard TextView adapter. Bit 0x4 means full
 * rebind and is part of both masks.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Shows the payment text with the card icon before it.
 */
public class ListItemOrderPaymentBindingImpl extends ListItemOrderPaymentBinding {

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
    private final android.widget.TextView mboundView0;

    public ListItemOrderPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemOrderPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root TextView is the only view, so it receives both the icon and the text.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough because both masks in executeBindings include it.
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
        // An id outside title and cardIcon leaves variableSet false.
        if (BR.title == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else if (BR.cardIcon == variableId) {
            // A non-Integer value throws ClassCastException; null passes through and is stored.
            setCardIcon((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so the next pass resets the text and leaves the drawable alone.
     */
    public void setTitle(@Nullable java.lang.CharSequence Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setCardIcon(@Nullable java.lang.Integer CardIcon) {
        this.mCardIcon = CardIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardIcon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the layout observes no fields, so a field change never
        // triggers a rebind.
        switch (localFieldId) {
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
        // Locals are snapshots, so the values applied in this pass agree with each other.
        java.lang.CharSequence title = mTitle;
        java.lang.Integer cardIcon = mCardIcon;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null cardIcon into 0 instead of throwing; the adapter then
            // receives 0 as the resource id.
            com.miroro.grocery.view.binding.TextViewBindingAdapter.setDrawableLeft(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(cardIcon));
        }
        // Mask 0x5 is the title bit plus the full-rebind bit; in a full pass the drawable is
        // applied before the text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): cardIcon
        flag 2 (0x4L): null
    flag mapping end*/
}
