/*
 * Holds the service settings dialog's root scroll view and its ten spinners, and binds no data to
 * any of them. The constructor has mapBindings fill an eleven-slot array, with slot 0 for the root
 * and slots 1 to 10 for the spinners found by id. It then passes the spinners to the superclass,
 * tags the root and requests a first pass. The dirty-flag methods mark and clear a full rebind,
 * and executeBindings only empties the flags, so a rebind leaves every spinner as it was.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

/**
 * Dirty bits: 0x1 full rebind.
 */
public class DialogServiceSettingsBindingImpl extends DialogServiceSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each spinner's view id to its slot in the bindings array. Slot 0 is kept for the
        // root, so the numbers run from 1 to 10 and the array given to mapBindings needs 11
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.pre_configured, 1);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.grocery_v3, 2);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.quimby, 3);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.cxo_v3, 4);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.acculynk, 5);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.pegasus, 6);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.ghs_blue_green, 7);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.mustang_blue_green, 8);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.pangaea_senv, 9);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.device_messaging_env, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners

    public DialogServiceSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogServiceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, slot 5 (the acculynk id) goes first and slot 1 (pre_configured) goes ninth. The
        // 0 means the binding watches no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Spinner) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read, and setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with the single full-rebind bit, so
                // hasPendingBindings stays true until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
            // Nothing is stored, and every id, known or not, is reported as set.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
