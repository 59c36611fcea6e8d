/*
 * Binds one selectable filter value row to value and selected. Setters mark a dirty bit under the
 * lock and request a rebind. executeBindings snapshots and clears the bits, then derives the name,
 * the count text and the count visibility from value. It sets the radio button's checked state
 * from selected. A count of -1 hides the count text.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

public class ListItemFilterValueBindingImpl extends ListItemFilterValueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemFilterValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root LinearLayout, 1 the RadioButton, 2 the name
        // TextView and 3 the count TextView passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemFilterValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.listItemFilterCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned, so the first pass writes all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" bit. Masks 0x5 (value) and 0x6 (selected) both include it, so
                // both branches run after invalidation.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Returns false for other ids. A null for selected throws NullPointerException when it is
        // unboxed.
        if (BR.value == variableId) {
            setValue((com.miroro.grocery.schema.model.Filter.FilterValue) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable com.miroro.grocery.schema.model.Filter.FilterValue value) {
        this.mValue = value;
        synchronized(this) {
            // OR-ing adds this change to any bits still pending from earlier setters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing inside the lock keeps bits set by a concurrent setter for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.schema.model.Filter.FilterValue value = this.mValue;
        boolean selected = this.mSelected;
        java.lang.String valueAndroidStringFilterValueCount = null;
        int value_count = 0;
        int visibleElseGone = 0;
        java.lang.String valueName = null;

        // A null value leaves count at 0 and name null, so the count then shows "0" and stays
        // visible.
        if ((dirtyFlags & 0x5L) != 0) {



            if (value != null) {
                // read (value.getCount())
                value_count = value.getCount();
                // read (value.getName())
                valueName = value.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {




            // read ((value.getCount()) == -1) ? false : true
            boolean value_count__1_49true__false_ = false;
            // Only -1 hides the count. For example, count 12 gives text "12" and VISIBLE, while
            // count -1 gives text "-1" with visibility GONE.
            value_count__1_49true__false_ = (((value_count) == (-1)) ? (false) : (true));
            // read Integer.toString(value.getCount())
            valueAndroidStringFilterValueCount = java.lang.Integer.toString((value_count));

            if((dirtyFlags & 0x5L) != 0) {
                if(value_count__1_49true__false_) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ((value.getCount()) == -1) ? false : true ? View.VISIBLE : View.GONE
                visibleElseGone = ((value_count__1_49true__false_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Count text, count visibility and name share the value mask, so they always
                // update together.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemFilterCount, valueAndroidStringFilterValueCount);
                this.listItemFilterCount.setVisibility(visibleElseGone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, valueName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The checked state depends only on selected and the all bit, so changing value
                // does not reset it.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, selected);
        }
    }
    // dirty flag
    // 0x1L value, 0x2L selected, 0x4L all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
