/*
 * Implements the promotion-add binding, which has a LinearLayout root and an app bar included from
 * appbar_default. Construction maps the two views and calls invalidateAll, which dirties this
 * binding and the app bar and then schedules a rebind. At the first pass the flag 0x2 is set, so
 * the app bar title is filled from R.string.promo_title; after that the pass always hands over to
 * the app bar's own bindings. Changes to the app bar only mark it dirty through onFieldChange.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class ActivityPromotionAddBindingImpl extends ActivityPromotionAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: index 0 is the root layout, and its include appbar_default goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_default"},
            new int[] {1},
            new int[] {R.layout.appbar_default});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPromotionAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPromotionAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the app bar, as field 0; bindings[1] is its binding
        // object, created by the include.
        super(bindingComponent, root, 1
            , (AppbarDefaultBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapping used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and executeBindings tests it to set the title.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its own bindings are reapplied on the next pass.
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
        // A pending app bar counts as pending here, because this binding's pass runs the child's
        // pass.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the included binding so it follows the same lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the app bar registered by the constructor's field count of 1.
                return onChangeAppbar((AppbarDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(AppbarDefaultBinding AppbarObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 keeps the binding pending; executeBindings reads only 0x2, so an app
                    // bar change alone does not reset the title.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title is read from resources only on a full invalidation. Example: after
            // invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x2 is not 0, so setTitle runs.
            this.appbar.setTitle(getRoot().getResources().getString(R.string.promo_title));
        }
        // Runs the app bar's pending bindings after this one's on every pass, whatever bits were
        // set.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): null
    flag mapping end*/
}
