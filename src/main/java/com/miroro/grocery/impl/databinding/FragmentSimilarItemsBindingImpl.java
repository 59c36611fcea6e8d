/*
 * Sets the visibility of three views from two boolean variables: while loading, the product grid
 * is hidden and the progress bar is shown, and the no-results layout follows showNoResults on its
 * own. Each setter stores its value, ORs a dirty bit into mDirtyFlags under the object lock (0x1
 * for loading, 0x2 for showNoResults) and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. invalidateAll sets bit 0x4,
 * which both update masks contain, so the first pass after construction sets every view.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class FragmentSimilarItemsBindingImpl extends FragmentSimilarItemsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The no-results text has an id but no binding expression, so it is given slot 4, the last
        // of the five slots passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_results_text, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public FragmentSimilarItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-element array by slot: 0 the root
        // FrameLayout, 1 the no-results LinearLayout, 2 the product grid, 3 the progress bar and 4
        // the no-results text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSimilarItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.miroro.grocery.screen.common.ProductGridView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers the inflated views carried, so their tags
        // are free again.
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.noResultLayout.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views take the initial false values of both
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed because the full-invalidate bit already
                // covers every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell the variable was not taken; a null
        // value for either known id fails when it is cast to boolean.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.showNoResults == variableId) {
            setShowNoResults((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        // The lock guards only the flag word; the field is written before it and read later by
        // executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    public void setShowNoResults(boolean ShowNoResults) {
        this.mShowNoResults = ShowNoResults;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showNoResults);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter called during this pass
        // marks a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean Loading = mLoading;
        boolean ShowNoResults = mShowNoResults;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingViewListViewGONEViewVISIBLE = 0;
        int LoadingViewListViewGONEViewVISIBLE = 0;

        // Mask 0x5 matches the loading bit or the full-invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Loading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }


                // read Loading ? View.GONE : View.VISIBLE
                LoadingViewListViewGONEViewVISIBLE = ((Loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Loading ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxLoadingViewListViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(Loading)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        int ShowNoResultsViewVISIBLEViewGONE = 0;

        // Mask 0x6 matches the showNoResults bit or the full-invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {

                if (ShowNoResults) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                // read ShowNoResults ? View.VISIBLE : View.GONE
                ShowNoResultsViewVISIBLEViewGONE = ((ShowNoResults) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.listView.setVisibility(LoadingViewListViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingViewListViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.noResultLayout.setVisibility(ShowNoResultsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
