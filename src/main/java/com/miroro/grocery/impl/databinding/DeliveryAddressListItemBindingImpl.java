/*
 * Binds a DeliveryAddressListItemViewModel to an address row. The formatted address and the
 * radio's checked state come from the model; text color, clickability and enabled state come from
 * delivery availability; there is a loading label, and a not-available marker that shows only when
 * the row is neither loading nor available. setModel registers the model in observable slot 0, so
 * its property events reach onFieldChange, which sets one dirty bit per property. executeBindings
 * takes and clears those bits under the lock, reads only the properties they cover and rewrites
 * only the views that depend on them.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.screen.fulfillment.DeliveryAddressListItemViewModel;
import com.miroro.grocery.screen.payment.AddressListItemViewModel;
import com.miroro.grocery.util.AddressUtil;

public class DeliveryAddressListItemBindingImpl extends DeliveryAddressListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DeliveryAddressListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped by tag: 0 is the root FrameLayout, 1 the radio button, 2 the
        // address text, 3 the loading text and 4 the not-available marker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeliveryAddressListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and setModel registers the model in slot 0 so its
        // property events reach onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RadioButton) bindings[1]
            );
        this.addressAddress.setTag(null);
        this.loadingText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notAvailableImage.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit that no setter uses. It lies inside every mask executeBindings
                // tests (0x9, 0xb, 0xd, 0xf), so the first pass writes every view.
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
    @SuppressWarnings({"deprecation", "ConstantConditions"})
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((DeliveryAddressListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable DeliveryAddressListItemViewModel Model) {
        // updateRegistration drops the listener on the previous model and attaches one to the new
        // model, or only detaches when the new model is null.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other slot id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DeliveryAddressListItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind, while unknown field ids return false
     * and cause none. For example, an isLoading event sets 0x4, which falls in masks 0xd and 0xf.
     * Only the loading text and the not-available marker are rewritten, and the address, color and
     * clickability stay as they are.
     */
    private boolean onChangeModel(DeliveryAddressListItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isDeliveryAvailable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.isLoading) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    protected void executeBindings() {
        long dirtyFlags = 0;
        Address modelAddress = null;
        AddressListItemViewModel modelAddressViewModel = null;
        String modelAddressFormatAddressModelAddress = null;
        boolean modelIsDeliveryAvailable = false;
        DeliveryAddressListItemViewModel model = mModel;
        int modelIsDeliveryAvailableTextColorDisabledTextColorPrimary = 0;
        boolean modelAddressViewModelIsSelected = false;
        boolean modelIsLoading = false;
        int modelIsLoadingViewVISIBLEViewGONE = 0;
        int modelIsDeliveryAvailableViewVISIBLEViewGONE = 0;

        // Bits are taken and cleared together, so events that arrive during view writes land in
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

                if ((dirtyFlags & 0xfL) != 0) {


                    // Address and addressViewModel are read only when the model object itself
                    // changes or everything is invalidated. The radio's checked state therefore
                    // refreshes only then, not on property events.
                    if ((dirtyFlags & 0x9L) != 0) {

                        if (model != null) {
                            // read model.address
                            modelAddress = model.getAddress();
                            // read model.addressViewModel
                            modelAddressViewModel = model.getAddressViewModel();
                        }

                        // read AddressUtil.formatAddress(model.address)
                        modelAddressFormatAddressModelAddress = AddressUtil.formatAddress(modelAddress);


                        // A null addressViewModel leaves the radio unchecked.
                        if (modelAddressViewModel != null) {
                            // read model.addressViewModel.isSelected
                            modelAddressViewModelIsSelected = modelAddressViewModel.getIsSelected();
                        }
                    }
                    // 0xb adds the availability bit, so availability events recolor the address
                    // and toggle clickability without reformatting it.
                    if ((dirtyFlags & 0xbL) != 0) {

                        if (model != null) {
                            // read model.isDeliveryAvailable
                            modelIsDeliveryAvailable = model.getIsDeliveryAvailable();
                        }
                    // These bits only record the chosen branch. The chosen value is a color
                    // resource id, which getColorFromResource turns into a color when it is
                    // written.
                    if ((dirtyFlags & 0xbL) != 0) {
                        if (modelIsDeliveryAvailable) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                    }


                        // read model.isDeliveryAvailable ? R.color.textColorPrimary : R.color.textColorDisabled
                        modelIsDeliveryAvailableTextColorDisabledTextColorPrimary = ((modelIsDeliveryAvailable) ? (R.color.textColorPrimary) : (R.color.textColorDisabled));
                    }

                        // isLoading is read on any pass, since both the loading text and the
                        // not-available marker depend on it.
                        if (model != null) {
                            // read model.isLoading
                            modelIsLoading = model.getIsLoading();
                        }
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (modelIsLoading) {
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                        }
                    }
                    // Bit 0x80 marks the not-loading case, which the next block uses to decide
                    // whether availability must be read.
                    if ((dirtyFlags & 0xfL) != 0) {
                        if (!modelIsLoading) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                    }


                        // read model.isLoading ? View.VISIBLE : View.GONE
                        modelIsLoadingViewVISIBLEViewGONE = ((modelIsLoading) ? (View.VISIBLE) : (View.GONE));
            }
            // the availability only matters for the placeholder while not loading
            if ((dirtyFlags & 0x80L) != 0) {

                // Without this read, an isLoading-only event (0x4) with loading false would skip
                // the 0xb block. modelIsDeliveryAvailable would then keep its default of false and
                // show the marker for an available address.
                if (model != null) {
                    // read model.isDeliveryAvailable
                    modelIsDeliveryAvailable = model.getIsDeliveryAvailable();
                }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                // For example, not loading and unavailable gives VISIBLE. Loading gives GONE
                // whatever the availability, so an unread availability value cannot matter then.
                if (!modelIsLoading && !modelIsDeliveryAvailable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }


                    // read !model.isLoading && !model.isDeliveryAvailable ? View.VISIBLE : View.GONE
                    modelIsDeliveryAvailableViewVISIBLEViewGONE = ((!modelIsLoading && !modelIsDeliveryAvailable) ? (View.VISIBLE) : (View.GONE));
            }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.addressAddress, modelAddressFormatAddressModelAddress);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, modelAddressViewModelIsSelected);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // An unavailable address is drawn in the disabled color, and neither the row nor its
            // radio can be clicked.
            this.addressAddress.setTextColor(getColorFromResource(this.addressAddress, modelIsDeliveryAvailableTextColorDisabledTextColorPrimary));
            this.mboundView0.setClickable(modelIsDeliveryAvailable);
            this.radioButton.setEnabled(modelIsDeliveryAvailable);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.loadingText.setVisibility(modelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.notAvailableImage.setVisibility(modelIsDeliveryAvailableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.isDeliveryAvailable
        flag 2 (0x4L): model.isLoading
        flag 3 (0x8L): null
        flag 4 (0x10L): model.isLoading ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.isLoading ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !model.isLoading
        flag 7 (0x80L): !model.isLoading
        flag 8 (0x100L): model.isDeliveryAvailable ? R.color.textColorPrimary : R.color.textColorDisabled
        flag 9 (0x200L): model.isDeliveryAvailable ? R.color.textColorPrimary : R.color.textColorDisabled
        flag 10 (0x400L): !model.isLoading && !model.isDeliveryAvailable ? View.VISIBLE : View.GONE
        flag 11 (0x800L): !model.isLoading && !model.isDeliveryAvailable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
