/*
 * Fills the add-address form from an AddAddressViewModel and toggles the delivery note from a
 * separate hasDelivery flag. setVariable routes both variables to setters, which store the value,
 * set a dirty bit and request a rebind. executeBindings then masks the bits and updates only the
 * views tied to what changed. The model is read through plain getters and is never registered for
 * change events, so changes inside it reach the form only when setModel or invalidateAll runs
 * again.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Fills the form from the model, and shows the delivery note field, with the model's hint, only when hasDelivery is set.
 */
public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 15 are resolved through these ids. Slots 0 to 8 are not listed here and
        // mapBindings fills them from the layout, so the array has 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_root, 9);
        sViewsWithIds.put(R.id.address_line_one, 10);
        sViewsWithIds.put(R.id.address_line_two, 11);
        sViewsWithIds.put(R.id.address_city, 12);
        sViewsWithIds.put(R.id.address_state, 13);
        sViewsWithIds.put(R.id.address_zip, 14);
        sViewsWithIds.put(R.id.address_phone_number, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;

    public FragmentAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The wrappers and the LinearLayout are cast from their slots in the order the superclass
        // constructor takes them. A view of another type in any slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        // deliveryNote is the superclass field filled by the call above; its tag is cleared like
        // the others once mapping is done.
        this.deliveryNote.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit. Both masks in executeBindings contain it, so
                // every bound view is refreshed.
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
        if (BR.hasDelivery == variableId) {
            // Because of the cast and the unboxing, a null value throws NullPointerException and a
            // non-Boolean value throws ClassCastException.
            setHasDelivery((java.lang.Boolean) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.payment.AddAddressViewModel) variable);
        }
        else {
            // Unknown ids return false, which tells the caller that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasDelivery(boolean HasDelivery) {
        this.mHasDelivery = HasDelivery;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass updates just the note's visibility and leaves
            // text typed into the fields alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasDelivery);
        super.requestRebind();
    }

    /**
     * A null model is accepted: each field is then set to null and the note's hint is removed.
     */
    public void setModel(@Nullable com.miroro.grocery.screen.payment.AddAddressViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 selects the 0x6 block, which rewrites all seven text fields from the model,
            // replacing anything the user has typed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets setters called during this pass mark a fresh
            // rebind instead of being lost.
            mDirtyFlags = 0;
        }
        boolean hasDelivery = mHasDelivery;
        com.miroro.grocery.screen.payment.AddAddressViewModel model = mModel;
        // 0x6 is the model bit (0x2) or the full-rebind bit (0x4). For example, flags of 0x1 from
        // setHasDelivery give 0x1 & 0x6 = 0, so the text fields are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, model != null ? model.getLine1() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, model != null ? model.getLine2() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, model != null ? model.getCity() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, model != null ? model.getState() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, model != null ? model.getPostalCode() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, model != null ? model.getPhoneNumber() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, model != null ? model.getDeliveryInstructions() : null);
            // The hint lookup needs a Context, which is taken from the root view.
            this.deliveryNote.setHint(model != null ? model.getDeliveryInstructionsHint(getRoot().getContext()) : null);
        }
        // 0x5 is the hasDelivery bit or the full-rebind bit. GONE removes the note from the layout
        // instead of leaving a blank gap.
        if ((dirtyFlags & 0x5L) != 0) {
            this.deliveryNote.setVisibility((hasDelivery) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasDelivery
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
