/*
 * Concrete binding for fragment_enter_zip_code that ties the enabled state of searchZipCode to
 * isZipCodeEntered. setIsZipCodeEntered and invalidateAll each set a dirty bit and request a
 * rebind. executeBindings takes and clears the mask under the lock and, when either bit is set,
 * copies the flag onto the button.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

/**
 * Dirty bits: 0x1 isZipCodeEntered, 0x2 full rebind.
 */
public class FragmentEnterZipCodeBindingImpl extends FragmentEnterZipCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is not listed here: searchZipCode is found through its binding tag instead, which
        // is why the constructor clears its tag.
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.zip_entry, 2);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.zip_entry_text, 3);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.use_current_location, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners

    public FragmentEnterZipCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEnterZipCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters follow the parent's order: searchZipCode from slot 1, useCurrentLocation
        // from slot 4, zipEntry from slot 2 and zipEntryText from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchZipCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and passes the 0x3 mask on its own, so the first pass
                // applies the default false and disables the button.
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
        if (BR.isZipCodeEntered == variableId) {
            setIsZipCodeEntered((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsZipCodeEntered(boolean IsZipCodeEntered) {
        this.mIsZipCodeEntered = IsZipCodeEntered;
        synchronized(this) {
            // Sets the isZipCodeEntered bit; the button changes on the next executeBindings, not
            // in this method.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isZipCodeEntered);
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
        boolean isZipCodeEntered = mIsZipCodeEntered;

        // 0x3 is 0x1 (isZipCodeEntered) OR 0x2 (full rebind). Example: setIsZipCodeEntered(true)
        // leaves 0x1, and 0x1 & 0x3 is nonzero, so the button becomes enabled.
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchZipCode.setEnabled(isZipCodeEntered);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isZipCodeEntered
        flag 1 (0x2L): null
    flag mapping end*/
}
