/*
 * Pushes seven plain values into the payments card views, tracking which ones changed so that each
 * pass touches only the affected views. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies listeners of the binding and requests a rebind. executeBindings then takes
 * and clears the bits under the object's lock and applies the values. None of the values is
 * observed for its own changes, so the views update only when a setter is called. The flag mapping
 * at the end of the class names each bit.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

public class LayoutPaymentsBindingImpl extends LayoutPaymentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.miroro.grocery.view.card.StandardCard mboundView0;
    /**
     * Card header whose progress indicator is shown while loading is true.
     */
    @NonNull
    private final com.miroro.grocery.view.card.CardHeader mboundView1;
    /**
     * Balance disclaimer text, VISIBLE when showBalanceDisclaimer is true and GONE otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView5 and mboundView6 both take payAtPickupWarningVisibility, so they are always shown
     * or hidden together.
     */
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Receives the pay-at-pickup warning text through the app's text binding adapter.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    public LayoutPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the eight views of the layout indexed by binding position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because none of the bound values is an observable that needs a
        // listener; the edit icon is at index 2 and the payments container at index 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.layoutPaymentsEditPaymentMethod.setTag(null);
        this.mboundView0 = (com.miroro.grocery.view.card.StandardCard) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.miroro.grocery.view.card.CardHeader) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.paymentsLayout.setTag(null);
        // Stores this binding on the root so bind can find it later, then forces the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and appears in every mask in executeBindings, so
                // the first pass applies all seven values, including the defaults false, 0 and
                // null for any setter not yet called.
                mDirtyFlags = 0x80L;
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
        // The casts unbox primitive values, so loading, showBalanceDisclaimer, isEditable and the
        // two int values must be passed as non-null Boolean or Integer; unknown ids return false.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.showBalanceDisclaimer == variableId) {
            setShowBalanceDisclaimer((boolean) variable);
        }
        else if (BR.paymentsAdapter == variableId) {
            setPaymentsAdapter((com.miroro.grocery.screen.orderhistory.OrderDetailsPaymentAdapter) variable);
        }
        else if (BR.isEditable == variableId) {
            setIsEditable((boolean) variable);
        }
        else if (BR.editClicked == variableId) {
            setEditClicked((android.view.View.OnClickListener) variable);
        }
        else if (BR.payAtPickupWarningVisibility == variableId) {
            setPayAtPickupWarningVisibility((int) variable);
        }
        else if (BR.payAtPickupWarningText == variableId) {
            setPayAtPickupWarningText((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers of the binding, then request a rebind; calls made before the rebind runs are
     * combined because their bits accumulate in mDirtyFlags.
     */
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    public void setShowBalanceDisclaimer(boolean ShowBalanceDisclaimer) {
        this.mShowBalanceDisclaimer = ShowBalanceDisclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showBalanceDisclaimer);
        super.requestRebind();
    }
    public void setPaymentsAdapter(@Nullable com.miroro.grocery.screen.orderhistory.OrderDetailsPaymentAdapter PaymentsAdapter) {
        this.mPaymentsAdapter = PaymentsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.paymentsAdapter);
        super.requestRebind();
    }
    public void setIsEditable(boolean IsEditable) {
        this.mIsEditable = IsEditable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isEditable);
        super.requestRebind();
    }
    public void setEditClicked(@Nullable android.view.View.OnClickListener EditClicked) {
        this.mEditClicked = EditClicked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editClicked);
        super.requestRebind();
    }
    public void setPayAtPickupWarningVisibility(int PayAtPickupWarningVisibility) {
        this.mPayAtPickupWarningVisibility = PayAtPickupWarningVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.payAtPickupWarningVisibility);
        super.requestRebind();
    }
    public void setPayAtPickupWarningText(int PayAtPickupWarningText) {
        this.mPayAtPickupWarningText = PayAtPickupWarningText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.payAtPickupWarningText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed slots, so no field change is ever reported as handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together so that changes made during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        boolean showBalanceDisclaimer = mShowBalanceDisclaimer;
        com.miroro.grocery.screen.orderhistory.OrderDetailsPaymentAdapter paymentsAdapter = mPaymentsAdapter;
        boolean isEditable = mIsEditable;
        android.view.View.OnClickListener editClicked = mEditClicked;
        boolean loadingGetLoading = false;
        int isEditableVISIBLEGONE = 0;
        int showBalanceDisclaimerVISIBLEGONE = 0;
        int payAtPickupWarningVisibility = mPayAtPickupWarningVisibility;
        int payAtPickupWarningText = mPayAtPickupWarningText;

        // Example: setLoading(true) sets 0x1, which hits 0x81, so the root card is disabled (!true
        // is false) and the header's progress indicator is shown, while the other views keep their
        // state.
        if ((dirtyFlags & 0x81L) != 0) {

                // read !loading
                loadingGetLoading = !loading;
        }
        // Maps the boolean to View.VISIBLE or View.GONE, so a hidden disclaimer takes no space in
        // the layout.
        if ((dirtyFlags & 0x82L) != 0) {
            if((dirtyFlags & 0x82L) != 0) {
                if(showBalanceDisclaimer) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read showBalanceDisclaimer ? View.VISIBLE : View.GONE
                showBalanceDisclaimerVISIBLEGONE = ((showBalanceDisclaimer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mapping for the edit icon, which is visible only while isEditable is true.
        if ((dirtyFlags & 0x88L) != 0) {
            if((dirtyFlags & 0x88L) != 0) {
                if(isEditable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read isEditable ? View.VISIBLE : View.GONE
                isEditableVISIBLEGONE = ((isEditable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reinstalled on the edit icon whenever editClicked changes; passing null removes the
        // previous handler.
        if ((dirtyFlags & 0x90L) != 0) {

            this.layoutPaymentsEditPaymentMethod.setOnClickListener(editClicked);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.layoutPaymentsEditPaymentMethod.setVisibility(isEditableVISIBLEGONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView0.setEnabled(loadingGetLoading);
            this.mboundView1.setProgressVisible(loading);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.mboundView4.setVisibility(showBalanceDisclaimerVISIBLEGONE);
        }
        // 0xa0 combines the warning visibility bit with the full-refresh bit, and the int goes to
        // setVisibility unchanged.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView5.setVisibility(payAtPickupWarningVisibility);
            this.mboundView6.setVisibility(payAtPickupWarningVisibility);
        }
        // 0xc0 combines the warning text bit with the full-refresh bit.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.miroro.grocery.view.binding.TextViewBindingAdapter.setText(this.mboundView7, payAtPickupWarningText);
        }
        // The app's LinearLayoutBindingAdapter receives paymentsLayout and the adapter; it is
        // reapplied only after setPaymentsAdapter or a full refresh.
        if ((dirtyFlags & 0x84L) != 0) {

            com.miroro.grocery.view.binding.LinearLayoutBindingAdapter.setAdapter(this.paymentsLayout, paymentsAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): showBalanceDisclaimer
        flag 2 (0x4L): paymentsAdapter
        flag 3 (0x8L): isEditable
        flag 4 (0x10L): editClicked
        flag 5 (0x20L): payAtPickupWarningVisibility
        flag 6 (0x40L): payAtPickupWarningText
        flag 7 (0x80L): null
        flag 8 (0x100L): showBalanceDisclaimer ? View.VISIBLE : View.GONE
        flag 9 (0x200L): showBalanceDisclaimer ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isEditable ? View.VISIBLE : View.GONE
        flag 11 (0x800L): isEditable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
