/*
 * Sets the app bar title on the about-delivery screen and keeps the nested app bar binding in step
 * with this one. The layout has no variables, so its only dirty bits are 0x1, set when the app bar
 * reports a change, and 0x2, set by a full invalidation. The title is written only on a full
 * invalidation. Every invalidation and execution is also passed on to the app bar binding.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

public class ActivityAboutDeliveryBindingImpl extends ActivityAboutDeliveryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 (the root) includes appbar_default at slot 1, and the view with id
        // root is looked up into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_default"},
            new int[] {1},
            new int[] {com.miroro.grocery.impl.R.layout.appbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.root, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is cast to the app bar binding and slot 2 to the FrameLayout, matching the tables
     * above.
     */
    private ActivityAboutDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.miroro.grocery.impl.databinding.AppbarDefaultBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit tested before writing the title, so a full invalidation rewrites
                // it.
                mDirtyFlags = 0x2L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the app bar binding counts as pending here.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, and this returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the app bar binding.
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((com.miroro.grocery.impl.databinding.AppbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(com.miroro.grocery.impl.databinding.AppbarDefaultBinding Appbar, int fieldId) {
        // The app bar in slot 0 reports a whole-object change as bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so bits set during the bind are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.appbar.setTitle(getRoot().getResources().getString(com.miroro.grocery.impl.R.string.about_delivery_title));
        }
        // Runs after the title has been pushed, so the app bar applies it in the same pass.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
