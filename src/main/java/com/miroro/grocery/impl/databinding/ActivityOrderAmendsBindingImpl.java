/*
 * Binds activity_order_amends: a LinearLayout root that holds the included app bar binding, a
 * progress bar and the content frame. Construction maps the four slots, then invalidateAll marks a
 * full rebind. setLoading, or a change reported by the app bar, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings swaps the bits for zero under the lock, updates the progress bar
 * only when the loading bit or the full-rebind bit is set, and always passes the pass on to the
 * app bar.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Shows the progress bar while loading is true.
 */
public class ActivityOrderAmendsBindingImpl extends ActivityOrderAmendsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the progress bar, 2 the included app bar and 3 the content
        // frame. The include is declared on slot 0 because that is the layout that contains it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_default"},
            new int[] {2},
            new int[] {com.miroro.grocery.impl.R.layout.appbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        // The content frame has an id but no binding expression, so mapBindings finds it by id and
        // stores it in slot 3.
        sViewsWithIds.put(R.id.content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public ActivityOrderAmendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOrderAmendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is watched: the app bar, whose changes reach this binding
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (com.miroro.grocery.impl.databinding.AppbarDefaultBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        // Clears the tag the layout used to locate the progress bar during mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so the all-ones initial mDirtyFlags is
        // replaced here by the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and executeBindings' 0x5 mask includes it, so the
                // progress bar is set on the first pass.
                mDirtyFlags = 0x4L;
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
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            // The value is cast to Boolean and unboxed, so it must be a non-null Boolean. An id
            // other than loading leaves everything unchanged and returns false.
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only fieldId BR._all counts. Bit 0x2 lies outside the 0x5 mask, so an app
                    // bar change does not re-apply the progress bar's visibility.
                    mDirtyFlags |= 0x2L;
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
        boolean loading = mLoading;
        // Example: after construction the flags are 0x4, and 0x4 & 0x5 is nonzero, so visibility
        // is set. After setLoading(true) the flags are 0x1, again nonzero. 0x2 alone gives zero
        // and skips this step.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setVisibility(loading ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs on every pass whatever the flags hold, so any pending bindings inside the app bar
        // are executed here.
        executeBindingsOn(appbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): appbar
        flag 2 (0x4L): null
    flag mapping end*/
}
