/*
 * Fills a taxonomy value row: the item name's text, start padding and typeface, and the
 * separator's visibility, from five inputs kept by the setters. Each setter stores its value, sets
 * one low bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears those
 * bits, then adds higher bits (0x200 up to 0x10000) to its local copy to record which branch each
 * value took. Later steps use those bits to compute only what the chosen branch needs. Bit 0x40 is
 * the refresh bit set by invalidateAll and appears in every mask, so the first pass after
 * construction writes all four view properties.
 */
package com.miroro.grocery.impl.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class ListItemFilterValueTaxonomyValueV2BindingImpl extends ListItemFilterValueTaxonomyValueV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Maps three views: the root layout at index 0, the item name at 1 and the separator at 2.
     */
    public ListItemFilterValueTaxonomyValueV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemFilterValueTaxonomyValueV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.itemName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Leaves only the refresh bit 0x40 pending, which every mask in executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recognises six BR ids and returns false for any other. The boolean ones are unboxed, so null
     * for them throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.filterSubHeaderSelected == variableId) {
            setFilterSubHeaderSelected((boolean) variable);
        }
        else if (BR.lastItem == variableId) {
            setLastItem((boolean) variable);
        }
        else if (BR.value == variableId) {
            setValue((com.miroro.grocery.schema.model.Filter.FilterValue) variable);
        }
        else if (BR.filter == variableId) {
            setFilter((com.miroro.grocery.schema.model.SelectableFilter) variable);
        }
        else if (BR.children == variableId) {
            setChildren((boolean) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterSubHeaderSelected(boolean FilterSubHeaderSelected) {
        this.mFilterSubHeaderSelected = FilterSubHeaderSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filterSubHeaderSelected);
        super.requestRebind();
    }
    public void setLastItem(boolean LastItem) {
        this.mLastItem = LastItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lastItem);
        super.requestRebind();
    }
    public void setValue(@Nullable com.miroro.grocery.schema.model.Filter.FilterValue Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    /**
     * Only stores the filter: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads it, so setting it leaves the views unchanged.
     */
    public void setFilter(@Nullable com.miroro.grocery.schema.model.SelectableFilter Filter) {
        this.mFilter = Filter;
    }
    public void setChildren(boolean Children) {
        this.mChildren = Children;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.children);
        super.requestRebind();
    }
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    /**
     * With a local field count of 0 there are no observed fields, so this always reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the setters' lock, so a value set during this pass keeps its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean filterSubHeaderSelected = mFilterSubHeaderSelected;
        boolean lastItem = mLastItem;
        com.miroro.grocery.schema.model.Filter.FilterValue value = mValue;
        boolean children = mChildren;
        boolean selected = mSelected;
        float itemNamePaddingStart = 0;
        float childrenPadding = 0;
        int separatorVisibility = 0;
        int valueCount = 0;
        boolean valueCountGreaterThanZero = false;
        java.lang.String valueName = null;
        java.lang.String itemNameWithCount = null;
        java.lang.String selectedBoldNormal = null;
        Spanned itemNameText = null;

        // 0x51 covers filterSubHeaderSelected (0x1), children (0x10) and refresh, because the
        // padding depends on both flags. A selected sub-header sets 0x10000, which makes the
        // children padding be resolved further down.
        if ((dirtyFlags & 0x51L) != 0) {
                if(filterSubHeaderSelected) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
        }
        // 0x42 is lastItem plus refresh; a last item gets a VISIBLE separator, and any other item
        // gets GONE.
        if ((dirtyFlags & 0x42L) != 0) {
                if(lastItem) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read lastItem ? View.VISIBLE : View.GONE
                separatorVisibility = ((lastItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x44 is value plus refresh, and a null value leaves the count at 0. A positive count
        // sets 0x400, which selects the name-with-count string; otherwise 0x200 selects the bare
        // name.
        if ((dirtyFlags & 0x44L) != 0) {
            if (value != null) {
                // read value.getCount()
                valueCount = value.getCount();
            }
            // read value.getCount() > 0
            valueCountGreaterThanZero = valueCount > 0;
                if(valueCountGreaterThanZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        // 0x60 is selected plus refresh; a selected row gets "bold" and any other row gets
        // "normal".
        if ((dirtyFlags & 0x60L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read selected ? "bold" : "normal"
                selectedBoldNormal = ((selected) ? ("bold") : ("normal"));
        }
        // 0x400 and 0x200 are set only by the count step, so the name is read only when value or
        // refresh is pending.
        if ((dirtyFlags & 0x600L) != 0) {
            if (value != null) {
                // read value.getName()
                valueName = value.getName();
            }
            // Example: a value with count 12 sets 0x400 and formats product_name_and_count with
            // its name and 12; with count 0 this string is never built.
            if((dirtyFlags & 0x400L) != 0) {
                // read itemName.getResources().getString(R.string.product_name_and_count, value.getName(), value.getCount())
                itemNameWithCount = itemName.getResources().getString(R.string.product_name_and_count, valueName, java.lang.Integer.valueOf(valueCount));
            }
        }
        // Reached only when filterSubHeaderSelected was true in this pass. Children rows use
        // padding_children and the others use padding_first_column.
        if ((dirtyFlags & 0x10000L) != 0) {
                if(children) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // read children ? @dimen/padding_children : @dimen/padding_first_column
                childrenPadding = ((children) ? (itemName.getResources().getDimension(R.dimen.padding_children)) : (itemName.getResources().getDimension(R.dimen.padding_first_column)));
        }
        // The chosen string is parsed as HTML, so markup in the name or in the
        // product_name_and_count resource shows as styled text.
        if ((dirtyFlags & 0x44L) != 0) {
                // read value.getCount() > 0 ? name with count : name, as HTML
                itemNameText = Html.fromHtml((valueCountGreaterThanZero) ? (itemNameWithCount) : (valueName));
        }
        // Example: with the sub-header selected and children true, the padding is
        // padding_children. With the sub-header not selected it is padding_sub_header_not_selected
        // whatever children is, since childrenPadding was never computed.
        if ((dirtyFlags & 0x51L) != 0) {
                // read filterSubHeaderSelected ? children padding : @dimen/padding_sub_header_not_selected
                itemNamePaddingStart = ((filterSubHeaderSelected) ? (childrenPadding) : (itemName.getResources().getDimension(R.dimen.padding_sub_header_not_selected)));
        }

        // Each view property is written under the same mask used to compute it, so an unchanged
        // input leaves that property untouched.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.itemName, itemNamePaddingStart);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemNameText);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.miroro.grocery.view.binding.TextViewBindingAdapter.setTypeface(this.itemName, selectedBoldNormal);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.separator.setVisibility(separatorVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterSubHeaderSelected
        flag 1 (0x2L): lastItem
        flag 2 (0x4L): value
        flag 3 (0x8L): filter
        flag 4 (0x10L): children
        flag 5 (0x20L): selected
        flag 6 (0x40L): null
    flag mapping end*/
}
