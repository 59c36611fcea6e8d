/*
 * Pushes AmendItemsViewData into the amend-items views. A setter or invalidateAll marks bits in
 * mDirtyFlags and requests a rebind. When executeBindings later runs, it takes and clears the
 * flags under the lock, reads the viewdata once, and writes text, colour, visibility and subtotal
 * together. Bit 0x1 means the viewdata changed and bit 0x2 means a full refresh, and both lead to
 * the same update.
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
import com.miroro.grocery.screen.orderhistory.AmendItemsFragment;

public class FragmentAmendItemsBindingImpl extends FragmentAmendItemsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 3);
        sViewsWithIds.put(R.id.footer, 4);
        sViewsWithIds.put(R.id.save_button, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the flags to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    public FragmentAmendItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array: slot 0 is the root layout, and
        // slots 1 and 2 are the minimum-order and subtotal text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAmendItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.minimumOrderAmount.setTag(null);
        this.subtotalValue.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view even if setViewdata is never
        // called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.viewdata == variableId) {
            // A value that is not an AmendItemsViewData makes this cast throw ClassCastException.
            // Any other variable id returns false.
            setViewdata((AmendItemsFragment.AmendItemsViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewdata(@Nullable AmendItemsFragment.AmendItemsViewData Viewdata) {
        this.mViewdata = Viewdata;
        synchronized(this) {
            // OR-ing the bit keeps a pending full-refresh bit, so a setter called after
            // invalidateAll still leads to a complete redraw.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewdata);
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
        int viewdataAmendVisibility = 0;
        AmendItemsFragment.AmendItemsViewData viewdata = mViewdata;
        java.lang.String viewdataAmendText = null;
        int viewdataAmendTextColorAndroidColorOrangeJavaLangObjectNullViewdataOrderSubtotalPriceFormatViewdataOrderSubtotalViewdataAmendTextColor = 0;
        org.joda.money.Money viewdataOrderSubtotal = null;

        // Mask 0x3 covers both the viewdata bit and the full-refresh bit. With a null viewdata the
        // locals keep their defaults and are still written: text null, colour 0 (fully
        // transparent), visibility 0 (View.VISIBLE) and subtotal null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewdata != null) {
                    // read viewdata.amendVisibility
                    viewdataAmendVisibility = viewdata.getAmendVisibility();
                    // read viewdata.orderSubtotal
                    viewdataOrderSubtotal = viewdata.getOrderSubtotal();
                    // read viewdata.amendTextColor
                    viewdataAmendTextColorAndroidColorOrangeJavaLangObjectNullViewdataOrderSubtotalPriceFormatViewdataOrderSubtotalViewdataAmendTextColor = viewdata.getAmendTextColor();
                    // read viewdata.amendText
                    viewdataAmendText = viewdata.getAmendText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minimumOrderAmount, viewdataAmendText);
            this.minimumOrderAmount.setTextColor(viewdataAmendTextColorAndroidColorOrangeJavaLangObjectNullViewdataOrderSubtotalPriceFormatViewdataOrderSubtotalViewdataAmendTextColor);
            this.minimumOrderAmount.setVisibility(viewdataAmendVisibility);
            // The Money subtotal goes through the app's own adapter, not the platform
            // TextViewBindingAdapter used for the text above.
            com.miroro.grocery.view.binding.TextViewBindingAdapter.setText(this.subtotalValue, viewdataOrderSubtotal);
        }
    }
}
