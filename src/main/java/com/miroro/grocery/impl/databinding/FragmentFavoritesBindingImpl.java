/*
 * Drives the favorites screen's views from three bound values: a loading flag, a has-products flag
 * and a go-shopping click listener. Each of those setters records its value, sets a bit in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes and
 * clears those bits in one locked step and touches only the views whose bits are set. While
 * loading, both the list and the empty state are hidden and the FrameLayout in slot 2 is shown;
 * once loading ends, hasProducts picks between the list and the empty state. invalidateAll marks
 * everything for the first pass.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id and placed in slots 5 to 10 of the
        // bindings array; slots 0 to 4 hold the views that carry bound attributes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.departments_divider, 5);
        sViewsWithIds.put(R.id.header_bar, 6);
        sViewsWithIds.put(R.id.favorite_icon, 7);
        sViewsWithIds.put(R.id.textViewFavDesc1, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.textViewFavDesc3, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one for each index from 0 to 10; mapBindings fills the array and
        // the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.miroro.grocery.screen.common.ProductGridView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.createAccountButton.setTag(null);
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.noFavorites.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass can reach all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x20 matches every mask tested in executeBindings
                // (0x25, 0x30 and 0x21), so the next pass rewrites all three visibilities and the
                // click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change not yet pushed to the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was not taken.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            // These are unboxing casts: a null value for loading, filterCount or hasProducts
            // throws NullPointerException.
            setLoading((boolean) variable);
        }
        else if (BR.filterCount == variableId) {
            setFilterCount((int) variable);
        }
        else if (BR.hasProducts == variableId) {
            setHasProducts((boolean) variable);
        }
        else if (BR.filterClicked == variableId) {
            setFilterClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.goShoppingClicked == variableId) {
            setGoShoppingClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x1 matches masks 0x25 and 0x21 but not 0x30, so a loading change redoes the
            // visibilities and leaves the click listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    public void setFilterCount(int FilterCount) {
        this.mFilterCount = FilterCount;
    }
    public void setHasProducts(boolean HasProducts) {
        this.mHasProducts = HasProducts;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x25: the list and empty-state visibilities are recomputed
            // while the loading view in slot 2 is left as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasProducts);
        super.requestRebind();
    }
    public void setFilterClicked(@Nullable android.view.View.OnClickListener FilterClicked) {
        this.mFilterClicked = FilterClicked;
    }
    public void setGoShoppingClicked(@Nullable android.view.View.OnClickListener GoShoppingClicked) {
        this.mGoShoppingClicked = GoShoppingClicked;
        synchronized(this) {
            // Bit 0x10 matches only mask 0x30, so only the button's listener is reattached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.goShoppingClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs mid-pass sets
        // fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass sees the same values.
        boolean loading = mLoading;
        boolean hasProducts = mHasProducts;
        android.view.View.OnClickListener goShoppingClicked = mGoShoppingClicked;
        int loadingViewVISIBLEViewGONE = 0;
        int listViewVisibility = 0;
        int noFavoritesVisibility = 0;
        boolean javaLangBooleanFalseLoading = false;

        // Example: loading false with hasProducts true gives the list VISIBLE and the empty state
        // GONE; loading true gives both GONE whatever hasProducts is.
        if ((dirtyFlags & 0x25L) != 0) {
            // The nested check leaves the loading-view value at its default when only hasProducts
            // changed; that value is applied only under the same 0x21 mask below, so the default
            // never reaches the view.
            if ((dirtyFlags & 0x21L) != 0) {
                // read loading ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = loading ? View.VISIBLE : View.GONE;
            }

            // read !loading
            javaLangBooleanFalseLoading = !loading;

            // the empty state shows only when nothing loads and there are no products
            noFavoritesVisibility = (javaLangBooleanFalseLoading && !hasProducts) ? View.VISIBLE : View.GONE;
            // the list shows only when nothing loads and there are products
            listViewVisibility = (javaLangBooleanFalseLoading && hasProducts) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // createAccountButton is the view wired to goShoppingClicked; a null listener leaves
            // the button with no click handler.
            this.createAccountButton.setOnClickListener(goShoppingClicked);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.listView.setVisibility(listViewVisibility);
            this.noFavorites.setVisibility(noFavoritesVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // mboundView2 is the FrameLayout shown while loading.
            this.mboundView2.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): filterCount
        flag 2 (0x4L): hasProducts
        flag 3 (0x8L): filterClicked
        flag 4 (0x10L): goShoppingClicked
        flag 5 (0x20L): null
    flag mapping end*/
}
