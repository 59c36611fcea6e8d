/*
 * Keeps the pay-at-pickup card in step with a checkout ViewModel by tracking which of the model's
 * properties changed and pushing only those into the views. setModel and the model's own change
 * events, routed through onFieldChange to onChangeModel, set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock, calls only
 * the getters whose bits are set and applies the results. The flag mapping at the end of the class
 * names each bit, and every property test below combines one property bit with the model bit 0x1
 * and the full-refresh bit 0x40.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.view.card.StandardCard;

public class LayoutPayAtPickupCardBindingImpl extends LayoutPayAtPickupCardBinding  {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id-to-index table.
     */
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
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shares the noEbtFoodEligibleVisibility value with reviewPayAtPickupNoEbtFoodLabel, so the
     * two always appear and disappear together.
     */
    @NonNull
    private final android.view.View mboundView3;

    public LayoutPayAtPickupCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of seven views indexed by binding position, and the private
        // constructor below unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPayAtPickupCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the model is the only observable this binding
        // watches, in slot 0; the array positions decide which view lands in which field, e.g.
        // index 0 is the root card and index 6 the warning label.
        super(bindingComponent, root, 1
            , (StandardCard) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Each located view has its tag cleared once it has been taken from the array.
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.orderDetails.setTag(null);
        this.reviewPayAtPickupEbtEligibleAmountLabel.setTag(null);
        this.reviewPayAtPickupEbtFoodLabel.setTag(null);
        this.reviewPayAtPickupNoEbtFoodLabel.setTag(null);
        this.reviewPayAtPickupWarningLabel.setTag(null);
        // setRootTag stores this binding on the root view so a later bind call on the same view
        // can find it, and invalidateAll forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and matches every property mask in executeBindings,
                // so all five model values are reread and applied; replacing the pending bits
                // instead of adding to them loses nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending change, including the all-ones value the field holds
            // before the constructor body runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model belongs to this layout; any other id leaves the binding untouched and
        // returns false so the caller knows it was not applied.
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.checkout.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.miroro.grocery.screen.checkout.ViewModel Model) {
        // Registration comes before the field is assigned, so the listener moves from any previous
        // model to the new one; a null model only removes the old listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 matches every mask in executeBindings, so a new model causes all of its
            // values to be reread.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding's own model property, which is separate from the
        // listener registered on the model.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model registered in setModel; returning true marks the change as handled
        // so a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.checkout.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.screen.checkout.ViewModel Model, int fieldId) {
        // BR._all signals that any property may have changed, so it maps to the whole-model bit
        // rather than to a single property.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.ebtEligibleTotalVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.noEbtFoodEligibleVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.ebtEligibleAmountText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.ebtFoodEligibleVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.payAtPickupWarningText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Changes to properties this layout does not display are reported as unhandled and trigger
        // no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives while the
        // views are being updated sets fresh bits and is handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null: visibility 0, which is
        // View.VISIBLE, null amount text and warning text 0.
        int ebtEligibleTotalVisibilityModel = 0;
        java.lang.String ebtEligibleAmountTextModel = null;
        int noEbtFoodEligibleVisibilityModel = 0;
        int payAtPickupWarningTextModel = 0;
        int ebtFoodEligibleVisibilityModel = 0;
        com.miroro.grocery.screen.checkout.ViewModel Model = mModel;

        // 0x7f covers bits 0 through 6, so no getter is called unless something is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: if only ebtEligibleTotalVisibility changed, dirtyFlags is 0x2, which hits
            // 0x43 but none of the other four masks, so only this getter runs and only mboundView1
            // is updated below.
            if (((dirtyFlags & 0x43L) != 0) && (Model != null)) {
                // read Model.ebtEligibleTotalVisibility
                ebtEligibleTotalVisibilityModel = Model.getEbtEligibleTotalVisibility();
            }
            if (((dirtyFlags & 0x45L) != 0) && (Model != null)) {
                // read Model.noEbtFoodEligibleVisibility
                noEbtFoodEligibleVisibilityModel = Model.getNoEbtFoodEligibleVisibility();
            }
            if (((dirtyFlags & 0x61L) != 0) && (Model != null)) {
                // read Model.payAtPickupWarningText
                payAtPickupWarningTextModel = Model.getPayAtPickupWarningText();
            }
            if (((dirtyFlags & 0x49L) != 0) && (Model != null)) {
                // read Model.ebtEligibleAmountText
                ebtEligibleAmountTextModel = Model.getEbtEligibleAmountText();
            }
            if (((dirtyFlags & 0x51L) != 0) && (Model != null)) {
                // read Model.ebtFoodEligibleVisibility
                ebtFoodEligibleVisibilityModel = Model.getEbtFoodEligibleVisibility();
            }
        }
        // The view updates reuse the same masks as the reads, so a view is touched only when its
        // source value was recomputed; with a null model the defaults above are still applied.
        if ((dirtyFlags & 0x43L) != 0) {

            this.mboundView1.setVisibility(ebtEligibleTotalVisibilityModel);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView3.setVisibility(noEbtFoodEligibleVisibilityModel);
            this.reviewPayAtPickupNoEbtFoodLabel.setVisibility(noEbtFoodEligibleVisibilityModel);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The amount is a String and goes through the androidx TextViewBindingAdapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewPayAtPickupEbtEligibleAmountLabel, ebtEligibleAmountTextModel);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.reviewPayAtPickupEbtFoodLabel.setVisibility(ebtFoodEligibleVisibilityModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The warning is an int and goes through the app's own TextViewBindingAdapter, unlike
            // the amount label above.
            com.miroro.grocery.view.binding.TextViewBindingAdapter.setText(this.reviewPayAtPickupWarningLabel, payAtPickupWarningTextModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.ebtEligibleTotalVisibility
        flag 2 (0x4L): model.noEbtFoodEligibleVisibility
        flag 3 (0x8L): model.ebtEligibleAmountText
        flag 4 (0x10L): model.ebtFoodEligibleVisibility
        flag 5 (0x20L): model.payAtPickupWarningText
        flag 6 (0x40L): null
    flag mapping end*/
}
