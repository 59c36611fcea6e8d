/*
 * Binds a header row, made of a root LinearLayout, an item-count TextView and a refine Button, to
 * five variables: a click listener, a sorting flag, a root visibility, a product count and a
 * filter count. Each setter stores its value, ORs its own bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose mask intersects them. Bit 0x20, set by invalidateAll, is part of every mask, so a
 * full invalidate refreshes all views. No observable fields are tracked, so only the setters cause
 * updates.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class FilterHeaderBindingImpl extends FilterHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FilterHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the layout's binding tags: slot 0 is the root
        // LinearLayout, slot 1 the item-count TextView and slot 2 the refine Button, which the
        // private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // The binding tags were only needed by mapBindings to find these views, so they are
        // cleared once the views are held.
        this.itemsCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refine.setTag(null);
        setRootTag(root);
        // Starts with every view pending, so the first executeBindings fills all views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is in every mask in executeBindings, so any
                // per-variable bits already set add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll the field is -1L, with every bit set, so a
            // binding counts as pending from creation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.filterClicked == variableId) {
            setFilterClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.hasSorting == variableId) {
            setHasSorting((java.lang.Boolean) variable);
        }
        else if (BR.visibility == variableId) {
            setVisibility((java.lang.Integer) variable);
        }
        else if (BR.productCount == variableId) {
            setProductCount((java.lang.Integer) variable);
        }
        else if (BR.filterCount == variableId) {
            setFilterCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterClicked(@Nullable android.view.View.OnClickListener FilterClicked) {
        this.mFilterClicked = FilterClicked;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x21, so a new listener only reattaches the refine
            // click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterClicked);
        super.requestRebind();
    }
    @Override
    public void setHasSorting(boolean HasSorting) {
        this.mHasSorting = HasSorting;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x32, so changing sorting recomputes only the refine label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasSorting);
        super.requestRebind();
    }
    @Override
    public void setVisibility(int Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x24, which only sets the root view's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }
    @Override
    public void setProductCount(int ProductCount) {
        this.mProductCount = ProductCount;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x28, which drives both the item-count text and whether refine is
            // enabled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.productCount);
        super.requestRebind();
    }
    @Override
    public void setFilterCount(int FilterCount) {
        this.mFilterCount = FilterCount;
        synchronized(this) {
            // Bit 0x10 shares mask 0x32 with hasSorting because both values go into the refine
            // label.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.filterCount);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next rebind instead of having it erased here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener filterClicked = mFilterClicked;
        boolean hasSorting = mHasSorting;
        int visibility = mVisibility;
        int productCount = mProductCount;
        int filterCount = mFilterCount;

        android.text.Spanned itemsCountText = null;
        boolean modelProductCountGreaterThan0 = false;
        java.lang.String refineText = null;

        // 0x32 is invalidate 0x20, filterCount 0x10 and hasSorting 0x02.
        if ((dirtyFlags & 0x32L) != 0) {


                // read refineText
                refineText = com.miroro.grocery.screen.common.filter.RefineLabelUtil.getRefineText(getRoot().getContext(), filterCount, hasSorting);
        }

        // Example: after setProductCount(3) the snapshot is 0x8; 0x8 & 0x28 is nonzero, so this
        // block runs, while 0x8 & 0x32, 0x24 and 0x21 are zero, so the label, visibility and
        // listener are left alone.
        if ((dirtyFlags & 0x28L) != 0) {

                // read productCount > 0
                modelProductCountGreaterThan0 = (productCount) > (0);

                // read the plural item count and parse it as HTML
                itemsCount.getResources().getQuantityString(R.plurals.browse_items_count, productCount, productCount);
                // The count both selects the plural form and fills its format argument, and
                // Html.fromHtml turns the resulting markup into styled text.
                java.lang.String itemsCountQuantityString = itemsCount.getResources().getQuantityString(R.plurals.browse_items_count, productCount, productCount);
                android.text.Html.fromHtml(itemsCountQuantityString);
                itemsCountText = android.text.Html.fromHtml(itemsCountQuantityString);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemsCount, itemsCountText);
            // A count of 0 or below disables refine.
            this.refine.setEnabled(modelProductCountGreaterThan0);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView0.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.refine.setOnClickListener(filterClicked);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refine, refineText);
        }
    }
}
