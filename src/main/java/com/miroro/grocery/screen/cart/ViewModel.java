/*
 * Keeps the cart screen's checkout state for data binding. Each setter stores a value (subtotal,
 * order limits, delivery threshold, EBT or delivery flag, amendable orders, checkout progress) and
 * then notifies every bindable property derived from it, so the layout reads the getters again.
 * The getters compute derived flags from these shared fields on every read: minimum met, maximum
 * met, delivery cap exceeded and button text. The one exception is the subtotal-labelled button
 * text, which is built when the subtotal is set.
 */
package com.miroro.grocery.screen.cart;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.schema.model.cxo.Reservation;
import com.miroro.grocery.util.GroceryDateFormatting;

import java.util.Collections;
import java.util.List;

import org.joda.money.Money;

public class ViewModel extends BaseObservable {

    private static final Money DEFAULT_MIN_TOTAL = MoneyUtil.of(50.0);
    private static final Money DEFAULT_MAX_TOTAL = MoneyUtil.of(500.0);

    private Money mSubTotal = MoneyUtil.ZERO; // subtotal of grocery items
    protected Money mMinTotalAmount = DEFAULT_MIN_TOTAL; // default min amount
    protected Money mMaxTotalAmount = DEFAULT_MAX_TOTAL; // default max amount
    /**
     * Subtracted from the maximum total to give the cap that getMaxDeliveryMet checks; at zero the
     * cap equals the maximum.
     */
    protected Money mDeliveryThreshold = MoneyUtil.ZERO;
    private Money mEbtEligibleSubtotal = MoneyUtil.ZERO;
    private List<Order> mAmendableOrders = Collections.emptyList();
    private Order mSelectedAmendOrder;
    private String mEmptyString;
    private int mCartItemCount;

    private boolean mCheckoutStarted;
    private String mCheckoutWithSubtotal;
    private String mCheckout;
    private boolean mCheckingAmendable;
    private boolean mIsEbt;

    private boolean mDelivery = false;

    /**
     * The checkout label must be loaded here, because setSubTotal embeds it in the subtotal button
     * text.
     */
    public ViewModel(Context context, boolean isDelivery) {
        mEmptyString = context.getString(R.string.empty_string);
        mCheckout = context.getString(R.string.checkout);
        mDelivery = isDelivery;
    }

    public void setSubTotal(Money value) {
        // A null subtotal becomes zero, so the comparisons below never see null.
        mSubTotal = value != null ? value : MoneyUtil.ZERO;
        // This is the only place the EBT button text is built, so it shows the subtotal last
        // passed here: the checkout label followed by the formatted subtotal in parentheses.
        mCheckoutWithSubtotal = String.format("%s (%s)", mCheckout, getSubTotalText());
        notifyPropertyChanged(BR.subTotal);
        notifyPropertyChanged(BR.subTotalText);
        notifyPropertyChanged(BR.minTotalMet);
        notifyPropertyChanged(BR.checkoutButtonText);
        notifyPropertyChanged(BR.showSubtotal);
        notifyPropertyChanged(BR.maxDeliveryMet);
        notifyPropertyChanged(BR.shouldBeVisible);
        notifyPropertyChanged(BR.maxTotalMet);
        notifyPropertyChanged(BR.isMinTotal);
    }

    @Bindable
    public String getSubTotalText() {
        return MoneyUtil.formatWithCurrencyAndAmount(mSubTotal);
    }

    @Bindable
    public Money getSubTotal() {
        return mSubTotal;
    }

    @Bindable
    public boolean getShowSubtotal() {
        return !mIsEbt && !mCheckingAmendable;
    }

    @Bindable
    public boolean getShowEbtEligibleAmount() {
        return mIsEbt;
    }

    public void setMinTotal(Money minTotal) {
        mMinTotalAmount = minTotal;
        notifyPropertyChanged(BR.isMinTotal);
        notifyPropertyChanged(BR.formattedMinTotal);
        notifyPropertyChanged(BR.minTotalMet);
    }

    @Bindable
    public boolean getIsMinTotal() {
        // True when a minimum is set and the subtotal is strictly below it; a null minimum reports
        // no shortfall.
        return mMinTotalAmount != null && getSubTotal().isLessThan(mMinTotalAmount);
    }

    @Bindable
    public String getFormattedMinTotal() {
        return formatMoney(mMinTotalAmount);
    }

    public void setMaxTotal(Money maxTotalAmount) {
        // A null maximum becomes zero. isMaxTotalMet treats zero as no cap, and it leaves
        // getMaxDeliveryMet's cap non-positive, so that flag stays false.
        if (maxTotalAmount == null) {
            mMaxTotalAmount = MoneyUtil.ZERO;
        } else {
            mMaxTotalAmount = maxTotalAmount;
        }
        notifyPropertyChanged(BR.maxTotal);
        notifyPropertyChanged(BR.formattedMaxTotal);
        notifyPropertyChanged(BR.maxTotalMet);
    }

    @Bindable
    public Money getMaxTotal() {
        return mMaxTotalAmount;
    }

    @Bindable
    public String getFormattedMaxTotal() {
        return formatMoney(mMaxTotalAmount);
    }

    @Bindable
    public void setDeliveryThreshold(Money threshold) {
        mDeliveryThreshold = threshold;
        notifyPropertyChanged(BR.maxDeliveryMet);
    }

