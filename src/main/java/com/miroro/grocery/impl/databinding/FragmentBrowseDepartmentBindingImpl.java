/*
 * Drives the browse-department screen from the loading flag and the presenter, and forwards work
 * to the included filter header binding. Setters and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, writes only
 * the views whose inputs changed, and runs the header's own pending bindings. Bit 0x1 marks a
 * header change, 0x2 loading, 0x4 the presenter and 0x8 a full refresh. hasPendingBindings and
 * setLifecycleOwner also consult or forward to the header, so the pair behaves as one unit.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.browse.BrowseAisleFragment;

public class FragmentBrowseDepartmentBindingImpl extends FragmentBrowseDepartmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include under the root view: the filter_header layout goes into slot 4 of a
        // five-slot bindings array, so no view-id map is needed.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"filter_header"},
            new int[] {4},
            new int[] {R.layout.filter_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    /**
     * Caches a click listener across rebinds. It is created on the first rebind that has a
     * non-null presenter and after that is only retargeted.
     */
    @Nullable
    private OnClickListenerImpl mPresenterFilterClickedAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;
    public FragmentBrowseDepartmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBrowseDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included header, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.miroro.grocery.impl.databinding.FilterHeaderBinding) bindings[4]
            , (com.miroro.grocery.screen.common.ProductGridView) bindings[1]
            );
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only bit 0x8, which every mask in executeBindings includes.
                // The header is invalidated as well so it redraws its own views.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included header also counts as pending here.
        if (filterHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            // Unboxes the argument, so a null or non-Boolean value throws here.
            setLoading((boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.browse.BrowseAisleFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    public void setPresenter(@Nullable BrowseAisleFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same lifecycle owner to the included header.
        filterHeader.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterHeader((com.miroro.grocery.impl.databinding.FilterHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the header reports a change to all its properties (BR._all). Any
     * other field id is not handled and returns false.
     */
    private boolean onChangeFilterHeader(FilterHeaderBinding FilterHeader, int fieldId) {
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
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        int loadingViewGONEViewVISIBLE = 0;
        int loadingViewVISIBLEViewGONE = 0;
        com.miroro.grocery.screen.browse.BrowseAisleFragment.Presenter presenter = mPresenter;
        android.view.View.OnClickListener presenterFilterClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xaL) != 0) {
            if (loading) {
            		dirtyFlags |= 0x20L;
                	dirtyFlags |= 0x80L;
            }
            else {
            		dirtyFlags |= 0x10L;
                	dirtyFlags |= 0x40L;
            }
        }
        // Mask 0xc means the presenter changed or a full refresh is due. With a null presenter the
        // listener stays null and the header gets no click handler; otherwise the cached listener
        // is pointed at the current presenter.
        if ((dirtyFlags & 0xcL) != 0) {

                if (presenter != null) {
                    // read presenter::filterClicked
                    presenterFilterClickedAndroidViewViewOnClickListener = (((mPresenterFilterClickedAndroidViewViewOnClickListener == null) ? (mPresenterFilterClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterFilterClickedAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // For example, loading true gives GONE for the header, the grid and mboundView2 and
        // VISIBLE for the progress bar mboundView3, and loading false swaps them.
        if ((dirtyFlags & 0xaL) != 0) {

            // read loading ? View.GONE : View.VISIBLE
            loadingViewGONEViewVISIBLE = loading ? android.view.View.GONE : android.view.View.VISIBLE;
            // read loading ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = loading ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.filterHeader.setFilterClicked(presenterFilterClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Sorting is switched on on each full refresh (bit 0x8) and is not tied to any
            // variable.
            this.filterHeader.setHasSorting(true);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.filterHeader.setVisibility(loadingViewGONEViewVISIBLE);
            this.listView.setVisibility(loadingViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(loadingViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(loadingViewVISIBLEViewGONE);
        }
        // Runs the included header's pending bindings after the values above have been pushed into
        // it.
        executeBindingsOn(filterHeader);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BrowseAisleFragment.Presenter value;
        /**
         * Returns null for a null presenter, so executeBindings hands the header no listener
         * instead of one with nothing to call.
         */
        public OnClickListenerImpl setValue(BrowseAisleFragment.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the click, with the clicked view, to the presenter stored by the last
            // setValue.
            this.value.filterClicked(view); 
        }
    }
}
