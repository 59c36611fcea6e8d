/*
 * Implements the select-payment binding: it maps the root RelativeLayout, paymentList and eight
 * id-only views into ten slots and hands them to the abstract base. It has no variables and no
 * observed fields, so its only binding work is turning on auto-measure for paymentList. That
 * happens on the first pass after construction and after any invalidateAll, both of which set the
 * single flag bit 0x1.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectPaymentBindingImpl extends FragmentSelectPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Slots 2 to 9 are found by id. Slots 0 (the root) and 1 (paymentList) are absent because
        // they are the bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.payment_view, 2);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.fragment_payment_message_top, 3);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.fragment_payment_message_top_text, 4);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.fragment_select_payment_layout, 5);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.fragment_select_payment_add_credit_card, 6);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.fragment_select_payment_add_credit_card_text, 7);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.learn_about_payments, 8);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.about_payments, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentSelectPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSelectPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.miroro.grocery.view.card.StandardCard) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The root RelativeLayout is kept privately because the base class exposes no field for
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it means apply the one-time settings.
                mDirtyFlags = 0x1L;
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
        // Accepts every id without storing anything, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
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
        // Snapshots and clears the flag under the lock used by invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // True only after construction or invalidateAll, so setAutoMeasureEnabled runs once per
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            com.miroro.grocery.view.binding.ViewGroupBindingAdapter.setAutoMeasureEnabled(this.paymentList, true);
        }
    }
}
