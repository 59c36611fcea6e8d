/*
 * Binds six variables of a filter panel layout onto its views. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind; executeBindings later takes a snapshot of those
 * bits, clears them, and writes only the views whose bits are set. Bit 0x40 means a full refresh:
 * invalidateAll sets it from the constructor, so the first pass writes every view. Click and
 * selection callbacks reach the views through two reusable wrapper classes that forward to the
 * listener last set. The lock on this guards only the dirty bits, and the view updates run outside
 * it.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.view.binding.ViewBindingAdapter;

public class FilterViewBindingImpl extends FilterViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list view is found by its id and put in slot 5 of the six-slot array that
        // mapBindings fills; the private constructor reads slots 0 to 4 as the other views.
        sViewsWithIds.put(R.id.list_view, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mOldResetClickedAndroidViewViewOnClickListener;
    private OnValueSelectedListenerImpl mOldFilterValueSelectedViewViewOnClickListener;

    public FilterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the count of observed local fields, which is why onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.miroro.grocery.view.filter.FilterView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared after mapping so these views no longer carry layout tags once bound.
        this.clearAll.setTag(null);
        this.filterView.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings writes all views, not just those
        // whose setters were called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced rather than ORed because every mask in executeBindings
                // includes 0x40, so the other bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, so this is true before the first pass even if no setter
            // ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * An unknown id returns false and changes nothing. A wrong type fails the cast, and a null
     * passed for padStatusBar or hasSorting fails when it is unboxed to boolean.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.padStatusBar == variableId) {
            setPadStatusBar((boolean) variable);
        }
        else if (BR.hasSorting == variableId) {
            setHasSorting((boolean) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (BR.data == variableId) {
            setData((com.miroro.grocery.screen.browse.feature.FilterData) variable);
        }
        else if (BR.filterValueSelected == variableId) {
            setFilterValueSelected((com.miroro.grocery.view.filter.FilterView.OnValueSelectedListener) variable);
        }
        else if (BR.resetClicked == variableId) {
            setResetClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPadStatusBar(boolean PadStatusBar) {
        this.mPadStatusBar = PadStatusBar;
        synchronized(this) {
            // Each setter follows the same order: store the field, set its bit under the lock,
            // notify observers, then request a rebind that coalesces with any other pending
            // changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.padStatusBar);
        super.requestRebind();
    }
    public void setHasSorting(boolean HasSorting) {
        this.mHasSorting = HasSorting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasSorting);
        super.requestRebind();
    }
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    public void setData(@Nullable com.miroro.grocery.screen.browse.feature.FilterData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setFilterValueSelected(@Nullable com.miroro.grocery.view.filter.FilterView.OnValueSelectedListener FilterValueSelected) {
        this.mFilterValueSelected = FilterValueSelected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.filterValueSelected);
        super.requestRebind();
    }
    public void setResetClicked(@Nullable android.view.View.OnClickListener ResetClicked) {
        this.mResetClicked = ResetClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.resetClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset together under the lock, so a setter that runs while views
        // are being updated sets its bit again for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so one pass works with a single consistent set of values
        // even if a setter runs meanwhile.
        boolean padStatusBar = mPadStatusBar;
        boolean hasSorting = mHasSorting;
        java.lang.String description = mDescription;
        com.miroro.grocery.screen.browse.feature.FilterData data = mData;
        com.miroro.grocery.view.filter.FilterView.OnValueSelectedListener filterValueSelected = mFilterValueSelected;
        android.view.View.OnClickListener resetClicked = mResetClicked;

        int padStatusBarAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String hasSortingTitleAndroidStringBrowseSortAndFilterTitleGetResourcesGetStringRStringBrowseFilter = null;
        OnValueSelectedListenerImpl filterValueSelectedObjectJavaLangObjectNull = null;
        OnClickListenerImpl resetClickedAndroidViewViewOnClickListenerJavaLangObjectNull = null;

        // 0x41 is the padStatusBar bit or a full refresh; bits 0x200 and 0x400 only record the
        // branch on the local copy.
        if ((dirtyFlags & 0x41L) != 0) {

                if (padStatusBar) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read padStatusBar ? View.VISIBLE : View.GONE
                padStatusBarAndroidViewViewGONEAndroidViewViewVISIBLE = ((padStatusBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setHasSorting(true) alone, dirtyFlags is 0x2, so this block and the title
        // write below run and choose browse_sort_and_filter; the other blocks are skipped.
        if ((dirtyFlags & 0x42L) != 0) {

                if (hasSorting) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }


                // read hasSorting ? title.getResources().getString(R.string.browse_sort_and_filter) : title.getResources().getString(R.string.browse_filter)
                hasSortingTitleAndroidStringBrowseSortAndFilterTitleGetResourcesGetStringRStringBrowseFilter = ((hasSorting) ? (this.title.getResources().getString(R.string.browse_sort_and_filter)) : (this.title.getResources().getString(R.string.browse_filter)));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // With a null listener the local stays null and the filter view gets no listener; the
            // cached wrapper keeps its old target but is not attached.
            if (filterValueSelected != null) {
                // read filterValueSelected::onFilterSelectionUpdated
                filterValueSelectedObjectJavaLangObjectNull = (((mOldFilterValueSelectedViewViewOnClickListener == null) ? (mOldFilterValueSelectedViewViewOnClickListener = new OnValueSelectedListenerImpl()) : mOldFilterValueSelectedViewViewOnClickListener).setValue(filterValueSelected));
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            if (resetClicked != null) {
                // read resetClicked::onClick
                resetClickedAndroidViewViewOnClickListenerJavaLangObjectNull = (((mOldResetClickedAndroidViewViewOnClickListener == null) ? (mOldResetClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOldResetClickedAndroidViewViewOnClickListener).setValue(resetClicked));
            }
        }
        // This runs even when resetClicked is null, so clearing the listener removes the click
        // handler from clearAll.
        if ((dirtyFlags & 0x60L) != 0) {

            this.clearAll.setOnClickListener(resetClickedAndroidViewViewOnClickListenerJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.filterView.setData(data);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.filterView.setOnValueSelectedListener(filterValueSelectedObjectJavaLangObjectNull);
        }
        // Status bar height is measured only on a full refresh; a later padStatusBar change
        // toggles visibility but does not measure the height again.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewBindingAdapter.setLayoutHeight(this.mboundView1, ViewUtil.getStatusBarHeight(getRoot().getContext().getResources()));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView1.setVisibility(padStatusBarAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, description);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, hasSortingTitleAndroidStringBrowseSortAndFilterTitleGetResourcesGetStringRStringBrowseFilter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null target lets executeBindings attach no listener instead of a
         * wrapper that forwards to nothing.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the target set most recently, so a rebind changes behaviour without
            // setting the view's listener again.
            this.value.onClick(arg0); 
        }
    }
    public static class OnValueSelectedListenerImpl implements com.miroro.grocery.view.filter.FilterView.OnValueSelectedListener{
        private com.miroro.grocery.view.filter.FilterView.OnValueSelectedListener value;
        public OnValueSelectedListenerImpl setValue(com.miroro.grocery.view.filter.FilterView.OnValueSelectedListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFilterSelectionUpdated(com.miroro.grocery.schema.model.SelectableFilter arg0) {
            this.value.onFilterSelectionUpdated(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): padStatusBar
        flag 1 (0x2L): hasSorting
        flag 2 (0x4L): description
        flag 3 (0x8L): data
        flag 4 (0x10L): filterValueSelected
        flag 5 (0x20L): resetClicked
        flag 6 (0x40L): null
        flag 7 (0x80L): hasSorting false
        flag 8 (0x100L): hasSorting true
        flag 9 (0x200L): padStatusBar false
        flag 10 (0x400L): padStatusBar true
    flag mapping end*/
}
