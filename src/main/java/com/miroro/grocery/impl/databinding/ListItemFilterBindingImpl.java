/*
 * Binds one filter row to four variables: showClear, expanded, filter and clearClicked. Each
 * setter stores its value, sets its own bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears all pending bits at once and writes only the view
 * properties those bits touch. showClear swaps the clear button for the expand toggle and decides
 * whether the row itself is clickable. expanded picks the arrow icon. filter supplies the title,
 * and a subtitle that falls back to a string resource when no selected value name exists.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class ListItemFilterBindingImpl extends ListItemFilterBinding {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views that are
     * reached only by id, so mapBindings finds every view through its binding index.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView0 and mboundView1 are kept here rather than in the parent because only this class
     * writes to them: the row's clickability and the clear button's visibility and listener.
     */
    @NonNull
    private final android.widget.Button mboundView1;

    public ListItemFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped, and the private constructor casts them by index: 0 is the root
        // RelativeLayout, 1 the clear Button, 2 the toggle ImageView, 3 the title and 4 the
        // subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag of each bound view is cleared once the view has been resolved into the bindings
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings can write
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "all" bit. Each check in executeBindings masks this bit together
                // with one variable bit (0x11, 0x12, 0x14, 0x18), so this single value makes every
                // branch run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones initial value, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // ignored. The boolean casts unbox, so a null passed for showClear or expanded throws
        // NullPointerException.
        boolean variableSet = true;
        if (BR.showClear == variableId) {
            setShowClear((boolean) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.filter == variableId) {
            setFilter((com.miroro.grocery.schema.model.SelectableFilter) variable);
        }
        else if (BR.clearClicked == variableId) {
            setClearClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowClear(boolean showClear) {
        this.mShowClear = showClear;
        synchronized(this) {
            // Bits are OR-ed rather than assigned so that changes made before the next
            // executeBindings add up instead of replacing each other.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showClear);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable com.miroro.grocery.schema.model.SelectableFilter filter) {
        this.mFilter = filter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }
    @Override
    public void setClearClicked(@Nullable android.view.View.OnClickListener clearClicked) {
        this.mClearClicked = clearClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clearClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the snapshot, so a value set just after it is still shown
        // on the following pass.
        boolean showClear = this.mShowClear;
        boolean expanded = this.mExpanded;
        com.miroro.grocery.schema.model.SelectableFilter filter = this.mFilter;
        android.view.View.OnClickListener clearClicked = this.mClearClicked;
        boolean clickable = false;
        int visibleClearButton = 0;
        int visibleToggle = 0;
        android.graphics.drawable.Drawable drawableFilterListItemToggleExpandCollapseIcon = null;
        java.lang.String filterGetDisplayName = null;
        java.lang.String valueName = null;
        boolean valueNameNull = false;
        java.lang.String subtitleAndroidStringBrowseAll = null;

        // With showClear true, the row becomes unclickable, the clear button VISIBLE and the
        // toggle GONE. With false, the row is clickable, the button GONE and the toggle VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
                if(showClear) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }

                // read !(showClear)
                clickable = !(showClear);
                // read showClear ? View.VISIBLE : View.GONE
                visibleClearButton = ((showClear) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showClear ? View.GONE : View.VISIBLE
                visibleToggle = ((showClear) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }

            // read expanded ? @drawable/ic_keyboard_arrow_up_black_24dp : @drawable/ic_keyboard_arrow_down_black_24dp
            drawableFilterListItemToggleExpandCollapseIcon = ((expanded) ? (getDrawableFromResource(toggle, R.drawable.ic_keyboard_arrow_up_black_24dp)) : (getDrawableFromResource(toggle, R.drawable.ic_keyboard_arrow_down_black_24dp)));
        }
        // A null filter gives a null title and the browse_all subtitle. A filter whose selected
        // value is named "Organic" gives that name as the subtitle. A selected value with a null
        // name also falls back to browse_all.
        if ((dirtyFlags & 0x14L) != 0) {
            com.miroro.grocery.schema.model.Filter.FilterValue valueSelectedValue = null;

            if (filter != null) {
                // read filter.getSelectedValue()
                valueSelectedValue = filter.getSelectedValue();
                // read filter.getDisplayName()
                filterGetDisplayName = filter.getDisplayName();
            }
            if (valueSelectedValue != null) {
                // read filter.getSelectedValue().getName()
                valueName = valueSelectedValue.getName();
            }
            // read filter.getSelectedValue().getName() == null
            valueNameNull = (valueName) == (null);
            if(valueNameNull) {
                    dirtyFlags |= 0x40L;
            } else {
                    dirtyFlags |= 0x20L;
            }

            // read filter.getSelectedValue().getName() == null ? @string/browse_all : filter.getSelectedValue().getName()
            subtitleAndroidStringBrowseAll = ((valueNameNull) ? (subtitle.getResources().getString(R.string.browse_all)) : (valueName));
        }
        // View writes come after all values are computed and use the same masks, so each view is
        // touched only when its inputs or the all bit changed.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setClickable(clickable);
            this.mboundView1.setVisibility(visibleClearButton);
            this.toggle.setVisibility(visibleToggle);
        }
        // The listener is replaced only when clearClicked or the all bit is dirty, so repeated
        // showClear changes do not reassign it.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setOnClickListener(clearClicked);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleAndroidStringBrowseAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, filterGetDisplayName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.toggle, drawableFilterListItemToggleExpandCollapseIcon);
        }
    }
    // dirty flag
    // 0x1L showClear, 0x2L expanded, 0x4L filter, 0x8L clearClicked, 0x10L all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
