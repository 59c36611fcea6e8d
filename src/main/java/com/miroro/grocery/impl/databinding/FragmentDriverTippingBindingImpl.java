/*
 * Keeps the driver tipping screen's views in step with a loading flag, a presenter and a
 * DriverTippingViewModel through a bit set of dirty flags. Setters and model property-change
 * notifications set bits under the instance lock and request a rebind. executeBindings later
 * snapshots and clears the bits, recomputes only the values whose bits are set, writes them to the
 * views and then runs the three included item bindings. Changes to the custom tip amount reach the
 * tip adapter's selection listener, and confirm-button clicks reach the presenter, through two
 * callback objects that null-check each link.
 */
package com.miroro.grocery.impl.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.DriverInfo;
import com.miroro.grocery.schema.model.TippingInfo;
import com.miroro.grocery.screen.tipping.DriverTippingViewModel;
import com.miroro.grocery.screen.tipping.TipAmountAdapter;
import com.miroro.grocery.screen.tipping.TipAmountViewModel;
import com.miroro.grocery.view.UsdPriceEditText;
import com.miroro.grocery.view.binding.ImageViewBindingAdapter;
import com.miroro.grocery.view.binding.TextInputLayoutBindingAdapter;
import com.miroro.grocery.view.binding.TextViewBindingAdapter;
import com.miroro.grocery.view.binding.ViewGroupBindingAdapter;

import org.joda.money.Money;

