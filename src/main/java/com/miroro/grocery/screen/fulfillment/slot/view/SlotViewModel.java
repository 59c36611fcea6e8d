/*
 * Wraps one Slot for a bound list row, turning its price, member price, interval or SLA time, and
 * busy indicator into display strings and flags. The delivery and in-home flags are fixed at
 * construction and choose between formats. Selection and membership-price visibility are the only
 * mutable state, and each change sends a binding notification. The getters read the Slot on each
 * call rather than caching.
 */
package com.miroro.grocery.screen.fulfillment.slot.view;

import android.content.Context;

import androidx.databinding.Bindable;

import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.Slot;
import com.miroro.grocery.screen.BaseViewModel;
import com.miroro.grocery.util.GroceryDateFormatting;

public class SlotViewModel extends BaseViewModel{

    /**
     * Shown for a zero member delivery price in place of the formatted money amount.
     */
    private static final String MEMBERSHIP_PRICE_ZERO = "$0";
    private final Slot mSlot;
    private boolean mIsSelected;
    private final boolean mIsDelivery;
    private final boolean mIsInHomeDelivery;
    private boolean showMembershipPrice;

    public SlotViewModel(Context context, Slot slot, boolean isSelected, boolean isDelivery,boolean isInHomeDelivery, boolean showMembershipPrice) {
        super(context);

        mSlot = slot;
        mIsSelected = isSelected;
        mIsDelivery = isDelivery;
        mIsInHomeDelivery = isInHomeDelivery;
        this.showMembershipPrice = showMembershipPrice;
    }

    public Slot getSlot() {
        return mSlot;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        // Notifies every property only when the value actually changes, so repeated calls with the
        // same value do not rebind the row.
        if (selected != mIsSelected) {
            this.mIsSelected = selected;
            notifyChange();
        }
    }

    public String getFormattedPrice() {
        // An unavailable express slot shows the unavailable label instead of a price. Otherwise a
        // zero price shows the free string, and any other price is formatted with currency.
        if(mSlot.isExpress() && !getIsAvailable()) {
            return getString(R.string.slot_selection_unavailable);
        }
        return mSlot.getPrice().isZero() ? getString(R.string.free) : MoneyUtil.formatWithCurrencyAndAmount(mSlot.getPrice());
    }

    public String getFormattedMembershipPrice(){
        return mSlot.getMemberDeliveryPrice().isZero()? MEMBERSHIP_PRICE_ZERO :
                MoneyUtil.formatWithCurrencyAndAmount(mSlot.getMemberDeliveryPrice());
    }

    public boolean getExpressTextVisibility() {
        // Visible for express slots and also for any slot with a positive SLA time.
        return mSlot.isExpress() || mSlot.getSlaTime() > 0;
    }

    public boolean getIsAvailable() {
        return mSlot.isAvailable();
    }

    public String getFormattedTime() {
        // In-home delivery shows only the start date of the interval, as today, tomorrow or a
        // later day. Otherwise express slots show their SLA time and the rest show the interval
        // range.
        if (mIsInHomeDelivery) {
            return GroceryDateFormatting.formatTodayTomorrowOrNextDays(mSlot.getInterval().getStart().toLocalDate());
        } else {
            return mSlot.isExpress() ? formatSlaTime(mSlot.getSlaTime()) : GroceryDateFormatting.formatSlotInterval(mSlot.getInterval());
        }
    }

    public String getFormattedTimeContentDescription(){
        // Same choice as getFormattedTime but without the in-home branch; non-express slots get
        // the accessibility form of the interval.
        return mSlot.isExpress() ? formatSlaTime(mSlot.getSlaTime()) : GroceryDateFormatting.formatSlotIntervalContentDescription(getContext(), mSlot.getInterval());
    }


    private String formatSlaTime(int slaTime) {
        // The delivery flag is passed on so the formatter can word the SLA time differently for
        // delivery and pickup.
        return GroceryDateFormatting.formatSlaTime(getContext(), slaTime, mIsDelivery);
    }


    @Bindable
    public boolean getShowMembershipPrice() {
        return showMembershipPrice;
    }

    public void updateShowMembershipPrice(boolean showMembershipPrice) {
        this.showMembershipPrice = showMembershipPrice;
        // Only this one id is notified, unlike setSelected, which refreshes everything.
        notifyPropertyChanged(BR.showMembershipPrice);
    }

    @Bindable
    public String getVariableSlotText(){
        // Empty when the slot has no indicator. A busy slot reads as surge for delivery and as
        // longer wait otherwise; a non-busy slot reads as less busy.
        if(mSlot.getSlotIndicator() == null) return "";
        if (isSlotBusy()) {
            return mIsDelivery ? getString(R.string.slot_surge) : getString(R.string.slot_longer_wait);
        } else {
            return getString(R.string.slot_less_busy);
        }
    }

    @Bindable
    public String getSlotIndicatorContentDescription(){
        // Joins the indicator text and the time string with a space; with no indicator the result
        // starts with that space.
        return String.format("%s %s",getVariableSlotText(), getString(R.string.time));
    }

    @Bindable
    public boolean getShowSlotIndicator(){
        return mSlot.getSlotIndicator() != null;
    }

    @Bindable
    public boolean isSlotBusy(){
        // BUSY and SUPER_BUSY count as busy; LESS_BUSY, any other value and a missing indicator do
        // not.
        if(mSlot.getSlotIndicator() == null) return false;
        switch (mSlot.getSlotIndicator()){
            case BUSY: return true;
            case LESS_BUSY: return false;
            case SUPER_BUSY: return true;
            default: return false;
        }
    }
}
