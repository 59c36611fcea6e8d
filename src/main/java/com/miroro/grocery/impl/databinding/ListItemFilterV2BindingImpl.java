/*
 * Binds the v2 filter row to two variables, expanded and filter, through a dirty-bit cycle.
 * Setters store the value, set a bit under the lock and request a rebind. executeBindings
 * snapshots and clears the bits, then writes only the affected views. expanded hides the separator
 * and picks the up or down arrow, while filter supplies the title text.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class ListItemFilterV2BindingImpl extends ListItemFilterV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemFilterV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root ConstraintLayout, 1 the title, 2 the toggle and 3
        // the separator, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemFilterV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.separator.setTag(null);
        this.title.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        // Called after the view fields are assigned, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" bit. The masks 0x5 (expanded) and 0x6 (filter) both include it,
                // so this value forces both branches.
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
        // Unknown ids leave the binding unchanged and return false. A null for expanded throws
        // NullPointerException when it is unboxed.
        if (BR.expanded == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.filter == variableId) {
            setFilter((com.miroro.grocery.schema.model.SelectableFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            // OR-ing keeps earlier pending bits, such as a filter change, until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable com.miroro.grocery.schema.model.SelectableFilter filter) {
        this.mFilter = filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together under the lock keeps a concurrent setter's bit for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = this.mExpanded;
        com.miroro.grocery.schema.model.SelectableFilter filter = this.mFilter;
        android.graphics.drawable.Drawable drawableFilterListItemV2ToggleExpandCollapseIcon = null;
        java.lang.String filterGetDisplayName = null;
        int visibleSeparator = 0;

        // With expanded true, the separator is GONE and the up arrow shows. With false, the
        // separator is VISIBLE and the down arrow shows.
        if ((dirtyFlags & 0x5L) != 0) {


                if(expanded) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }

                // read expanded ? View.GONE : View.VISIBLE
                visibleSeparator = ((expanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                if (expanded) {
                    drawableFilterListItemV2ToggleExpandCollapseIcon = getDrawableFromResource(toggle, R.drawable.ic_keyboard_arrow_up_black_v2_24dp);
                } else {
                    // read expanded ? @drawable/ic_keyboard_arrow_up_black_v2_24dp : @drawable/ic_keyboard_arrow_down_black_v2_24dp
                    drawableFilterListItemV2ToggleExpandCollapseIcon = ((expanded) ? (getDrawableFromResource(toggle, R.drawable.ic_keyboard_arrow_up_black_v2_24dp)) : (getDrawableFromResource(toggle, R.drawable.ic_keyboard_arrow_down_black_v2_24dp)));
                }

        }
        if ((dirtyFlags & 0x6L) != 0) {



            // read filter != null
            boolean filterJavaLangObjectNull = false;
            // read filter.getDisplayName()
            java.lang.String filterDisplayName = null;


            // With a null filter the title is set to null text; otherwise it shows getDisplayName.
            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                // read filter.getDisplayName()
                filterDisplayName = filter.getDisplayName();
            }


            // read filter.getDisplayName()
            filterGetDisplayName = filterDisplayName;
        }
        // Separator visibility and icon share the expanded mask, so they always change together.
        if ((dirtyFlags & 0x5L) != 0) {
                this.separator.setVisibility(visibleSeparator);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.toggle, drawableFilterListItemV2ToggleExpandCollapseIcon);
        }
        // The title is rewritten only when filter or the all bit is dirty.
        if ((dirtyFlags & 0x6L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, filterGetDisplayName);
        }
    }
    // dirty flag
    // 0x1L expanded, 0x2L filter, 0x4L all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
