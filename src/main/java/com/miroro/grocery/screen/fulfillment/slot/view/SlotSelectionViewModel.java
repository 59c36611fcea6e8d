/*
 * Backs the slot selection screen through data binding: setters store flags (slots present,
 * disclaimer shown, store open, continue button state), and bindable getters derive what the view
 * shows from them. Each setter calls notifyPropertyChanged for the bindable ids that read its
 * field, so the bound layout evaluates those getters again. The constructor builds one
 * FulfillmentDetailsViewModel for the fulfillment and reservation and records the membership
 * banner flag in the repository. It also builds a BookSlotMembershipViewModel, but only for
 * delivery when membership is shown. Fulfillment-type checks read the fulfillment passed in at
 * construction.
 */
package com.miroro.grocery.screen.fulfillment.slot.view;

import android.content.Context;
import android.text.Html;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.library.baseAdapters.BR;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.schema.model.Fulfillment;
import com.miroro.grocery.schema.model.FulfillmentType;
import com.miroro.grocery.schema.model.cxo.Reservation;
import com.miroro.grocery.screen.BaseViewModel;
import com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModel;
import com.miroro.grocery.screen.start.AvailabilityUtil;
import com.miroro.grocery.util.GroceryDateFormatting;
import com.miroro.grocery.util.text.SimpleSpanBuilder;

import org.joda.time.LocalDate;

public class SlotSelectionViewModel extends BaseViewModel {

    private final boolean mIsAmend;
    private boolean mDisclaimerVisible;
    private boolean mHasSlots;
    private boolean mContinueButtonEnabled = false;
    private boolean mStoreOpen;
    private boolean mContinueButtonVisible;
    private Context context;
    private LocalDate mFirstAvailableDay;
    private Address mAddress;
    private final Fulfillment mFulfillment;
    private final FulfillmentDetailsViewModel mFulfillmentDetailsViewModel;
    private final boolean mShowMembership;
    @NonNull
    private final MembershipRepository membershipRepository;
    /**
     * Stays null unless showMembership is true and the fulfillment is delivery, so
     * getBookSlotMembershipViewModel can return null.
     */
    private BookSlotMembershipViewModel mBookSlotMembershipViewModel;
    private FeaturesManager featuresManager;
    private final String currentStoreId;

    public SlotSelectionViewModel(
        Context context, LocalDate firstAvailableDay, Address address,
        Fulfillment fulfillment, Reservation reservation, boolean isAmend,
        boolean membersHipBannerVisible, boolean showMembership, MembershipRepository membershipRepository
        , @NonNull FeaturesManager featuresManager, String currentStoreId) {
        super(context);

        this.context = context;
        mFirstAvailableDay = firstAvailableDay;
        mAddress = address;
        mFulfillment = fulfillment;
        mIsAmend = isAmend;
        // Built once here; getFulfillmentModel returns this same instance for the life of this
        // view model.
        mFulfillmentDetailsViewModel = new FulfillmentDetailsViewModel(context,
            mFulfillment,
            reservation,
            null,
            true,
            false,
            null, featuresManager,"");
        mShowMembership = showMembership;
        this.membershipRepository = membershipRepository;
        // Runs on every construction, before the delivery check below, so the repository records
        // showMembership for pickup too.
        this.membershipRepository.setBookSlotBannerWasVisible(showMembership);
        this.featuresManager = featuresManager;
        this.currentStoreId = currentStoreId;
        // getIsDelivery reads mFulfillment.getType(), so mFulfillment must already be assigned
        // above when this check runs.
        if (mShowMembership && getIsDelivery()) {
            mBookSlotMembershipViewModel = new BookSlotMembershipViewModel(context, getIsDelivery(),
                membersHipBannerVisible, membershipRepository);
        }
    }

    /**
     * Both the disclaimer text and the slot list visibility read mHasSlots, so both ids are
     * notified.
     */
    public void setHasSlots(boolean hasSlots) {
        mHasSlots = hasSlots;
        notifyPropertyChanged(BR.disclaimerText);
        notifyPropertyChanged(BR.showSlots);
    }

    /**
     * getShowSlots also depends on the disclaimer flag, so it is refreshed along with
     * disclaimerVisible.
     */
    public void setDisclaimerVisible(boolean disclaimerVisible) {
        mDisclaimerVisible = disclaimerVisible;
        notifyPropertyChanged(BR.disclaimerVisible);
        notifyPropertyChanged(BR.showSlots);
    }

