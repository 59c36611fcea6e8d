/*
 * Binds a title and an icon resource to the single TextView that forms the
 * list_item_payment_method row. setTitle and setCardIcon each store their value, set their own bit
 * in mDirtyFlags, notify listeners and request a rebind. executeBindings later clears the bits and
 * updates only the parts of the view whose bits were set, while bit 0x4 from invalidateAll forces
 * both.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.BR;

public class ListItemPaymentMethodBindingImpl extends ListItemPaymentMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id, so the bindings array has one slot, holding the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ListItemPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root itself is the TextView being bound; its tag is cleared after mapBindings has
        // found it.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass writes both the drawable and the text.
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

    /**
     * Accepts BR.title and BR.cardIcon only and returns false for any other id. A value of the
     * wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.cardIcon == variableId) {
            setCardIcon((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int cardIconSafeUnbox = 0;
        java.lang.Integer cardIcon = mCardIcon;

        // Mask 0x6 covers the cardIcon bit and the invalidate bit. safeUnbox turns a null icon
        // into 0, so clearing the icon passes 0 to setDrawableLeft.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(cardIcon)
                cardIconSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(cardIcon);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            com.miroro.grocery.view.binding.TextViewBindingAdapter.setDrawableLeft(this.mboundView0, cardIconSafeUnbox);
        }
        // Example: after only setTitle the flags are 0x1. 0x1 & 0x6 is 0, so the drawable is left
        // alone, and 0x1 & 0x5 is nonzero, so the text is updated.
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
