/*
 * Binds a slot row to a SlotViewModel: time, price or membership price, an express label, a busy
 * or free indicator, and a radio button showing selection. setModel registers this binding as an
 * observer of the model in local field slot 0, so property notifications from the model reach
 * onFieldChange and set one dirty bit per property. setModel and invalidateAll set broader bits.
 * executeBindings takes and clears the bits under the lock, rereads only the model properties
 * whose group is dirty, then writes the matching views. Bits 0x1 and 0x20 appear in every group
 * mask, so replacing the model or invalidating rebinds everything.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class ListItemSlotBindingImpl extends ListItemSlotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers seven views with the root row at index 0. Each view is cast and
        // handed to the base constructor, which also receives 1 as the local field count for the
        // observed model.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.listItemSlot.setTag(null);
        this.membershipPrice.setTag(null);
        this.price.setTag(null);
        this.selected.setTag(null);
        this.time.setTag(null);
        this.tvExpress.setTag(null);
        this.txtSlotIndicator.setTag(null);
        setRootTag(root);
        // Invalidating at the end of construction makes the first pass read the model and write
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is contained in every mask executeBindings tests, so this one bit
                // forces all properties to be reread and all views to be rewritten. The pending
                // bits it overwrites are therefore covered.
                mDirtyFlags = 0x20L;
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
        // Only the model variable is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.fulfillment.slot.view.SlotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.miroro.grocery.screen.fulfillment.slot.view.SlotViewModel Model) {
        // updateRegistration ties slot 0 to the new model and drops the listener on the previous
        // one, so notifications from the old model stop arriving. A null model simply unregisters.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every group mask, so replacing the model rereads every property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so a notification from any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.fulfillment.slot.view.SlotViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.screen.fulfillment.slot.view.SlotViewModel Model, int fieldId) {
        // BR._all means the whole model changed, so the full model bit is raised instead of a
        // single property bit. Returning true asks the base class for a rebind, while an
        // unrecognised property returns false and nothing is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.slotBusy) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.variableSlotText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.showSlotIndicator) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showMembershipPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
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
        com.miroro.grocery.screen.fulfillment.slot.view.SlotViewModel model = mModel;
        int modelShowMembershipPriceViewVISIBLEViewGONE = 0;
        int modelSlotBusyViewColorRedD0ViewColorGreen87 = 0;
        java.lang.String modelFormattedPrice = null;
        int modelShowMembershipPriceViewGONEViewVISIBLE = 0;
        java.lang.String modelFormattedMembershipPrice = null;
        int modelShowSlotIndicatorViewVISIBLEViewGONE = 0;
        int modelExpressTextVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String modelFormattedTime = null;
        boolean modelSelected = false;
        java.lang.String modelVariableSlotText = null;
        java.lang.String modelFormattedTimeContentDescription = null;
        boolean modelIsAvailable = false;
        boolean modelExpressTextVisibility = false;
        boolean modelShowMembershipPrice = false;
        boolean modelSlotBusy = false;
        android.graphics.drawable.Drawable modelSlotBusyViewShapeRoundCornersRedViewShapeRoundCornersGreen = null;
        boolean modelShowSlotIndicator = false;

        // Mask 0x3f covers the six change bits. If none is set, all model reads are skipped and
        // the locals keep their defaults, which the write masks below then never apply.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x21 (model or catch-all) guards the properties that have no change bit of
            // their own: time, prices, content description, express flag, availability and
            // selection. They refresh only when the model is replaced, a _all notification arrives
            // or everything is invalidated.
            if ((dirtyFlags & 0x21L) != 0) {

                    // With a null model every string stays null and every boolean false. The row
                    // then shows empty texts, an unchecked radio button and disabled controls.
                    if (model != null) {
                        // read model.formattedTimeContentDescription
                        modelFormattedTimeContentDescription = model.getFormattedTimeContentDescription();
                        // read model.formattedMembershipPrice
                        modelFormattedMembershipPrice = model.getFormattedMembershipPrice();
                        // read model.expressTextVisibility
                        modelExpressTextVisibility = model.getExpressTextVisibility();
                        // read model.formattedPrice
                        modelFormattedPrice = model.getFormattedPrice();
                        // read model.isAvailable
                        modelIsAvailable = model.getIsAvailable();
                        // read model.formattedTime
                        modelFormattedTime = model.getFormattedTime();
                        // read model.selected
                        modelSelected = model.isSelected();
                    }
                // The high bits OR-ed into the local copy record which branch of a condition was
                // taken, as listed in the flag mapping. They never reach mDirtyFlags.
                if((dirtyFlags & 0x21L) != 0) {
                    if(modelExpressTextVisibility) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read model.expressTextVisibility ? View.VISIBLE : View.GONE
                    modelExpressTextVisibilityViewVISIBLEViewGONE = ((modelExpressTextVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x21L) != 0) {
                    if(modelIsAvailable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }

            // Mask 0x31 adds bit 0x10, which is raised when the model reports showMembershipPrice.
            // Toggling that property therefore swaps which price is visible without rereading the
            // other fields.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.showMembershipPrice
                        modelShowMembershipPrice = model.getShowMembershipPrice();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(modelShowMembershipPrice) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read model.showMembershipPrice ? View.VISIBLE : View.GONE
                    modelShowMembershipPriceViewVISIBLEViewGONE = ((modelShowMembershipPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.showMembershipPrice ? View.GONE : View.VISIBLE
                    modelShowMembershipPriceViewGONEViewVISIBLE = ((modelShowMembershipPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x25L) != 0) {

                    if (model != null) {
                        // read model.variableSlotText
                        modelVariableSlotText = model.getVariableSlotText();
                    }
            }

            // showSlotIndicator controls only the indicator's visibility. Its text comes from the
            // 0x25 group and its colours from the 0x23 group.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.showSlotIndicator
                        modelShowSlotIndicator = model.getShowSlotIndicator();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(modelShowSlotIndicator) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read model.showSlotIndicator ? View.VISIBLE : View.GONE
                    modelShowSlotIndicatorViewVISIBLEViewGONE = ((modelShowSlotIndicator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x23L) != 0) {

                    if (model != null) {
                        // read model.slotBusy
                        modelSlotBusy = model.isSlotBusy();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(modelSlotBusy) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read model.slotBusy ? R.color.red_d0 : R.color.green_87
                    modelSlotBusyViewColorRedD0ViewColorGreen87 = getColorFromResource(txtSlotIndicator, modelSlotBusy ? R.color.red_d0 : R.color.green_87);
                if(modelSlotBusy) {
                    // read R.drawable.shape_round_corners_red
                    modelSlotBusyViewShapeRoundCornersRedViewShapeRoundCornersGreen = getDrawableFromResource(txtSlotIndicator, R.drawable.shape_round_corners_red);
                }
                else {
                    // read R.drawable.shape_round_corners_green
                    modelSlotBusyViewShapeRoundCornersRedViewShapeRoundCornersGreen = getDrawableFromResource(txtSlotIndicator, R.drawable.shape_round_corners_green);
                }
            }
        }

        boolean temp = false;
        // For example, isAvailable false with selected true gives true, so a selected slot stays
        // interactive. False with false gives false, which disables the row click, the radio
        // button and the time text.
        if ((dirtyFlags & 0x21L) != 0) {

                // enabled when the slot is available or already selected
                temp = ((modelIsAvailable) ? true : modelSelected);
        }
        // Enabling is written together with the other 0x21 values. A change to availability or
        // selection therefore shows only after setModel, a _all notification or invalidateAll.
        if ((dirtyFlags & 0x21L) != 0) {

                this.listItemSlot.setClickable(temp);
                TextViewBindingAdapter.setText(this.membershipPrice, modelFormattedMembershipPrice);
                TextViewBindingAdapter.setText(this.price, modelFormattedPrice);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selected, modelSelected);
                this.selected.setEnabled(temp);
                this.time.setEnabled(temp);
                TextViewBindingAdapter.setText(this.time, modelFormattedTime);
                this.tvExpress.setVisibility(modelExpressTextVisibilityViewVISIBLEViewGONE);
            // The time's content description is set only when the build SDK level is 4 or above.
            if (getBuildSdkInt() >= 4) {
                    this.time.setContentDescription(modelFormattedTimeContentDescription);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

                this.membershipPrice.setVisibility(modelShowMembershipPriceViewVISIBLEViewGONE);
                this.price.setVisibility(modelShowMembershipPriceViewGONEViewVISIBLE);
        }
        // Background and text colour both come from the same slotBusy value, so they always match.
        if ((dirtyFlags & 0x23L) != 0) {

                ViewBindingAdapter.setBackground(this.txtSlotIndicator, modelSlotBusyViewShapeRoundCornersRedViewShapeRoundCornersGreen);
                this.txtSlotIndicator.setTextColor(modelSlotBusyViewColorRedD0ViewColorGreen87);
        }
        // The indicator text refreshes on a variableSlotText notification alone, independently of
        // its colours and visibility.
        if ((dirtyFlags & 0x25L) != 0) {

                TextViewBindingAdapter.setText(this.txtSlotIndicator, modelVariableSlotText);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                this.txtSlotIndicator.setVisibility(modelShowSlotIndicatorViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.slotBusy
        flag 2 (0x4L): model.variableSlotText
        flag 3 (0x8L): model.showSlotIndicator
        flag 4 (0x10L): model.showMembershipPrice
        flag 5 (0x20L): null
        flag 6 (0x40L): model.slotBusy (false)
        flag 7 (0x80L): model.slotBusy (true)
        flag 8 (0x100L): model.isAvailable (false)
        flag 9 (0x200L): model.isAvailable (true)
        flag 10 (0x400L): model.showMembershipPrice (false)
        flag 11 (0x800L): model.showMembershipPrice (true)
        flag 12 (0x1000L): model.slotBusy (false)
        flag 13 (0x2000L): model.slotBusy (true)
        flag 14 (0x4000L): model.showMembershipPrice (false)
        flag 15 (0x8000L): model.showMembershipPrice (true)
        flag 16 (0x10000L): model.showSlotIndicator (false)
        flag 17 (0x20000L): model.showSlotIndicator (true)
        flag 18 (0x40000L): model.expressTextVisibility (false)
        flag 19 (0x80000L): model.expressTextVisibility (true)
    flag mapping end*/
}