    public void setContinueButtonVisible(boolean continueButtonVisible) {
        mContinueButtonVisible = continueButtonVisible;
        notifyPropertyChanged(BR.continueButtonVisibility);
    }

    public void setContinueButtonEnabled(boolean enabled) {
        mContinueButtonEnabled = enabled;
        notifyPropertyChanged(BR.continueButtonEnabled);
    }

    /**
     * Only the disclaimer text reads this date, and only on its has-slots branch.
     */
    public void setFirstAvailableDay(LocalDate firstAvailableDay) {
        this.mFirstAvailableDay = firstAvailableDay;
        notifyPropertyChanged(BR.disclaimerText);
    }

    public LocalDate getFirstAvailableDay(){
        return mFirstAvailableDay;
    }

    /**
     * The store-open flag picks the first part of the disclaimer text, so only that binding is
     * refreshed.
     */
    public void setStoreOpen(boolean storeOpen) {
        mStoreOpen = storeOpen;
        notifyPropertyChanged(BR.disclaimerText);
    }

    public void setAddress(Address address) {
        mAddress = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public CharSequence getDisclaimerText() {
        if (!mHasSlots) {
            return Html.fromHtml(context.getString(R.string.fulfillment_no_available_slots));
        } else {
            SimpleSpanBuilder builder = new SimpleSpanBuilder(context);
            if (mStoreOpen) {
                builder.appendFormatted(R.string.fulfillment_slot_next_available,
                    getFulfillmentTypePrettyFormat());
            } else {
                builder.append(R.string.fulfillment_reserve_future);
            }
            return builder
                .append(" ")
                .append(
                    GroceryDateFormatting.formatDayAndMonth((mFirstAvailableDay)),
                    new TextAppearanceSpan(context, R.style.TextAppearance_Grocery_Body2),
                    new ForegroundColorSpan(getColor(R.color.accent)))
                .build();
        }
    }

    @Bindable
    public boolean getIsAmend() {
        return mIsAmend;
    }

    @Bindable
    public boolean getDisclaimerVisible() {
        return mDisclaimerVisible;
    }

    @Bindable
    public boolean getShowSlots() {
        // True only if all three hold. Example: slots present and disclaimer hidden, but the
        // fulfillment is in-home delivery, gives false.
        return !mDisclaimerVisible && !getIsInHomeDelivery() && mHasSlots;
    }

    @Bindable
    public int getContinueButtonTextRes() {
        // Returns a string resource id: the change label when amending an order, otherwise the
        // checkout continue label.
        return mIsAmend ? R.string.change : R.string.checkout_continue;
    }

    @Bindable
    public int getContinueButtonVisibility() {
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        return mContinueButtonVisible ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public boolean getContinueButtonEnabled() {
        return mContinueButtonEnabled;
    }

    @Bindable
    public boolean getIsDelivery() {
        return getFulfillmentType().isDelivery();
    }

    @Bindable
    public boolean getShowMembership() {
        return mShowMembership;
    }

    @Bindable
    public boolean isDarkStore(){
        // Asked again on each evaluation with the store id given at construction; no setter here
        // notifies this id.
        return featuresManager.isDarkStore(currentStoreId);
    }

    @Bindable
    public String getDarkStoreContentCopy(){
        // The copy comes from the features manager each time, not from this view model's state.
        return featuresManager.getBookSlotText();

    }

    @Bindable
    public boolean getIsInHomeDelivery() {
        return getFulfillmentType().isInHomeDelivery();
    }

    @Bindable
    public boolean getHideLearnMore() {
        // The learn-more link is hidden both when amending and for in-home delivery.
        return getIsAmend() || getIsInHomeDelivery();
    }

    public FulfillmentType getFulfillmentType() {
        return mFulfillment.getType();
    }

    public CharSequence getFulfillmentTypePrettyFormat() {
        // Used as the format argument of the next-available disclaimer string.
        return AvailabilityUtil.getFulfillmentTypePrettyFormat(getContext(), getFulfillmentType());
    }

    public FulfillmentDetailsViewModel getFulfillmentModel() {
        return mFulfillmentDetailsViewModel;
    }

    public BookSlotMembershipViewModel getBookSlotMembershipViewModel() {
        return mBookSlotMembershipViewModel;
    }

    @Bindable
    public boolean getIsInHomeUser(){
        // Read from the repository on each evaluation; nothing in this class notifies it, so it
        // refreshes only when the binding reevaluates for another reason.
        return membershipRepository.getIsInhome();
    }
}
