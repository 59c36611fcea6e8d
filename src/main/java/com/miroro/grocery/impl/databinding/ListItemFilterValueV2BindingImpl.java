/*
 * Binds one filter value row: a name label, a checkbox and a radio button that share the selected
 * state, and a separator. Each setter stores its value, sets its own dirty bit, notifies listeners
 * and requests a rebind. executeBindings then reads the bits and touches only the views those
 * inputs affect. The full-rebind bit 0x10 is included in every mask, so the first pass after
 * construction or invalidateAll updates all views. The isSortByType flag decides which of the two
 * check controls is visible.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

/**
 * Dirty bits: 0x1 value, 0x2 selected, 0x4 lastItem, 0x8 isSortByType, 0x10 full rebind.
 */
public class ListItemFilterValueV2BindingImpl extends ListItemFilterValueV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every bound view is found through the marker tags the layout gives it.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners

    public ListItemFilterValueV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the label, the checkbox, the radio button and the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemFilterValueV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order is 1 label, 2 checkbox, 3 radio button, 4 separator; the base constructor
        // takes them in a different order, hence the explicit indices.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing each marker tag leaves the views' tags free for other code once the binding has
        // found them.
        this.checkBox.setTag(null);
        this.itemName.setTag(null);
        this.radioButton.setTag(null);
        this.separator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; every mask in executeBindings contains it, so a
                // full pass updates every view.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller knows the variable
        // was not applied.
        boolean variableSet = true;
        if (BR.value == variableId) {
            setValue((com.miroro.grocery.schema.model.Filter.FilterValue) variable);
        }
        else if (BR.selected == variableId) {
            // The cast unboxes a Boolean: a null variable throws NullPointerException and any
            // other type throws ClassCastException; the same holds for the next two branches.
            setSelected((boolean) variable);
        }
        else if (BR.lastItem == variableId) {
            setLastItem((boolean) variable);
        }
        else if (BR.isSortByType == variableId) {
            setIsSortByType((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null value is accepted; the label then receives null text.
     */
    public void setValue(@Nullable com.miroro.grocery.schema.model.Filter.FilterValue Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, so the next pass rechecks both controls but leaves the label, visibility and
     * separator as they are.
     */
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    public void setLastItem(boolean LastItem) {
        this.mLastItem = LastItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lastItem);
        super.requestRebind();
    }
    public void setIsSortByType(boolean IsSortByType) {
        this.mIsSortByType = IsSortByType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isSortByType);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so a setter running mid-pass cannot make one view
        // disagree with another.
        com.miroro.grocery.schema.model.Filter.FilterValue value = mValue;
        boolean selected = mSelected;
        boolean lastItem = mLastItem;
        boolean isSortByType = mIsSortByType;

        // These defaults are used only when their guard below is false, and the same guard also
        // skips the write to the view.
        java.lang.String valueName = null;
        int isSortByTypeViewGONEViewVISIBLE = 0;
        int isSortByTypeViewVISIBLEViewGONE = 0;
        int lastItemViewGONEViewVISIBLE = 0;

        // Mask 0x11 is the value bit plus the full-rebind bit; when value is null, valueName stays
        // null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (value != null) {
                valueName = value.getName();
            }
        }
        // Example: isSortByType true makes the checkbox GONE and the radio button VISIBLE, so
        // exactly one control shows.
        if ((dirtyFlags & 0x18L) != 0) {
            isSortByTypeViewGONEViewVISIBLE = isSortByType ? android.view.View.GONE : android.view.View.VISIBLE;
            isSortByTypeViewVISIBLEViewGONE = isSortByType ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: lastItem true hides the separator under the last row; false shows it.
        if ((dirtyFlags & 0x14L) != 0) {
            lastItemViewGONEViewVISIBLE = lastItem ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, valueName);
        }
        // Both controls receive the same checked state, whichever one is visible.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, selected);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.checkBox.setVisibility(isSortByTypeViewGONEViewVISIBLE);
            this.radioButton.setVisibility(isSortByTypeViewVISIBLEViewGONE);
        }
        // Mask 0x14 is the lastItem bit plus the full-rebind bit.
        if ((dirtyFlags & 0x14L) != 0) {
            this.separator.setVisibility(lastItemViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): selected
        flag 2 (0x4L): lastItem
        flag 3 (0x8L): isSortByType
        flag 4 (0x10L): null
    flag mapping end*/
}
