/*
 * Keeps the payment totals block in step with a PaymentViewModel and two boolean flags. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the model, its promotion view model and
 * its Total, and writes text and visibility only to the views whose inputs changed. Bit 0x1 stands
 * for the model, 0x2 for its promotion view model, 0x4 for isAmendOrder, 0x10 for isTotalsLoading
 * and 0x20 for the model's total. Bit 0x40 marks a full invalidation, and every mask in
 * executeBindings includes it.
 */
package com.miroro.grocery.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;

public class LayoutTotalsPaymentBindingImpl extends LayoutTotalsPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.totals_separator, 18);
        sViewsWithIds.put(R.id.disclaimer_divider, 19);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;

    public LayoutTotalsPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 has to cover the highest slot used, 19, or the casts below would
        // index past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutTotalsPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for the model and slot 1 for its promotion
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's binding tag is cleared once it has been located, while setRootTag puts
        // this binding on the root.
        this.bagfeeTitle.setTag(null);
        this.fulfillmentFee.setTag(null);
        this.fulfillmentFeeAmount.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.progressBar2.setTag(null);
        this.promoAmount.setTag(null);
        this.promoTitle.setTag(null);
        this.subtotalAmount.setTag(null);
        this.subtotalTitle.setTag(null);
        this.taxAmount.setTag(null);
        this.taxAmountTitle.setTag(null);
        this.totalTitle.setTag(null);
        this.totals.setTag(null);
        this.weightDisclaimerTitle.setTag(null);
        this.weightHoldAmount.setTag(null);
        this.weightHoldTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view, since 0x40 is part of every
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already makes every block in
                // executeBindings run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits that setters add after a pass has begun.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids fall through to false so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.payment.PaymentViewModel) variable);
        }
        else if (BR.isAmendOrder == variableId) {
            // Casting to a primitive unboxes the value, so passing null for either boolean
            // variable throws a NullPointerException.
            setIsAmendOrder((boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.payment.PaymentSelectionPresenter) variable);
        }
        else if (BR.isTotalsLoading == variableId) {
            setIsTotalsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.miroro.grocery.screen.payment.PaymentViewModel Model) {
        // Registering slot 0 before storing replaces any earlier model's listener, so property
        // changes on the new model arrive in onFieldChange as localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setIsAmendOrder(boolean IsAmendOrder) {
        this.mIsAmendOrder = IsAmendOrder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isAmendOrder);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.miroro.grocery.screen.payment.PaymentSelectionPresenter Presenter) {
        // Only stores the presenter; no dirty bit is set and no rebind is requested, so nothing
        // re-renders when it changes.
        this.mPresenter = Presenter;
    }
    @Override
    public void setIsTotalsLoading(boolean IsTotalsLoading) {
        this.mIsTotalsLoading = IsTotalsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isTotalsLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 for the model, 1 for its
        // promotion view model.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.miroro.grocery.screen.payment.PaymentViewModel) object, fieldId);
            case 1 :
                return onChangeModelPromotionViewModel((com.miroro.grocery.screen.payment.PromotionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.miroro.grocery.screen.payment.PaymentViewModel Model, int fieldId) {
        // A whole-object change uses the same bit as setModel, so the promotion, bag fee and total
        // groups all recompute.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.total) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.promotionViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to other properties of the model return false, so they cause no rebind.
        return false;
    }
    private boolean onChangeModelPromotionViewModel(com.miroro.grocery.screen.payment.PromotionViewModel ModelPromotionViewModel, int fieldId) {
        // Only a whole-object notification from the promotion view model marks it dirty; a change
        // to any single property of it is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass works on a local snapshot. Clearing the field under the same lock the setters
        // use means bits set during this pass wait for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miroro.grocery.screen.payment.PaymentViewModel model = mModel;
        // These defaults are never written to a view, because each value is applied under the same
        // mask that computed it.
        int modelIsShowBagfeeViewGONEViewVISIBLE = 0;
        org.joda.money.Money modelTotalTotalTaxAmount = null;
        java.lang.String modelTotalTitleInboundReviewCartTotalReviewOrderTotal = null;
        int modelIsShowTotalsProgressViewGONEViewVISIBLE = 0;
        org.joda.money.Money modelTotalGrandTotal = null;
        java.lang.String modelFulfillmentFeeTitle = null;
        int modelTotalWeightHoldTotalNumberHasWeightHoldViewGONEViewVISIBLE = 0;
        int modelTotalSubTotalNumberHasSubtotalViewGONEViewVISIBLE = 0;
        java.lang.CharSequence stringFormatterFormatFulfillmentFeeViewGetContextModelTotalShippingCharges = null;
        org.joda.money.Money modelTotalWeightHoldTotal = null;
        org.joda.money.Money modelTotalSubTotal = null;
        int modelTotalTotalTaxAmountNumberHasTaxViewGONEViewVISIBLE = 0;
        com.miroro.grocery.screen.payment.PromotionViewModel promotionViewModel = null;
        int promotionViewModelVisibility = 0;
        java.lang.String promotionViewModelPromocodeAmount = null;
        com.miroro.grocery.schema.model.cxo.Total total = null;
        boolean isAmendOrder = mIsAmendOrder;
        boolean modelIsShowBagfee = false;
        boolean modelTotalWeightHoldTotalNumberHasWeightHold = false;
        boolean isTotalsLoading = mIsTotalsLoading;
        boolean modelTotalSubTotalNumberHasSubtotal = false;
        boolean modelTotalTotalTaxAmountNumberHasTax = false;

        // 0x63 gathers every bit that depends on the model: the model itself, its promotion view
        // model, its total and a full invalidation.
        if ((dirtyFlags & 0x63L) != 0) {

            if ((dirtyFlags & 0x43L) != 0) {

                // A null model leaves promotionViewModel null, which hides both promo views and
                // clears the promo amount text.
                if (model != null) {
                    // read model.promotionViewModel
                    promotionViewModel = model.getPromotionViewModel();
                }
                // Slot 1 is re-registered on every pass through this group, so the listener always
                // follows the current promotion view model; with none there is nothing left to
                // observe.
                updateRegistration(1, promotionViewModel);

                if (promotionViewModel != null) {
                    // read model.promotionViewModel.promocodeAmount
                    promotionViewModelPromocodeAmount = promotionViewModel.getPromocodeAmount();
                }

                if ((dirtyFlags & 0x43L) != 0) {
                    if (promotionViewModel != null) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read model.promotionViewModel != null ? View.VISIBLE : View.GONE
                promotionViewModelVisibility = ((promotionViewModel != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Runs only for a new or fully changed model. A null model leaves showBagfee false and
            // the fee title null, which hides the bag fee rows.
            if ((dirtyFlags & 0x41L) != 0) {

                if (model != null) {
                    // read model.showBagfee
                    modelIsShowBagfee = model.getShowBagfee();
                    // read model.fulfillmentFeeTitle
                    modelFulfillmentFeeTitle = model.getFulfillmentFeeTitle();
                }

                if ((dirtyFlags & 0x41L) != 0) {
                    if (modelIsShowBagfee) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read model.showBagfee ? View.VISIBLE : View.GONE
                modelIsShowBagfeeViewGONEViewVISIBLE = ((modelIsShowBagfee) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Reads getTotal() once and derives every amount from it. A null model or Total yields
            // null amounts, which count as not positive. For example, a subtotal of zero makes
            // isPositive() false and hides both subtotalAmount and subtotalTitle. A negative
            // weight hold hides all four weight-hold views.
            if ((dirtyFlags & 0x61L) != 0) {

                if (model != null) {
                    // read model.total
                    total = model.getTotal();
                }

                // read model.total.grandTotal
                modelTotalGrandTotal = total != null ? total.getGrandTotal() : null;
                // read model.total.weightHoldTotal
                modelTotalWeightHoldTotal = total != null ? total.getWeightHoldTotal() : null;
                // read model.total.weightHoldTotal.isPositive()
                modelTotalWeightHoldTotalNumberHasWeightHold = modelTotalWeightHoldTotal != null ? modelTotalWeightHoldTotal.isPositive() : false;

                if ((dirtyFlags & 0x61L) != 0) {
                    if (modelTotalWeightHoldTotalNumberHasWeightHold) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read TotalsUtil.formatFulfillmentFee(getRoot().getContext(), model.total.shippingCharges)
                stringFormatterFormatFulfillmentFeeViewGetContextModelTotalShippingCharges = com.miroro.grocery.util.TotalsUtil.formatFulfillmentFee(getRoot().getContext(), total != null ? total.getShippingCharges() : null);
                // read model.total.subTotal
                modelTotalSubTotal = total != null ? total.getSubTotal() : null;
                // read model.total.subTotal.isPositive()
                modelTotalSubTotalNumberHasSubtotal = modelTotalSubTotal != null ? modelTotalSubTotal.isPositive() : false;

                if ((dirtyFlags & 0x61L) != 0) {
                    if (modelTotalSubTotalNumberHasSubtotal) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read model.total.totalTaxAmount
                modelTotalTotalTaxAmount = total != null ? total.getTotalTaxAmount() : null;
                // read model.total.totalTaxAmount.isPositive()
                modelTotalTotalTaxAmountNumberHasTax = modelTotalTotalTaxAmount != null ? modelTotalTotalTaxAmount.isPositive() : false;

                if ((dirtyFlags & 0x61L) != 0) {
                    if (modelTotalTotalTaxAmountNumberHasTax) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read model.total.weightHoldTotal.isPositive() ? View.VISIBLE : View.GONE
                modelTotalWeightHoldTotalNumberHasWeightHoldViewGONEViewVISIBLE = ((modelTotalWeightHoldTotalNumberHasWeightHold) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.total.subTotal.isPositive() ? View.VISIBLE : View.GONE
                modelTotalSubTotalNumberHasSubtotalViewGONEViewVISIBLE = ((modelTotalSubTotalNumberHasSubtotal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.total.totalTaxAmount.isPositive() ? View.VISIBLE : View.GONE
                modelTotalTotalTaxAmountNumberHasTaxViewGONEViewVISIBLE = ((modelTotalTotalTaxAmountNumberHasTax) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The total title is picked from two string resources through totalTitle's own Resources,
        // and it changes only when isAmendOrder or a full invalidation is pending.
        if ((dirtyFlags & 0x44L) != 0) {

            if ((dirtyFlags & 0x44L) != 0) {
                if (isAmendOrder) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // read isAmendOrder ? @string/review_change_total : @string/review_order_total
            modelTotalTitleInboundReviewCartTotalReviewOrderTotal = ((isAmendOrder) ? (this.totalTitle.getResources().getString(R.string.review_change_total)) : (this.totalTitle.getResources().getString(R.string.review_order_total)));
        }
        // The progress bar follows isTotalsLoading alone: true shows it and false removes it from
        // layout with GONE.
        if ((dirtyFlags & 0x50L) != 0) {

            if ((dirtyFlags & 0x50L) != 0) {
                if (isTotalsLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read isTotalsLoading ? View.VISIBLE : View.GONE
            modelIsShowTotalsProgressViewGONEViewVISIBLE = ((isTotalsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // mboundView10 shares the bag fee title's visibility, so both show or hide together.
        if ((dirtyFlags & 0x41L) != 0) {
            this.bagfeeTitle.setVisibility(modelIsShowBagfeeViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.fulfillmentFee, modelFulfillmentFeeTitle);
            this.mboundView10.setVisibility(modelIsShowBagfeeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The fulfillment fee is formatted even when Total is null, in which case TotalsUtil
            // receives null shipping charges.
            TextViewBindingAdapter.setText(this.fulfillmentFeeAmount, stringFormatterFormatFulfillmentFeeViewGetContextModelTotalShippingCharges);
            // The grand total text is refreshed with each total change, but its visibility is
            // never changed here.
            com.miroro.grocery.view.binding.TextViewBindingAdapter.setText(this.mboundView14, modelTotalGrandTotal);
            this.mboundView16.setVisibility(modelTotalWeightHoldTotalNumberHasWeightHoldViewGONEViewVISIBLE);
            com.miroro.grocery.view.binding.TextViewBindingAdapter.setText(this.subtotalAmount, modelTotalSubTotal);
            this.subtotalAmount.setVisibility(modelTotalSubTotalNumberHasSubtotalViewGONEViewVISIBLE);
            this.subtotalTitle.setVisibility(modelTotalSubTotalNumberHasSubtotalViewGONEViewVISIBLE);
            com.miroro.grocery.view.binding.TextViewBindingAdapter.setText(this.taxAmount, modelTotalTotalTaxAmount);
            this.taxAmount.setVisibility(modelTotalTotalTaxAmountNumberHasTaxViewGONEViewVISIBLE);
            this.taxAmountTitle.setVisibility(modelTotalTotalTaxAmountNumberHasTaxViewGONEViewVISIBLE);
            this.weightDisclaimerTitle.setVisibility(modelTotalWeightHoldTotalNumberHasWeightHoldViewGONEViewVISIBLE);
            com.miroro.grocery.view.binding.TextViewBindingAdapter.setText(this.weightHoldAmount, modelTotalWeightHoldTotal);
            this.weightHoldAmount.setVisibility(modelTotalWeightHoldTotalNumberHasWeightHoldViewGONEViewVISIBLE);
            this.weightHoldTitle.setVisibility(modelTotalWeightHoldTotalNumberHasWeightHoldViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.progressBar2.setVisibility(modelIsShowTotalsProgressViewGONEViewVISIBLE);
        }
        // When there is no promotion view model, the amount text is set to null in the same step
        // that hides both promo views.
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.promoAmount, promotionViewModelPromocodeAmount);
            this.promoAmount.setVisibility(promotionViewModelVisibility);
            this.promoTitle.setVisibility(promotionViewModelVisibility);
        }
        // Uses the title string chosen in the 0x44 block above.
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.totalTitle, modelTotalTitleInboundReviewCartTotalReviewOrderTotal);
        }
    }
}
