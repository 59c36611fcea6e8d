/*
 * Drives the amend-summary dialog from an observable view model and routes two user actions to a
 * presenter. setModel registers the model in observer slot 0, so its property notifications reach
 * onFieldChange and mark bit 0x1. setPresenter only stores the presenter, which is read when a
 * callback fires rather than during binding. executeBindings writes the message text and
 * visibilities when the model bit or the full-rebind bit is set, and attaches the click and
 * checked-change listeners only on a full rebind.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;

/**
 * Dirty bits: 0x1 model, 0x2 presenter, 0x4 full rebind.
 */
public class DialogAmendSummaryBindingImpl extends DialogAmendSummaryBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener, com.miroro.grocery.impl.generated.callback.OnCheckedChangeListener.Listener {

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
    // listeners

    public DialogAmendSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAmendSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, because the model is observed through slot 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.miroro.grocery.view.CheckableImageButton) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.alcoholCheckbox.setTag(null);
        this.alcoholDisclosure.setTag(null);
        this.alcoholDisclosureImgBtn.setTag(null);
        this.alcoholDisclosureSummary.setTag(null);
        this.layAlcoholDisclosure.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // This binding is the listener behind both callback objects. Ids 1 and 2 arrive as
        // sourceId, which the handlers below do not read.
        mCallback1 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.miroro.grocery.impl.generated.callback.OnCheckedChangeListener(this, 2);
        // The full-rebind bit 0x4 also attaches the listeners, so they are in place after the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for the model or presenter id; any other id returns false and leaves every
        // variable unchanged.
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.cart.AmendSummaryDialog.ViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.cart.AmendSummaryDialog.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.miroro.grocery.screen.cart.AmendSummaryDialog.ViewModel Model) {
        // Moves the slot-0 observer to the new model, so notifications from a previously set model
        // stop marking this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.miroro.grocery.screen.cart.AmendSummaryDialog.Presenter Presenter) {
        // No registration here: a presenter change needs no view update, because the callbacks
        // look the presenter up when they fire.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.cart.AmendSummaryDialog.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.screen.cart.AmendSummaryDialog.ViewModel Model, int fieldId) {
        // Only a whole-object notification or a disclaimerVisible notification marks the model
        // dirty. A notification for any other property returns false and triggers no rebind, even
        // though message and isAddingAlcohol are also read during binding.
        if (fieldId == BR._all || fieldId == BR.disclaimerVisible) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.cart.AmendSummaryDialog.ViewModel model = mModel;
        com.miroro.grocery.screen.cart.AmendSummaryDialog.Presenter presenter = mPresenter;

        // Defaults used when the model is null: no text, every optional view GONE and the image
        // button unchecked.
        android.text.Spanned modelMessage = null;
        int modelAddingAlcoholViewVISIBLEViewGONE = android.view.View.GONE;
        boolean modelDisclaimerVisible = false;
        int modelDisclaimerVisibleViewVISIBLEViewGONE = android.view.View.GONE;

        // Mask 0x5 is the model bit 0x1 or the full-rebind bit 0x4, so a presenter-only change
        // (0x2) skips all view writes. For example, isAddingAlcohol true and isDisclaimerVisible
        // false give VISIBLE for the disclosure row and checkbox, GONE for the summary, and an
        // unchecked image button.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                modelMessage = model.getMessage();
                modelAddingAlcoholViewVISIBLEViewGONE = model.isAddingAlcohol() ? android.view.View.VISIBLE : android.view.View.GONE;
                modelDisclaimerVisible = model.isDisclaimerVisible();
                modelDisclaimerVisibleViewVISIBLEViewGONE = modelDisclaimerVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Listeners are set only on a full rebind. They read mPresenter at event time, so a later
        // setPresenter takes effect without reattaching them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layAlcoholDisclosure.setOnClickListener(mCallback1);
            this.alcoholCheckbox.setOnCheckedChangeListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, modelMessage);
            this.layAlcoholDisclosure.setVisibility(modelAddingAlcoholViewVISIBLEViewGONE);
            this.alcoholCheckbox.setVisibility(modelAddingAlcoholViewVISIBLEViewGONE);
            this.alcoholDisclosureImgBtn.setChecked(modelDisclaimerVisible);
            this.alcoholDisclosureSummary.setVisibility(modelDisclaimerVisibleViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current presenter; if none is set, the click is dropped.
        com.miroro.grocery.screen.cart.AmendSummaryDialog.Presenter presenter = mPresenter;
        if (presenter != null) {
            presenter.toggleDisclaimer(getRoot().getContext());
        }
    }
    /**
     * callbackArg_1 is the new checked state and goes straight to the presenter; nothing happens
     * if no presenter is set.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        com.miroro.grocery.screen.cart.AmendSummaryDialog.Presenter presenter = mPresenter;
        if (presenter != null) {
            presenter.alcoholDisclaimerCheckedChanged(callbackArg_1);
        }
    }
    private final com.miroro.grocery.impl.generated.callback.OnClickListener mCallback1;
    private final com.miroro.grocery.impl.generated.callback.OnCheckedChangeListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
