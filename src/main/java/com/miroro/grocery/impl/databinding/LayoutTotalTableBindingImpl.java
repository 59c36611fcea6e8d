/*
 * Binds an order totals table: subtotal, weight hold, membership shipping, promotions, bag fee,
 * fees, tax, driver tip and grand total rows, plus a loading spinner and an included payments
 * section. Callers pass values through the typed setters or setVariable. Most setters store the
 * value, set that variable's bit in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears the flags under the lock, recomputes texts and visibilities only for the dirty
 * groups, writes them to the views, and finishes with the included payments binding. Clicks on the
 * weight hold and bag fee titles come back through _internalCallbackOnClick and go to whatever
 * TotalsPresenter is set at that moment.
 */
package com.miroro.grocery.impl.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.cxo.Total;
import com.miroro.grocery.screen.OrderItemsViewModelInterface;
import com.miroro.grocery.screen.orderhistory.OrderTotalPayments;
import com.miroro.grocery.util.TotalsUtil;
import com.miroro.grocery.view.binding.TextViewBindingAdapter;

import org.joda.money.Money;

/**
 * Implementing Listener lets both click callbacks created in the constructor call back into
 * _internalCallbackOnClick with their source id.
 */
public class LayoutTotalTableBindingImpl extends LayoutTotalTableBinding implements com.miroro.grocery.impl.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the 23-entry bindings array hold included layouts; shared by every
     * instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 slots cover indexes 0 through 22 of the bindings array read in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The container at index 1 includes layout_total_table_payments, and its binding is placed
        // in slot 21, which the constructor casts to LayoutTotalTablePaymentsBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_total_table_payments"},
            new int[] {21},
            new int[] { com.miroro.grocery.impl.R.layout.layout_total_table_payments});
        // Views that have an id but no binding expression still get a slot so mapBindings can find
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        // The driver tipping title lands in slot 22 and is passed to the superclass as a plain
        // TextView.
        sViewsWithIds.put(com.miroro.grocery.impl.R.id.order_total_driver_tipping_title, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding for the included payments layout; this class owns it as a contained binding and
     * forwards invalidation, lifecycle and pending-binding checks to it.
     */
    @NonNull
    private final com.miroro.grocery.impl.databinding.LayoutTotalTablePaymentsBinding mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Plain View shown and hidden together with the tipping row in mboundView18.
     */
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Progress bar that is visible only while loading is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView20;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    /**
     * Source id 2, attached to the bag fee title; mCallback121 is source id 1 on the weight hold
     * title.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback122;

    /**
     * mapBindings walks the inflated root and fills a 23-slot array, using sIncludes and
     * sViewsWithIds to place the included binding and the id-only view.
     */
    public LayoutTotalTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutTotalTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass keeps these ten views as public fields (feeTitle, grandTotal and so on),
        // so the index each one is read from must match the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views have been looked up, so they no longer hold binding
        // markers.
        this.feeTitle.setTag(null);
        this.grandTotal.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.miroro.grocery.impl.databinding.LayoutTotalTablePaymentsBinding) bindings[21];
        // Registers the included binding as a child, so it shares this binding's lifecycle and
        // rebind handling.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ProgressBar) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderTotalDriverTippingAmount.setTag(null);
        this.promoTitle.setTag(null);
        this.totalBagfeeTitle.setTag(null);
        this.totalTaxAmount.setTag(null);
        this.totalsTitle.setTag(null);
        this.weightHoldTitle.setTag(null);
        // Marks the root as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback121 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 passed here are the sourceId values that _internalCallbackOnClick
        // switches on.
        mCallback122 = new com.miroro.grocery.impl.generated.callback.OnClickListener(this, 2);
        // Sets the all-dirty bit so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only bit 13. Every group mask tested in executeBindings
                // includes 0x2000, so each group is recomputed on the next pass.
                mDirtyFlags = 0x2000L;
        }
        // Keeps the included payments binding in step, so it also rebinds fully.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included payments layout also counts as pending for this binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. Boolean variables are unboxed
        // here, so they must be passed as non-null Boolean objects.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.miroro.grocery.screen.OrderItemsViewModelInterface) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BR.isPickup == variableId) {
            setIsPickup((boolean) variable);
        }
        else if (BR.showBagFee == variableId) {
            setShowBagFee((boolean) variable);
        }
        else if (BR.hideOrderTotal == variableId) {
            setHideOrderTotal((boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.miroro.grocery.screen.checkout.TotalsPresenter) variable);
        }
        else if (BR.showBagFeeRequiredDisclaimer == variableId) {
            setShowBagFeeRequiredDisclaimer((boolean) variable);
        }
        else if (BR.isEbtCustomer == variableId) {
            setIsEbtCustomer((boolean) variable);
        }
        else if (BR.total == variableId) {
            setTotal((com.miroro.grocery.schema.model.cxo.Total) variable);
        }
        else if (BR.bagFeeString == variableId) {
            setBagFeeString((java.lang.String) variable);
        }
        else if (BR.isInHomeDelivery == variableId) {
            setIsInHomeDelivery((boolean) variable);
        }
        else if (BR.totalPayments == variableId) {
            setTotalPayments((com.miroro.grocery.screen.orderhistory.OrderTotalPayments) variable);
        }
        else if (BR.hideTipping == variableId) {
            setHideTipping((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each observed setter follows the same order: store the field, set its dirty bit under the
     * lock, notify observers of the property, then schedule a rebind.
     */
    public void setModel(@Nullable com.miroro.grocery.screen.OrderItemsViewModelInterface Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    public void setIsPickup(boolean IsPickup) {
        this.mIsPickup = IsPickup;
    }
    public void setShowBagFee(boolean ShowBagFee) {
        this.mShowBagFee = ShowBagFee;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showBagFee);
        super.requestRebind();
    }
    public void setHideOrderTotal(boolean HideOrderTotal) {
        this.mHideOrderTotal = HideOrderTotal;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hideOrderTotal);
        super.requestRebind();
    }
    /**
     * The presenter is not read while binding views. _internalCallbackOnClick reads it when a
     * click arrives.
     */
    public void setPresenter(@Nullable com.miroro.grocery.screen.checkout.TotalsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setShowBagFeeRequiredDisclaimer(boolean ShowBagFeeRequiredDisclaimer) {
        this.mShowBagFeeRequiredDisclaimer = ShowBagFeeRequiredDisclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showBagFeeRequiredDisclaimer);
        super.requestRebind();
    }
    public void setIsEbtCustomer(boolean IsEbtCustomer) {
        this.mIsEbtCustomer = IsEbtCustomer;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isEbtCustomer);
        super.requestRebind();
    }
    /**
     * Flag 0x100 drives every money row, and it also drives the grand total when no model is set.
     */
    public void setTotal(@Nullable com.miroro.grocery.schema.model.cxo.Total Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.total);
        super.requestRebind();
    }
    public void setBagFeeString(@Nullable java.lang.String BagFeeString) {
        this.mBagFeeString = BagFeeString;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.bagFeeString);
        super.requestRebind();
    }
    public void setIsInHomeDelivery(boolean IsInHomeDelivery) {
        this.mIsInHomeDelivery = IsInHomeDelivery;
    }
    /**
     * A null value hides the whole included payments section.
     */
    public void setTotalPayments(@Nullable com.miroro.grocery.screen.orderhistory.OrderTotalPayments TotalPayments) {
        this.mTotalPayments = TotalPayments;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.totalPayments);
        super.requestRebind();
    }
    /**
     * Flag 0x1000 combines with the total flag in mask 0x3100 to decide the tipping row.
     */
    public void setHideTipping(boolean HideTipping) {
        this.mHideTipping = HideTipping;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.hideTipping);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so the payments section follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind by
        // themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits and schedules another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass uses one consistent set of values.
        OrderItemsViewModelInterface model = mModel;
        boolean loading = mLoading;
        boolean showBagFee = mShowBagFee;
        boolean hideOrderTotal = mHideOrderTotal;
        boolean showBagFeeRequiredDisclaimer = mShowBagFeeRequiredDisclaimer;
        boolean isEbtCustomer = mIsEbtCustomer;
        Total total = mTotal;
        String bagFeeString = mBagFeeString;
        OrderTotalPayments totalPayments = mTotalPayments;
        boolean hideTipping = mHideTipping;
        // Stays true when hideTipping is set, so the tipping row remains hidden.
        boolean tippingRowHidden = true;
        boolean modelIsNull = false;
        int modelTotalLabel = 0;
        int modelFulfillmentLineText = 0;
        int fulfillmentLineColor = 0;

        // Mask 0x2101 covers model, total and the all-dirty bit. These are the inputs of the grand
        // total and of the model-driven labels.
        if ((dirtyFlags & 0x2101L) != 0) {
            modelIsNull = model == null;
            // Records the branch: 0x200000 (no model) makes a later step read the membership grand
            // total from total, and 0x100000 selects model.getGrandTotal().
            dirtyFlags |= modelIsNull ? 0x200000L : 0x100000L;
            // Labels and colors depend only on the model, so a change to total alone skips them.
            if ((dirtyFlags & 0x2001L) != 0) {
                int modelFulfillmentLineColor = 0;
                if (model != null) {
                    // read model.totalLabel
                    modelTotalLabel = model.getTotalLabel();
                    // read model.fulfillmentLineText
                    modelFulfillmentLineText = model.getFulfillmentLineText();
                    // read model.fulfillmentLineColor
                    modelFulfillmentLineColor = model.getFulfillmentLineColor();
                }
                // A resource id of 0 skips ContextCompat.getColor, leaving the color value 0 that
                // is later applied to both fulfillment text views.
                if (modelFulfillmentLineColor != 0) {
                    fulfillmentLineColor = ContextCompat.getColor(getRoot().getContext(), modelFulfillmentLineColor);
                }
            }
        }

        float linearLayoutAlpha = 0f;
        int progressVisibility = 0;
        // Mask 0x2002 recomputes only when loading changed or everything is dirty.
        if ((dirtyFlags & 0x2002L) != 0) {
            if (loading) {
                dirtyFlags |= 0x20000L | 0x20000000L;
            }
            else {
                dirtyFlags |= 0x10000L | 0x10000000L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For example, loading true shows the spinner,
            // and false hides it.
            progressVisibility = loading ? 0 : 8;
            // the totals are dimmed while loading
            linearLayoutAlpha = loading ? 0.38f : 1.0f;
        }

        if ((dirtyFlags & 0x2088L) != 0) {
            dirtyFlags |= showBagFee ? 0x2000000000L : 0x1000000000L;
        }

        int orderTotalVisibility = 0;
        if ((dirtyFlags & 0x2010L) != 0) {
            // Hiding the order total hides both the grand total amount and the totals title.
            dirtyFlags |= hideOrderTotal ? 0x8000000000L : 0x4000000000L;
            orderTotalVisibility = hideOrderTotal ? 8 : 0;
        }

        Drawable bagFeeTitleDrawableRight = null;
        // The info icon on the bag fee title is fetched only when the disclaimer is shown;
        // otherwise the drawable stays null and the icon is removed.
        if ((dirtyFlags & 0x2040L) != 0) {
            dirtyFlags |= showBagFeeRequiredDisclaimer ? 0x200000000L : 0x100000000L;
            if (showBagFeeRequiredDisclaimer) {
                bagFeeTitleDrawableRight = getDrawableFromResource(totalBagfeeTitle,
                        R.drawable.ic_info_outline_accent_24dp_compat);
            }
        }

        String bagFeeTitleText = null;
        if ((dirtyFlags & 0x2180L) != 0) {
            if ((dirtyFlags & 0x2080L) != 0) {
                dirtyFlags |= isEbtCustomer ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x2180L) != 0) {
                dirtyFlags |= isEbtCustomer ? 0x80000000000L : 0x40000000000L;
            }
            if ((dirtyFlags & 0x2080L) != 0) {
                // EBT customers get the empty_string resource as the bag fee title, and others get
                // review_bag_fee.
                bagFeeTitleText = totalBagfeeTitle.getResources()
                        .getString(isEbtCustomer ? R.string.empty_string : R.string.review_bag_fee);
            }
        }

        Money totalSubTotal = null;
        Money totalTotalTaxAmount = null;
        Money totalPromotionsNegated = null;
        CharSequence membershipShippingChargesText = null;
        Money totalFees = null;
        Money totalDriverTip = null;
        Money totalWeightHoldTotal = null;
        int promotionsVisibility = 0;
        int promotionsRowVisibility = 0;
        int feesVisibility = 0;
        // All money rows depend only on total. A null total leaves every amount null and both zero
        // checks false, so the fee and promotion rows stay visible.
        if ((dirtyFlags & 0x2100L) != 0) {
            Money totalMembershipShippingCharges = null;
            Money totalPromotions = null;
            if (total != null) {
                // read total.getTotalTaxAmount()
                totalTotalTaxAmount = total.getTotalTaxAmount();
                // read total.getMembershipShippingCharges()
                totalMembershipShippingCharges = total.getMembershipShippingCharges();
                // read total.getDriverTip()
                totalDriverTip = total.getDriverTip();
                // read total.getFees()
                totalFees = total.getFees();
                // read total.getPromotions()
                totalPromotions = total.getPromotions();
                // read total.getWeightHoldTotal()
                totalWeightHoldTotal = total.getWeightHoldTotal();
                // read total.getSubTotal()
                totalSubTotal = total.getSubTotal();
            }
            // read TotalsUtil.formatCurrencyAndAmount(total.getMembershipShippingCharges())
            membershipShippingChargesText = TotalsUtil.formatCurrencyAndAmount(totalMembershipShippingCharges);
            // False when fees are null, so the fee row is hidden only for a real zero amount.
            boolean feesIsZero = false;
            if (totalFees != null) {
                feesIsZero = totalFees.isZero();
            }
            dirtyFlags |= feesIsZero ? 0x8000L : 0x4000L;
            boolean promotionsIsZero = false;
            // Promotions are shown negated. For example, a promotion of 5.00 is displayed as
            // -5.00, and a zero promotion hides its title, amount and row.
            if (totalPromotions != null) {
                // read total.getPromotions().negated()
                totalPromotionsNegated = totalPromotions.negated();
                // read total.getPromotions().isZero()
                promotionsIsZero = totalPromotions.isZero();
            }
            dirtyFlags |= promotionsIsZero ? 0x200000000000L : 0x100000000000L;
            dirtyFlags |= promotionsIsZero ? 0x8000000L : 0x4000000L;
            feesVisibility = feesIsZero ? 8 : 0;
            promotionsVisibility = promotionsIsZero ? 8 : 0;
            promotionsRowVisibility = promotionsIsZero ? 8 : 0;
        }

        int paymentsVisibility = 0;
        // With no payments object, the included section is hidden (8). With one, it is shown (0).
        if ((dirtyFlags & 0x2800L) != 0) {
            boolean hasTotalPayments = totalPayments != null;
            dirtyFlags |= hasTotalPayments ? 0x80000000L : 0x40000000L;
            paymentsVisibility = hasTotalPayments ? 0 : 8;
        }

        if ((dirtyFlags & 0x3100L) != 0) {
            dirtyFlags |= hideTipping ? 0x800000L : 0x400000L;
        }

        boolean bagFeeShownForCustomer = false;
        // Runs only when showBagFee was true, so an EBT customer still ends up with the bag fee
        // hidden.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if ((dirtyFlags & 0x2080L) != 0) {
                dirtyFlags |= isEbtCustomer ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x2180L) != 0) {
                dirtyFlags |= isEbtCustomer ? 0x80000000000L : 0x40000000000L;
            }
            bagFeeShownForCustomer = !isEbtCustomer;
        }

        boolean driverTipIsNegativeOrZero = false;
        Money totalMembershipGrandTotal = null;
        // 0x600000 joins the two recorded branches: no model (membership grand total needed) or
        // tipping not hidden (driver tip check needed).
        if ((dirtyFlags & 0x600000L) != 0) {
            if ((dirtyFlags & 0x400000L) != 0) {
                // The tip is read again because a change to hideTipping alone skips the total
                // block, which would leave totalDriverTip null here.
                if (total != null) {
                    // read total.getDriverTip()
                    totalDriverTip = total.getDriverTip();
                }
                if (totalDriverTip != null) {
                    driverTipIsNegativeOrZero = totalDriverTip.isNegativeOrZero();
                }
            }
            // Without a model, the grand total comes from total's membership grand total. A null
            // total then leaves the grand total null.
            if ((dirtyFlags & 0x200000L) != 0 && total != null) {
                // read total.getMembershipGrandTotal()
                totalMembershipGrandTotal = total.getMembershipGrandTotal();
            }
        }
        // read model.getGrandTotal()
        Money modelGrandTotal = (dirtyFlags & 0x100000L) != 0 && model != null ? model.getGrandTotal() : null;
        // without a model the membership grand total is shown
        Money grandTotalValue = (dirtyFlags & 0x2101L) != 0 ? (modelIsNull ? totalMembershipGrandTotal : modelGrandTotal) : null;

        // The tipping row shows only when tipping is not hidden and the tip is non-null and
        // positive.
        int tippingVisibility = 0;
        if ((dirtyFlags & 0x3100L) != 0) {
            // For example, hideTipping false with a tip of 0.00 hides the row, a tip of 3.00 shows
            // it, and a null tip leaves the check false, so the row shows.
            if (!hideTipping) {
                tippingRowHidden = driverTipIsNegativeOrZero;
            }
            dirtyFlags |= tippingRowHidden ? 0x20000000000L : 0x10000000000L;
            tippingVisibility = tippingRowHidden ? 8 : 0;
        }

        int bagFeeVisibility = 0;
        // The bag fee row shows only when showBagFee is true and the customer is not EBT. For
        // example, true and non-EBT gives 0, and true and EBT gives 8.
        if ((dirtyFlags & 0x2088L) != 0) {
            if (!showBagFee) {
                bagFeeShownForCustomer = false;
            }
            dirtyFlags |= bagFeeShownForCustomer ? 0x80000L : 0x40000L;
            bagFeeVisibility = bagFeeShownForCustomer ? 0 : 8;
        }

        boolean weightHoldIsPositive = false;
        // The weight hold is read again because a change to isEbtCustomer alone skips the total
        // block, which would leave totalWeightHoldTotal null.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (total != null) {
                // read total.getWeightHoldTotal()
                totalWeightHoldTotal = total.getWeightHoldTotal();
            }
            // A null weight hold counts as not positive, which hides its row.
            if (totalWeightHoldTotal != null) {
                weightHoldIsPositive = totalWeightHoldTotal.isPositive();
            }
        }

        // For example, an EBT customer with a weight hold of 12.00 sees the row, while a weight
        // hold of 0.00 or a non-EBT customer hides it.
        int weightHoldVisibility = 0;
        if ((dirtyFlags & 0x2180L) != 0) {
            // the weight hold row is only shown to EBT customers
            if (!isEbtCustomer) {
                weightHoldIsPositive = false;
            }
            dirtyFlags |= weightHoldIsPositive ? 0x800000000L : 0x400000000L;
            weightHoldVisibility = weightHoldIsPositive ? 0 : 8;
        }

        // batch finished
        if ((dirtyFlags & 0x2100L) != 0) {
            // Writes in this block run only when total or the all-dirty bit changed, and they use
            // the money values read from total.
            this.feeTitle.setVisibility(feesVisibility);
            // The fee title and the fee amount share one visibility value, so they always show or
            // hide together.
            TextViewBindingAdapter.setText(this.mboundView14, totalFees);
            this.mboundView14.setVisibility(feesVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, totalSubTotal);
            TextViewBindingAdapter.setText(this.mboundView4, totalWeightHoldTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, membershipShippingChargesText);
            this.mboundView7.setVisibility(promotionsRowVisibility);
            // The promotion row container, title and amount all use the same zero check on
            // promotions.
            TextViewBindingAdapter.setText(this.mboundView9, totalPromotionsNegated);
            this.mboundView9.setVisibility(promotionsVisibility);
            // The driver tip amount is written even when its row is hidden. Visibility is decided
            // separately under mask 0x3100.
            TextViewBindingAdapter.setText(this.orderTotalDriverTippingAmount, totalDriverTip);
            this.promoTitle.setVisibility(promotionsVisibility);
            TextViewBindingAdapter.setText(this.totalTaxAmount, totalTotalTaxAmount);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            // Grand total text follows both model and total, because either one may supply the
            // amount.
            TextViewBindingAdapter.setText(this.grandTotal, grandTotalValue);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            // Visibility is set separately from the text, so hideOrderTotal can change without
            // recomputing money values.
            this.grandTotal.setVisibility(orderTotalVisibility);
            this.totalsTitle.setVisibility(orderTotalVisibility);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {
                this.linearLayout.setAlpha(linearLayoutAlpha);
            }
            // The spinner and the dimmed totals container are updated together from the same
            // loading value.
            this.mboundView20.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // The visibility of the included section is set on its root view, and the payments
            // object is then passed in for its own binding.
            this.mboundView1.getRoot().setVisibility(paymentsVisibility);
            // The included binding stores this value and binds it when executeBindingsOn runs at
            // the end of this pass.
            this.mboundView1.setTotalPayments(totalPayments);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, bagFeeString);
        }
        if ((dirtyFlags & 0x2088L) != 0) {
            // The bag fee text and title share one visibility value. The text itself comes from
            // bagFeeString under mask 0x2200.
            this.mboundView11.setVisibility(bagFeeVisibility);
            this.totalBagfeeTitle.setVisibility(bagFeeVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // The plain View and the tipping container are hidden together, so no part of the
            // tipping row remains.
            this.mboundView17.setVisibility(tippingVisibility);
            this.mboundView18.setVisibility(tippingVisibility);
        }
        if ((dirtyFlags & 0x2180L) != 0) {
            // The weight hold amount and its title use the same EBT and positive-amount result.
            this.mboundView4.setVisibility(weightHoldVisibility);
            this.weightHoldTitle.setVisibility(weightHoldVisibility);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, modelFulfillmentLineText);
            // Both fulfillment text views take the same color, and it is 0 when the model is null
            // or gives no color resource.
            this.mboundView5.setTextColor(fulfillmentLineColor);
            this.mboundView6.setTextColor(fulfillmentLineColor);
            TextViewBindingAdapter.setText(this.totalsTitle, modelTotalLabel);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.totalBagfeeTitle, bagFeeTitleDrawableRight);
            // The bag fee title is clickable only while the disclaimer is shown. Its click reaches
            // case 2 of _internalCallbackOnClick.
            ViewBindingAdapter.setOnClick(this.totalBagfeeTitle, mCallback122, showBagFeeRequiredDisclaimer);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalBagfeeTitle, bagFeeTitleText);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // This listener never changes, so it is attached only on a full invalidate, the only
            // time bit 0x2000 is set.
            this.weightHoldTitle.setOnClickListener(mCallback121);
        }
        // Runs the included payments binding in this same pass, after its totalPayments and
        // visibility have been set.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId matches the id given to each callback in the constructor: 1 for the weight hold
        // title and 2 for the bag fee title.
        switch(sourceId) {
            // The presenter is read at click time, so one set after binding still receives clicks
            // without a rebind.
            case 1: {
                // presenter
                com.miroro.grocery.screen.checkout.TotalsPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click is ignored.
                if (presenterJavaLangObjectNull) {


                    // presenter.weightHoldDisclaimerClicked()
                    presenter.weightHoldDisclaimerClicked();
                }
                break;
            }
            // Bag fee disclaimer click. It can only arrive while showBagFeeRequiredDisclaimer has
            // made the title clickable.
            case 2: {
                // presenter
                com.miroro.grocery.screen.checkout.TotalsPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click is ignored.
                if (presenterJavaLangObjectNull) {


                    // presenter.mandatoryBagFeeDisclaimerClicked()
                    presenter.mandatoryBagFeeDisclaimerClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): loading
        flag 2 (0x4L): isPickup
        flag 3 (0x8L): showBagFee
        flag 4 (0x10L): hideOrderTotal
        flag 5 (0x20L): presenter
        flag 6 (0x40L): showBagFeeRequiredDisclaimer
        flag 7 (0x80L): isEbtCustomer
        flag 8 (0x100L): total
        flag 9 (0x200L): bagFeeString
        flag 10 (0x400L): isInHomeDelivery
        flag 11 (0x800L): totalPayments
        flag 12 (0x1000L): hideTipping
        flag 13 (0x2000L): null
        flags 14 and up record which branches executeBindings took
    flag mapping end*/
    //end
}
