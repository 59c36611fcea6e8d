/*
 * Binds a filter list header row made of a ConstraintLayout root, an ImageView button and a
 * TextView title. There are three inputs: a selected flag, a click listener and the title text.
 * Each setter stores its input, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object's lock and updates only the views whose
 * inputs changed; bit 0x8 forces every view to update and is set by invalidateAll, which the
 * constructor calls. A selected header hides the button, turns the title bold and gives it the
 * larger start padding.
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

public class ListItemFilterValueTaxonomyHeaderV2BindingImpl extends ListItemFilterValueTaxonomyHeaderV2Binding {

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
     * Maps the three views of the inflated layout into an array, with the root at index 0, the
     * button at 1 and the title at 2, and passes it to the private constructor.
     */
    public ListItemFilterValueTaxonomyHeaderV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemFilterValueTaxonomyHeaderV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The views are now held in fields, so their tags are reset to null; setRootTag then links
        // the root view to this binding.
        this.headerButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // No setter has run yet, so invalidateAll is what makes the first pass write every view
        // property.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the full-refresh bit 0x8. Every mask in executeBindings
     * includes it, so the next pass rewrites the visibility, padding, typeface, listener and text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings.
     */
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
     * Routes a variable by its BR id to the matching setter and returns false for any other id, so
     * callers can tell it was ignored. A null passed for subHeaderSelected throws when unboxed to
     * boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.subHeaderSelected == variableId) {
            setSubHeaderSelected((boolean) variable);
        }
        else if (BR.subHeaderClicked == variableId) {
            setSubHeaderClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, marks its bit (0x1, 0x2 or 0x4) under the lock, notifies
     * property listeners and schedules a rebind. The view itself changes only when executeBindings
     * runs.
     */
    public void setSubHeaderSelected(boolean SubHeaderSelected) {
        this.mSubHeaderSelected = SubHeaderSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subHeaderSelected);
        super.requestRebind();
    }
    public void setSubHeaderClicked(@Nullable android.view.View.OnClickListener SubHeaderClicked) {
        this.mSubHeaderClicked = SubHeaderClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subHeaderClicked);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * The local field count passed to the superclass is 0, so no observable field is tracked and
     * this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the same lock the setters use, so a setter running
        // during binding leaves its bit set for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean subHeaderSelected = mSubHeaderSelected;
        android.view.View.OnClickListener subHeaderClicked = mSubHeaderClicked;
        int buttonBackgroundResIdInt0 = 0;
        float titleNumber1StartNumber1Dimension = 0;
        java.lang.String titleJavaLangStringHeaderV2 = mTitle;
        java.lang.String titleBoldTitleNormal = null;

        // Mask 0x9 is the selected bit plus the refresh bit. With selected true the button gets
        // GONE, the typeface "bold" and the padding margin_large; with false they get VISIBLE,
        // "normal" and margin_header_title.
        if ((dirtyFlags & 0x9L) != 0) {


                // read subHeaderSelected ? View.GONE : View.VISIBLE
                buttonBackgroundResIdInt0 = ((subHeaderSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read subHeaderSelected ? "bold" : "normal"
                titleBoldTitleNormal = ((subHeaderSelected) ? ("bold") : ("normal"));
                // read subHeaderSelected ? @dimen/margin_large : (float)@dimen/margin_header_title
                titleNumber1StartNumber1Dimension = ((subHeaderSelected) ? (title.getResources().getDimension(R.dimen.margin_large)) : ((float)title.getResources().getDimension(R.dimen.margin_header_title)));
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Visibility, padding and typeface all derive from subHeaderSelected, so they share
            // the 0x9 mask and are written together.
            this.headerButton.setVisibility(buttonBackgroundResIdInt0);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.title, titleNumber1StartNumber1Dimension);
            com.miroro.grocery.view.binding.TextViewBindingAdapter.setTypeface(this.title, titleBoldTitleNormal);
        }
        // 0xa is the listener bit 0x2 plus 0x8; a null listener is passed straight to
        // setOnClickListener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rootLayout.setOnClickListener(subHeaderClicked);
        }
        // 0xc is the title bit 0x4 plus 0x8, and the title string is handed to the text adapter as
        // given.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleJavaLangStringHeaderV2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subHeaderSelected
        flag 1 (0x2L): subHeaderClicked
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
