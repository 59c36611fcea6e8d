/*
 * Binds the activity_browse_department views, whose only bound part is the included filter panel.
 * The public constructor maps five slots and calls invalidateAll, which sets the full-rebind bit,
 * invalidates the filter panel and requests a pass. Change reports from the filter panel arrive
 * through onFieldChange and set 0x1. executeBindings snapshots and clears the bits under the lock,
 * then runs the filter panel's pending bindings. Every method shown reads or writes mDirtyFlags
 * inside synchronized(this).
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

/**
 * Dirty bits: 0x1 filterView, 0x2 full rebind.
 */
public class ActivityBrowseDepartmentBindingImpl extends ActivityBrowseDepartmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots. The filter_view include sits inside slot 0, and its binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"filter_view"},
            new int[] {1},
            new int[] {com.miroro.grocery.impl.R.layout.filter_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 hold the toolbar, the tab strip and the pager, each found by id.
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.toolbar, 2);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.tab_layout, 3);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.pager, 4);
    }
    // views
    // listeners

    public ActivityBrowseDepartmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The drawer itself is slot 0, the root of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBrowseDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in field-name order, not slot order, so pager comes from
        // slot 4, tabLayout from slot 3 and toolbar from slot 2. A local field count of 1 makes id
        // 0 the filter panel.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.miroro.grocery.impl.databinding.FilterViewBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The drawer is the root, so this clears the root's mapping tag. No separate root field is
        // needed.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment folds any pending 0x1 into the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        filterView.invalidateAll();
        // The flags are written before the pass is requested, so the pass sees them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the filter panel keeps this binding pending.
        if (filterView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Neither argument is read, and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The filter panel observes the same lifecycle owner as this binding.
        filterView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterView((com.miroro.grocery.impl.databinding.FilterViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterView(com.miroro.grocery.impl.databinding.FilterViewBinding FilterView, int fieldId) {
        // Only BR._all marks the filter panel dirty. Other field ids return false and schedule
        // nothing.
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
            dirtyFlags = mDirtyFlags;
            // A change that arrives during the pass sets fresh bits for a later pass. For example,
            // 0x3 is read here and the field becomes 0.
            mDirtyFlags = 0;
        }

        // Runs the filter panel's pending bindings as part of this pass.
        executeBindingsOn(filterView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterView
        flag 1 (0x2L): null
    flag mapping end*/
}
