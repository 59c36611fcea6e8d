/*
 * Concrete binding that keeps the tab's title text and badge visibility in step with its model.
 * Calling setModel, or a property notification from the model, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock and writes the
 * title and the visibility into the two child views. The model is observed in slot 0, so
 * notifications for tabTitle, showDeliveryBadge or all properties reach onChangeModel through
 * onFieldChange.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

/**
 * Dirty bits: 0x1 model, 0x2 full rebind.
 */
public class PickupDeliveryTabItemBindingImpl extends PickupDeliveryTabItemBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // listeners

    public PickupDeliveryTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree into a 3-slot array: 0 is the root LinearLayout, 1 the
        // title TextView and 2 the badge view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PickupDeliveryTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the model, registered in setModel.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Until this call mDirtyFlags holds its all-ones initial value. invalidateAll replaces it
        // with 0x2, so the first pass fills both views even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone passes the (flags & 0x3) checks, so every
                // view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set, without clearing the bits.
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
            setModel((com.miroro.grocery.screen.fulfillment.PickupDeliveryTabViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.miroro.grocery.screen.fulfillment.PickupDeliveryTabViewModel Model) {
        // Moves the slot-0 observer to the new model, so its property changes come back through
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the model variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.fulfillment.PickupDeliveryTabViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.screen.fulfillment.PickupDeliveryTabViewModel Model, int fieldId) {
        // Any other property id of the model returns false and triggers no rebind.
        if (fieldId == BR._all || fieldId == BR.tabTitle || fieldId == BR.showDeliveryBadge) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.fulfillment.PickupDeliveryTabViewModel model = mModel;

        java.lang.String modelTabTitle = null;
        // Defaults for a null model: the title becomes null and the badge becomes GONE, so
        // clearing the model empties the tab.
        int modelShowDeliveryBadgeViewVISIBLEViewGONE = android.view.View.GONE;

        // 0x3 covers a model change (0x1) and a full rebind (0x2). For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelTabTitle = model.getTabTitle();
                modelShowDeliveryBadgeViewVISIBLEViewGONE = model.getShowDeliveryBadge() ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the TextView alone when the text has not
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTabTitle);
            this.mboundView2.setVisibility(modelShowDeliveryBadgeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
