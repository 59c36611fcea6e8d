/*
 * Keeps one bit per bound value in mDirtyFlags and, on the next rebind, pushes only the changed
 * values to the input layout and text field. Each setter stores its value, sets its bit under the
 * object lock and asks for a rebind. executeBindings takes and clears the bits under the same
 * lock, then applies each value whose mask matches. invalidateAll sets a separate bit that every
 * mask includes, so a full rebind applies all three.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Applies the hint, input type and maximum length given by the including layout.
 */
public class LayoutAddressFieldBindingImpl extends LayoutAddressFieldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutAddressFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views into a two-slot array. This layout has no
        // included layouts and no extra id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutAddressFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.inputLayout.setTag(null);
        this.edtField.setTag(null);
        setRootTag(root);
        // Forces the first pass to write all three values, even the null hint and the zero
        // defaults; this replaces the all-ones initial value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BR.inputType == variableId) {
            // The Integer is unboxed for the int setter, so these two ids need a non-null Integer
            // value.
            setInputType((java.lang.Integer) variable);
        }
        else if (BR.maxLength == variableId) {
            setMaxLength((java.lang.Integer) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    public void setInputType(int InputType) {
        this.mInputType = InputType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inputType);
        super.requestRebind();
    }

    public void setMaxLength(int MaxLength) {
        this.mMaxLength = MaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.maxLength);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable objects are registered here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the lock means a setter that runs during this pass sets its
            // bit again and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String hint = mHint;
        int inputType = mInputType;
        int maxLength = mMaxLength;
        // 0x9 is the hint bit plus the full-rebind bit. For example, after only setMaxLength the
        // flags are 0x4, which matches only 0xc, so only the length limit is reapplied.
        if ((dirtyFlags & 0x9L) != 0) {
            this.inputLayout.setHint(hint);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.edtField.setInputType(inputType);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The adapter enforces the length as an input filter on the text field.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.edtField, maxLength);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hint
        flag 1 (0x2L): inputType
        flag 2 (0x4L): maxLength
        flag 3 (0x8L): null
    flag mapping end*/
}
