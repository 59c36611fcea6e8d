/*
 * Pushes three variables into the payment-methods dialog: the info string into the text view, the
 * adapter into the RecyclerView and the pay-at-pickup flag into the list's visibility. Each setter
 * stores its value, sets its own dirty bit (0x1 flag, 0x2 text, 0x4 adapter) and requests a
 * rebind. invalidateAll sets 0x8, which every branch mask includes. executeBindings takes and
 * clears the bits under the lock and runs only the branches whose mask matches, so a change to one
 * variable touches one view property.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Shows the info text and the list of accepted card types, which is hidden when the order is paid at pickup.
 */
public class DialogPaymentMethodsBindingImpl extends DialogPaymentMethodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views need ids here, so mapBindings finds all three through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public DialogPaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 for the root layout, 1 for the text view and 2 for the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so none of the variables is observed for changes; each one is only
        // replaced through its setter.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 selects every branch of executeBindings, so the first pass writes the text,
                // the adapter and the visibility.
                mDirtyFlags = 0x8L;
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
        if (BR.hasPayAtPickup == variableId) {
            // The Boolean is unboxed for the primitive parameter, so passing null for this id
            // throws NullPointerException.
            setHasPayAtPickup((java.lang.Boolean) variable);
        }
        else if (BR.paymentInfoText == variableId) {
            setPaymentInfoText((java.lang.String) variable);
        }
        else if (BR.paymentMethodAdapter == variableId) {
            setPaymentMethodAdapter((com.miroro.grocery.screen.paymentmethods.PaymentMethodsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasPayAtPickup(boolean HasPayAtPickup) {
        this.mHasPayAtPickup = HasPayAtPickup;
        synchronized(this) {
            // 0x1 selects only the visibility branch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasPayAtPickup);
        super.requestRebind();
    }

    public void setPaymentInfoText(@Nullable java.lang.String PaymentInfoText) {
        this.mPaymentInfoText = PaymentInfoText;
        synchronized(this) {
            // 0x2 selects only the text branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paymentInfoText);
        super.requestRebind();
    }

    public void setPaymentMethodAdapter(@Nullable com.miroro.grocery.screen.paymentmethods.PaymentMethodsAdapter PaymentMethodAdapter) {
        this.mPaymentMethodAdapter = PaymentMethodAdapter;
        synchronized(this) {
            // 0x4 selects only the adapter branch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.paymentMethodAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no local field ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All three variables are read on every pass even when their bits are clean; the masks
        // decide what is written.
        boolean hasPayAtPickup = mHasPayAtPickup;
        java.lang.String paymentInfoText = mPaymentInfoText;
        com.miroro.grocery.screen.paymentmethods.PaymentMethodsAdapter paymentMethodAdapter = mPaymentMethodAdapter;
        // 0xa is 0x8 | 0x2, so the text is written on a full pass or after setPaymentInfoText.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, paymentInfoText);
        }
        // 0xc is 0x8 | 0x4. For example, setPaymentMethodAdapter alone leaves the flags at 0x4, so
        // only this branch runs.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setAdapter(paymentMethodAdapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is 0x8 | 0x1. true hides the list with GONE so it takes no space, and false
            // shows it.
            this.mboundView2.setVisibility(hasPayAtPickup ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasPayAtPickup
        flag 1 (0x2L): paymentInfoText
        flag 2 (0x4L): paymentMethodAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
