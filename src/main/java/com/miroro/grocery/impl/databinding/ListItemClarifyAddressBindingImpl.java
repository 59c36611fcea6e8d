/*
 * Binds one Address row: the root TextView shows AddressUtil.formatAddress of the model, and a
 * click forwards the model to the click listener. Each setter ORs a dirty bit under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose inputs changed. The listener is never pushed into a view, because the click
 * callback reads mClickListener at click time.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.screen.payment.ClarifyAddressAdapter;

public class ListItemClarifyAddressBindingImpl extends ListItemClarifyAddressBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.TextView mboundView0;
    /**
     * The only click handler, created once in the constructor with this binding and source id 1.
     * It is attached on the initial pass only.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback93;
    // bit 0x1: model, bit 0x2: clickListener, bit 0x4: initial binding
    private long mDirtyFlags = -1L;

    public ListItemClarifyAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array whose slot 0 is the root TextView; there are no
        // included layouts or id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemClarifyAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observables are tracked, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback93 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        // Leaves only the initial-binding bit. The -1L start value just keeps hasPendingBindings
        // true until this runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x4 alone still refreshes the text
                // because executeBindings tests the text with mask 0x5.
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
        if (BR.model == variableId) {
            setModel((Address) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((ClarifyAddressAdapter.OnAddressClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable Address Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a concurrent pass cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setClickListener(@Nullable ClarifyAddressAdapter.OnAddressClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
        synchronized(this) {
            // The snapshot and the clear happen together. A setter that runs during this pass
            // marks a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.schema.model.Address model = mModel;
        com.miroro.grocery.screen.payment.ClarifyAddressAdapter.OnAddressClickListener clickListener = mClickListener;
        java.lang.String modelFormatAddressModelJavaLangString = null;

        // Example: after setModel only, the flags are 0x1. 0x1 & 0x5 is non-zero, so the text is
        // recomputed, while 0x1 & 0x4 is zero, so the listener is not reattached. A change to
        // clickListener alone (0x2) updates no view.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read com.miroro.grocery.util.AddressUtil.formatAddress(model)
                    modelFormatAddressModelJavaLangString = com.miroro.grocery.util.AddressUtil.formatAddress(model);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback93);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, modelFormatAddressModelJavaLangString);
        }
    }

    /**
     * Fields are copied to locals once, so the null check and the call see the same listener. A
     * null listener makes the click do nothing, while a null model is still passed on. sourceId
     * goes unchecked because only one callback exists.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.miroro.grocery.screen.payment.ClarifyAddressAdapter.OnAddressClickListener clickListener = mClickListener;
        // model
        com.miroro.grocery.schema.model.Address model = mModel;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onAddressClicked(model);
        }
    }
}
