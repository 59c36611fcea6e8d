/*
 * Binds a checkout review screen's views to a checkout ViewModel, a PromotionViewModel, a nudge
 * banner model and a Presenter, using the androidx data binding runtime. Setters and observable
 * change callbacks only OR bits into the shared mDirtyFlags mask and ask for a rebind.
 * executeBindings later takes and clears that mask, reads only the model values whose bits are
 * set, and pushes them into this layout's views and into four included layout bindings. Those
 * includes are invalidated, checked for pending work and executed together with this binding.
 * Clicks and checkbox changes arrive through numbered callback objects and go to the Presenter
 * when one is set, while the alcohol checkbox writes its state back to the model.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

/**
 * Implements both callback listener interfaces so each numbered OnClickListener or
 * OnCheckedChangeListener built in the constructor can call back into _internalCallbackOnClick or
 * _internalCallbackOnCheckedChanged with its source id.
 */
public class FragmentReviewOrderBindingImpl extends FragmentReviewOrderBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener, com.miroro.grocery.impl.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Describes include slots: binding index 1, the container LinearLayout passed to the super
     * constructor, hosts four included layouts whose binding objects land at indices 21 to 24 of
     * the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; mapBindings stores scroll_view at index 25
     * and the bottom checks layout at index 26, so the base class still gets fields for them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 matches the array size given to mapBindings in the public constructor; every index
        // used below, 0 to 26, must stay inside it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The tag names, binding indices and layout ids in these three arrays are matched by
        // position, so the fourth entry of each describes the pay-at-pickup card; reordering one
        // array without the others would map the wrong layout to a field.
        sIncludes.setIncludes(1, 
            new String[] {"layout_fulfillment_details", "layout_payments", "layout_items", "layout_pay_at_pickup_card"},
            new int[] {21, 22, 23, 24},
            new int[] {com.miroro.grocery.impl.R.layout.layout_fulfillment_details,
                com.miroro.grocery.impl.R.layout.layout_payments,
                com.miroro.grocery.impl.R.layout.layout_items,
                com.miroro.grocery.impl.R.layout.layout_pay_at_pickup_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 25);
        sViewsWithIds.put(R.id.fragment_review_order_bottom_checks, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields hold views that have binding expressions but no base-class field:
     * index 10 shows promotion terms, 11 total savings, 5 the pay-at-pickup promo disclaimer
     * visibility and 6 the promotions card visibility, while index 0 is the root and only has its
     * tag cleared.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.miroro.grocery.view.card.StandardCard mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Callback fields are named by a running number that does not match their source id; the id
     * passed in the constructor, for example 7 for mCallback59, is what the callback switches
     * dispatch on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener alcoholCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way binding for the alcohol checkbox: a user toggle copies the new checked state
        // into the model's hasAcceptedAlcoholDisclaimer. With no model the toggle only changes the
        // view, and a later pass covering this property resets it from the model, or to false when
        // there is none.
        @Override
        public void onChange() {
            // Inverse of model.hasAcceptedAlcoholDisclaimer
            boolean modelHasAcceptedAlcoholDisclaimer = alcoholCheckbox.isChecked();
            // model
            com.miroro.grocery.screen.checkout.ViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            // mModel is read once into a local so the null check and the setter call use the same
            // object even if setModel runs in between.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // If the setter notifies BR.hasAcceptedAlcoholDisclaimer, onChangeModel sets bit
                // 0x8000000 and executeBindings writes the same value back;
                // CompoundButtonBindingAdapter.setChecked only touches the view when the state
                // differs, so the write-back does not re-fire this listener.
                model.setHasAcceptedAlcoholDisclaimer(((modelHasAcceptedAlcoholDisclaimer)));
            }
        }
    };

    // State Storage
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 27-element array, using sIncludes and
     * sViewsWithIds to find included layouts and id-only views; the private constructor then picks
     * fields out of that array. mDirtyFlags starts as -1L, every bit set, until invalidateAll at
     * the end of construction replaces it.
     */
    public FragmentReviewOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentReviewOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding tracks, the local field ids 0 to 6
        // handled in onFieldChange; the casts below fix which array index becomes which base-class
        // field, so they must agree with the indices mapBindings assigned.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.miroro.grocery.view.Checkbox) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.miroro.grocery.view.Checkbox) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.miroro.grocery.impl.databinding.LayoutFulfillmentDetailsBinding) bindings[21]
            , (com.miroro.grocery.impl.databinding.LayoutItemsBinding) bindings[23]
            , (com.miroro.grocery.impl.databinding.LayoutPayAtPickupCardBinding) bindings[24]
            , (com.miroro.grocery.impl.databinding.LayoutPaymentsBinding) bindings[22]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ScrollView) bindings[25]
            );
        // Clearing the tags removes the markers mapBindings used to locate each bound view.
        this.alcoholCheckbox.setTag(null);
        this.alcoholDisclaimer.setTag(null);
        this.alcoholDisclosure.setTag(null);
        this.allInDonations.setTag(null);
        this.allInDonationsTitle.setTag(null);
        this.bagFeeMessage.setTag(null);
        this.bagfee.setTag(null);
        this.bagfeeTitle.setTag(null);
        this.container.setTag(null);
        this.fragmentReviewOrderAddPromoCodeButton.setTag(null);
        this.fragmentReviewOrderMessageTop.setTag(null);
        this.fragmentReviewOrderMessageTopText.setTag(null);
        // The root LinearLayout at index 0 has no base-class field, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.miroro.grocery.view.card.StandardCard) bindings[6];
        this.mboundView6.setTag(null);
        this.placeOrder.setTag(null);
        this.promoItemCode.setTag(null);
        this.promoItemDelete.setTag(null);
        this.promoItemTitle.setTag(null);
        // Marks the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 7);
        mCallback55 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.miroro.grocery.impl.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback57 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 5);
        mCallback60 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 8);
        mCallback58 = new com.miroro.grocery.impl.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback54 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 9);
        // Marks everything dirty and schedules the first binding pass; until that pass runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000000 is the full-refresh bit: every binding block in executeBindings tests
                // a mask that includes it, and the block that attaches listeners and constant
                // values tests only it. Plain assignment is enough because this bit alone already
                // covers every block.
                mDirtyFlags = 0x10000000L;
        }
        // The four included bindings keep their own dirty state, so each is invalidated as well;
        // their bindings run through executeBindingsOn at the end of this binding's pass.
        fulfillmentDetails.invalidateAll();
        payments.invalidateAll();
        items.invalidateAll();
        payAtPickupCard.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked under the lock that guards mDirtyFlags; any bit, including
        // ones set only by include notifications, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings are asked in turn and the first one with pending work ends the check;
        // false means neither this binding nor any include has work queued.
        if (fulfillmentDetails.hasPendingBindings()) {
            return true;
        }
        if (payments.hasPendingBindings()) {
            return true;
        }
        if (items.hasPendingBindings()) {
            return true;
        }
        if (payAtPickupCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic setter for callers that only know BR ids; any id this layout does not declare
        // returns false so the caller can tell an ignored variable from a set one, and a wrong
        // object type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.checkout.ViewModel) variable);
        }
        else if (BR.nudgeViewModel == variableId) {
            setNudgeViewModel((com.miroro.grocery.screen.checkout.OneAppNudgeBannerModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.checkout.ReviewOrderFragment.Presenter) variable);
        }
        else if (BR.promotionModel == variableId) {
            setPromotionModel((com.miroro.grocery.screen.payment.PromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.miroro.grocery.screen.checkout.ViewModel Model) {
        // updateRegistration moves the change listener from the old model to the new one under
        // local field id 0, so later notifications from the model reach onChangeModel; bit 0x1
        // then marks every value read from the model as stale.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding that its model variable changed;
        // requestRebind schedules the view update.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setNudgeViewModel(@Nullable com.miroro.grocery.screen.checkout.OneAppNudgeBannerModel NudgeViewModel) {
        // The nudge model is not registered for change notifications, so only replacing the
        // object, bit 0x80, refreshes the items include; property changes inside it are not picked
        // up here.
        this.mNudgeViewModel = NudgeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.nudgeViewModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.miroro.grocery.screen.checkout.ReviewOrderFragment.Presenter Presenter) {
        // The presenter is not observed either. Bit 0x100 re-passes it to the fulfillment and
        // items includes, while the callbacks read mPresenter at event time and see a new
        // presenter even before the rebind runs.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPromotionModel(@Nullable com.miroro.grocery.screen.payment.PromotionViewModel PromotionModel) {
        // Registered under local field id 1; because onChangePromotionModel reacts only to
        // BR._all, the three promotion texts refresh together whenever bit 0x2 is set.
        updateRegistration(1, PromotionModel);
        this.mPromotionModel = PromotionModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.promotionModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so lifecycle-aware observation inside them follows the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        fulfillmentDetails.setLifecycleOwner(lifecycleOwner);
        payments.setLifecycleOwner(lifecycleOwner);
        items.setLifecycleOwner(lifecycleOwner);
        payAtPickupCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change notification by the local field id it was registered under: 0 model,
        // 1 promotion model, 2 the model's fulfillment details view model, 3 to 6 the four
        // included bindings. Returning true tells the runtime a rebind is needed; any other id
        // returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.checkout.ViewModel) object, fieldId);
            case 1 :
                return onChangePromotionModel((com.miroro.grocery.screen.payment.PromotionViewModel) object, fieldId);
            case 2 :
                return onChangeModelFulfillmentDetailsViewModel((com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModel) object, fieldId);
            case 3 :
                return onChangePayAtPickupCard((com.miroro.grocery.impl.databinding.LayoutPayAtPickupCardBinding) object, fieldId);
            case 4 :
                return onChangePayments((com.miroro.grocery.impl.databinding.LayoutPaymentsBinding) object, fieldId);
            case 5 :
                return onChangeFulfillmentDetails((com.miroro.grocery.impl.databinding.LayoutFulfillmentDetailsBinding) object, fieldId);
            case 6 :
                return onChangeItems((com.miroro.grocery.impl.databinding.LayoutItemsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.screen.checkout.ViewModel Model, int fieldId) {
        // Turns a model property id into its own dirty bit so executeBindings re-reads just that
        // property; BR._all sets 0x1, which every model-dependent mask includes. For example
        // BR.total sets 0x40000, which mask 0x10040001 picks up to re-read getTotal and call
        // items.setTotal. Unlisted ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isReservationLoading) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.fulfillmentDetailsViewModel) {
            // Shares bit 0x4 with onChangeModelFulfillmentDetailsViewModel, so replacing the
            // nested object and changing it in place lead to the same re-read, re-registration and
            // fulfillmentDetails.setModel call.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.payAtPickupWarningText) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.payAtPickupCardVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.paymentsAdapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.paidWithEbt) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.showSubtotalBagfee) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.shouldShowMembershipPlans) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.membershipPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.membershipTrialDays) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.total) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.isRefreshingTotals) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.showPromosButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.showPayAtPickupPromoDisclaimer) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.showPromotions) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.totalSavings) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.hasAcceptedAllInDonations) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.hasAcceptedBagFee) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.bagFeeInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.hasAcceptedAlcoholDisclaimer) {
            // 0x8000000 is the highest property bit, just below the 0x10000000 full-refresh bit
            // that invalidateAll sets.
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromotionModel(com.miroro.grocery.screen.payment.PromotionViewModel PromotionModel, int fieldId) {
        // Only BR._all is recognised; a notification for a single promotion property returns false
        // and leaves the texts as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFulfillmentDetailsViewModel(com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModel ModelFulfillmentDetailsViewModel, int fieldId) {
        // This object is registered under id 2 each time executeBindings reads the model's
        // fulfillmentDetailsViewModel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayAtPickupCard(com.miroro.grocery.impl.databinding.LayoutPayAtPickupCardBinding PayAtPickupCard, int fieldId) {
        // The four include handlers set bits 0x8 to 0x40; a pass started this way updates no views
        // of this layout directly but still ends by running executeBindingsOn on every include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayments(com.miroro.grocery.impl.databinding.LayoutPaymentsBinding Payments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFulfillmentDetails(com.miroro.grocery.impl.databinding.LayoutFulfillmentDetailsBinding FulfillmentDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(com.miroro.grocery.impl.databinding.LayoutItemsBinding Items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs on the UI thread when a scheduled rebind fires. It first reads the model values
        // whose dirty bits are set into locals, then writes them into views and includes, testing
        // the same mask for the read and the write of each property so a value is only written in
        // a pass that also read it.
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter or notification arriving
        // while views are being updated sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false, 0 or null and keep those values when there is no model; a
        // visibility left at 0 means View.VISIBLE, while the ternary-built visibilities below fall
        // to View.GONE.
        int viewModelShowBagFeeViewGONEViewVISIBLE = 0;
        // The two long-named locals hold the bag fee title text and its right-hand drawable, both
        // chosen by paidWithEbt further down.
        java.lang.String androidTextBagfeeTitleBagfeeTitleAndroidContextObjectsDrawableBagfeeTitleResourceIntsNullIntsNullIntsZeroIntsZeroIntsZeroFloatsNullBindingDeclarationIntsNullIntsZeroViewModelPaidWithEbtBagfeeTitleResourcesGetStringRStringReviewBagFeeForEbtBagfeeTitleResourcesGetStringRStringReviewBagFee = null;
        android.graphics.drawable.Drawable androidTextBagfeeTitleBagfeeTitleAndroidContextObjectsDrawableBagfeeTitleResourceIntsNullIntsNullIntsZeroIntsZeroIntsZeroFloatsNullBindingDeclarationIntsNullIntsZeroBagfeeTitleAndroidContextObjectsContextCompatGetDrawableBagfeeTitleResourceIntsNull = null;
        int membershipTrialDays = 0;
        android.text.Spanned allInDonationsMessage = null;
        java.lang.String totalSavings = null;
        com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModel modelFulfillmentDetailsViewModel = null;
        int payAtPickupCardVisibility = 0;
        // The four variables are read once into locals so one pass works on a consistent set even
        // if a setter replaces a field meanwhile.
        com.miroro.grocery.screen.checkout.ViewModel model = mModel;
        com.miroro.grocery.screen.checkout.OneAppNudgeBannerModel nudgeViewModel = mNudgeViewModel;
        com.miroro.grocery.screen.checkout.ReviewOrderFragment.Presenter presenter = mPresenter;
        java.lang.String bagFeeInfo = null;
        com.miroro.grocery.screen.payment.PromotionViewModel promotionModel = mPromotionModel;
        boolean modelPaidWithEbt = false;
        boolean modelShowSubtotalBagfee = false;
        boolean modelShouldShowMembershipPlans = false;
        org.joda.money.Money modelMembershipPrice = null;
        boolean bagfeeVisibility = false;
        boolean modelHasAcceptedAlcoholDisclaimer = false;
        com.miroro.grocery.schema.model.cxo.Total modelTotal = null;
        boolean modelIsRefreshingTotals = false;
        int payAtPickupWarningText = 0;
        com.miroro.grocery.screen.orderhistory.OrderDetailsPaymentAdapter paymentsAdapter = null;
        boolean isReservationLoading = false;
        int showPayAtPickupPromoDisclaimer = 0;
        java.lang.String promotionModelHeadline = null;
        boolean viewModelShowAllInDonations = false;
        java.lang.String messageTop = null;
        java.lang.String promotionModelTerms = null;
        boolean modelHasAcceptedAllInDonations = false;
        boolean modelHasAcceptedBagFee = false;
        com.miroro.grocery.screen.orderhistory.OrderTotalPayments modelTotalPayments = null;
        int modelShowPromosButtonViewGONEViewVISIBLE = 0;
        java.lang.String promotionModelPromoCode = null;
        boolean modelIsPickup = false;
        int totalMessageTopViewGONEViewVISIBLE = 0;
        java.lang.String modelBagFeeString = null;
        boolean isRefreshingTotals = false;
        boolean totalMessageTopInvComputeIsEmptyViewMESSAGE = false;
        int allInDonationsVisibility = 0;
        boolean modelIsBagFeeMandatory = false;
        boolean isIsAlcoholic = false;
        int isIsAlcoholicViewGONEViewVISIBLE = 0;
        boolean modelJavaLangObjectNull = false;
        int showPromotions = 0;

        // 0x1ffffe05 is the union of every model-dependent bit: 0x1, 0x4 and every bit from 0x200
        // up to the full-refresh 0x10000000; when none is set, no model getter is called.
        // Promotion, presenter, nudge and include bits are handled outside this block.
        if ((dirtyFlags & 0x1ffffe05L) != 0) {
            // allInDonationsMessage, isAlcoholic, showBagFee, isPickup, bagFeeString,
            // isBagFeeMandatory, messageTop, showAllInDonations and totalPayments have no change
            // bit of their own, so they are re-read only on model replacement, BR._all or full
            // invalidation.
            if ((dirtyFlags & 0x10000001L) != 0) {
                if (model != null) {
                    // read model.allInDonationsMessage
                    allInDonationsMessage = model.getAllInDonationsMessage();
                    // read model.isAlcoholic
                    isIsAlcoholic = model.getIsAlcoholic();
                    // read model.showBagFee
                    bagfeeVisibility = model.getShowBagFee();
                    // read model.isPickup
                    modelIsPickup = model.getIsPickup();
                    // read model.bagFeeString
                    modelBagFeeString = model.getBagFeeString();
                    // read model.isBagFeeMandatory()
                    modelIsBagFeeMandatory = model.isBagFeeMandatory();
                    // read model.messageTop
                    messageTop = model.getMessageTop();
                    // read model.showAllInDonations
                    viewModelShowAllInDonations = model.getShowAllInDonations();
                    // read model.totalPayments
                    modelTotalPayments = model.getTotalPayments();
                }
            if((dirtyFlags & 0x10000001L) != 0) {
                if(isIsAlcoholic) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x10000001L) != 0) {
                if(bagfeeVisibility) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x10000001L) != 0) {
                if(viewModelShowAllInDonations) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                // modelJavaLangObjectNull ends up true when a model is set, which later enables
                // the container's post-change animations; without a model they are disabled.
                if (model != null) {
                    // read model != null
                    modelJavaLangObjectNull = true;
                }
                // read model.isAlcoholic ? View.VISIBLE : View.GONE
                isIsAlcoholicViewGONEViewVISIBLE = ((isIsAlcoholic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.showBagFee ? View.VISIBLE : View.GONE
                viewModelShowBagFeeViewGONEViewVISIBLE = ((bagfeeVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read messageTop == null
                totalMessageTopInvComputeIsEmptyViewMESSAGE = messageTop == null;
                // read model.showAllInDonations ? View.VISIBLE: View.GONE
                allInDonationsVisibility = ((viewModelShowAllInDonations) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A null messageTop hides the top message box; any non-null string, even an empty one,
            // shows it.
            if((dirtyFlags & 0x10000001L) != 0) {
                if(totalMessageTopInvComputeIsEmptyViewMESSAGE) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }

                // read totalMessageTopInvComputeIsEmptyViewMESSAGE ? View.GONE : View.VISIBLE
                totalMessageTopViewGONEViewVISIBLE = ((totalMessageTopInvComputeIsEmptyViewMESSAGE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // payAtPickupCardVisibility is used as a raw visibility value; with no model it stays
            // 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x10000801L) != 0) {

                    if (model != null) {
                        // read model.payAtPickupCardVisibility
                        payAtPickupCardVisibility = model.getPayAtPickupCardVisibility();
                    }
            }
            // showPromosButton, showPayAtPickupPromoDisclaimer and showPromotions are read as ints
            // and handed straight to setVisibility, so they hold View visibility constants rather
            // than booleans.
            if ((dirtyFlags & 0x10100001L) != 0) {

                    if (model != null) {
                        // read model.showPromosButton
                        modelShowPromosButtonViewGONEViewVISIBLE = model.getShowPromosButton();
                    }
            }
            if ((dirtyFlags & 0x10800001L) != 0) {

                    if (model != null) {
                        // read model.totalSavings
                        totalSavings = model.getTotalSavings();
                    }
            }
            if ((dirtyFlags & 0x10200001L) != 0) {

                    if (model != null) {
                        // read model.showPayAtPickupPromoDisclaimer
                        showPayAtPickupPromoDisclaimer = model.getShowPayAtPickupPromoDisclaimer();
                    }
            }
            if ((dirtyFlags & 0x10004001L) != 0) {

                    if (model != null) {
                        // read model.showSubtotalBagfee
                        modelShowSubtotalBagfee = model.getShowSubtotalBagfee();
                    }
            }
            if ((dirtyFlags & 0x10010001L) != 0) {

                    if (model != null) {
                        // read model.membershipPrice
                        modelMembershipPrice = model.getMembershipPrice();
                    }
            }
            if ((dirtyFlags & 0x10000401L) != 0) {

                    if (model != null) {
                        // read model.payAtPickupWarningText
                        payAtPickupWarningText = model.getPayAtPickupWarningText();
                    }
            }
            // Mask 0x10000005 includes 0x4 as well, so the nested view model is re-read both when
            // the model reports that property and when the nested object itself reports BR._all.
            if ((dirtyFlags & 0x10000005L) != 0) {

                    if (model != null) {
                        // read model.fulfillmentDetailsViewModel
                        modelFulfillmentDetailsViewModel = model.getFulfillmentDetailsViewModel();
                    }
                    // Re-registering under local id 2 moves the change listener to whichever
                    // nested object the model now returns; a null value, from no model or none
                    // returned, drops the registration.
                    updateRegistration(2, modelFulfillmentDetailsViewModel);
            }
            if ((dirtyFlags & 0x10008001L) != 0) {

                    if (model != null) {
                        // read model.shouldShowMembershipPlans
                        modelShouldShowMembershipPlans = model.getShouldShowMembershipPlans();
                    }
            }
            if ((dirtyFlags & 0x10040001L) != 0) {

                    if (model != null) {
                        // read model.total
                        modelTotal = model.getTotal();
                    }
            }
            if ((dirtyFlags & 0x10001001L) != 0) {

                    if (model != null) {
                        // read model.paymentsAdapter
                        paymentsAdapter = model.getPaymentsAdapter();
                    }
            }
            if ((dirtyFlags & 0x10400001L) != 0) {

                    if (model != null) {
                        // read model.showPromotions
                        showPromotions = model.getShowPromotions();
                    }
            }
            if ((dirtyFlags & 0x10000201L) != 0) {

                    if (model != null) {
                        // read model.isReservationLoading
                        isReservationLoading = model.getIsReservationLoading();
                    }
            }
            if ((dirtyFlags & 0x10020001L) != 0) {

                    if (model != null) {
                        // read model.membershipTrialDays
                        membershipTrialDays = model.getMembershipTrialDays();
                    }
            }
            // The inverted value enables Place order only while totals are not refreshing; with no
            // model isRefreshingTotals stays false and the button ends up enabled.
            if ((dirtyFlags & 0x10080001L) != 0) {

                    if (model != null) {
                        // read model.isRefreshingTotals
                        isRefreshingTotals = model.getIsRefreshingTotals();
                    }
                // read !model.isRefreshingTotals
                modelIsRefreshingTotals = !isRefreshingTotals;
            }
            // Mask 0x18000001 combines the hasAcceptedAlcoholDisclaimer bit with the model and
            // full-refresh bits; the write to the checkbox further down tests the same mask.
            if ((dirtyFlags & 0x18000001L) != 0) {

                    if (model != null) {
                        // read model.hasAcceptedAlcoholDisclaimer
                        modelHasAcceptedAlcoholDisclaimer = model.getHasAcceptedAlcoholDisclaimer();
                    }
            }
            if ((dirtyFlags & 0x12000001L) != 0) {

                    if (model != null) {
                        // read model.hasAcceptedBagFee
                        modelHasAcceptedBagFee = model.getHasAcceptedBagFee();
                    }
            }
            if ((dirtyFlags & 0x11000001L) != 0) {

                    if (model != null) {
                        // read model.hasAcceptedAllInDonations
                        modelHasAcceptedAllInDonations = model.getHasAcceptedAllInDonations();
                    }
            }
            // EBT payment selects the EBT bag fee title string; otherwise the standard title is
            // used and an info icon is loaded as the right drawable. Both are resolved through
            // bagfeeTitle's resources at bind time.
            if ((dirtyFlags & 0x10002001L) != 0) {

                    if (model != null) {
                        // read model.paidWithEbt
                        modelPaidWithEbt = model.getPaidWithEbt();
                    }
                if((dirtyFlags & 0x10002001L) != 0) {
                    if(modelPaidWithEbt) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }

                // read model.paidWithEbt ? @string/review_bag_fee_for_ebt : @string/review_bag_fee
                androidTextBagfeeTitleBagfeeTitleAndroidContextObjectsDrawableBagfeeTitleResourceIntsNullIntsNullIntsZeroIntsZeroIntsZeroFloatsNullBindingDeclarationIntsNullIntsZeroViewModelPaidWithEbtBagfeeTitleResourcesGetStringRStringReviewBagFeeForEbtBagfeeTitleResourcesGetStringRStringReviewBagFee = ((modelPaidWithEbt) ? (bagfeeTitle.getResources().getString(R.string.review_bag_fee_for_ebt)) : (bagfeeTitle.getResources().getString(R.string.review_bag_fee)));
                // With EBT the drawable stays null, and passing that null to setDrawableRight
                // removes an icon set by an earlier non-EBT pass.
                if (!modelPaidWithEbt) {
                    // read getDrawableFromResource(bagfeeTitle, R.drawable.ic_info_outline_accent_24dp_compat)
                    androidTextBagfeeTitleBagfeeTitleAndroidContextObjectsDrawableBagfeeTitleResourceIntsNullIntsNullIntsZeroIntsZeroIntsZeroFloatsNullBindingDeclarationIntsNullIntsZeroBagfeeTitleAndroidContextObjectsContextCompatGetDrawableBagfeeTitleResourceIntsNull = getDrawableFromResource(bagfeeTitle, R.drawable.ic_info_outline_accent_24dp_compat);
                }
            }
            // bagFeeInfo feeds the bag fee message text; with no model the text is set from null.
            if ((dirtyFlags & 0x14000001L) != 0) {

                    if (model != null) {
                        // read model.bagFeeInfo
                        bagFeeInfo = model.getBagFeeInfo();
                    }
            }
        }
        // Promotion texts depend only on bit 0x2 and the full-refresh bit; with a null promotion
        // model all three texts receive null.
        if ((dirtyFlags & 0x10000002L) != 0) {

                if (promotionModel != null) {
                    // read promotionModel.headline
                    promotionModelHeadline = promotionModel.getHeadline();
                    // read promotionModel.terms
                    promotionModelTerms = promotionModel.getTerms();
                    // read promotionModel.promoCode
                    promotionModelPromoCode = promotionModel.getPromoCode();
                }
        }
        // Checked state reaches the alcohol checkbox only when its property bit, the model bit or
        // full refresh is set, so an unrelated rebind does not reset a toggle the user has made.
        if ((dirtyFlags & 0x18000001L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alcoholCheckbox, modelHasAcceptedAlcoholDisclaimer);
        }
        // Everything tied to 0x10000001 runs only on model replacement, BR._all or full refresh;
        // the same model object is passed to both the items and pay-at-pickup includes.
        if ((dirtyFlags & 0x10000001L) != 0) {
            this.alcoholCheckbox.setVisibility(isIsAlcoholicViewGONEViewVISIBLE);
            this.alcoholDisclaimer.setVisibility(isIsAlcoholicViewGONEViewVISIBLE);
            this.alcoholDisclosure.setVisibility(isIsAlcoholicViewGONEViewVISIBLE);
            this.allInDonations.setVisibility(allInDonationsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allInDonationsTitle, allInDonationsMessage);
            this.allInDonationsTitle.setVisibility(allInDonationsVisibility);
            this.bagFeeMessage.setVisibility(viewModelShowBagFeeViewGONEViewVISIBLE);
            this.bagfee.setVisibility(viewModelShowBagFeeViewGONEViewVISIBLE);
            this.bagfeeTitle.setVisibility(viewModelShowBagFeeViewGONEViewVISIBLE);
            com.miroro.grocery.view.binding.ViewGroupBindingAdapter.setPostChangeAnimationsEnabled(this.container, modelJavaLangObjectNull);
            this.fragmentReviewOrderMessageTop.setVisibility(totalMessageTopViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentReviewOrderMessageTopText, messageTop);
            this.items.setBagFeeString(modelBagFeeString);
            this.items.setIsPickup(modelIsPickup);
            this.items.setModel(model);
            this.items.setShowBagFeeRequiredDisclaimer(modelIsBagFeeMandatory);
            this.items.setTotalPayments(modelTotalPayments);
            this.payAtPickupCard.setModel(model);
        }
        // Runs only after invalidateAll: listeners are attached and constant include flags set.
        // The donation and bag fee checkboxes get numbered callbacks, while the alcohol checkbox
        // gets only the inverse binding listener, so its toggles go to the model rather than to
        // the presenter.
        if ((dirtyFlags & 0x10000000L) != 0) {
            // The null first argument attaches no plain OnCheckedChangeListener; the
            // InverseBindingListener alone is told about each toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alcoholCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener) null, alcoholCheckboxandroidCheckedAttrChanged);
            this.alcoholDisclosure.setOnClickListener(mCallback60);
            this.allInDonations.setOnCheckedChangeListener(mCallback56);
            this.allInDonationsTitle.setOnClickListener(mCallback57);
            this.bagfee.setOnCheckedChangeListener(mCallback58);
            this.bagfeeTitle.setOnClickListener(mCallback59);
            this.fragmentReviewOrderAddPromoCodeButton.setOnClickListener(mCallback54);
            this.items.setShowDisclaimer(true);
            this.items.setSubstitutionsVisible(true);
            // Payment editing is always enabled here, and its edit action routes to callback id 1,
            // editPaymentClicked.
            this.payments.setEditClicked(mCallback53);
            this.payments.setIsEditable(true);
            this.placeOrder.setOnClickListener(mCallback61);
            this.promoItemDelete.setOnClickListener(mCallback55);
        }
        // Donation and bag fee checked states each follow their own property bit plus the model
        // and full-refresh bits, like the alcohol checkbox above.
        if ((dirtyFlags & 0x11000001L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.allInDonations, modelHasAcceptedAllInDonations);
        }
        if ((dirtyFlags & 0x14000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bagFeeMessage, bagFeeInfo);
        }
        if ((dirtyFlags & 0x12000001L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.bagfee, modelHasAcceptedBagFee);
        }
        // Title text, right drawable and the items' EBT flag all follow mask 0x10002001, the same
        // mask under which they were computed.
        if ((dirtyFlags & 0x10002001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.bagfeeTitle, androidTextBagfeeTitleBagfeeTitleAndroidContextObjectsDrawableBagfeeTitleResourceIntsNullIntsNullIntsZeroIntsZeroIntsZeroFloatsNullBindingDeclarationIntsNullIntsZeroBagfeeTitleAndroidContextObjectsContextCompatGetDrawableBagfeeTitleResourceIntsNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bagfeeTitle, androidTextBagfeeTitleBagfeeTitleAndroidContextObjectsDrawableBagfeeTitleResourceIntsNullIntsNullIntsZeroIntsZeroIntsZeroFloatsNullBindingDeclarationIntsNullIntsZeroViewModelPaidWithEbtBagfeeTitleResourcesGetStringRStringReviewBagFeeForEbtBagfeeTitleResourcesGetStringRStringReviewBagFee);
            this.items.setIsEbtCustomer(modelPaidWithEbt);
        }
        if ((dirtyFlags & 0x10100001L) != 0) {
            this.fragmentReviewOrderAddPromoCodeButton.setVisibility(modelShowPromosButtonViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10000201L) != 0) {
            this.fulfillmentDetails.setLoading(isReservationLoading);
        }
        if ((dirtyFlags & 0x10000005L) != 0) {
            this.fulfillmentDetails.setModel(modelFulfillmentDetailsViewModel);
        }
        // Only the presenter bit or full refresh passes the presenter to the includes; the same
        // Presenter object fills three roles in the items include.
        if ((dirtyFlags & 0x10000100L) != 0) {
            fulfillmentDetails.setPresenter(presenter);
            items.setItemsPresenter(presenter);
            items.setMembershipPresenter(presenter);
            items.setTotalsPresenter(presenter);
        }
        // Bit 0x80 from setNudgeViewModel, or full refresh, forwards the nudge model to the items
        // include.
        if ((dirtyFlags & 0x10000080L) != 0) {
            items.setOneAppNudgeViewModel(nudgeViewModel);
        }
        if ((dirtyFlags & 0x10004001L) != 0) {
            this.items.setShowBagFee(modelShowSubtotalBagfee);
        }
        if ((dirtyFlags & 0x10008001L) != 0) {
            this.items.setShowMembershipPlans(modelShouldShowMembershipPlans);
        }
        if ((dirtyFlags & 0x10010001L) != 0) {
            this.items.setMembershipPrice(modelMembershipPrice);
        }
        if ((dirtyFlags & 0x10020001L) != 0) {
            this.items.setMembershipTrialDays(membershipTrialDays);
        }
        if ((dirtyFlags & 0x10040001L) != 0) {
            this.items.setTotal(modelTotal);
        }
        // Totals loading and Place order enablement share mask 0x10080001; for example
        // isRefreshingTotals true gives setTotalsLoading(true) and setEnabled(false).
        if ((dirtyFlags & 0x10080001L) != 0) {
            this.items.setTotalsLoading(isRefreshingTotals);
            this.placeOrder.setEnabled(modelIsRefreshingTotals);
        }
        if ((dirtyFlags & 0x10000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, promotionModelTerms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoItemCode, promotionModelPromoCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoItemTitle, promotionModelHeadline);
        }
        if ((dirtyFlags & 0x10800001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, totalSavings);
        }
        if ((dirtyFlags & 0x10200001L) != 0) {
            this.mboundView5.setVisibility(showPayAtPickupPromoDisclaimer);
        }
        if ((dirtyFlags & 0x10400001L) != 0) {
            this.mboundView6.setVisibility(showPromotions);
        }
        // One value drives both the pay-at-pickup card root visibility and the payments include's
        // warning visibility, so they appear and disappear together.
        if ((dirtyFlags & 0x10000801L) != 0) {
            this.payAtPickupCard.getRoot().setVisibility(payAtPickupCardVisibility);
            this.payments.setPayAtPickupWarningVisibility(payAtPickupCardVisibility);
        }
        if ((dirtyFlags & 0x10000401L) != 0) {
            this.payments.setPayAtPickupWarningText(payAtPickupWarningText);
        }
        if ((dirtyFlags & 0x10001001L) != 0) {
            this.payments.setPaymentsAdapter(paymentsAdapter);
        }
        // Included bindings run last, after every setter on them in this pass, so their views
        // reflect the values just passed down.
        executeBindingsOn(fulfillmentDetails);
        executeBindingsOn(payments);
        executeBindingsOn(items);
        executeBindingsOn(payAtPickupCard);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by the source id fixed in the constructor; each case reads mPresenter
        // once into a local so the null check and the call use the same reference, and a click
        // with no presenter set does nothing.
        switch(sourceId) {
            // Id 7 comes from the bag fee title.
            case 7: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.miroro.grocery.screen.checkout.ReviewOrderFragment.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.bagFeeInfoClicked();
                }
                break;
            }
            // Id 3 comes from the promo item delete button.
            case 3: {
                // localize variables for thread safety
                // presenter
                com.miroro.grocery.screen.checkout.ReviewOrderFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.removePromocode();
                }
                break;
            }
            // Id 5 comes from the donations title.
            case 5: {
                // localize variables for thread safety
                // presenter
                com.miroro.grocery.screen.checkout.ReviewOrderFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.allInDonationsInfoClicked();
                }
                break;
            }
            // Id 1 comes from the payments include's edit action.
            case 1: {
                // localize variables for thread safety
                // presenter
                com.miroro.grocery.screen.checkout.ReviewOrderFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.editPaymentClicked();
                }
                break;
            }
            // Id 8 comes from the alcohol disclosure text.
            case 8: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.miroro.grocery.screen.checkout.ReviewOrderFragment.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.alcoholDisclaimerClicked();
                }
                break;
            }
            // Id 9 comes from Place order and is the only case that passes the clicked view on.
            case 9: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.miroro.grocery.screen.checkout.ReviewOrderFragment.Presenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.placeOrderClicked(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from the add promo code button.
            case 2: {
                // localize variables for thread safety
                // presenter
                com.miroro.grocery.screen.checkout.ReviewOrderFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.addPromoCode();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Same pattern for the two checkboxes that use callbacks: the new checked state goes to
        // the presenter, and with no presenter the view keeps the toggled state while nothing is
        // notified.
        switch(sourceId) {
            // Id 4 comes from the donations checkbox.
            case 4: {
                // localize variables for thread safety
                // presenter
                com.miroro.grocery.screen.checkout.ReviewOrderFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.allInDonationsChecked(callbackArg_1);
                }
                break;
            }
            // Id 6 comes from the bag fee checkbox.
            case 6: {
                // localize variables for thread safety
                // presenter
                com.miroro.grocery.screen.checkout.ReviewOrderFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.bagfeeChecked(callbackArg_1);
                }
                break;
            }
        }
    }
}
