/*
 * Binds one review-order list row: a cart item's product name, variant description and total, a
 * quantity text, and a checkbox's change listener and content description are written into the
 * row's views. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits in one step and updates
 * only the views whose bits are set. invalidateAll sets bit 0x10, which every mask in
 * executeBindings includes, so the first pass after construction fills every view.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

public class ListItemReviewOrderBindingImpl extends ListItemReviewOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemReviewOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the row's six bound views into an array with the root at index 0,
        // and the private constructor unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemReviewOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.checkbox.setTag(null);
        this.itemTotal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quantityText.setTag(null);
        this.title.setTag(null);
        this.variantDescription.setTag(null);
        setRootTag(root);
        // Marking everything dirty here means the views are filled on the first pass even if no
        // setter has run; variables that were never set then bind as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x10 is part of every mask
                // tested in executeBindings and so covers any bits it replaces.
                mDirtyFlags = 0x10L;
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
        // Each known variable id goes to its typed setter, and an unknown id changes nothing and
        // returns false. A value of the wrong type fails its cast with a ClassCastException.
        if (BR.checkedChanged == variableId) {
            setCheckedChanged((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.miroro.grocery.schema.model.cxo.CartItem) variable);
        }
        else if (BR.checkboxContentDescription == variableId) {
            setCheckboxContentDescription((java.lang.CharSequence) variable);
        }
        else if (BR.quantity == variableId) {
            setQuantity((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckedChanged(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckedChanged) {
        // The field is written before the bit is raised. If a pass of executeBindings has already
        // cleared the flags, the raised bit causes another pass that sees the new value.
        this.mCheckedChanged = CheckedChanged;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkedChanged);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.miroro.grocery.schema.model.cxo.CartItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCheckboxContentDescription(@Nullable java.lang.CharSequence CheckboxContentDescription) {
        this.mCheckboxContentDescription = CheckboxContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checkboxContentDescription);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable java.lang.CharSequence Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.quantity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This row registers no observable fields, since the constructor passes zero local fields,
        // so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock the setters use, so a bit raised after
        // this point survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.widget.CompoundButton.OnCheckedChangeListener mCheckedChanged = this.mCheckedChanged;
        java.lang.String mItemVariantsDescription = null;
        java.lang.String itemGetNameItemProduct = null;
        com.miroro.grocery.schema.model.cxo.CartItem mItem = this.mItem;
        java.lang.CharSequence mCheckboxContentDescription = this.mCheckboxContentDescription;
        java.lang.CharSequence mQuantity = this.mQuantity;
        org.joda.money.Money itemGetTotalItem = null;

        // Mask 0x12 is the item bit plus the catch-all bit. For example, after setQuantity alone
        // the flags are 0x8: 0x8 & 0x12 is zero, so product and total are not reread, while 0x8 &
        // 0x18 is nonzero, so only quantityText is updated.
        if ((dirtyFlags & 0x12L) != 0) {


                // A null item leaves name, variant description and total null, which clears those
                // three texts. A non-null item with a null product still supplies the total.
                if (mItem != null) {
                    // read mItem.product
                    com.miroro.grocery.schema.model.Product itemProduct = mItem.getProduct();
                    // read mItem.total
                    itemGetTotalItem = mItem.getTotal();


                    if (itemProduct != null) {
                        // read mItem.product.variantsDescription
                        mItemVariantsDescription = itemProduct.getVariantsDescription();
                        // read mItem.product.name
                        itemGetNameItemProduct = itemProduct.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null listener removes any listener set earlier.
            this.checkbox.setOnCheckedChangeListener(mCheckedChanged);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The content description is applied only when the build SDK level is 4 or above.
            if (getBuildSdkInt() >= 4) {
                this.checkbox.setContentDescription(mCheckboxContentDescription);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The total is passed as a joda-money value to the app's own setText adapter, while
            // the name and variant strings use the standard TextView adapter.
            com.miroro.grocery.view.binding.TextViewBindingAdapter.setText(this.itemTotal, itemGetTotalItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemGetNameItemProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.variantDescription, mItemVariantsDescription);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, mQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkedChanged
        flag 1 (0x2L): item
        flag 2 (0x4L): checkboxContentDescription
        flag 3 (0x8L): quantity
        flag 4 (0x10L): null
    flag mapping end*/
}
