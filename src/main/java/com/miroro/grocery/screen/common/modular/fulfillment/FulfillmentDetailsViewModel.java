/*
 * Exposes one order's fulfillment, reservation and buyer contact data to data-bound views as
 * formatted text, string and drawable resource ids, and visibility flags. Pickup, delivery and
 * in-home delivery choose which resources are used. In-home delivery takes its instructions from
 * the constructor string and makes them editable instead of collapsible. The slot text comes from
 * a SlotFormatStrategy chosen at construction, which calls back into this view model for the
 * reservation, type and strings. The editable flag and the instructions toggle change after
 * construction, and each change notifies its bindable property.
 */
package com.miroro.grocery.screen.common.modular.fulfillment;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.Bindable;

import com.google.android.material.textfield.TextInputLayout;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.Fulfillment;
import com.miroro.grocery.schema.model.FulfillmentType;
import com.miroro.grocery.schema.model.cxo.BuyerInfo;
import com.miroro.grocery.schema.model.cxo.Reservation;
import com.miroro.grocery.screen.BaseViewModel;
import com.miroro.grocery.screen.checkout.CheckoutAnalytics;
import com.miroro.grocery.util.AddressUtil;
import com.miroro.grocery.util.taghandler.HtmlListTagHandler;

import lanletra.electrode.util.logging.ELog;

/**
 * Uses {@link RegularSlotFormat} by default.
 *
 * @see ReviewOrderExpressSlotFormat
 */
public class FulfillmentDetailsViewModel extends BaseViewModel {

    private final Fulfillment mFulfillment;
    private final Reservation mReservation;
    BuyerInfo mBuyerInfo;

    /**
     * Whether the instructions panel is expanded; it is only flipped by toggleInstructionsShown.
     */
    private boolean mIsInstructionsToggled;
    private boolean mIsEditable;
    private boolean mHasAlcohol;
    /**
     * Chosen once in the constructor; getSlotTime delegates to it.
     */
    private final SlotFormatStrategy mSlotFormatStrategy;
    /**
     * Used as the instructions only for in-home delivery; other types read them from the
     * fulfillment.
     */
    private final String deliveryInstructions;
    private CheckoutAnalytics checkoutAnalytics;
    private FeaturesManager featuresManager;

    public FulfillmentDetailsViewModel(
            Context context,
            Fulfillment fulfillment,
            Reservation reservation,
            BuyerInfo buyerInfo,
            boolean isEditable,
            boolean hasAlcohol,
            CheckoutAnalytics checkoutAnalytics,
            FeaturesManager featuresManager,
            String deliveryInstructions) {
        // Passes RegularSlotFormat as the strategy class, so every fulfillment type gets the
        // regular slot format through this constructor.
        this(
                context,
                fulfillment,
                reservation,
                buyerInfo,
                RegularSlotFormat.class,
                isEditable,
                hasAlcohol,
                checkoutAnalytics,
                featuresManager,
                deliveryInstructions);
    }

    public FulfillmentDetailsViewModel(
            Context context,
            Fulfillment fulfillment,
            Reservation reservation,
            BuyerInfo buyerInfo,
            Class<? extends SlotFormatStrategy> slotFormatStrategy,
            boolean isEditable,
            boolean hasAlcohol, CheckoutAnalytics checkoutAnalytics,
            FeaturesManager featuresManager,
            String deliveryInstructions) {
        super(context);
        mFulfillment = fulfillment;
        // The class argument is used only for Express reservations; the helper falls back to
        // RegularSlotFormat otherwise.
        mSlotFormatStrategy = instantiateSlotFormatStrategy(reservation, slotFormatStrategy);
        mIsEditable = isEditable;
        mHasAlcohol = hasAlcohol;
        mReservation = reservation;
        mBuyerInfo = buyerInfo;
        // Instructions start expanded when any exist and the order is not pickup. mFulfillment
        // must already be set, because hasInstructions reads the type through it. For in-home
        // delivery the check short-circuits before deliveryInstructions, which is assigned on the
        // next line, would be read.
        mIsInstructionsToggled = hasInstructions() && !isPickup();
        this.deliveryInstructions = deliveryInstructions;
        this.checkoutAnalytics = checkoutAnalytics;
        this.featuresManager = featuresManager;
    }

