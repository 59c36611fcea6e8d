/*
 * Binds the V2 search fragment layout: it maps the layout's views and two included layouts into
 * fields, then pushes four variables (no-results flag, clear-searches flag, search term, filter
 * click listener) into view visibility, text and the filter header. Each setter stores its value,
 * ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears the
 * flags under the same lock and updates only the views whose bits are set. Bit 0x40 stands for a
 * full refresh and is set by invalidateAll, so the first pass after construction applies every
 * value and the fixed settings. Invalidation, lifecycle owner and pending-work checks are
 * forwarded to both included bindings.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.util.MathUtil;

public class FragmentSearchV2BindingImpl extends FragmentSearchV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 20 equals the number of binding slots (0 to 19) cast in the constructor, and
        // the same count is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // filter_view_v2 is included inside the view in slot 0 (the DrawerLayout root), and its
        // binding lands in slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"filter_view_v2"},
            new int[] {10},
            new int[] {com.miroro.grocery.impl.R.layout.filter_view_v2});
        // filter_header_v2 is included inside the view in slot 4 (resultLayout), and its binding
        // lands in slot 9.
        sIncludes.setIncludes(4, 
            new String[] {"filter_header_v2"},
            new int[] {9},
            new int[] {com.miroro.grocery.impl.R.layout.filter_header_v2});
        // Views that have ids but no bound expressions get slots 11 to 19 and are found by id
        // during mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.coordinator_layout, 11);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.content, 12);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.grid_view, 13);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.appbar, 14);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.toolbar, 15);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.search_view, 16);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.type_ahead_list, 17);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.clear_searches, 18);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.cover, 19);
    }
    // views
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.view.View mboundView8;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentSearchV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 20-element array. The private
        // constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSearchV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is filterView and id 1 is
        // filterHeader, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (android.view.View) bindings[19]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.miroro.grocery.impl.databinding.FilterHeaderV2Binding) bindings[9]
            , (com.miroro.grocery.impl.databinding.FilterViewV2Binding) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (com.miroro.grocery.screen.common.ProductGridView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.miroro.grocery.screen.search.suggestion.SuggestionsSearchView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the binding tag that mapBindings used to find each bound view.
        this.drawerLayout.setTag(null);
        this.frameLayout.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.noResultLayout.setTag(null);
        this.noResultsText.setTag(null);
        this.resultLayout.setTag(null);
        this.typeAheadView.setTag(null);
        // Stores this binding on the root view. invalidateAll then sets the full-refresh bit so
        // the first executeBindings applies everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone makes every section of executeBindings run,
                // because each mask tested there (0x44, 0x48, 0x50, 0x60, 0x40) contains 0x40.
                mDirtyFlags = 0x40L;
        }
        filterHeader.invalidateAll();
        filterView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or either included binding still has
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterHeader.hasPendingBindings()) {
            return true;
        }
        if (filterView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored.
        boolean variableSet = true;
        if (BR.showNoResults == variableId) {
            // Unboxing cast: passing null for a boolean variable throws NullPointerException here
            // and in the next branch.
            setShowNoResults((boolean) variable);
        }
        else if (BR.showClearSearches == variableId) {
            setShowClearSearches((boolean) variable);
        }
        else if (BR.searchTerm == variableId) {
            setSearchTerm((java.lang.String) variable);
        }
        else if (BR.filterClicked == variableId) {
            setFilterClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit layout of mDirtyFlags: 0x4 showNoResults, 0x8 showClearSearches, 0x10 searchTerm, 0x20
     * filterClicked, 0x40 full refresh. Each setter ORs its bit under the lock that
     * executeBindings uses to snapshot and clear the flags.
     */
    @Override
    public void setShowNoResults(boolean ShowNoResults) {
        this.mShowNoResults = ShowNoResults;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showNoResults);
        // Schedules executeBindings instead of running it now, so several setters called in a row
        // lead to one pass.
        super.requestRebind();
    }
    @Override
    public void setShowClearSearches(boolean ShowClearSearches) {
        this.mShowClearSearches = ShowClearSearches;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showClearSearches);
        super.requestRebind();
    }
    @Override
    public void setSearchTerm(@Nullable java.lang.String SearchTerm) {
        this.mSearchTerm = SearchTerm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.searchTerm);
        super.requestRebind();
    }
    @Override
    public void setFilterClicked(@Nullable android.view.View.OnClickListener FilterClicked) {
        this.mFilterClicked = FilterClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.filterClicked);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so all three use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        filterHeader.setLifecycleOwner(lifecycleOwner);
        filterView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local ids 0 and 1 exist, matching the count passed to super. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterView((com.miroro.grocery.impl.databinding.FilterViewV2Binding) object, fieldId);
            case 1 :
                return onChangeFilterHeader((com.miroro.grocery.impl.databinding.FilterHeaderV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterView(com.miroro.grocery.impl.databinding.FilterViewV2Binding FilterView, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true. Any other field id
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors onChangeFilterView for the header, marking bit 0x2 on BR._all.
     */
    private boolean onChangeFilterHeader(com.miroro.grocery.impl.databinding.FilterHeaderV2Binding FilterHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs during this pass
        // re-dirties its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showNoResults = mShowNoResults;
        java.lang.String searchTermResultsLabelString = null;
        android.view.View.OnClickListener filterClicked = mFilterClicked;
        boolean showClearSearches = mShowClearSearches;
        java.lang.String searchTerm = mSearchTerm;
        int noResultsLayoutVisibleInt = 0;
        int showNoResultsViewGoneResultsLayoutVisible = 0;
        int fragmentSearchBarVisibleHasSortingGoneGridView = 0;
        int showClearSearchesViewGone = 0;
        int grocerySearchBarResultLabelVisibleShowNoResultsVisible = 0;

        // Mask 0x44 is the showNoResults bit or a full refresh. For example, showNoResults true
        // makes the filter header and resultLayout GONE and noResultLayout VISIBLE, and false does
        // the reverse.
        if ((dirtyFlags & 0x44L) != 0) {
            if ((dirtyFlags & 0x44L) != 0) {
                if(showNoResults) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


            // read !ShowNoResults
            showNoResultsViewGoneResultsLayoutVisible = ((showNoResults) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read ShowNoResults ? View.VISIBLE : View.GONE
            noResultsLayoutVisibleInt = ((showNoResults) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x48: showClearSearches true makes mboundView7 VISIBLE, and false makes it GONE.
        if ((dirtyFlags & 0x48L) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= (showClearSearches) ? 0x4000L : 0x2000L;
            }


            // read ShowClearSearches ? View.VISIBLE : View.GONE
            showClearSearchesViewGone = ((showClearSearches) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x50: the no-results message resource is formatted with the current search term as
        // its argument, so the text follows every term change.
        if ((dirtyFlags & 0x50L) != 0) {
            searchTermResultsLabelString = noResultsText.getResources().getString(com.miroro.grocery.impl.R.string.search_no_results_message, searchTerm);
        }
        // Runs only on a full refresh. mboundView5 and mboundView8 become VISIBLE when
        // MathUtil.lessThan(SDK_INT, 21) returns true and GONE otherwise. SDK_INT is fixed for the
        // process, so later partial passes skip this.
        if ((dirtyFlags & 0x40L) != 0) {
            if ((dirtyFlags & 0x40L) != 0) {
                if(MathUtil.lessThan(android.os.Build.VERSION.SDK_INT, 21)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }








            // read MathUtil.lessThan(Build.VERSION.SDK_INT, 21)
            fragmentSearchBarVisibleHasSortingGoneGridView = ((MathUtil.lessThan(android.os.Build.VERSION.SDK_INT, 21)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read MathUtil.lessThan(Build.VERSION.SDK_INT, 21)
            grocerySearchBarResultLabelVisibleShowNoResultsVisible = ((MathUtil.lessThan(android.os.Build.VERSION.SDK_INT, 21)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The apply phase reuses the masks of the compute phase, so only views whose inputs
        // changed are touched. filterHeader gets the same visibility as resultLayout.
        if ((dirtyFlags & 0x44L) != 0) {

            this.filterHeader.setVisibility(showNoResultsViewGoneResultsLayoutVisible);
            this.noResultLayout.setVisibility(noResultsLayoutVisibleInt);
            this.resultLayout.setVisibility(showNoResultsViewGoneResultsLayoutVisible);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView7.setVisibility(showClearSearchesViewGone);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noResultsText, searchTermResultsLabelString);
        }
        // Mask 0x60: a new listener, or a full refresh, is handed to the included header, which
        // applies it in executeBindingsOn below.
        if ((dirtyFlags & 0x60L) != 0) {

            this.filterHeader.setFilterClicked(filterClicked);
        }
        // One-time settings on a full refresh: sorting on the header, change animations on
        // frameLayout and typeAheadView, and the SDK-based visibilities.
        if ((dirtyFlags & 0x40L) != 0) {

            this.filterHeader.setHasSorting(true);
            com.miroro.grocery.view.binding.ViewGroupBindingAdapter.setChangeAnimationsEnabled(this.frameLayout, true);
            this.mboundView5.setVisibility(fragmentSearchBarVisibleHasSortingGoneGridView);
            this.mboundView8.setVisibility(grocerySearchBarResultLabelVisibleShowNoResultsVisible);
            com.miroro.grocery.view.binding.ViewGroupBindingAdapter.setChangeAnimationsEnabled(this.typeAheadView, true);
        }
        // The included bindings run last, so values pushed into filterHeader above take effect in
        // this same pass.
        executeBindingsOn(filterHeader);
        executeBindingsOn(filterView);
    }
}
