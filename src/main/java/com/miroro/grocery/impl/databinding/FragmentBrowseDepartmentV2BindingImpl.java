/*
 * Binds the browse-department layout, which nests a filter_header_v2 include, to a loading flag
 * and a BrowseAisleFragment.Presenter. Each setter stores its value, sets a dirty bit under the
 * object's lock and requests a rebind. executeBindings then takes a snapshot of the bits and
 * touches only the views whose inputs changed. Loading decides whether the grid, header and a
 * plain view are shown or the progress bar is, while the presenter is read only when the filter is
 * clicked. Invalidation, pending checks, the lifecycle owner and each binding pass are also
 * forwarded to the nested header binding.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

/**
 * Dirty bits: 0x1 filterHeader, 0x2 loading, 0x4 presenter, 0x8 full rebind.
 */
public class FragmentBrowseDepartmentV2BindingImpl extends FragmentBrowseDepartmentV2Binding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the grid and two plain views found by their binding tags at 1
        // to 3, and the included header at 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits directly under root slot 0, and its binding lands in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"filter_header_v2"},
            new int[] {4},
            new int[] {com.miroro.grocery.impl.R.layout.filter_header_v2});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners

    public FragmentBrowseDepartmentV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBrowseDepartmentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included header is watched as field 0, which onFieldChange
        // routes to onChangeFilterHeader.
        super(bindingComponent, root, 1
            , (com.miroro.grocery.impl.databinding.FilterHeaderV2Binding) bindings[4]
            , (com.miroro.grocery.screen.common.ProductGridView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick switches on to reach
        // presenter.filterClicked.
        mCallback1 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        // Resets the flags to a full rebind so the first pass sets everything; this replaces the
        // all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Cascades so the included header also rebuilds everything on its next pass.
        filterHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here too.
        if (filterHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            // The cast unboxes the value, so a null variable for loading throws
            // NullPointerException.
            setLoading((boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.browse.BrowseAisleFragment.Presenter) variable);
        }
        else {
            // Unknown ids return false, so the caller learns that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x2 alone makes executeBindings redo the four visibility calls, but not the
            // one-time header setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters called in a row share one pass.
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.miroro.grocery.screen.browse.BrowseAisleFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch of executeBindings tests 0x4. The click handler reads mPresenter when the
            // click happens, so a new presenter takes effect without any view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner, so its own observed values follow the same
        // lifecycle.
        filterHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterHeader((com.miroro.grocery.impl.databinding.FilterHeaderV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterHeader(com.miroro.grocery.impl.databinding.FilterHeaderV2Binding FilterHeader, int fieldId) {
        // Only a change reported for all of the include's properties marks bit 0x1; other field
        // ids return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // executeBindings has no branch for 0x1 alone; the header is refreshed by
                    // executeBindingsOn at the end of each pass.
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
        boolean loading = mLoading;
        com.miroro.grocery.screen.browse.BrowseAisleFragment.Presenter presenter = mPresenter;

        // Both start at 0, which is View.VISIBLE, but when neither bit is set the branch that
        // applies them is skipped as well.
        int loadingViewGONEViewVISIBLE = 0;
        int loadingViewVISIBLEViewGONE = 0;

        // 0xa is loading (0x2) or full rebind (0x8). Example: setLoading(true) leaves 0x2 set, so
        // the header, grid and plain view become GONE and the progress bar VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            loadingViewGONEViewVISIBLE = loading ? android.view.View.GONE : android.view.View.VISIBLE;
            loadingViewVISIBLEViewGONE = loading ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Full rebind only: the click callback and the sorting flag never change, so they are set
        // once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.filterHeader.setFilterClicked(mCallback1);
            this.filterHeader.setHasSorting(true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.filterHeader.setVisibility(loadingViewGONEViewVISIBLE);
            this.listView.setVisibility(loadingViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(loadingViewGONEViewVISIBLE);
            // The progress bar always takes the opposite visibility to the other three views.
            this.mboundView3.setVisibility(loadingViewVISIBLEViewGONE);
        }
        // Runs the included header's own pending bindings after this layout's, within the same
        // pass.
        executeBindingsOn(filterHeader);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.miroro.grocery.screen.browse.BrowseAisleFragment.Presenter presenter = mPresenter;
                // A click that arrives while no presenter is set is dropped.
                if (presenter != null) {
                    presenter.filterClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Created once in the constructor and handed to the header on the first full rebind. Clicks
     * keep going through this object even after the presenter changes.
     */
    private final com.miroro.grocery.impl.generated.callback.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterHeader
        flag 1 (0x2L): loading
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