    /**
     * Returns RegularSlotFormat when the reservation is null or not Express. Otherwise it creates
     * the given class reflectively, which needs an accessible no-arg constructor. If the class
     * can't be instantiated or accessed, it logs the error and keeps the regular format.
     */
    private static SlotFormatStrategy instantiateSlotFormatStrategy(Reservation reservation, Class<? extends SlotFormatStrategy> slotFormatStrategyClass) {
        SlotFormatStrategy slotFormatStrategy = new RegularSlotFormat();
        if (reservation != null && reservation.getFulfillmentType().isExpress()) {
            try {
                slotFormatStrategy = slotFormatStrategyClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                ELog.e(FulfillmentDetailsViewModel.class, "SlotFormatStrategy should have default constructor", e);
            }
        }
        return slotFormatStrategy;
    }


    public String getFormattedName() {
        return mFulfillment.getName();
    }

    public String getFormattedFulfillmentAddress() {
        return AddressUtil.formatAddress(mFulfillment.getAddress());
    }

    public boolean hasPhoneNumber() {
        return mBuyerInfo != null && !TextUtils.isEmpty(mBuyerInfo.getSmsMobileNumber());
    }

    public String getPhoneNumber() {
        // Groups the first three digits, the next three and the rest. For example "1234567890"
        // becomes "(123)-456-7890". Input with fewer than seven leading digits does not match and
        // is returned unchanged.
        return mBuyerInfo != null ? String.valueOf(mBuyerInfo.getSmsMobileNumber()).replaceFirst("(\\d{3})(\\d{3})(\\d+)", "($1)-$2-$3") : null;
    }

    public FulfillmentType getFulfillmentType() {
        return mFulfillment.getType();
    }

    public Reservation getReservation() {
        return mReservation;
    }

    @Bindable
    public boolean isPickup() {
        return getFulfillmentType().isPickup();
    }

    public boolean isDelivery() {
        return getFulfillmentType().isDelivery();
    }

    public boolean isAlcoholOrder() {
        return mHasAlcohol;
    }

    public boolean isInHomeDelivery() {
        return getFulfillmentType().isInHomeDelivery();
    }

    @Bindable
    public boolean isContactLessDelivery() {
        // Contactless is offered only for non-alcohol delivery orders with the feature flag on; a
        // missing FeaturesManager turns it off.
        boolean featureOn = false;
        if (featuresManager != null && isDelivery() && !isAlcoholOrder())
            featureOn = featuresManager.isFeatureEnabled(FeaturesManager.Feature.CONTACTLESS_DELIVERY);
        return featureOn;
    }

    @Bindable
    public boolean isContactLessDeliveryOptIn() {
        boolean featureOn = false;
        if (featuresManager != null && isDelivery() && !isAlcoholOrder())
            featureOn = featuresManager.isFeatureEnabled(FeaturesManager.Feature.CONTACTLESS_DELIVERY_OPT_IN);

        // Opt-in needs both flags, CONTACTLESS_DELIVERY and CONTACTLESS_DELIVERY_OPT_IN, under the
        // same delivery and no-alcohol conditions.
        return isContactLessDelivery() && featureOn;
    }

    @Bindable
    public int getStoreNameVisibility() {
        return isPickup() ? View.VISIBLE : View.GONE;
    }

    public int getFulfillmentText() {
        // In-home is tested before plain delivery, so it wins if a type reports both.
        if (isInHomeDelivery()) {
            return R.string.order_details_in_home_delivery_address;
        } else if (isDelivery()) {
            return R.string.order_details_delivery_address;
        } else {
            return R.string.order_details_store_address;
        }
    }

    public int getContactLessDeliveryText() {
        return R.string.contact_less_delivery_text;
    }

    public int getContactLessDeliveryInfo() {
        return R.string.contact_less_delivery_info;
    }

