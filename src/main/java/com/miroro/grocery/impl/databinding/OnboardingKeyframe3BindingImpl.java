/*
 * Concrete binding for the onboarding keyframe 3 layout: a FrameLayout root with an onboarding
 * mask image. setMaskColor stores the color, sets bit 0x1, notifies listeners and requests a
 * rebind. executeBindings tints the mask through the app's setTintCompat adapter whenever that bit
 * or the full-rebind bit 0x2 is set.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

/**
 * Dirty bits: 0x1 maskColor, 0x2 full rebind.
 */
public class OnboardingKeyframe3BindingImpl extends OnboardingKeyframe3Binding  {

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

    public OnboardingKeyframe3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root and slot 1 is the mask image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OnboardingKeyframe3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mask image from slot 1 goes to the base constructor, which holds it as
        // onboardingMask.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The marker tags are cleared once the views are found, leaving the tag free for other
        // code.
        this.onboardingMask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a tint on the next pass, because the mask 0x3 includes it.
                mDirtyFlags = 0x2L;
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
        if (BR.maskColor == variableId) {
            // The cast unboxes an Integer: null throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setMaskColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1; the tint is applied on the next pass, not immediately.
     */
    public void setMaskColor(int MaskColor) {
        this.mMaskColor = MaskColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.maskColor);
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
        // Until setMaskColor is called, mMaskColor keeps the int default of 0, and the first pass
        // passes that 0 to setTintCompat.
        int maskColor = mMaskColor;

        // Example: after a setMaskColor call the flags are 0x1, 0x1 & 0x3 is nonzero, and the mask
        // is tinted.
        if ((dirtyFlags & 0x3L) != 0) {
            com.miroro.grocery.view.binding.ImageViewBindingAdapter.setTintCompat(this.onboardingMask, maskColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maskColor
        flag 1 (0x2L): null
    flag mapping end*/
}
