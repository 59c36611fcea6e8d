/*
 * Binds the fulfillment-details section. Six boolean flags each show or remove one group of views,
 * the model supplies texts, visibilities and the instructions toggle, and the presenter receives
 * clicks and contactless checkbox changes. Setters set one dirty bit and request a rebind, and the
 * model is also observed, so its property notifications reach onChangeModel and set finer bits.
 * executeBindings snapshots and clears the bits, then runs each block whose mask overlaps them.
 * Bit 0x2000 is the full-rebind bit and appears in every mask. Four click callbacks are made once,
 * attached only on a full rebind, and read the current presenter when clicked.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Shows where and when the order is fulfilled, the notes for it, the mobile number and the contactless option, and sends their actions to the presenter.
 */
public class LayoutFulfillmentDetailsBindingImpl extends LayoutFulfillmentDetailsBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bindings get the slots after the bound ones: 24, 25 and 26 of
        // the 27-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.instructions_divider, 24);
        sViewsWithIds.put(R.id.phone_divider, 25);
        sViewsWithIds.put(R.id.tv_sms_information, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView12;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView15;
    @NonNull
    private final android.widget.ProgressBar mboundView23;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback302;
    @Nullable
    private final android.view.View.OnClickListener mCallback303;
    @Nullable
    private final android.view.View.OnClickListener mCallback304;
    @Nullable
    private final android.view.View.OnClickListener mCallback305;

    public LayoutFulfillmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutFulfillmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the model that setModel
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (com.miroro.grocery.view.Checkbox) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.view.View) bindings[24]
            , (com.miroro.grocery.view.CheckableImageButton) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (com.miroro.grocery.view.Checkbox) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            );
        // Slots 0, 6, 10, 12, 15 and 23 are not passed to the super constructor, so this class
        // keeps them in its own fields. Every bound view then has its tag reset to null.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView5.setTag(null);
        this.name.setTag(null);
        this.btnFulfillmentEditReserveTime.setTag(null);
        this.textView6.setTag(null);
        this.slotDivider.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.slotDivider2.setTag(null);
        this.deliveryNote.setTag(null);
        this.instructionsTotalsToggle.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.driverInstructionsEditText.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.tvMobileContact.setTag(null);
        this.mobileEditTextInDetails.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.tvMobileNumberInfo.setTag(null);
        this.smsCheckboxInDetails.setTag(null);
        this.btnCollapseSmsInfo.setTag(null);
        this.contactlessLayout.setTag(null);
        this.contactlessCheckboxInDetails.setTag(null);
        this.contactlessInfo.setTag(null);
        this.contactlessLearnMoreText.setTag(null);
        this.mboundView23 = (android.widget.ProgressBar) bindings[23];
        this.mboundView23.setTag(null);
        setRootTag(root);
        // listeners
        mCallback302 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 302);
        mCallback303 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 303);
        mCallback304 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 304);
        mCallback305 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 305);
        // Must follow the callback creation, because the full rebind attaches these callbacks to
        // their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which every mask in executeBindings contains, so
                // every block runs.
                mDirtyFlags = 0x2000L;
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
        if (BR.loading == variableId) {
            // The setters take boolean, so the Boolean cast is unboxed and null for any of the six
            // flags throws NullPointerException.
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.hideTitle == variableId) {
            setHideTitle((java.lang.Boolean) variable);
        }
        else if (BR.hideSlot == variableId) {
            setHideSlot((java.lang.Boolean) variable);
        }
        else if (BR.showFulfillmentEdit == variableId) {
            setShowFulfillmentEdit((java.lang.Boolean) variable);
        }
        else if (BR.hideEditNumber == variableId) {
            setHideEditNumber((java.lang.Boolean) variable);
        }
        else if (BR.hideCheckBox == variableId) {
            setHideCheckBox((java.lang.Boolean) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    public void setHideTitle(boolean HideTitle) {
        this.mHideTitle = HideTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hideTitle);
        super.requestRebind();
    }

    public void setHideSlot(boolean HideSlot) {
        this.mHideSlot = HideSlot;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hideSlot);
        super.requestRebind();
    }

    public void setShowFulfillmentEdit(boolean ShowFulfillmentEdit) {
        this.mShowFulfillmentEdit = ShowFulfillmentEdit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showFulfillmentEdit);
        super.requestRebind();
    }

    public void setHideEditNumber(boolean HideEditNumber) {
        this.mHideEditNumber = HideEditNumber;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hideEditNumber);
        super.requestRebind();
    }

    public void setHideCheckBox(boolean HideCheckBox) {
        this.mHideCheckBox = HideCheckBox;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hideCheckBox);
        super.requestRebind();
    }

    public void setModel(@Nullable com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModel Model) {
        // Moves the property listener to this model, so that onChangeModel hears this model's
        // notifications instead of the previous model's.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setPresenter(@Nullable com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only the contactless checkbox listener depends on this bit. The click callbacks read
            // mPresenter when clicked, so they need no rebind.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the model slot from updateRegistration(0, ...). Returning true lets the base
        // class schedule a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModel Model, int fieldId) {
        // BR._all means any property may have changed, so it uses the same bit as replacing the
        // model, which refreshes every model-driven view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.contactLessDelivery) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.contactLessDeliveryOptIn) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.storeNameVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.isInstructionsShown) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.isDeliveryInstructionsEditable) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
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
        // Fields are copied after the lock is released. A setter that runs in the meantime sets a
        // new bit for the next pass, so its update is not lost.
        boolean loading = mLoading;
        boolean hideTitle = mHideTitle;
        boolean hideSlot = mHideSlot;
        boolean showFulfillmentEdit = mShowFulfillmentEdit;
        boolean hideEditNumber = mHideEditNumber;
        boolean hideCheckBox = mHideCheckBox;
        com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModel model = mModel;
        com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsPresenter presenter = mPresenter;
        // 0x2002 is hideTitle plus the full-rebind bit, and the next blocks pair each flag bit
        // with 0x2000 in the same way. The hide flags turn true into GONE, while
        // showFulfillmentEdit and loading turn true into VISIBLE.
        if ((dirtyFlags & 0x2002L) != 0) {
            this.textView5.setVisibility((hideTitle) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            this.mboundView6.setVisibility((hideSlot) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.slotDivider.setVisibility((hideSlot) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.slotDivider2.setVisibility((hideSlot) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            this.btnFulfillmentEditReserveTime.setVisibility((showFulfillmentEdit) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            this.mobileEditTextInDetails.setVisibility((hideEditNumber) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tvMobileNumberInfo.setVisibility((hideEditNumber) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.smsCheckboxInDetails.setVisibility((hideCheckBox) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            this.mboundView23.setVisibility((loading) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            // With a null model these adapter calls are skipped, so those views keep what they
            // last showed. The calls below fall back to null text or GONE instead.
            if (model != null) {
                com.miroro.grocery.view.binding.TextViewBindingAdapter.setText(this.textView5, model.getFulfillmentText());
                com.miroro.grocery.view.binding.TextViewBindingAdapter.setText(this.deliveryNote, model.getInstructionsTitle());
                com.miroro.grocery.view.binding.TextViewBindingAdapter.setText(this.tvMobileContact, model.getMobilePhoneLabel());
                com.miroro.grocery.view.binding.TextViewBindingAdapter.setText(this.contactlessInfo, model.getContactLessDeliveryText());
                com.miroro.grocery.view.binding.TextViewBindingAdapter.setText(this.contactlessLearnMoreText, model.getContactLessLearnMoreText());
                com.miroro.grocery.view.binding.TextInputLayoutBindingAdapter.setOnChildFocusChanged(this.driverInstructionsEditText, model.getOnDeliveryInstructionsFocusChange());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, model != null ? model.getFormattedName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, model != null ? model.getFormattedFulfillmentAddress() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, model != null ? model.getSlotTime() : null);
            // This is refreshed only on 0x40 (model set or BR._all), because showInstructions and
            // showToggleButton have no bits of their own. The toggle is visible only when both
            // return true.
            this.deliveryNote.setVisibility((model != null && model.showInstructions()) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.instructionsTotalsToggle.setVisibility((model != null && model.showInstructions() && model.showToggleButton()) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, model != null ? model.getInstructions() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, model != null ? model.getPhoneNumber() : null);
            // The lambda captures this model, so a new model rebinds it through bit 0x40. With no
            // model the listener is set to null.
            this.instructionsTotalsToggle.setListener(model != null ? button -> model.toggleInstructionsShown() : null);
        }
        if ((dirtyFlags & 0x2440L) != 0) {
            // The model's int goes straight to setVisibility, so it must be a View visibility
            // constant. Without a model the name is GONE.
            this.name.setVisibility(model != null ? model.getStoreNameVisibility() : android.view.View.GONE);
        }
        // 0x3840 is model, isInstructionsShown, isDeliveryInstructionsEditable and full rebind.
        // Example: shown=true and editable=false gives VISIBLE. editable=true gives GONE here, and
        // the edit field below becomes VISIBLE instead.
        if ((dirtyFlags & 0x3840L) != 0) {
            this.mboundView10.setVisibility((model != null && model.getIsInstructionsShown() && !model.getIsDeliveryInstructionsEditable()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.driverInstructionsEditText.setVisibility((model != null && model.getIsDeliveryInstructionsEditable()) ? android.view.View.VISIBLE : android.view.View.GONE);
            // The edit field gets the instructions text only while it is editable; otherwise its
            // text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, model != null && model.getIsDeliveryInstructionsEditable() ? model.getInstructions() : null);
        }
        if ((dirtyFlags & 0x2140L) != 0) {
            this.contactlessLayout.setVisibility((model != null && model.isContactLessDelivery()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x2240L) != 0) {
            // Follows the opt-in bit 0x200, not the contactless bit 0x100, so the checked state
            // and the layout's visibility update independently.
            this.contactlessCheckboxInDetails.setChecked(model != null && model.isContactLessDeliveryOptIn());
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            // The lambda captures this presenter and passes on the new checked state. It is
            // replaced whenever the presenter changes (0x80) and set to null when there is no
            // presenter.
            this.contactlessCheckboxInDetails.setOnCheckedChangeListener(presenter != null ? (button, checked) -> presenter.contactLessDeliveryClicked(checked) : null);
        }
        // Runs only on the full rebind because the callbacks are fixed objects that look up
        // mPresenter on each click.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.btnFulfillmentEditReserveTime.setOnClickListener(mCallback302);
            this.textView6.setOnClickListener(mCallback303);
            this.btnCollapseSmsInfo.setOnClickListener(mCallback304);
            this.contactlessLearnMoreText.setOnClickListener(mCallback305);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mPresenter at click time and drops the click if no presenter is set. An
        // id with no case does nothing.
        switch(sourceId) {
            case 302: {
                com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.editTimeSlotClicked();
                }
                break;
            }
            case 303: {
                com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.editFulfillmentClicked();
                }
                break;
            }
            case 304: {
                com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.toggleSmsInformationClicked();
                }
                break;
            }
            case 305: {
                com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsPresenter presenter = mPresenter;
                if (presenter != null) {
                    // Passes the clicked view and its Context on to the presenter.
                    presenter.learnMoreContactLessDeliveryClicked(callbackArg_0, callbackArg_0.getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): hideTitle
        flag 2 (0x4L): hideSlot
        flag 3 (0x8L): showFulfillmentEdit
        flag 4 (0x10L): hideEditNumber
        flag 5 (0x20L): hideCheckBox
        flag 6 (0x40L): model
        flag 7 (0x80L): presenter
        flag 8 (0x100L): model.contactLessDelivery
        flag 9 (0x200L): model.contactLessDeliveryOptIn
        flag 10 (0x400L): model.storeNameVisibility
        flag 11 (0x800L): model.isInstructionsShown
        flag 12 (0x1000L): model.isDeliveryInstructionsEditable
        flag 13 (0x2000L): null
    flag mapping end*/
}