    public int getContactLessLearnMoreText() {
        return R.string.contact_less_learn_more_text;
    }

    public int getMobilePhoneLabel() {
        return isPickup() ? R.string.mobile_not_required_text : R.string.mobile_required_text;
    }

    public int getFulfillmentImage() {
        if (isInHomeDelivery()) {
            return R.drawable.ic_inhome_orange_24dp;
        } else if (isDelivery()) {
            return R.drawable.ic_delivery_compat;
        } else {
            return R.drawable.ic_store_front_compat;
        }
    }

    @Bindable
    public boolean isEditable() {
        return mIsEditable;
    }

    public void setIsEditable(boolean isEditable) {
        mIsEditable = isEditable;
        notifyPropertyChanged(BR.isEditable);
    }

    public int getInstructionsTitle() {
        return isPickup() ? R.string.order_details_pickup_notes : R.string.order_details_delivery_notes;
    }

    public String getDropdownContentDescription(boolean expanded) {
        // Title and state text are joined with no separator, e.g. the notes title followed
        // directly by the expanded string.
        return getString(getInstructionsTitle()) + (expanded ? getString(R.string.dropdown_expanded) : getString(R.string.dropdown_collapsed));
    }

    public boolean hasInstructions() {
        // In-home delivery always counts as having instructions, even when the passed string is
        // empty.
        return isInHomeDelivery() || !TextUtils.isEmpty(getInstructions());
    }

    public boolean showInstructions() {
        return hasInstructions();
    }

    public boolean showToggleButton() {
        // No expand/collapse toggle for in-home delivery, whose instructions are edited directly.
        return !getIsDeliveryInstructionsEditable();
    }

    public CharSequence getInstructions() {
        // Non-in-home instructions are stored as HTML and rendered with list-tag support.
        return isInHomeDelivery() ? deliveryInstructions : HtmlListTagHandler.fromHtml(mFulfillment.getInstructions());
    }

    @Bindable
    public boolean getIsInstructionsShown() {
        return hasInstructions() && isInstructionsToggled();
    }

    @Bindable
    public boolean getIsDeliveryInstructionsEditable() {
        return isInHomeDelivery();
    }

    @Bindable
    public CharSequence getAmendSlotText() {
        // The slot text fills the format argument of the amend-slot string, and the result is
        // parsed as HTML.
        return Html.fromHtml(getString(R.string.slot_selection_amend_bookslot_info, getSlotTime()));
    }


    public boolean isCrowdSourced() {
        // Crowd-sourcing only counts for delivery; a pickup fulfillment flagged crowd-sourced
        // still returns false.
        return isDelivery() && mFulfillment.isCrowdSourced();
    }

    public CharSequence getSlotTime() {
        return mSlotFormatStrategy.formatSlotTime(this);
    }

    public void toggleInstructionsShown() {
        // Does nothing for in-home delivery, whose instructions field has no toggle.
        if (!getIsDeliveryInstructionsEditable()) {
            mIsInstructionsToggled = !isInstructionsToggled();
            notifyPropertyChanged(BR.isInstructionsShown);
        }
    }


    /**
     * Must be set on a TextInputLayout, because the listener casts the view to one. While focused
     * the field grows to unlimited lines; on blur it collapses to one line. Analytics is tracked
     * only when focus is gained.
     */
    public View.OnFocusChangeListener getOnDeliveryInstructionsFocusChange() {
        return (view, hasFocus) -> {
            EditText editText = ((TextInputLayout) view).getEditText();
            if (editText != null) {
                editText.setMaxLines(hasFocus ? Integer.MAX_VALUE : 1);
                editText.setSingleLine(!hasFocus);
                if (checkoutAnalytics != null && hasFocus)
                    checkoutAnalytics.trackDriverInstructionClicked();
            }
        };
    }

    public boolean isInstructionsToggled() {
        return mIsInstructionsToggled;
    }

    /**
     * Implementations passed by class to the constructor need a no-arg constructor.
     */
    public interface SlotFormatStrategy {
        CharSequence formatSlotTime(FulfillmentDetailsViewModel viewModel);
    }
}