public class FragmentDriverTippingBindingImpl extends FragmentDriverTippingBinding implements com.miroro.grocery.impl.generated.callback.OnPriceChangedListener.Listener, com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts across 17 binding slots: slot 0 (the root) holds the payment
     * method item in slot 15, and slot 7 (the custom tip container) holds two tip amount items in
     * slots 13 and 14.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_payment_method"},
            new int[] {15},
            new int[] {com.miroro.grocery.impl.R.layout.list_item_payment_method});
        sIncludes.setIncludes(7, 
            new String[] {"list_item_tip_amount", "list_item_tip_amount"},
            new int[] {13, 14},
            new int[] {com.miroro.grocery.impl.R.layout.list_item_tip_amount, com.miroro.grocery.impl.R.layout.list_item_tip_amount});
        // Maps the scroll view's id to slot 16, so that view is found by its id rather than by a
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.fragment_order_details_scroll, 16);
    }
    // views
    @NonNull
    private final com.miroro.grocery.view.UsdPriceEditText mboundView9;
    /**
     * invalidateAll, hasPendingBindings and setLifecycleOwner dereference the included bindings
     * without a null check, so mapBindings must fill slots 13 to 15.
     */
    @Nullable
    private final ListItemPaymentMethodBinding mboundView15;
    @Nullable
    private final ListItemTipAmountBinding mboundView13;
    @Nullable
    private final ListItemTipAmountBinding mboundView14;
    // listeners
    private final UsdPriceEditText.OnPriceChangedListener mCallback2;
    /**
     * mCallback3 forwards clicks to _internalCallbackOnClick with source id 2, and the price
     * callback above uses id 1. Both are attached to their views only in a pass where the
     * full-invalidation bit is set.
     */
    private final View.OnClickListener mCallback3;

    public FragmentDriverTippingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into 17 slots using the include and id tables, and
        // the private constructor then unpacks those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDriverTippingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the model is observed, at local id 0, which onFieldChange
        // depends on.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag of each bound view after mapping, so those tags are no longer set once
        // the views are resolved.
        this.buttonConfirmTip.setTag(null);
        this.customTipLayout.setTag(null);
        this.customTipView.setTag(null);
        this.mboundView15 = (ListItemPaymentMethodBinding) bindings[15];
        // setContainedBinding registers the included binding as a child of this one.
        setContainedBinding(this.mboundView15);
        this.mboundView13 = (ListItemTipAmountBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (ListItemTipAmountBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView9 = (com.miroro.grocery.view.UsdPriceEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.orderDetailsTippingDisclaimer.setTag(null);
        this.orderDetailsTippingImage.setTag(null);
        this.orderDetailsTippingInfo.setTag(null);
        this.orderDetailsTippingText.setTag(null);
        this.recyclerView.setTag(null);
        this.root.setTag(null);
        this.tipTransactionAlert.setTag(null);
        this.tippingErrorLayout.setTag(null);
        this.tippingErrorMessage.setTag(null);
        // setRootTag associates this binding with the root view, so a later bind on the same view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.miroro.grocery.impl.generated.callback.OnPriceChangedListener(this, 1);
        mCallback3 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        // The field initializer already set mDirtyFlags to all ones before this body ran;
        // invalidateAll narrows it to 0x40, which every mask in executeBindings includes, so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit. Every block in executeBindings tests a mask
                // that contains it, and it alone triggers the listener and auto-measure setup.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty flags, so each is invalidated separately.
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here or any included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id, and unknown ids return false. The cast for loading unboxes the
        // value, so it must be a non-null Boolean.
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.tipping.DriverTippingViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.tipping.DriverTippingFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(boolean Loading) {
        // Each setter stores the value before setting its bit under the lock, so the rebind
        // scheduled by requestRebind sees both. The loading bit 0x2 feeds the error banner (0x4b)
        // and confirm button (0x63) blocks.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.miroro.grocery.screen.tipping.DriverTippingFragment.Presenter Presenter) {
        // The presenter bit 0x4 appears in no executeBindings mask; the presenter is read only
        // when the confirm button is clicked.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setModel(@Nullable com.miroro.grocery.screen.tipping.DriverTippingViewModel Model) {
        // updateRegistration ties property-change observation at local id 0 to this model, so its
        // notifications arrive in onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every model mask, so replacing the model recomputes all
            // model-derived values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the lifecycle owner to the included bindings so they share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed source, the model; any other id requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.tipping.DriverTippingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.screen.tipping.DriverTippingViewModel Model, int fieldId) {
        // Returning true requests a rebind, and BR._all marks the whole model as changed. Example:
        // an errorMessage notification sets 0x8, so the next pass refreshes only the error text
        // and the banner visibility (masks 0x49 and 0x4b).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.customTipError) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.validTip) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other model properties do not affect this layout, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets changes made during this pass set new
        // bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals gives this pass one consistent set of inputs.
        boolean loading = mLoading;
        DriverTippingViewModel model = mModel;
        int modelCardIcon = 0;
        String modelCardTitle = null;
        String modelDeliveryDateFormatted = null;
        String driverInfoFirstName = null;
        boolean driverInfoFirstNameNull = false;
        String modelDriverInfoImage = null;
        TipAmountAdapter modelTipAdapter = null;
        TipAmountViewModel modelCustomTipViewModel = null;
        TipAmountViewModel modelNoTipViewModel = null;
        TipAmountAdapter.TipSelectionListener modelTipAdapterTipSelectionListener = null;
        boolean customTipSelected = false;
        Money customTipMoney = null;
        String customTipHint = null;
        int customTipTextColor = 0;
        int hasDriverTippingInfoVisibility = 0;
        int driverInfoGoneVisibility = 0;
        int driverInfoInvisibleVisibility = 0;
        int tippingInfoGoneVisibility = 0;
        int tippingInfoInvisibleVisibility = 0;
        int customTipSelectedVisibility = 0;
        String modelErrorMessage = null;
        boolean modelErrorMessageNotNull = false;
        boolean modelValidTip = false;
        String modelCustomTipError = null;

        // 0x7b covers the model, loading and the three model property bits; a change to the
        // presenter alone skips all model reads.
        if ((dirtyFlags & 0x7bL) != 0) {

            // Structural values (driver, tipping info, adapter, card, date) are read only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x41L) != 0) {
                DriverInfo modelDriverInfo = null;
                TippingInfo modelTippingInfo = null;
                boolean modelHasDriverTippingInfo = false;
                    // With a null model every value keeps its default, so the booleans below are
                    // false and their sections resolve to GONE or INVISIBLE.
                    if (model != null) {
                        // read model.driverInfo
                        modelDriverInfo = model.getDriverInfo();
                        // read model.tippingInfo
                        modelTippingInfo = model.getTippingInfo();
                        // read model.tipAdapter
                        modelTipAdapter = model.getTipAdapter();
                        // read model.getCardIcon()
                        modelCardIcon = model.getCardIcon();
                        // read model.hasDriverTippingInfo
                        modelHasDriverTippingInfo = model.getHasDriverTippingInfo();
                        // read model.getCardTitle()
                        modelCardTitle = model.getCardTitle();
                        // read model.deliveryDateFormatted
                        modelDeliveryDateFormatted = model.getDeliveryDateFormatted();
                    }
                // These high bits record the branch taken in the local copy only; they never reach
                // mDirtyFlags.
                if((dirtyFlags & 0x41L) != 0) {
                    if(modelHasDriverTippingInfo) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read model.driverInfo != null
                    boolean modelDriverInfoNotNull = modelDriverInfo != null;
                    // read model.tippingInfo != null
                    boolean modelTippingInfoNotNull = modelTippingInfo != null;
                    // read model.hasDriverTippingInfo ? View.VISIBLE : View.GONE
                    hasDriverTippingInfoVisibility = ((modelHasDriverTippingInfo) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x41L) != 0) {
                if(modelDriverInfoNotNull) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(modelTippingInfoNotNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
                    if (modelDriverInfo != null) {
                        // read model.driverInfo.firstName
                        driverInfoFirstName = modelDriverInfo.getFirstName();
                        // read model.driverInfo.image
                        modelDriverInfoImage = modelDriverInfo.getImage();
                    }
                // The no-tip and custom-tip item models and the shared selection listener come
                // from the adapter, and all stay null when the adapter is null.
                if (modelTipAdapter != null) {
                    // read model.tipAdapter.customTipViewModel
                    modelCustomTipViewModel = modelTipAdapter.getCustomTipViewModel();
                    // read model.tipAdapter.tipSelectionListener
                    modelTipAdapterTipSelectionListener = modelTipAdapter.getTipSelectionListener();
                    // read model.tipAdapter.noTipViewModel
                    modelNoTipViewModel = modelTipAdapter.getNoTipViewModel();
                }

                // read model.driverInfo != null ? View.VISIBLE : View.GONE
                driverInfoGoneVisibility = ((modelDriverInfoNotNull) ? (View.VISIBLE) : (View.GONE));
                // read model.driverInfo != null ? View.VISIBLE : View.INVISIBLE
                driverInfoInvisibleVisibility = ((modelDriverInfoNotNull) ? (View.VISIBLE) : (View.INVISIBLE));
                // read model.tippingInfo != null ? View.VISIBLE : View.INVISIBLE
                tippingInfoInvisibleVisibility = ((modelTippingInfoNotNull) ? (View.VISIBLE) : (View.INVISIBLE));
                // read model.tippingInfo != null ? View.VISIBLE : View.GONE
                tippingInfoGoneVisibility = ((modelTippingInfoNotNull) ? (View.VISIBLE) : (View.GONE));
                // read model.driverInfo.firstName == null
                driverInfoFirstNameNull = driverInfoFirstName == null;
            if((dirtyFlags & 0x41L) != 0) {
                if(driverInfoFirstNameNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // Custom tip selection drives the edit field: when it is not selected, the field
                // is disabled and INVISIBLE but keeps its space.
                if (modelCustomTipViewModel != null) {
                    // read model.tipAdapter.customTipViewModel.selected
                    customTipSelected = modelCustomTipViewModel.isSelected();
                    // read model.tipAdapter.customTipViewModel.money
                    customTipMoney = modelCustomTipViewModel.getMoney();
                }
            if((dirtyFlags & 0x41L) != 0) {
                if(customTipSelected) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                // read model.tipAdapter.customTipViewModel.selected ? View.VISIBLE : View.INVISIBLE
                customTipSelectedVisibility = ((customTipSelected) ? (View.VISIBLE) : (View.INVISIBLE));
                // read model.tipAdapter.customTipViewModel.money == null
                boolean customTipMoneyNull = customTipMoney == null;
            // An empty custom tip (money null) shows the tip_hint text and uses gray_d8. Once an
            // amount exists, the hint becomes null and the text color is dark_sky_blue.
            if((dirtyFlags & 0x41L) != 0) {
                if(customTipMoneyNull) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }
                // read (money == null) ? @string/tip_hint : null
                customTipHint = ((customTipMoneyNull) ? (mboundView9.getResources().getString(R.string.tip_hint)) : (null));
                // read (money == null) ? @color/gray_d8 : @color/dark_sky_blue
                customTipTextColor = getColorFromResource(mboundView9, ((customTipMoneyNull) ? (R.color.gray_d8) : (R.color.dark_sky_blue)));
            }
            // The error message is reread when the model, loading or errorMessage bit is set,
            // because loading also changes the banner's visibility.
            if ((dirtyFlags & 0x4bL) != 0) {

                if (model != null) {
                    // read model.errorMessage
                    modelErrorMessage = model.getErrorMessage();
                }

                // read model.errorMessage != null
                modelErrorMessageNotNull = modelErrorMessage != null;
            // Bit 0x1000 marks a present message, and only then is !loading needed for the banner
            // below.
            if((dirtyFlags & 0x4bL) != 0) {
                if(modelErrorMessageNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            }
            // validTip is reread on model, loading or validTip changes, because the confirm button
            // combines it with loading.
            if ((dirtyFlags & 0x63L) != 0) {

                if (model != null) {
                    // read model.validTip
                    modelValidTip = model.isValidTip();
                }
            if((dirtyFlags & 0x63L) != 0) {
                if(modelValidTip) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            }
            // customTipError does not depend on loading, so its mask leaves out 0x2.
            if ((dirtyFlags & 0x51L) != 0) {

                if (model != null) {
                    // read model.customTipError
                    modelCustomTipError = model.getCustomTipError();
                }
            }
        }
        boolean notLoading = false;
        int tippingErrorVisibility = 0;
        // !loading matters only when a message exists (0x1000) or the tip is valid (0x10000000);
        // otherwise neither the banner nor the button result depends on it.
        if ((dirtyFlags & 0x10001000L) != 0) {

            // read !loading
            notLoading = !loading;
        if((dirtyFlags & 0x1000L) != 0) {
            if(notLoading) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
            // the error is hidden while loading
            if ((dirtyFlags & 0x1000L) != 0 && !notLoading) {
                tippingErrorVisibility = View.GONE;
            }
        }
        Spanned orderDeliveredText = null;
        if ((dirtyFlags & 0x41L) != 0) {

                // read model.driverInfo.firstName ?: @string/driver_name_placeholder
                String driverName = driverInfoFirstNameNull ? orderDetailsTippingText.getResources().getString(R.string.driver_name_placeholder) : driverInfoFirstName;
                // The order_delivered_on format receives the driver name and the formatted
                // delivery date, and the result is parsed as HTML. Example: a null firstName puts
                // the driver_name_placeholder string in as the first argument.
                orderDeliveredText = Html.fromHtml(String.format(orderDetailsTippingText.getResources().getString(R.string.order_delivered_on), driverName, modelDeliveryDateFormatted));
        }
        // The banner starts as VISIBLE (0). It becomes GONE when the message is null or, per the
        // block above, while loading. Example: a present message with loading false keeps it
        // visible.
        if ((dirtyFlags & 0x4bL) != 0) {
            if (!modelErrorMessageNotNull) {
                tippingErrorVisibility = View.GONE;
            }
        }
        else {
            // The value is only applied under mask 0x4b, which the banner update below also
            // requires.
            tippingErrorVisibility = 0;
        }
        // read model.validTip && !loading
        boolean confirmTipEnabled = ((dirtyFlags & 0x63L) != 0) ? ((modelValidTip) ? (notLoading) : (false)) : (false);
        // batch finished
        if ((dirtyFlags & 0x63L) != 0) {

            // Example: validTip true and loading false enables the button, while validTip false or
            // loading true disables it.
            this.buttonConfirmTip.setEnabled(confirmTipEnabled);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on full invalidation, because listeners and auto-measure do not depend on
            // any variable.
            this.buttonConfirmTip.setOnClickListener(mCallback3);
            this.mboundView9.setOnPriceChangedListener(mCallback2);
            ViewGroupBindingAdapter.setAutoMeasureEnabled(this.recyclerView, true);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // INVISIBLE keeps the button's space when tipping info is missing, while the tip list
            // and the custom tip container collapse to GONE.
            this.buttonConfirmTip.setVisibility(tippingInfoInvisibleVisibility);
            this.customTipLayout.setVisibility(customTipSelectedVisibility);
            this.customTipView.setVisibility(tippingInfoGoneVisibility);
            this.mboundView15.getRoot().setVisibility(hasDriverTippingInfoVisibility);
            this.mboundView15.setCardIcon(modelCardIcon);
            this.mboundView15.setTitle(modelCardTitle);
            // Both tip items share the adapter's selection listener; slot 13 shows the no-tip
            // model and slot 14 the custom-tip model.
            this.mboundView13.setItemTipSelectionListener(modelTipAdapterTipSelectionListener);
            this.mboundView13.setModel(modelNoTipViewModel);
            this.mboundView14.setItemTipSelectionListener(modelTipAdapterTipSelectionListener);
            this.mboundView14.setModel(modelCustomTipViewModel);
            this.mboundView9.setEnabled(customTipSelected);
            this.mboundView9.setHint(customTipHint);
            // The custom amount is written both as the displayed text and as the field's price
            // value.
            TextViewBindingAdapter.setText(this.mboundView9, customTipMoney);
            this.mboundView9.setTextColor(customTipTextColor);
            this.mboundView9.setVisibility(customTipSelectedVisibility);
            this.mboundView9.setPrice(customTipMoney);
            this.orderDetailsTippingDisclaimer.setVisibility(hasDriverTippingInfoVisibility);
            this.orderDetailsTippingImage.setVisibility(driverInfoGoneVisibility);
            // Passes ic_driver for both drawable arguments alongside the driver's image string.
            ImageViewBindingAdapter.loadCircleImage(this.orderDetailsTippingImage, modelDriverInfoImage, getDrawableFromResource(orderDetailsTippingImage, R.drawable.ic_driver), getDrawableFromResource(orderDetailsTippingImage, R.drawable.ic_driver));
            this.orderDetailsTippingInfo.setVisibility(hasDriverTippingInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailsTippingText, orderDeliveredText);
            this.orderDetailsTippingText.setVisibility(driverInfoInvisibleVisibility);
            this.recyclerView.setVisibility(tippingInfoGoneVisibility);
            this.recyclerView.setAdapter(modelTipAdapter);
            this.tipTransactionAlert.setVisibility(hasDriverTippingInfoVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Sets customTipError on the input layout; mask 0x51 refreshes it when the model or
            // customTipError changes.
            TextInputLayoutBindingAdapter.setError(this.customTipLayout, modelCustomTipError);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            this.tippingErrorLayout.setVisibility(tippingErrorVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The text uses 0x49 rather than 0x4b because loading changes only the banner's
            // visibility, not the message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tippingErrorMessage, modelErrorMessage);
        }
        // The included bindings run after this pass has given them new models and listeners, so
        // they bind in the same pass.
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    // callback impls
    public final void _internalCallbackOnChange(int sourceId , Money eventArg) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.miroro.grocery.screen.tipping.DriverTippingViewModel model = mModel;
        // model.tipAdapter
        com.miroro.grocery.screen.tipping.TipAmountAdapter modelTipAdapter = null;
        // model.tipAdapter != null
        boolean modelTipAdapterJavaLangObjectNull = false;
        // model.tipAdapter.tipSelectionListener
        com.miroro.grocery.screen.tipping.TipAmountAdapter.TipSelectionListener modelTipAdapterTipSelectionListener = null;
        // model.tipAdapter.tipSelectionListener != null
        boolean modelTipAdapterTipSelectionListenerJavaLangObjectNull = false;



        // A price change from the custom tip field goes from the model to its tipAdapter to that
        // adapter's tipSelectionListener. If any link is null, the change goes nowhere.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelTipAdapter = model.getTipAdapter();

            modelTipAdapterJavaLangObjectNull = (modelTipAdapter) != (null);
            if (modelTipAdapterJavaLangObjectNull) {


                modelTipAdapterTipSelectionListener = modelTipAdapter.getTipSelectionListener();

                modelTipAdapterTipSelectionListenerJavaLangObjectNull = (modelTipAdapterTipSelectionListener) != (null);
                if (modelTipAdapterTipSelectionListenerJavaLangObjectNull) {




                    // onCustomTipChanged receives the edited amount as Money.
                    modelTipAdapterTipSelectionListener.onCustomTipChanged(eventArg);
                }
            }
        }
    }
    /**
     * Handles confirm-button clicks. mPresenter is read once into a local, so the null check and
     * the call use the same object even if setPresenter runs in between.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.miroro.grocery.screen.tipping.DriverTippingFragment.Presenter presenter = mPresenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.confirmTipClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): loading
        flag 2 (0x4L): presenter
        flag 3 (0x8L): model.errorMessage
        flag 4 (0x10L): model.customTipError
        flag 5 (0x20L): model.validTip
        flag 6 (0x40L): null
    flag mapping end*/
}
