/*
 * Drives the fulfillment card by recording which inputs changed in one dirty bitmask and
 * recomputing only the affected view properties on the next binding pass. Each setter, and each
 * notified change of the observed model, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then snapshots and clears the mask under the object lock, derives visibilities,
 * alpha and texts from the stored values, and writes only the views whose input bits were set. A
 * click on the change button comes back through a numbered callback and is forwarded to whatever
 * presenter is set at that moment.
 */
package com.miroro.grocery.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.view.card.StandardCard;

public class LayoutFulfillmentBindingImpl extends LayoutFulfillmentBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings collects no included layouts and no views found by id
     * alone; all eleven bound views come from its indexed slots.
     */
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
    private final StandardCard mboundView0;
    /**
     * The root card and these two text views have no public field; only executeBindings writes to
     * them.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Bits: 0x1 model, 0x2 loading, 0x4 isDarkStore, 0x8 presenter, 0x10 isAmend, 0x20
     * darkStoreContentCopy, 0x40 model storeNameVisibility, 0x80 model amendSlotText, 0x100 full
     * refresh. Starting at -1 marks everything pending until the constructor's invalidateAll
     * resets it to 0x100.
     */
    private long mDirtyFlags = -1L;
    public LayoutFulfillmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 11 views indexed by layout slot,
        // which the private constructor casts to their known types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutFulfillmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used only for the model (slot 0 in setModel and
        // onFieldChange). Slots map as 4 address, 8 amendContent, 6 blueRegion, 5 btnChange, 1
        // constraintLayout, 7 disclosureDarkStore, 3 name, 2 txtFulfillmentType.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the locator tags from every bound view, after which setRootTag records this
        // binding on the root.
        this.address.setTag(null);
        this.amendContent.setTag(null);
        this.blueRegion.setTag(null);
        this.btnChange.setTag(null);
        this.constraintLayout.setTag(null);
        this.disclosureDarkStore.setTag(null);
        this.mboundView0 = (StandardCard) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.txtFulfillmentType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which is what attaches mCallback51 (callback id 1) to
        // btnChange.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x100 alone suffices because every block in
                // executeBindings that reads an input includes that bit in its mask.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the presenter bit, even though no view write depends
            // on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setter and returns false for ids this layout does not
     * declare. The boolean casts unbox, so null for loading, isDarkStore or isAmend throws
     * NullPointerException, and a wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModel) variable);
        }
        else if (BR.isDarkStore == variableId) {
            setIsDarkStore((boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsPresenter) variable);
        }
        else if (BR.isAmend == variableId) {
            setIsAmend((boolean) variable);
        } else if (BR.darkStoreContentCopy == variableId) {
            setDarkStoreContentCopy((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, OR its bit under the lock, notify
     * observers of this binding, then request a rebind, so a pass that consumes the bit reads the
     * new value.
     */
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModel Model) {
        // Moves observation slot 0 from the previous model to this one so its property changes
        // reach onFieldChange; a null model just stops observation.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setIsDarkStore(boolean IsDarkStore) {
        this.mIsDarkStore = IsDarkStore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isDarkStore);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsPresenter Presenter) {
        // executeBindings has no mask containing 0x8, so a new presenter changes no view; clicks
        // read mPresenter when they happen.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setIsAmend(boolean isAmend) {
        this.mIsAmend = isAmend;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isAmend);
        super.requestRebind();
    }

    @Override
    public void setDarkStoreContentCopy(@Nullable String DarkStoreContentCopy) {
        this.mDarkStoreContentCopy = DarkStoreContentCopy;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.darkStoreContentCopy);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModel Model, int fieldId) {
        // A whole-object change marks the model bit and recomputes every model-derived view; a
        // storeNameVisibility or amendSlotText change marks only its own bit, so only name
        // visibility or the slot text is redone. Any other property id returns false and schedules
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.storeNameVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.amendSlotText) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock: a setter running during this pass sets a fresh
            // bit that the next pass picks up instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals once so every expression below sees one consistent set of
        // values.
        boolean loading = mLoading;
        com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModel model = mModel;
        boolean isDarkStore = mIsDarkStore;
        com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsPresenter presenter = mPresenter;
        float constraintLayoutAndroidAlpha = 0.0f;
        boolean isAmend = mIsAmend;
        java.lang.String darkStoreContentCopy = mDarkStoreContentCopy;
        boolean loadingNot = false;
        java.lang.CharSequence modelAmendSlotText = null;
        java.lang.String modelFormattedFulfillmentAddress = null;
        java.lang.String modelFormattedName = null;
        int modelFulfillmentText = 0;
        int modelJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean modelIsDelivery = false;
        int modelStoreNameVisibility = 0;
        boolean isAmendNot = false;
        int amendContentViewVISIBLEViewGONE = 0;
        int btnChangeViewGONEViewVISIBLE = 0;
        int isAmendNotModelIsDeliveryViewVISIBLEViewGONE = 0;
        boolean modelIsDeliveryIsAmend = false;
        int blueRegionViewVISIBLEViewGONE = 0;
        boolean isDarkStoreModelIsDeliveryNot = false;
        int disclosureDarkStoreViewVISIBLEViewGONE = 0;

        // Example: loading true gives alpha 0.38 and loadingNot false, dimming the content and
        // disabling the root card; false gives 1.0 and enabled. The high bits ORed here and below
        // go only into the local copy and never reach mDirtyFlags.
        if ((dirtyFlags & 0x102L) != 0) {
                if ((dirtyFlags & 0x102L) != 0) {
                        if (loading) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }

                // read loading ? 0.38f : 1.0f
                constraintLayoutAndroidAlpha = ((loading) ? (0.38f) : (1.0f));
                // read !loading
                loadingNot = !loading;
        }
        // 0x1d5 is the union of every mask that reads the model (0x101, 0x115, 0x181, 0x141), so
        // model getters are skipped when only loading, presenter or the copy text changed.
        if ((dirtyFlags & 0x1d5L) != 0) {

                // On a model swap or full refresh: a null model leaves both texts null and
                // fulfillmentText 0 and hides the root card, while any non-null model shows it.
                if ((dirtyFlags & 0x101L) != 0) {

                        // read model != null
                        boolean modelJavaLangObjectNull = (model) != (null);
                        if ((dirtyFlags & 0x101L) != 0) {
                                if (modelJavaLangObjectNull) {
                                            dirtyFlags |= 0x40000L;
                                }
                                else {
                                            dirtyFlags |= 0x20000L;
                                }
                        }
                        if (model != null) {
                                // read model.fulfillmentText
                                modelFulfillmentText = model.getFulfillmentText();
                                // read model.formattedFulfillmentAddress
                                modelFormattedFulfillmentAddress = model.getFormattedFulfillmentAddress();
                                // read model.formattedName
                                modelFormattedName = model.getFormattedName();
                        }
                        // read model != null ? View.VISIBLE : View.GONE
                        modelJavaLangObjectNullViewVISIBLEViewGONE = ((modelJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x115L) != 0) {

                        // With a null model isDelivery stays false, which feeds every combined
                        // condition below.
                        if (model != null) {
                                // read model.isDelivery
                                modelIsDelivery = model.isDelivery();
                        }
                        if ((dirtyFlags & 0x115L) != 0) {
                                if (modelIsDelivery) {
                                            dirtyFlags |= 0x4000000L;
                                }
                                else {
                                            dirtyFlags |= 0x2000000L;
                                }
                        }
                }
                if ((dirtyFlags & 0x181L) != 0) {

                        if (model != null) {
                                // read model.amendSlotText
                                modelAmendSlotText = model.getAmendSlotText();
                        }
                }
                // With a null model this stays 0, which equals View.VISIBLE, while the root card
                // itself is hidden.
                if ((dirtyFlags & 0x141L) != 0) {

                        if (model != null) {
                                // read model.storeNameVisibility
                                modelStoreNameVisibility = model.getStoreNameVisibility();
                        }
                }
        }
        if ((dirtyFlags & 0x105L) != 0) {
                if (isDarkStore) {
                            dirtyFlags |= 0x1000000L;
                }
                else {
                            dirtyFlags |= 0x800000L;
                }
        }
        // isAmend hides btnChange and txtFulfillmentType and shows amendContent; its negation
        // feeds the delivery condition below.
        if ((dirtyFlags & 0x111L) != 0) {
                if((dirtyFlags & 0x110L) != 0) {
                        if(isAmend) {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x100000L;
                        }
                        else {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x80000L;
                        }
                }

                if((dirtyFlags & 0x110L) != 0) {

                        // read isAmend ? View.GONE : View.VISIBLE
                        btnChangeViewGONEViewVISIBLE = ((isAmend) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read isAmend ? View.VISIBLE : View.GONE
                        amendContentViewVISIBLEViewGONE = ((isAmend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                    // read !isAmend
                    isAmendNot = !isAmend;
                if((dirtyFlags & 0x111L) != 0) {
                        if(isAmendNot) {
                                    dirtyFlags |= 0x10000000L;
                        }
                        else {
                                    dirtyFlags |= 0x8000000L;
                        }
                }
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
                if((dirtyFlags & 0x110L) != 0) {
                        if(isAmend) {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x100000L;
                        }
                        else {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x80000L;
                        }
                }
        }
        // mboundView10 shows only when not amending and the model is a delivery. Example: isAmend
        // false with isDelivery true gives VISIBLE; isAmend true gives GONE whatever isDelivery
        // is.
        if ((dirtyFlags & 0x111L) != 0) {

                // read !isAmend ? model.isDelivery : false
                boolean isAmendNotModelIsDelivery = ((isAmendNot) ? (modelIsDelivery) : (false));
                if((dirtyFlags & 0x111L) != 0) {
                        if(isAmendNotModelIsDelivery) {
                                    dirtyFlags |= 0x40000000L;
                        }
                        else {
                                    dirtyFlags |= 0x20000000L;
                        }
                }

                // read (!isAmend ? model.isDelivery : false) ? View.VISIBLE : View.GONE
                isAmendNotModelIsDeliveryViewVISIBLEViewGONE = ((isAmendNotModelIsDelivery) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x115L) != 0) {

                // read model.isDelivery ? true : isAmend
                modelIsDeliveryIsAmend = ((modelIsDelivery) ? (true) : (isAmend));
                if((dirtyFlags & 0x115L) != 0) {
                        if(modelIsDeliveryIsAmend) {
                                    dirtyFlags |= 0x400000L;
                        }
                        else {
                                    dirtyFlags |= 0x200000L;
                        }
                }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                if((dirtyFlags & 0x105L) != 0) {
                        if(isDarkStore) {
                                    dirtyFlags |= 0x1000000L;
                        }
                        else {
                                    dirtyFlags |= 0x800000L;
                        }
                }
        }
        // blueRegion is visible if any of isDelivery, isAmend or isDarkStore is true. Example:
        // isDelivery false, isAmend false, isDarkStore true gives VISIBLE; all three false gives
        // GONE.
        if ((dirtyFlags & 0x115L) != 0) {

                // read (model.isDelivery ? true : isAmend) ? true : isDarkStore
                boolean modelIsDeliveryIsAmendIsDarkStore = ((modelIsDeliveryIsAmend) ? (true) : (isDarkStore));
                if((dirtyFlags & 0x115L) != 0) {
                        if(modelIsDeliveryIsAmendIsDarkStore) {
                                    dirtyFlags |= 0x10000L;
                        }
                        else {
                                    dirtyFlags |= 0x8000L;
                        }
                }

                // read (model.isDelivery || isAmend || isDarkStore) ? View.VISIBLE : View.GONE
                blueRegionViewVISIBLEViewGONE = ((modelIsDeliveryIsAmendIsDarkStore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1000000 is set above only when isDarkStore is true, so !isDelivery is computed just
        // for that case.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read !model.isDelivery
                isDarkStoreModelIsDeliveryNot = !modelIsDelivery;
        }
        // The disclosure shows only for a dark store whose model is not a delivery; isDarkStore
        // false forces false even when isDelivery is also false.
        if ((dirtyFlags & 0x105L) != 0) {

                // read isDarkStore ? !model.isDelivery : false
                if (!isDarkStore) {
                        isDarkStoreModelIsDeliveryNot = false;
                }
                if((dirtyFlags & 0x105L) != 0) {
                        if(isDarkStoreModelIsDeliveryNot) {
                                    dirtyFlags |= 0x400L;
                        }
                        else {
                                    dirtyFlags |= 0x200L;
                        }
                }

                // read (isDarkStore && !model.isDelivery) ? View.VISIBLE : View.GONE
                disclosureDarkStoreViewVISIBLEViewGONE = ((isDarkStoreModelIsDeliveryNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Model texts and root visibility are written together whenever the model object itself
        // changes or a full refresh runs.
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, modelFormattedFulfillmentAddress);
            this.mboundView0.setVisibility(modelJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelFormattedName);
            com.miroro.grocery.view.binding.TextViewBindingAdapter.setText(this.txtFulfillmentType, modelFulfillmentText);
        }
        // txtFulfillmentType reuses btnChange's visibility, so both hide while amending.
        if ((dirtyFlags & 0x110L) != 0) {

            this.amendContent.setVisibility(amendContentViewVISIBLEViewGONE);
            this.btnChange.setVisibility(btnChangeViewGONEViewVISIBLE);
            this.txtFulfillmentType.setVisibility(btnChangeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x115L) != 0) {

            this.blueRegion.setVisibility(blueRegionViewVISIBLEViewGONE);
        }
        // Runs only on a full refresh, such as the one the constructor requests: it attaches the
        // click callback and sets a content description of two string resources joined by a space.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnChange.setOnClickListener(mCallback51);
            if (getBuildSdkInt() >= 4) {
                this.mboundView10.setContentDescription(java.lang.String.format("%s %s", this.mboundView10.getResources().getString(R.string.slot_selection_attended_delivery_text), this.mboundView10.getResources().getString(R.string.slot_selection_attended_delivery_content_description)));
            }
        }
        // Alpha and enabled state depend only on loading; the enabled flag is set on the root
        // card.
        if ((dirtyFlags & 0x102L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.constraintLayout.setAlpha(constraintLayoutAndroidAlpha);
            }
            this.mboundView0.setEnabled(loadingNot);
        }
        // The copy text has its own bit, so changing it never recomputes any visibility.
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disclosureDarkStore, darkStoreContentCopy);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.disclosureDarkStore.setVisibility(disclosureDarkStoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.mboundView10.setVisibility(isAmendNotModelIsDeliveryViewVISIBLEViewGONE);
        }
        // Follows a notified amendSlotText change or a model swap without rewriting the other
        // model views.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelAmendSlotText);
        }
        // Follows a notified storeNameVisibility change or a model swap; the value is passed
        // straight to setVisibility.
        if ((dirtyFlags & 0x141L) != 0) {

            this.name.setVisibility(modelStoreNameVisibility);
        }
    }
    /**
     * Receives btnChange clicks through mCallback51; sourceId is not consulted since only one
     * callback exists. The presenter is read at click time, and with none set the click does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // presenter

        com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsPresenter presenter = mPresenter;
        // presenter != null

        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.editFulfillmentClicked();
        }
    }
}
