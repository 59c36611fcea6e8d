/*
 * Connects the payment selection screen's views to a PaymentViewModel, a PaymentSelectionPresenter
 * and two loading flags, and routes ten click sources back to the presenter. Setters and observed
 * property changes never touch views directly; they OR bits into mDirtyFlags and request a rebind,
 * and executeBindings later takes a snapshot of those bits and updates only the views whose inputs
 * changed. The model and its nested promotion and EBT view models are observed through
 * updateRegistration, so their property events come back through onFieldChange and its per-source
 * handlers as more dirty bits. Two included layouts, the EBT item and the totals table, receive
 * values from this binding and are executed at the end of each pass.
 */
package com.miroro.grocery.impl.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.payment.EbtViewModel;
import com.miroro.grocery.screen.payment.PaymentSelectionPresenter;
import com.miroro.grocery.screen.payment.PaymentViewModel;
import com.miroro.grocery.screen.payment.PromotionViewModel;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.view.binding.TextViewBindingAdapter;
import com.miroro.grocery.view.binding.ViewGroupBindingAdapter;

import org.joda.money.Money;

/**
 * Also acts as the target of the click listener objects, each built with a numeric source id that
 * _internalCallbackOnClick switches on to pick the presenter method.
 */
public class FragmentPaymentSelectionBindingImpl extends FragmentPaymentSelectionBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two included layouts: their host slot in the 29-entry bindings array, the
     * include tag name, the slot that receives the nested binding and the layout resource to
     * inflate.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the size of the bindings array that mapBindings fills; every index cast in the
        // private constructor must be below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The EBT item layout is placed inside slot 1 (mboundView1) and its binding lands in slot
        // 25, later passed to the superclass as ebtPayment.
        sIncludes.setIncludes(1, 
            new String[] {"list_item_payment_ebt"},
            new int[] {25},
            new int[] {com.miroro.grocery.impl.R.layout.list_item_payment_ebt});
        // The totals layout is placed inside slot 23 (mboundView23) and its binding lands in slot
        // 26, later passed as totalsTable.
        sIncludes.setIncludes(23, 
            new String[] {"layout_totals_payment"},
            new int[] {26},
            new int[] {com.miroro.grocery.impl.R.layout.layout_totals_payment});
        // Views that carry an id but no binding expression are mapped to fixed slots 24, 27 and 28
        // so the superclass can still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.fragment_payment_selection_totals_changes, 24);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.focus_keeper, 27);
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.checkout_footer, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.ProgressBar mboundView22;
    @NonNull
    private final android.widget.FrameLayout mboundView23;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // OnClickListeners for views
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener forwards to _internalCallbackOnClick with the id it was built with;
     * mCallback31 to mCallback39 carry ids 1 to 9 and mCallback40 carries 10.
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Bit set of pending work, guarded by synchronized(this). Low bits mark changed inputs (0x1
     * model, 0x2 totals table, 0x4 promotion view model, 0x8 EBT item, 0x10 EBT view model, 0x20
     * presenter, 0x40 isLoading, 0x80 isTotalsLoading, 0x100 to 0x10000 single model properties)
     * and 0x400000 marks a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root and fills the 29 slots using the
     * include and id tables above.
     */
    public FragmentPaymentSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the superclass how many observable sources this binding can register,
        // matching local field ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.miroro.grocery.impl.databinding.ListItemPaymentEbtBinding) bindings[25]
            , (android.view.View) bindings[27]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[8]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.miroro.grocery.impl.databinding.LayoutTotalsPaymentBinding) bindings[26]
            );
        // Bound views are found through their tags during mapping; clearing the tags afterwards
        // leaves them free for other uses.
        this.cartCheckout.setTag(null);
        this.changeStoreButton.setTag(null);
        this.divider.setTag(null);
        this.drawerLayout.setTag(null);
        this.fragmentPaymentSelectionAddCcBtn.setTag(null);
        this.fragmentPaymentSelectionAddPromoCodeButton.setTag(null);
        this.infoMessage.setTag(null);
        // Container views with bindings but no id are kept only as private fields, since the
        // superclass has no field for them.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ProgressBar) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.FrameLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.paymentList.setTag(null);
        this.promoItemCode.setTag(null);
        this.promoItemDelete.setTag(null);
        this.promoItemTitle.setTag(null);
        // Links this binding to its root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 9);
        // Listeners are built once here and only attached during the first full bind, so clicks
        // always reach whichever presenter mPresenter holds at click time.
        mCallback35 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 5);
        mCallback36 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 6);
        mCallback32 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 7);
        mCallback33 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 10);
        mCallback38 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 8);
        mCallback34 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 4);
        // Makes the first executeBindings pass a full one, because every block's mask includes the
        // 0x400000 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: the full-rebind bit subsumes every finer bit, since
                // each block in executeBindings tests it.
                mDirtyFlags = 0x400000L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately to
        // redraw fully.
        ebtPayment.invalidateAll();
        totalsTable.invalidateAll();
        // Schedules executeBindings instead of running it now; several invalidations before the
        // next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the included bindings guard their own flags.
        if (ebtPayment.hasPendingBindings()) {
            return true;
        }
        if (totalsTable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.payment.PaymentViewModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.payment.PaymentSelectionPresenter) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (BR.isTotalsLoading == variableId) {
            setIsTotalsLoading((boolean) variable);
        }
        else {
            // Unknown ids fall through here; no state changes and no rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PaymentViewModel Model) {
        // Registers the new model under local field id 0, replacing any listener on the previous
        // model, so its property events reach onChangeModel; null clears the registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable PaymentSelectionPresenter Presenter) {
        // The presenter is stored but not observed: it only feeds the totals table during binding
        // and is read again on every click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x40 drives the loading block, which swaps the content container (mboundView1)
            // and the progress bar (mboundView22).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    @Override
    public void setIsTotalsLoading(boolean IsTotalsLoading) {
        this.mIsTotalsLoading = IsTotalsLoading;
        synchronized(this) {
            // Bit 0x80 drives both the checkout button's enabled state and the isTotalsLoading
            // values passed to the two included layouts.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isTotalsLoading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner so any lifecycle-aware values inside them
        // follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ebtPayment.setLifecycleOwner(lifecycleOwner);
        totalsTable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change event by the local field id it was registered under: 0 model, 1 totals
        // table, 2 promotion view model, 3 EBT item, 4 EBT view model. Returning true tells the
        // superclass the change was relevant so a rebind is requested; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.payment.PaymentViewModel) object, fieldId);
            case 1 :
                return onChangeTotalsTable((com.miroro.grocery.impl.databinding.LayoutTotalsPaymentBinding) object, fieldId);
            case 2 :
                return onChangeModelPromotionViewModel((com.miroro.grocery.screen.payment.PromotionViewModel) object, fieldId);
            case 3 :
                return onChangeEbtPayment((com.miroro.grocery.impl.databinding.ListItemPaymentEbtBinding) object, fieldId);
            case 4 :
                return onChangeModelEbtViewModel((com.miroro.grocery.screen.payment.EbtViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(PaymentViewModel Model, int fieldId) {
        // BR._all means every property may have changed, so the whole-model bit 0x1 is set; each
        // block in executeBindings includes 0x1 in its mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.infoMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.orderTotalIncreased) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.ebtViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.hasCCs) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.promotionViewModel) {
            // A new promotion view model sets 0x4, which re-registers field id 2 on the new object
            // and refreshes all promotion texts and the promo row visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.highlightWhatsOwed) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.total) {
            // The total feeds several derived values, so it sets five bits at once: 0x1e800 is
            // 0x800 (amount owed) plus 0x2000 (EBT ineligible shown) plus 0x4000 (ineligible
            // amount) plus 0x8000 (owed on credit) plus 0x10000 (can continue).
            synchronized(this) {
                    mDirtyFlags |= 0x1e800L;
            }
            return true;
        }
        else if (fieldId == BR.totalAmountOwed) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.showWhatsOwed) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.showEbtInEligible) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.ebtInEligibleAmount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.hasSelectedCCs) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.selectedPayments) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.showOwedOnCredit) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.inValidFoodAndCash) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.canContinue) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Properties not listed above are reported as irrelevant and cause no rebind.
        return false;
    }
    /**
     * Only whole-object changes of the included totals binding are tracked, as bit 0x2.
     */
    private boolean onChangeTotalsTable(LayoutTotalsPaymentBinding TotalsTable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change inside the promotion view model marks the promotion block (0x4) dirty; the
     * promotion getters are not told apart.
     */
    private boolean onChangeModelPromotionViewModel(PromotionViewModel ModelPromotionViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object changes of the included EBT item binding set bit 0x8.
     */
    private boolean onChangeEbtPayment(ListItemPaymentEbtBinding EbtPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change inside the EBT view model sets 0x10, which re-passes the view model to the EBT
     * item layout.
     */
    private boolean onChangeModelEbtViewModel(EbtViewModel ModelEbtViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelAboutPaymentsMethodsText = null;
        com.miroro.grocery.screen.payment.PaymentViewModel model = mModel;
        java.lang.String modelInfoMessage = null;
        com.miroro.grocery.screen.payment.PaymentAdapter modelPaymentsAdapter = null;
        com.miroro.grocery.screen.payment.PaymentSelectionPresenter presenter = mPresenter;
        com.miroro.grocery.screen.payment.PromotionViewModel modelPromotionViewModel = null;
        boolean isLoading = mIsLoading;
        int modelInfoMessageEmptyVisibleViewGONEViewVISIBLE = 0;
        java.lang.String modelPromotionViewModelTerms = null;
        java.lang.String modelPromotionViewModelPromoCode = null;
        java.lang.String modelPromotionViewModelHeadline = null;
        java.lang.String modelPromotionViewModelTotalSavings = null;
        boolean isTotalsLoading = mIsTotalsLoading;
        com.miroro.grocery.screen.payment.EbtViewModel modelEbtViewModel = null;
        boolean modelShowWhatsOwed = false;
        boolean modelHasCCs = false;
        boolean modelShowEbtInEligible = false;
        int modelHasCCsViewGONEViewVISIBLE = 0;
        boolean modelCanContinue = false;
        boolean modelChangeStoreVisible = false;
        java.lang.String modelTotalAmountOwed = null;
        boolean modelShowOwedOnCredit = false;
        boolean modelInfoMessageEmpty = false;
        Money modelEbtInEligibleAmount = null;
        int isLoadingViewGONEViewVISIBLE = 0;
        int modelShowWhatsOwedViewGONEViewVISIBLE = 0;
        boolean isLoadingUnPdfalse = false;
        int isLoadingUnPdfalseViewGONEViewVISIBLE = 0;
        boolean isTotalsLoadingUnPdfalse = false;
        boolean isTotalsLoadingModelCanContinueTrue = false;
        boolean modelHighlightWhatsOwed = false;
        int modelHighlightWhatsOwedAccentOrangeBlack = 0;
        int modelHighlightWhatsOwedViewGONEViewVISIBLE = 0;
        int modelChangeStoreVisibleViewGONEViewVISIBLE = 0;
        boolean modelPromotionViewModelNonNull = false;
        int modelPromotionViewModelVisibleViewGONEViewVISIBLE = 0;
        boolean modelShowOwedOnCreditModelShowEbtInEligible = false;
        int modelShowOwedOnCreditModelShowEbtInEligibleViewGONEViewVISIBLE = 0;
        java.lang.String modelEbtInEligibleAmountStringPaymentAmountEbtIneligible = null;
        java.lang.String modelShowEbtInEligibleStringPaymentAmountEbtIneligibleStringPaymentAmountOnCredit = null;

        // Gates all model-derived reads: 0x7fff95 includes 0x1, 0x4, 0x10, 0x80 and bits 0x100 to
        // 0x400000 but leaves out 0x2, 0x8, 0x20 and 0x40, whose blocks need no model values.
        if ((dirtyFlags & 0x7fff95L) != 0) {


                if ((dirtyFlags & 0x600001L) != 0) {
                    if (model != null) {
                        // read model.inValidFoodAndCash
                        model.getInValidFoodAndCash();
                    }
                }
                // For example, an ebtInEligibleAmount change sets 0x4000, which matches 0x406001,
                // so showEbtInEligible is read here even though only the amount changed.
                if ((dirtyFlags & 0x406001L) != 0) {
                    if (model != null) {
                        // read model.showEbtInEligible
                        modelShowEbtInEligible = model.getShowEbtInEligible();
                    }
                    // High bits above 0x400000 are set only within this pass to record which
                    // branch a condition took; later blocks test them to read values only the
                    // taken branch needs.
                    if((dirtyFlags & 0x406001L) != 0) {
                        if(modelShowEbtInEligible) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x401001L) != 0) {
                    if (model != null) {
                        // read model.showWhatsOwed
                        modelShowWhatsOwed = model.getShowWhatsOwed();
                    }
                    // showWhatsOwed controls only the visibility of the amount owed text
                    // (mboundView16).
                    if((dirtyFlags & 0x401001L) != 0) {
                        if(modelShowWhatsOwed) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }


                    // read model.showWhatsOwed ? View.VISIBLE : View.GONE
                    modelShowWhatsOwedViewGONEViewVISIBLE = ((modelShowWhatsOwed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Reached on a full rebind, a new model (0x1) or a promotion change (0x4).
                if ((dirtyFlags & 0x400005L) != 0) {
                    if (model != null) {
                        // read model.promotionViewModel
                        modelPromotionViewModel = model.getPromotionViewModel();
                    }
                    // Moves the local field id 2 listener to the current promotion view model, or
                    // drops it when the model or its promotion is null.
                    updateRegistration(2, modelPromotionViewModel);


                    // With no promotion every text stays null, so the promo views are cleared
                    // while their container is hidden.
                    if (modelPromotionViewModel != null) {
                        // read model.promotionViewModel.promoCode
                        modelPromotionViewModelPromoCode = modelPromotionViewModel.getPromoCode();
                        // read model.promotionViewModel.terms
                        modelPromotionViewModelTerms = modelPromotionViewModel.getTerms();
                        // read model.promotionViewModel.headline
                        modelPromotionViewModelHeadline = modelPromotionViewModel.getHeadline();
                        // read model.promotionViewModel.totalSavings
                        modelPromotionViewModelTotalSavings = modelPromotionViewModel.getTotalSavings();
                    }
                    // read model.promotionViewModel != null
                    modelPromotionViewModelNonNull = (modelPromotionViewModel) != (null);
                    // 0x1000000 marks that a promotion exists and 0x800000 that it is absent.
                    if((dirtyFlags & 0x400005L) != 0) {
                        if(modelPromotionViewModelNonNull) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                    // read model.promotionViewModel != null ? View.VISIBLE : View.GONE
                    modelPromotionViewModelVisibleViewGONEViewVISIBLE = ((modelPromotionViewModelNonNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The mask includes 0x80, so a change to isTotalsLoading alone still re-reads
                // canContinue, which the checkout button's enabled state needs.
                if ((dirtyFlags & 0x410081L) != 0) {
                    if (model != null) {
                        // read model.canContinue
                        modelCanContinue = model.getCanContinue();
                    }
                    // When canContinue is true, 0x40000000 is set so that !isTotalsLoading is
                    // computed further down; when false that step is skipped.
                    if((dirtyFlags & 0x410081L) != 0) {
                        if(modelCanContinue) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                }
                // Drives both the warning icon (mboundView15) visibility and the amount owed text
                // color.
                if ((dirtyFlags & 0x400401L) != 0) {
                    if (model != null) {
                        // read model.highlightWhatsOwed
                        modelHighlightWhatsOwed = model.getHighlightWhatsOwed();
                    }
                    if((dirtyFlags & 0x400401L) != 0) {
                        // Two branch bits are set per outcome because two separate expressions
                        // depend on this one value.
                        if(modelHighlightWhatsOwed) {
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x200000000000L;
                        }
                    }


                    // read model.highlightWhatsOwed ? @color/accent_orange : @color/black
                    modelHighlightWhatsOwedAccentOrangeBlack = ((modelHighlightWhatsOwed) ? (getColorFromResource(mboundView16, com.miroro.grocery.impl.R.color.accent_orange)) : (getColorFromResource(mboundView16, com.miroro.grocery.impl.R.color.black)));
                    // read model.highlightWhatsOwed ? View.VISIBLE : View.GONE
                    modelHighlightWhatsOwedViewGONEViewVISIBLE = ((modelHighlightWhatsOwed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Only a full rebind or a new model refreshes the change store row, the payments
                // adapter and the about text, since no property event maps to these getters.
                if ((dirtyFlags & 0x400001L) != 0) {
                    if (model != null) {
                        // read model.isChangeStoreVisible()
                        modelChangeStoreVisible = model.isChangeStoreVisible();
                        // read model.paymentsAdapter
                        modelPaymentsAdapter = model.getPaymentsAdapter();
                        // read model.aboutPaymentsMethodsText
                        modelAboutPaymentsMethodsText = model.getAboutPaymentsMethodsText();
                    }
                    // 0x40000000000 or 0x20000000000 records the change store branch.
                    if((dirtyFlags & 0x400001L) != 0) {
                        if(modelChangeStoreVisible) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }


                    // read model.isChangeStoreVisible() ? View.VISIBLE : View.GONE
                    modelChangeStoreVisibleViewGONEViewVISIBLE = ((modelChangeStoreVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x440001L) != 0) {
                    if (model != null) {
                        // read model.total
                        model.getTotal();
                    }
                }
                // Fetched on a full rebind, a new model, or an ebtViewModel change (0x10).
                if ((dirtyFlags & 0x400011L) != 0) {
                    if (model != null) {
                        // read model.ebtViewModel
                        modelEbtViewModel = model.getEbtViewModel();
                    }
                    // Moves the local field id 4 listener to the current EBT view model; a null
                    // value drops the listener.
                    updateRegistration(4, modelEbtViewModel);
                }
                // Amount owed text for mboundView16; a total change reaches here because 0x1e800
                // includes 0x800.
                if ((dirtyFlags & 0x400801L) != 0) {
                    if (model != null) {
                        // read model.totalAmountOwed
                        modelTotalAmountOwed = model.getTotalAmountOwed();
                    }
                }
                // The mask includes 0x2000 so that showEbtInEligible changes also recompute the OR
                // of the two flags below.
                if ((dirtyFlags & 0x40a001L) != 0) {
                    if (model != null) {
                        // read model.showOwedOnCredit
                        modelShowOwedOnCredit = model.getShowOwedOnCredit();
                    }
                    // 0x80000000000 marks showOwedOnCredit as false, which is the only case where
                    // showEbtInEligible matters for the OR below.
                    if((dirtyFlags & 0x40a001L) != 0) {
                        if(modelShowOwedOnCredit) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
                }
                // A null or empty message gives true from TextUtils.isEmpty, so the info view is
                // hidden.
                if ((dirtyFlags & 0x400101L) != 0) {
                    if (model != null) {
                        // read model.infoMessage
                        modelInfoMessage = model.getInfoMessage();
                    }
                    // read TextUtils.isEmpty(model.infoMessage)
                    modelInfoMessageEmpty = TextUtils.isEmpty(modelInfoMessage);
                    // 0x4000000 records an empty message and 0x2000000 a non-empty one.
                    if((dirtyFlags & 0x400101L) != 0) {
                        if(modelInfoMessageEmpty) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                    // read TextUtils.isEmpty(model.infoMessage) ? View.GONE : View.VISIBLE
                    modelInfoMessageEmptyVisibleViewGONEViewVISIBLE = ((modelInfoMessageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x480001L) != 0) {
                    if (model != null) {
                        // read model.hasSelectedCCs
                        model.getHasSelectedCCs();
                    }
                }
                if ((dirtyFlags & 0x500001L) != 0) {
                    if (model != null) {
                        // read model.selectedPayments
                        model.getSelectedPayments();
                    }
                }
                // One value drives two views: divider and mboundView5 are both hidden when there
                // are no credit cards.
                if ((dirtyFlags & 0x400201L) != 0) {
                    if (model != null) {
                        // read model.hasCCs
                        modelHasCCs = model.getHasCCs();
                    }
                    if((dirtyFlags & 0x400201L) != 0) {
                        if(modelHasCCs) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                    // read model.hasCCs ? View.VISIBLE : View.GONE
                    modelHasCCsViewGONEViewVISIBLE = ((modelHasCCs) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x420001L) != 0) {
                    if (model != null) {
                        // read model.orderTotalIncreased
                        model.getOrderTotalIncreased();
                    }
                }
        }
        // Not nested in the model gate because the loading flag is a plain variable that needs no
        // model.
        if ((dirtyFlags & 0x400040L) != 0) {
            if((dirtyFlags & 0x400040L) != 0) {
                if(isLoading) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }

                // read !isLoading
                isLoadingUnPdfalse = !isLoading;

            // read isLoading ? View.VISIBLE : View.GONE
            isLoadingViewGONEViewVISIBLE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Records the negated branch separately, since the content container uses !isLoading
            // while the progress bar uses isLoading.
            if((dirtyFlags & 0x400040L) != 0) {
                if(isLoadingUnPdfalse) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }

            // read !isLoading ? View.VISIBLE : View.GONE
            isLoadingUnPdfalseViewGONEViewVISIBLE = ((isLoadingUnPdfalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // model.showEbtInEligible is only needed here when model.showOwedOnCredit is false
        if ((dirtyFlags & 0x80000000000L) != 0) {
                // Example: only showOwedOnCredit changed (bit 0x8000) and it is false; the earlier
                // block at mask 0x406001 did not run, so showEbtInEligible is read here to keep
                // the OR below from using the default false.
                if (model != null) {
                    // read model.showEbtInEligible
                    modelShowEbtInEligible = model.getShowEbtInEligible();
                }
                // The branch bits are recorded only if the EBT ineligible inputs were dirty; for a
                // credit-only change this test fails and the label text is left alone.
                if((dirtyFlags & 0x406001L) != 0) {
                    if(modelShowEbtInEligible) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
        }
        // Computed only on the canContinue true branch; otherwise the result below is false and
        // isTotalsLoading is not consulted.
        if ((dirtyFlags & 0x40000000L) != 0) {


                // read !isTotalsLoading
                isTotalsLoadingUnPdfalse = !isTotalsLoading;
        }
        // Example: canContinue true and isTotalsLoading true gives false, so checkout stays
        // disabled until totals finish loading; canContinue false always gives false.
        if ((dirtyFlags & 0x410081L) != 0) {

                // read model.canContinue ? !isTotalsLoading : false
                isTotalsLoadingModelCanContinueTrue = ((modelCanContinue) ? (isTotalsLoadingUnPdfalse) : (false));
        }
        // The line under mboundView17 shows when either flag is true: owed on credit
        // short-circuits to true, otherwise the EBT ineligible flag decides.
        if ((dirtyFlags & 0x40a001L) != 0) {

                // read model.showOwedOnCredit ? true : model.showEbtInEligible
                modelShowOwedOnCreditModelShowEbtInEligible = ((modelShowOwedOnCredit) ? (true) : (modelShowEbtInEligible));
            // 0x1000000000 marks the visible branch and 0x800000000 the hidden one.
            if((dirtyFlags & 0x40a001L) != 0) {
                if(modelShowOwedOnCreditModelShowEbtInEligible) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }

                // read (model.showOwedOnCredit || model.showEbtInEligible) ? View.VISIBLE : View.GONE
                modelShowOwedOnCreditModelShowEbtInEligibleViewGONEViewVISIBLE = ((modelShowOwedOnCreditModelShowEbtInEligible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Set only when showEbtInEligible is true, so the ineligible amount is read and formatted
        // only when that text is shown; the Money value is passed as the format argument, and a
        // null model leaves it null.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
                if (model != null) {
                    // read model.ebtInEligibleAmount
                    modelEbtInEligibleAmount = model.getEbtInEligibleAmount();
                }

                // read @string/payment_amount_ebt_ineligible
                modelEbtInEligibleAmountStringPaymentAmountEbtIneligible = mboundView17.getResources().getString(R.string.payment_amount_ebt_ineligible, modelEbtInEligibleAmount);
        }
        // Picks the formatted ineligible string when showEbtInEligible is true, otherwise the
        // fixed on credit string, both for mboundView17.
        if ((dirtyFlags & 0x406001L) != 0) {

                // read model.showEbtInEligible ? @string/payment_amount_ebt_ineligible : @string/payment_amount_on_credit
                modelShowEbtInEligibleStringPaymentAmountEbtIneligibleStringPaymentAmountOnCredit = ((modelShowEbtInEligible) ? (modelEbtInEligibleAmountStringPaymentAmountEbtIneligible) : (mboundView17.getResources().getString(R.string.payment_amount_on_credit)));
        }
        // View updates start here; each uses the same mask as the block that computed its value,
        // so a view changes only when its inputs did.
        if ((dirtyFlags & 0x410081L) != 0) {

            this.cartCheckout.setEnabled(isTotalsLoadingModelCanContinueTrue);
        }
        // Runs only on a full rebind: listeners and fixed view settings never depend on data, so
        // they are applied once.
        if ((dirtyFlags & 0x400000L) != 0) {

            this.cartCheckout.setOnClickListener(mCallback39);
            this.changeStoreButton.setOnClickListener(mCallback40);
            // The EBT item exposes four click hooks, all mapped to source ids 1 to 4 through the
            // listeners built in the constructor.
            this.ebtPayment.setAddEbtClicked(mCallback31);
            this.ebtPayment.setBalanceClicked(mCallback32);
            this.ebtPayment.setEbtCardTitleClicked(mCallback33);
            this.ebtPayment.setRemoveEbtClicked(mCallback34);
            this.fragmentPaymentSelectionAddCcBtn.setOnClickListener(mCallback35);
            this.fragmentPaymentSelectionAddPromoCodeButton.setOnClickListener(mCallback37);
            // Applies the project's hide-on-empty adapter to the info message view with a constant
            // true.
            TextViewBindingAdapter.setHideOnEmpty(this.infoMessage, true);
            this.mboundView7.setOnClickListener(mCallback36);
            // Applies the project's auto measure adapter to the payments list with a constant
            // true.
            ViewGroupBindingAdapter.setAutoMeasureEnabled(this.paymentList, true);
            this.promoItemDelete.setOnClickListener(mCallback38);
            // The content description is set only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                String mboundView21ResourcesMboundView21JavaLangStringStringId = null;

                // read @string/checkout_non_ebt_store_info
                mboundView21ResourcesMboundView21JavaLangStringStringId = mboundView21.getResources().getString(R.string.checkout_non_ebt_store_info);
                    // The fixed info string is passed through ViewUtil.formatForContentDescription
                    // before it becomes the accessibility description.
                    this.mboundView21.setContentDescription(ViewUtil.formatForContentDescription(mboundView21ResourcesMboundView21JavaLangStringStringId));
            }
        }
        // Both views share the visibility computed from hasCCs.
        if ((dirtyFlags & 0x400201L) != 0) {

            this.divider.setVisibility(modelHasCCsViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(modelHasCCsViewGONEViewVISIBLE);
        }
        // The same loading flag goes into both included layouts, which apply it through their own
        // bindings.
        if ((dirtyFlags & 0x400080L) != 0) {

            this.ebtPayment.setIsTotalsLoading(isTotalsLoading);
            this.totalsTable.setIsTotalsLoading(isTotalsLoading);
        }
        // Passes the EBT view model, possibly null, down to the EBT item layout.
        if ((dirtyFlags & 0x400011L) != 0) {

            this.ebtPayment.setModel(modelEbtViewModel);
        }
        // Text and visibility are updated together so an empty message is both cleared and hidden.
        if ((dirtyFlags & 0x400101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoMessage, modelInfoMessage);
            this.infoMessage.setVisibility(modelInfoMessageEmptyVisibleViewGONEViewVISIBLE);
        }
        // Content and progress bar are always opposite: loading shows mboundView22 and hides
        // mboundView1, and the reverse.
        if ((dirtyFlags & 0x400040L) != 0) {

            this.mboundView1.setVisibility(isLoadingUnPdfalseViewGONEViewVISIBLE);
            this.mboundView22.setVisibility(isLoadingViewGONEViewVISIBLE);
        }
        // The promotion row texts and the container visibility (mboundView9) all come from one
        // read of the promotion view model.
        if ((dirtyFlags & 0x400005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelPromotionViewModelTerms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelPromotionViewModelTotalSavings);
            this.mboundView9.setVisibility(modelPromotionViewModelVisibleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoItemCode, modelPromotionViewModelPromoCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promoItemTitle, modelPromotionViewModelHeadline);
        }
        // Highlighting shows the warning icon and turns the owed amount orange; otherwise the icon
        // is gone and the text is black.
        if ((dirtyFlags & 0x400401L) != 0) {

            this.mboundView15.setVisibility(modelHighlightWhatsOwedViewGONEViewVISIBLE);
            this.mboundView16.setTextColor(modelHighlightWhatsOwedAccentOrangeBlack);
        }
        // mboundView16 takes text, color and visibility from three separate inputs, each refreshed
        // only under its own mask.
        if ((dirtyFlags & 0x400801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, modelTotalAmountOwed);
        }
        if ((dirtyFlags & 0x401001L) != 0) {

            this.mboundView16.setVisibility(modelShowWhatsOwedViewGONEViewVISIBLE);
        }
        // Text and visibility of mboundView17 use different masks, so a credit-only change can
        // refresh visibility without rebuilding the text.
        if ((dirtyFlags & 0x406001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, modelShowEbtInEligibleStringPaymentAmountEbtIneligibleStringPaymentAmountOnCredit);
        }
        if ((dirtyFlags & 0x40a001L) != 0) {

            this.mboundView17.setVisibility(modelShowOwedOnCreditModelShowEbtInEligibleViewGONEViewVISIBLE);
        }
        // A null model sets a null adapter and null text, leaving the payments list empty.
        if ((dirtyFlags & 0x400001L) != 0) {

            this.mboundView19.setVisibility(modelChangeStoreVisibleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelAboutPaymentsMethodsText);
            this.paymentList.setAdapter(modelPaymentsAdapter);
            // The totals table receives the whole payment model, not a sub-model.
            this.totalsTable.setModel(model);
        }
        // The presenter goes only to the totals table, and only on a full rebind or presenter
        // change (0x20).
        if ((dirtyFlags & 0x400020L) != 0) {

            this.totalsTable.setPresenter(presenter);
        }
        // Included bindings run last so they see the model, presenter and flags set above within
        // this same pass.
        executeBindingsOn(ebtPayment);
        executeBindingsOn(totalsTable);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired: 1 to 4 are EBT item actions, 5 adds a card,
        // 6 is the about text, 7 and 8 add and remove a promo, 9 is checkout and 10 is change
        // store. A click with no presenter set does nothing.
        switch(sourceId) {
            // Add EBT hook on the EBT item layout.
            case 1: {
                // localize variables for thread safety
                // presenter
                com.miroro.grocery.screen.payment.PaymentSelectionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The presenter was copied to a local once, so the null check and the call below
                // use the same reference even if setPresenter runs concurrently.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.ebtClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.miroro.grocery.screen.payment.PaymentSelectionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Balance hook on the EBT item layout.
                    presenter.balancesClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.miroro.grocery.screen.payment.PaymentSelectionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Card title hook on the EBT item layout.
                    presenter.ebtCardTitleClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.miroro.grocery.screen.payment.PaymentSelectionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Remove EBT hook on the EBT item layout.
                    presenter.removeEbtClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                com.miroro.grocery.screen.payment.PaymentSelectionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Wired to the add credit card button.
                    presenter.ccClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                com.miroro.grocery.screen.payment.PaymentSelectionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Wired to mboundView7, the text that shows the about payment methods copy.
                    presenter.aboutPaymentMethodsClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter
                com.miroro.grocery.screen.payment.PaymentSelectionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Wired to the add promo code button.
                    presenter.addPromoClicked();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter
                com.miroro.grocery.screen.payment.PaymentSelectionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Wired to the promo row's delete button.
                    presenter.removePromoClicked();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // presenter
                com.miroro.grocery.screen.payment.PaymentSelectionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Wired to the checkout button, which is only enabled when canContinue is true
                    // and totals are not loading.
                    presenter.continueClicked();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // presenter
                com.miroro.grocery.screen.payment.PaymentSelectionPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Wired to the change store button inside the row whose visibility follows
                    // isChangeStoreVisible.
                    presenter.changeStoreClicked();
                }
                break;
            }
        }
    }
}