    @Bindable
    public boolean getMaxDeliveryMet() {
        // Example: a maximum of 500 and a threshold of 35 give a cap of 465, so a delivery cart of
        // 470 reports true. If the threshold reaches the maximum, the cap is not positive and the
        // result is false.
        Money deliveryMax = mMaxTotalAmount.minus(mDeliveryThreshold);
        return mDelivery && deliveryMax.isPositive() && getSubTotal().isGreaterThan(deliveryMax);
    }

    public void setEbtEligibleSubtotal(Money ebtSubtotal) {
        // Null input is ignored, which keeps the previous EBT-eligible amount and sends no
        // notification.
        if (ebtSubtotal == null) {
            return;
        }
        mEbtEligibleSubtotal = ebtSubtotal;
        notifyPropertyChanged(BR.formattedEbtEligibleSubtotal);
    }

    @Bindable
    public String getFormattedEbtEligibleSubtotal() {
        return MoneyUtil.formatWithCurrencyAndAmount(mEbtEligibleSubtotal);
    }

    @Bindable
    public boolean isMinTotalMet() {
        // EBT carts skip the minimum. Otherwise a subtotal equal to the minimum passes: 50.00
        // against 50.00 is met, but 49.99 is not.
        return mIsEbt || !getSubTotal().isLessThan(mMinTotalAmount);
    }

    @Bindable
    public boolean isMaxTotalMet() {
        // Met when no cap is set (zero), when the order is not a delivery, or when the subtotal is
        // strictly below the cap. A delivery subtotal of exactly 500 against a cap of 500 is
        // therefore not met.
        return mMaxTotalAmount.isZero() || !mDelivery
                || getSubTotal().isLessThan(mMaxTotalAmount);
    }

    public void setAmendableOrders(List<Order> amendableOrders) {
        // The first order becomes the selection. An empty list clears the selection, and
        // getAmendingOrderDate then returns an empty string.
        mAmendableOrders = Collections.unmodifiableList(amendableOrders);
        mSelectedAmendOrder = mAmendableOrders.size() > 0 ? mAmendableOrders.get(0) : null;
        notifyPropertyChanged(BR.amendableOrderAvailable);
        notifyPropertyChanged(BR.amendingOrderDate);
    }

    @Bindable
    public boolean isAmendableOrderAvailable() {
        return !mAmendableOrders.isEmpty();
    }

    @Bindable
    public String getAmendingOrderDate() {
        // get the date of the selected amend order
        if (mSelectedAmendOrder != null) {
            Reservation res = mSelectedAmendOrder.getReservation();
            if (res != null) {
                return GroceryDateFormatting.formatSlotInterval(res.getSlotInterval());
            }
        }
        return "";
    }

    public Order getSelectedAmendOrder() {
        return mSelectedAmendOrder;
    }

    public void setCheckingAmendable(boolean checkingAmendable) {
        mCheckingAmendable = checkingAmendable;
        notifyPropertyChanged(BR.checkingAmendable);
        notifyPropertyChanged(BR.showSubtotal);
        notifyPropertyChanged(BR.maxDeliveryMet);
    }

    @Bindable
    public boolean isCheckingAmendable() {
        return mCheckingAmendable;
    }

    public void setCartItemCount(int itemCount) {
        this.mCartItemCount = itemCount;
        notifyPropertyChanged(BR.cartItemCount);
    }

    @Bindable
    public int getCartItemCount() {
        return mCartItemCount;
    }

    public void setCheckoutStarted(boolean started) {
        mCheckoutStarted = started;
        notifyPropertyChanged(BR.checkoutButtonText);
        notifyPropertyChanged(BR.hasCheckoutStarted);
        notifyPropertyChanged(BR.showSubtotal);

    }

    @Bindable
    public String getCheckoutButtonText() {
        // After checkout starts, the button shows the empty-string resource. Before that, EBT
        // carts show the label with the subtotal and other carts show the plain label.
        return mCheckoutStarted ? mEmptyString : (mIsEbt ? mCheckoutWithSubtotal : mCheckout);
    }

    @Bindable
    public boolean getHasCheckoutStarted() {
        return mCheckoutStarted;
    }

    private String formatMoney(Money money) {
        // Whole amounts become a dollar sign plus the major part, so 50.00 shows as $50, while
        // 50.25 goes through MoneyUtil's full formatting; null yields null.
        return money != null
                ? money.getMinorPart() > 0 ? MoneyUtil.formatWithCurrencyAndAmount(money)
                : "$" + money.getAmountMajor() : null;
    }

    public void setIsEbt(boolean isEbt) {
        mIsEbt = isEbt;
        notifyPropertyChanged(BR.showSubtotal);
        notifyPropertyChanged(BR.minTotalMet);
        notifyPropertyChanged(BR.showEbtEligibleAmount);
        notifyPropertyChanged(BR.checkoutButtonText);
        notifyPropertyChanged(BR.mIsEbt);
    }

    @Bindable
    public boolean ismIsEbt() {
        return mIsEbt;
    }

    @Bindable
    public boolean getShouldBeVisible() {
        return true;
    }

    @Bindable
    public void setIsDelivery(boolean delivery) {
        mDelivery = delivery;
        notifyPropertyChanged(BR.maxTotalMet);
        notifyPropertyChanged(BR.maxDeliveryMet);
    }
}
