/*
 * Binds the express-switch bottom sheet to an ExpressSwitchDialogFragment ViewModel and Presenter.
 * Setters and model change callbacks record what changed as bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values to the views. Texts come from the model's getters and from string resources
 * formatted with the model's fulfillment type, while the model's saving flag drives two
 * visibilities. The two buttons get their listeners on the full rebind, and each click reads the
 * current presenter at that moment.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Acts as the OnClickListener.Listener for both shared click listeners, so every click on this
 * sheet ends in _internalCallbackOnClick with the source id its listener was built with.
 */
public class DialogExpressBottomSheetBindingImpl extends DialogExpressBottomSheetBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that have an id but no binding tag to their slot in the bindings array;
        // standard_icon is reached only this way, at slot 12, the last of the 13 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.standard_icon, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Container at slot 11, shown only while the model reports saving; it is held here because no
     * public field refers to it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView11;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * mCallback104 carries source id 2 and is set on keepExisting; mCallback103 carries id 1 and
     * is set on switchToExpress.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public DialogExpressBottomSheetBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 13-slot array with the tagged views and the ids in
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogExpressBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the one setModel later fills
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the layout's binding tags from each tagged view once mapBindings has placed it in
        // its slot.
        this.existingSlot.setTag(null);
        this.expressPrice.setTag(null);
        this.expressSla.setTag(null);
        this.keepExisting.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.sheetTitle.setTag(null);
        this.standardPrice.setTag(null);
        this.standardTitle.setTag(null);
        this.switchIcon.setTag(null);
        this.switchTitle.setTag(null);
        this.switchToExpress.setTag(null);
        // Stores this binding on the root view, so looking up the binding for that view later
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback104 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        mCallback103 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending model or presenter bits are dropped;
                // this loses nothing, because 0x8 alone passes every mask in executeBindings (0x9,
                // 0xd and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the full-rebind bit; there are no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its BR id; an id this layout does not declare returns false, so the
        // caller knows it was not applied.
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.checkout.ExpressSwitchDialogFragment.ViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.checkout.ExpressSwitchDialogFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.miroro.grocery.screen.checkout.ExpressSwitchDialogFragment.ViewModel Model) {
        // Registers the new model as local field 0 and drops any earlier registration, so property
        // changes the model reports reach onFieldChange; a null model only clears the
        // registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // The rebind is scheduled, not run here, so several setter calls in a row collapse into
        // one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.miroro.grocery.screen.checkout.ExpressSwitchDialogFragment.Presenter Presenter) {
        // The presenter is not observed and no view reads it during binding; only clicks use it,
        // so bit 0x2 on its own yields a pass that updates no view.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is ever registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.checkout.ExpressSwitchDialogFragment.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.screen.checkout.ExpressSwitchDialogFragment.ViewModel Model, int fieldId) {
        // BR._all means any model property may have changed, so the whole model is marked (0x1); a
        // saving change marks only 0x4. Returning true makes the base class schedule a rebind, and
        // other properties return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.saving) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.checkout.ExpressSwitchDialogFragment.ViewModel model = mModel;
        java.lang.String switchToExpressJavaLangStringCheckoutexpressjavalangjavalangstring = null;
        com.miroro.grocery.screen.checkout.ExpressSwitchDialogFragment.Presenter presenter = mPresenter;
        int modelSavingViewVISIBLEViewGONE = 0;
        java.lang.String switchTitleResourcesGetStringCheckoutexpressswitchtitleCheckoutexpressjavalangjavalangstring = null;
        java.lang.String sheetTitleResourcesGetStringCheckoutexpressswitchdialogtitleCheckoutexpressjavalangjavalangstring = null;
        java.lang.String modelSlotPrice = null;
        java.lang.String modelCurrentReservation = null;
        java.lang.String modelExpressPrice = null;
        java.lang.String modelExpressSlaTime = null;
        boolean modelSavingSaving = false;
        int modelSavingSaving4Saving0 = 0;

        // 0xd covers model, saving and full rebind, and any of them means the saving flag must be
        // read again. Example: a lone saving change sets 0x4, so 0xd passes but 0x9 below does
        // not, and the texts are left as they were.
        if ((dirtyFlags & 0xdL) != 0) {

            // 0x9 is model or full rebind; only then are the model's texts and the three formatted
            // titles read again.
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null model these locals stay null, so the views are set to null text,
                // while the titles are still formatted with a null argument.
                if (model != null) {
                    // read model.currentReservation
                    modelCurrentReservation = model.getCurrentReservation();
                    // read model.slotPrice
                    modelSlotPrice = model.getSlotPrice();
                    // read model.expressSlaTime
                    modelExpressSlaTime = model.getExpressSlaTime();
                }


                // read model != null ? model.expressPrice : null
                java.lang.String modelExpressPriceJavaLangString = ((model) != (null)) ? model.getExpressPrice() : null;


                // read model != null ? model.fulfillmentTypeString : null
                java.lang.String modelFulfillmentTypeStringJavaLangString = ((model) != (null)) ? model.getFulfillmentTypeString() : null;


                // Each title is formatted with the resources of its own TextView, and all three
                // take the same fulfillmentTypeString as their format argument.
                modelExpressPrice = modelExpressPriceJavaLangString;
                // read switchTitle.getResources()
                android.content.res.Resources switchTitleResources = switchTitle.getResources();
                // read sheetTitle.getResources()
                android.content.res.Resources sheetTitleResources = sheetTitle.getResources();
                // read standardTitle.getResources()
                android.content.res.Resources standardTitleResources = standardTitle.getResources();
                // read switchTitleResources.getString(R.string.checkout_express_switch_title, model.fulfillmentTypeString)
                switchTitleResourcesGetStringCheckoutexpressswitchtitleCheckoutexpressjavalangjavalangstring = switchTitleResources.getString(R.string.checkout_express_switch_title, modelFulfillmentTypeStringJavaLangString);
                // read sheetTitleResources.getString(R.string.checkout_express_switch_dialog_title, model.fulfillmentTypeString)
                sheetTitleResourcesGetStringCheckoutexpressswitchdialogtitleCheckoutexpressjavalangjavalangstring = sheetTitleResources.getString(R.string.checkout_express_switch_dialog_title, modelFulfillmentTypeStringJavaLangString);
                // read standardTitleResources.getString(R.string.checkout_express_keep_current, model.fulfillmentTypeString)
                switchToExpressJavaLangStringCheckoutexpressjavalangjavalangstring = standardTitleResources.getString(R.string.checkout_express_keep_current, modelFulfillmentTypeStringJavaLangString);
            }

            // Read outside the 0x9 block so a lone 0x4 from onFieldChange still refreshes the
            // flag; a null model counts as not saving.
            if (model != null) {
                // read model.isSaving()
                modelSavingSaving = model.isSaving();
            }
                if((dirtyFlags & 0xdL) != 0) {
                    if(modelSavingSaving) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
            // read model.saving ? View.VISIBLE : View.GONE
            modelSavingViewVISIBLEViewGONE = ((modelSavingSaving) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.saving ? 4 : 0
            modelSavingSaving4Saving0 = ((modelSavingSaving) ? (4) : (0));
        }
        // Texts are written only under the same 0x9 test that filled these locals; on a lone 0x4
        // the locals are still null, and writing them would blank the views.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.existingSlot, modelCurrentReservation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressPrice, modelExpressPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expressSla, modelExpressSlaTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sheetTitle, sheetTitleResourcesGetStringCheckoutexpressswitchdialogtitleCheckoutexpressjavalangjavalangstring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standardPrice, modelSlotPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.standardTitle, switchToExpressJavaLangStringCheckoutexpressjavalangjavalangstring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchTitle, switchTitleResourcesGetStringCheckoutexpressswitchtitleCheckoutexpressjavalangjavalangstring);
        }
        // Listeners are attached only on the full rebind, from the constructor or a later
        // invalidateAll; a new presenter needs no reattachment because the click reads mPresenter.
        if ((dirtyFlags & 0x8L) != 0) {

            this.keepExisting.setOnClickListener(mCallback104);
            this.switchToExpress.setOnClickListener(mCallback103);
        }
        // While saving, container 11 is VISIBLE and switchIcon gets 4 (View.INVISIBLE, keeping its
        // space); otherwise the container is GONE and the icon gets 0 (View.VISIBLE).
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView11.setVisibility(modelSavingViewVISIBLEViewGONE);
            this.switchIcon.setVisibility(modelSavingSaving4Saving0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.miroro.grocery.screen.checkout.ExpressSwitchDialogFragment.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Id 2 comes from keepExisting and id 1 from switchToExpress; the presenter was read once
        // into a local above, and with no presenter set the click does nothing.
        switch(sourceId) {
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.standardClicked();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.expressClicked();
                }
                break;
            }
        }
    }
    // dirty flag bits: 0x1 model, 0x2 presenter, 0x4 model.saving, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
