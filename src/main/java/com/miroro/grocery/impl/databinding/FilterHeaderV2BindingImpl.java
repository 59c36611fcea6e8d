/*
 * Drives the filter_header_v2 layout, a ConstraintLayout holding a refine button, item-count text,
 * separator, shadow and a TagsView, from nine variables. Setters store their value, and those with
 * a dirty bit OR it into mDirtyFlags and request a rebind. executeBindings takes and clears the
 * flags under the lock. It computes the refine label, the item-count text, the tag visibility and
 * the shadow visibility only for the bits that need them, then pushes each value to its view where
 * the view's mask meets the snapshot. Bit 0x200 from invalidateAll is in every mask.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class FilterHeaderV2BindingImpl extends FilterHeaderV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FilterHeaderV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 item-count text, 2 refine, 3 separator, 4 tags, 5 shadow, 6
        // guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilterHeaderV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (com.miroro.grocery.view.filter.TagsView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refine.setTag(null);
        this.separator.setTag(null);
        this.shadow.setTag(null);
        this.tags.setTag(null);
        this.textItemsCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the one bit present in every mask in executeBindings, so setting it
                // alone requests a full refresh.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll the field is -1L with every bit set, so a
            // binding is pending from creation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clearFilterListener == variableId) {
            setClearFilterListener((com.miroro.grocery.screen.common.filter.ClearFilterListener) variable);
        }
        else if (BR.filterListener == variableId) {
            setFilterListener((com.miroro.grocery.screen.search.FilterListener) variable);
        }
        else if (BR.hasSorting == variableId) {
            setHasSorting((java.lang.Boolean) variable);
        }
        else if (BR.productCount == variableId) {
            setProductCount((java.lang.Integer) variable);
        }
        else if (BR.filterCount == variableId) {
            setFilterCount((java.lang.Integer) variable);
        }
        else if (BR.tagsList == variableId) {
            setTagsList((java.util.List<com.miroro.grocery.view.filter.ValueContainer>) variable);
        }
        else if (BR.filterClicked == variableId) {
            setFilterClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.visibility == variableId) {
            setVisibility((java.lang.Integer) variable);
        }
        else if (BR.resetClicked == variableId) {
            setResetClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClearFilterListener(@Nullable com.miroro.grocery.screen.common.filter.ClearFilterListener ClearFilterListener) {
        this.mClearFilterListener = ClearFilterListener;
        synchronized(this) {
            // Bit 0x1 reaches only mask 0x201, which hands the listener to the TagsView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clearFilterListener);
        super.requestRebind();
    }
    @Override
    public void setFilterListener(@Nullable com.miroro.grocery.screen.search.FilterListener FilterListener) {
        this.mFilterListener = FilterListener;
        synchronized(this) {
            // Bit 0x2 reaches only mask 0x202, which hands the filter listener to the TagsView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filterListener);
        super.requestRebind();
    }
    @Override
    public void setHasSorting(boolean HasSorting) {
        this.mHasSorting = HasSorting;
        synchronized(this) {
            // Bit 0x4 reaches mask 0x204, so only the refine label is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasSorting);
        super.requestRebind();
    }
    @Override
    public void setProductCount(int ProductCount) {
        this.mProductCount = ProductCount;
        synchronized(this) {
            // Bit 0x8 reaches mask 0x208, which updates both the item-count text and refine's
            // enabled state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.productCount);
        super.requestRebind();
    }
    @Override
    public void setFilterCount(int FilterCount) {
        this.mFilterCount = FilterCount;
    }
    @Override
    public void setTagsList(@Nullable java.util.List<com.miroro.grocery.view.filter.ValueContainer> TagsList) {
        this.mTagsList = TagsList;
        synchronized(this) {
            // Bit 0x20 reaches mask 0x220, which recomputes whether tags exist and refreshes the
            // separator and the TagsView.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tagsList);
        super.requestRebind();
    }
    @Override
    public void setFilterClicked(@Nullable android.view.View.OnClickListener FilterClicked) {
        this.mFilterClicked = FilterClicked;
        synchronized(this) {
            // Bit 0x40 reaches mask 0x240, which only reattaches refine's click listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.filterClicked);
        super.requestRebind();
    }
    @Override
    public void setVisibility(int Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Bit 0x80 reaches mask 0x280, which only sets the root visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }
    @Override
    public void setResetClicked(@Nullable android.view.View.OnClickListener ResetClicked) {
        this.mResetClicked = ResetClicked;
        synchronized(this) {
            // Bit 0x100 reaches mask 0x300, which only passes the reset listener to the TagsView.
            mDirtyFlags |= 0x100L;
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
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a setter that runs during this pass
            // set a bit that triggers another rebind rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.common.filter.ClearFilterListener clearFilterListener = mClearFilterListener;
        com.miroro.grocery.screen.search.FilterListener filterListener = mFilterListener;
        boolean hasSorting = mHasSorting;
        int productCount = mProductCount;
        java.util.List<com.miroro.grocery.view.filter.ValueContainer> tagsList = mTagsList;
        android.view.View.OnClickListener filterClicked = mFilterClicked;
        int visibility = mVisibility;
        android.view.View.OnClickListener resetClicked = mResetClicked;

        java.lang.String refineText = null;
        int tagsSizeViewVISIBLEViewGONE = 0;
        int buildSDKINTLollipopViewVISIBLEViewGONE = 0;
        android.text.Spanned textItemsCountText = null;
        boolean modelProductCountGreaterThan0 = false;

        // The label is built from the context and hasSorting alone.
        if ((dirtyFlags & 0x204L) != 0) {


                // read refineText
                refineText = com.miroro.grocery.screen.common.filter.RefineLabelUtil.getRefineText(getRoot().getContext(), hasSorting);
        }

        // Shadow visibility depends only on the platform version, which stays fixed while the
        // process runs, so it is computed only on a full invalidate.
        if ((dirtyFlags & 0x200L) != 0) {

            if((dirtyFlags & 0x200L) != 0) {
                // When MathUtil.lessThan(SDK_INT, 21) is true the shadow is VISIBLE, otherwise
                // GONE. The 0x800 or 0x400 bit records that branch in the local snapshot only.
                if(com.miroro.grocery.util.MathUtil.lessThan(android.os.Build.VERSION.SDK_INT, 21)) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read MathUtil.lessThan(android.os.Build.VERSION.SDK_INT, 21) ? View.VISIBLE : View.GONE
                buildSDKINTLollipopViewVISIBLEViewGONE = ((com.miroro.grocery.util.MathUtil.lessThan(android.os.Build.VERSION.SDK_INT, 21)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: after setProductCount(0) the snapshot is 0x8, so this block runs, refine is
        // disabled and the plural form for 0 is used. Every other mask ANDs with 0x8 to zero.
        if ((dirtyFlags & 0x208L) != 0) {

                // read productCount > 0
                modelProductCountGreaterThan0 = (productCount) > (0);

                // read the plural item count and parse it as HTML
                textItemsCount.getResources().getQuantityString(R.plurals.browse_items_count, productCount, productCount);
                // The count both selects the plural form and fills its format argument before
                // Html.fromHtml styles the markup.
                java.lang.String textItemsCountQuantityString = textItemsCount.getResources().getQuantityString(R.plurals.browse_items_count, productCount, productCount);
                android.text.Html.fromHtml(textItemsCountQuantityString);
                textItemsCountText = android.text.Html.fromHtml(textItemsCountQuantityString);
        }

        // A null list counts as size 0. A list of two tags gives VISIBLE, while a null or empty
        // list gives GONE for both separator and tags.
        if ((dirtyFlags & 0x220L) != 0) {

                // read (tagsList != null ? tagsList.size() : 0) > 0
                boolean hasTags = (tagsList != null ? tagsList.size() : 0) > 0;
            // The 0x2000 or 0x1000 bit records which branch was taken, in the local snapshot only.
            if((dirtyFlags & 0x220L) != 0) {
                if(hasTags) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read hasTags ? View.VISIBLE : View.GONE
                tagsSizeViewVISIBLEViewGONE = ((hasTags) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // From here each view is written only when its own mask meets the snapshot, so views
        // unrelated to the change keep their state.
        if ((dirtyFlags & 0x240L) != 0) {

            this.refine.setOnClickListener(filterClicked);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            this.shadow.setVisibility(buildSDKINTLollipopViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.refine.setEnabled(modelProductCountGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textItemsCount, textItemsCountText);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refine, refineText);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.separator.setVisibility(tagsSizeViewVISIBLEViewGONE);
            this.tags.setVisibility(tagsSizeViewVISIBLEViewGONE);
            // The list reference, null included, is passed to the TagsView even when the tags are
            // hidden.
            this.tags.setTagsList(tagsList);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.mboundView0.setVisibility(visibility);
        }
        // The TagsView gets its three listeners separately, each only when its own bit or a full
        // invalidate is set.
        if ((dirtyFlags & 0x201L) != 0) {

            this.tags.setClearFilterListener(clearFilterListener);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.tags.setFilterListener(filterListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.tags.setResetClickListener(resetClicked);
        }
    }
}
