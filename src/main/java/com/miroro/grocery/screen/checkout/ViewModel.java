/*
 * Backs the checkout review screen through data binding. The constructor snapshots cart info,
 * reservation, fulfillment, promotions, totals, donation amount, items, purchase contract and
 * selected payments from the CheckoutManager, and the getters turn that snapshot into visibility
 * flags, string resource ids and formatted text. Setters replace one piece of state and then call
 * notifyPropertyChanged for the bindable getters that read it; several setters send BR._all so
 * every bound property is re-read. The selected payments decide pay-at-pickup and EBT state, which
 * in turn gates promotions, donations, bag-fee text and the pay-at-pickup cards. Selecting a
 * membership tenure switches the savings and grand total to membership-adjusted values.
 */
package com.miroro.grocery.screen.checkout;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.Bindable;

import com.google.common.base.Strings;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.impl.BR;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.Fulfillment;
import com.miroro.grocery.schema.model.Tenure;
import com.miroro.grocery.schema.model.Trial;
import com.miroro.grocery.schema.model.cxo.CartInfo;
import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.schema.model.cxo.CheckoutPayment;
import com.miroro.grocery.schema.model.cxo.Promotion;
import com.miroro.grocery.schema.model.cxo.Reservation;
import com.miroro.grocery.schema.model.cxo.Total;
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract;
import com.miroro.grocery.screen.BaseViewModel;
import com.miroro.grocery.screen.OrderItemsViewModelInterface;
import com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModel;
import com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModelFactory;
import com.miroro.grocery.screen.common.modular.fulfillment.ReviewOrderExpressSlotFormat;
import com.miroro.grocery.screen.orderhistory.OrderDetailsPaymentAdapter;
import com.miroro.grocery.screen.orderhistory.OrderTotalPayments;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.util.AddressUtil;
import com.miroro.grocery.util.BagFeeFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

import org.joda.money.CurrencyUnit;
import org.joda.money.Money;

import lanletra.electrode.util.logging.ELog;

public class ViewModel extends BaseViewModel implements OrderItemsViewModelInterface {
    private static final boolean debug = false;
    private static final String TAG = ViewModel.class.getSimpleName();
    private final CheckoutManager mCheckoutManager;
    /**
     * Insertion-ordered and final; setPayments is the only code that changes it, by clearing and
     * refilling it in place, so the payments adapter lists payments in the order they were added.
     */
    private final Set<CheckoutPayment> mPayments = new LinkedHashSet<>();
    private final CartInfo mCartInfo;
    /**
     * Read without a null check by the promotion visibility getters and getPromoShippingSavings,
     * so it has to hold a list, even if that list is empty.
     */
    private List<Promotion> mPromotions;
    private Reservation mReservation;
    private Fulfillment mFulfillment;
    private FulfillmentDetailsViewModel mFulfillmentDetailsViewModel;
    private FulfillmentDetailsViewModelFactory mFulfillmentDetailsViewModelFactory;
    private OrderTotalPayments totalPayments;

    private boolean mIsReservationLoading;

    private List<CartItem> mCartItems;
    private int mItemCount;
    private PurchaseContract mPurchaseContract;

    /**
     * Read without a null check by the pickup fee, savings, grand total and fulfillment line
     * getters; only getItemsTotalTableVisibility tests getTotal() for null.
     */
    private Total mCartTotal;
    private CheckoutAnalytics checkoutAnalytics;

    private String messageTop;

    /**
     * Goes into the donation message through toString, so its scale shows as stored, e.g. 0.50
     * prints as "0.50".
     */
    private BigDecimal mDonationAmount;

    private boolean mIsAlcoholDisclaimerAccepted;
    private boolean mIsAllInDonationsAccepted;

    private boolean mIsBagFeeAccepted;

    private boolean mIsSmsToggled;
    private boolean mShowSmsDisclaimer;

    private OrderDetailsPaymentAdapter mOrderPaymentsAdapter;
    private boolean mIsRefreshingTotals;
    private String mCustomerPhoneNumber;

    /**
     * Fixed at construction; canAcceptPromos uses it to let promotions through even when paying at
     * pickup.
     */
    private boolean mIsPayAtPickupPromosEnabled;
    /**
     * Set from the selected payments in setPayments, separate from isEbtCustomer, which describes
     * the customer rather than this order's payment.
     */
    private boolean paidWithEbt;
    private boolean isEbtCustomer;

    private boolean showMembershipPlans = false;
    /**
     * Stays at zero USD until setMembershipPrice is called.
     */
    private Money membershipPrice = Money.zero(CurrencyUnit.USD);
    private MembershipRepository membershipRepository;
    /**
     * Non-null means the user has picked a plan; getGrandTotal and getTotalPromoSavings switch to
     * membership math. Its setter sends no notification, so a refresh such as update() is needed
     * to redraw totals.
     */
    private Tenure selectedMembershipTenure;
    private Tenure defaultMembershipTenure;
    private FeaturesManager featuresManager;

    public ViewModel(Context context, CheckoutManager checkoutManager, AccountManager accountManager
            , boolean isPayAtPickupPromosEnabled
            , FulfillmentDetailsViewModelFactory fulfillmentDetailsViewModelFactory
            , OrderTotalPayments orderTotalPayments
            , boolean isEbtCustomer
            , FeaturesManager featuresManager
            , MembershipRepository membershipRepository
            , CheckoutAnalytics checkoutAnalytics) {
        super(context);
        // Everything below is a one-time copy of the manager's state; later changes arrive only
        // through the setters.
        this.mCartInfo = checkoutManager.getCartInfo();
        this.mCheckoutManager = checkoutManager;
        this.mReservation = checkoutManager.getReservation();
        this.mFulfillment = checkoutManager.getFulfillment();
        this.mItemCount = checkoutManager.getItemCount();
        this.mPromotions = checkoutManager.getPromotions();
        this.mCartTotal = checkoutManager.getTotal();
        this.mDonationAmount = checkoutManager.getDonationAmount();
        this.mCartItems = checkoutManager.getAllItems();

        this.mPurchaseContract = checkoutManager.getPurchaseContract();

        this.mFulfillmentDetailsViewModelFactory = fulfillmentDetailsViewModelFactory;
        // mPayments is still empty at this point, so the manager's selection is copied in and
        // paidWithEbt is set unless PaymentUtil treats the selection as equal to an empty set.
        setPayments(checkoutManager.getSelectedPayments());
        // Must run after mReservation, mCartInfo and the factory are assigned, because
        // createFulfillmentViewModel reads all three.
        this.mFulfillmentDetailsViewModel = createFulfillmentViewModel(mFulfillment);
        mIsPayAtPickupPromosEnabled = isPayAtPickupPromosEnabled;
        mIsBagFeeAccepted = mCheckoutManager.isBagfeeSelected();
        // Each new instance starts with donations not accepted, whatever was chosen before.
        mIsAllInDonationsAccepted = false;
        mCustomerPhoneNumber = accountManager.getCustomerPhoneNumber();
        this.totalPayments = orderTotalPayments;
        this.isEbtCustomer = isEbtCustomer;
        this.featuresManager = featuresManager;
        this.membershipRepository = membershipRepository;
        this.checkoutAnalytics = checkoutAnalytics;
    }

    public Fulfillment getFulfillment() {
        return mFulfillment;
    }

    public boolean getIsAlcoholic() {
        return mCartInfo.getHasAlcoholic();
    }

    public boolean getShowAllInDonations() {
        // Shown only when the feature flag is on and the order is neither paid with EBT nor paid
        // at pickup; an EBT payment hides it even with the flag enabled.
        return featuresManager.isFeatureEnabled(FeaturesManager.Feature.ALL_IN_DONATIONS) && !paidWithEbt && !getIsPayAtPickup();
    }

    public Spanned getAllInDonationsMessage() {
        String dynamicContent = featuresManager.getAllInDonationsReviewMessageText();
        // Server text wins when present, with the literal {amount} token replaced; e.g. "Round up
        // {amount}" and 0.37 give "Round up 0.37". Null or empty text falls back to the resource
        // string formatted with the amount, and both paths are parsed as HTML.
        String fallbackText = Strings.isNullOrEmpty(dynamicContent) ? getString(R.string.review_all_in_donations, mDonationAmount)
                : dynamicContent.replace("{amount}", mDonationAmount.toString());
        return Html.fromHtml(fallbackText);
    }

    public boolean getHasBagFee() {
        return mCartInfo.getHasBagFee();
    }

    public boolean getShowBagFee() {
        // The opt-in is offered only when the cart carries a bag fee that the fulfillment does not
        // already make mandatory.
        return mCartInfo.getHasBagFee() && !mFulfillment.isBagFeeMandatory();
    }

    public boolean getShowNotices() {
        return getIsAlcoholic() || getHasBagFee();
    }

    public void setSelectedMembershipTenure(Tenure tenure) {
        selectedMembershipTenure = tenure;
    }

    public void setDefaultMembershipTenure(Tenure tenure) {
        defaultMembershipTenure = tenure;
    }

    @Nullable
    public Trial getDefaultTenureTrial() {
        // Returns null when there is no default tenure or it has no free trial.
        if (defaultMembershipTenure == null || defaultMembershipTenure.getFreeTrial() == null) return null;
        return defaultMembershipTenure.getFreeTrial();
    }

    @Override
    @Bindable
    public boolean getShowConfirmAPlan() {
        return membershipRepository.isOptInMember();
    }

    @Override
    @Bindable
    public String getMembershipCardTitle() {
        // Opt-in members get a title that includes the trial length from getMembershipTrialDays;
        // everyone else gets the generic free-delivery text.
        return getShowConfirmAPlan()
                ? getString(R.string.confirm_a_plan_unlimited_delivery, getMembershipTrialDays())
                : getString(R.string.membership_delivery_could_be_free);
    }

    @Override
    @Bindable
    public String getMembershipName() {
        // The feature flag picks between two branded names; getMembershipCardSubTitle and
        // getFulfillmentLineText use the same flag.
        return featuresManager.isFeatureEnabled(FeaturesManager.Feature.WALMART_PLUS)
                ? getString(R.string.walmart_plus)
                : getString(R.string.unlimited_delivery);
    }

    @Override
    @Bindable
    public String getMembershipCardSubTitle() {
        return featuresManager.isFeatureEnabled(FeaturesManager.Feature.WALMART_PLUS)
                ? getString(R.string.walmart_plus_membership_sign_up)
                : getString(R.string.membership_delivery_sign_up);
    }

    @Override
    @Bindable
    public String getMembershipTerms() {
        return getString(R.string.review_order_membership_terms, getMembershipTrialDays());
    }

    @Bindable
    public int getMembershipTrialDays() {
        return getMembershipTrialDays(selectedMembershipTenure);
    }

    public int getMembershipTrialDays(@Nullable Tenure tenure) {
        // Looks first at the given tenure's trial, then at the default tenure's trial, else
        // returns 0; e.g. a selected tenure with no trial and a default with a 30-day trial gives
        // 30, and nothing set gives 0.
        if (tenure != null && tenure.getFreeTrial() != null) return tenure.getFreeTrial().getDuration();
        Trial trial = getDefaultTenureTrial();
        return trial != null ? trial.getDuration() : 0;
    }

    @Bindable
    public int getShowPromotions() {
        // If promos cannot be accepted, this, the promos button and the disclaimer give GONE, GONE
        // and VISIBLE; otherwise the list shows when promotions exist and the button shows when
        // none do.
        return canAcceptPromos() && !mPromotions.isEmpty() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getShowPromosButton() {
        // EBT customers never see the add-promos button, whatever the payment or promotion state.
        if (isEbtCustomer) {
            return View.GONE;
        }
        return canAcceptPromos() && mPromotions.isEmpty() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getShowPayAtPickupPromoDisclaimer() {
        return canAcceptPromos() ? View.GONE : View.VISIBLE;
    }

    private boolean canAcceptPromos() {
        // Promotions are blocked only when the payments include pay-at-pickup and the
        // pay-at-pickup promos flag is off.
        return !getIsPayAtPickup() || mIsPayAtPickupPromosEnabled;
    }

    public String getCustomerPhoneNumber() {
        return mCustomerPhoneNumber;
    }

    public void setPromotions(List<Promotion> promotions) {
        mPromotions = promotions;
        // These three are the visibility properties that read mPromotions.
        notifyPropertyChanged(BR.showPromotions);
        notifyPropertyChanged(BR.showPromosButton);
        notifyPropertyChanged(BR.showPayAtPickupPromoDisclaimer);
    }

    @Bindable
    public Total getTotal() {
        return mCartTotal;
    }

    public void setTotal(Total value) {
        mCartTotal = value;

        // Other getters that read mCartTotal, such as the grand total and pickup fee, re-read only
        // when BR._all is sent, for example through update().
        notifyPropertyChanged(BR.total);
        notifyPropertyChanged(BR.totalSavings);
    }

    public OrderTotalPayments getTotalPayments() {
        return totalPayments;
    }

    public void setShowMembershipPlans(boolean wasShown) {
        showMembershipPlans = wasShown;
        notifyPropertyChanged(BR.showMembershipPlans);
    }

    public String getPickupFee() {
        Money pickupFee = mCartTotal.getShippingCharges();
        // A zero shipping charge shows the "free" text instead of a formatted zero amount.
        if (pickupFee.isZero()) {
            return getContext().getString(R.string.promo_free);
        }
        return MoneyUtil.formatWithCurrencyAndAmount(pickupFee);
    }

    @Bindable
    public int getItemCount() {
        return mItemCount;
    }

    public void setItemCount(int itemCount) {
        mItemCount = itemCount;
        notifyPropertyChanged(BR.itemCount);
    }

    @Bindable
    public String getTotalSavings() {
        Money totalSavings = getTotalPromoSavings();
        return getString(R.string.review_total_savings, MoneyUtil.formatWithCurrencyAndAmount(totalSavings));
    }

    private Money getTotalPromoSavings() {
        Money totalSavings = mCartTotal.getPromotions();
        // Counts as membership if the user is already active or has picked a tenure in this
        // checkout.
        boolean isEnrolledOrSigningUp = membershipRepository.isMembershipActive() || hasMembershipTenureSelection();

        // For members the shipping-promo share is taken out of the promotion savings; e.g. 10.00
        // in promotions with 3.00 of shipping promos gives 7.00.
        return isEnrolledOrSigningUp ? totalSavings.minus(getPromoShippingSavings(mPromotions)) : totalSavings;
    }

    @Bindable
    public Boolean getShowTotalPromo() {
        // Hides the savings row when the computed savings equal MoneyUtil.ZERO.
        return !MoneyUtil.ZERO.equals(getTotalPromoSavings());
    }

    @Bindable
    @Override
    public Money getGrandTotal() {
        if (hasMembershipTenureSelection()) {
            // With a tenure selected the membership grand total has the shipping-promo savings
            // added back; e.g. 50.00 plus 3.00 gives 53.00.
            Money membershipGrandTotal = mCartTotal.getMembershipGrandTotal();
            Money membershipPromoSavings = getPromoShippingSavings(mPromotions);
            return membershipGrandTotal.plus(membershipPromoSavings);
        }
        return mCartTotal.getGrandTotal();
    }

    private boolean isRNOrderStatusSummaryEnabled() {
        // All three must hold: flag on, a purchase contract present and a non-null payment
        // summary. When they do, the items total table and the pay-at-pickup info are hidden and
        // the summary fragment is shown instead.
        return featuresManager.isFeatureEnabled(FeaturesManager.Feature.RN_ORDER_STATUS_SUMMARY)
                && mCheckoutManager.hasPurchaseContract()
                && mCheckoutManager.getPaymentSummary() != null;
    }

    @Override
    public int getItemsTotalTableVisibility() {
        return getTotal() != null && !isRNOrderStatusSummaryEnabled() ? View.VISIBLE : View.GONE;
    }

    @Override
    public int getEnOrderSummaryFragmentVisibility() {
        return isRNOrderStatusSummaryEnabled() ? View.VISIBLE : View.GONE;
    }

    /**
     * Sums the fixed shipping amounts and the percentage-of-shipping discounts of the given promotions.
     */
    protected Money getPromoShippingSavings(List<Promotion> promos) {
        // Starts from MoneyUtil.ZERO, so an empty list returns zero, and the shipping charges
        // passed to each promotion are the current cart total's.
        Money shippingSavings = MoneyUtil.ZERO;
        Money shippingCharges = mCartTotal.getShippingCharges();
        for (Promotion promo : promos) {
            Pair<Money, Integer> shippingPromo = promo.getShippingValueOff();
            Money shippingAmount = shippingPromo.getFirst();
            Integer percentage = shippingPromo.getSecond();
            shippingSavings = shippingSavings.plus(shippingAmount);
            // The percentage part rounds HALF_EVEN to the currency scale; e.g. shipping 7.95 at
            // 50% is 397.50 / 100 = 3.975, which rounds to 3.98.
            shippingSavings = shippingSavings.plus(shippingCharges.multipliedBy(percentage).dividedBy(100, RoundingMode.HALF_EVEN));
        }
        return shippingSavings;
    }

    @Bindable
    public CharSequence getDeliveryAddress() {
        return AddressUtil.formatNameAndAddress(mFulfillment.getName(), mFulfillment.getAddress());
    }

    @Bindable
    public int getFulfillmentTitle() {
        // Without a reservation the title says there is none; the fulfillment type is read only
        // after that check.
        if (!getHasReservation()) return R.string.review_no_reservation;

        switch (mReservation.getFulfillmentType()) {
            case POPUP:
            case SPOKE_PICKUP:
            case INSTORE_PICKUP:
            case EXPRESS_PICKUP:
                return R.string.pickup_title;
            case DELIVERY:
            case EXPRESS_DELIVERY:
                return R.string.delivery_title;
            default:
                // Any fulfillment type not listed above throws, so a new type must be added to
                // this switch before it can reach this screen.
                throw new RuntimeException("Unhandled delivery type");
        }
    }

    @Bindable
    public boolean getHasReservation() {
        return mReservation != null;
    }

    public void setFulfillment(Fulfillment fulfillment) {
        // The details view model captures the fulfillment when it is built, so it is rebuilt
        // rather than just notified.
        mFulfillment = fulfillment;
        notifyPropertyChanged(BR.fulfillmentTitle);
        notifyPropertyChanged(BR.deliveryAddress);
        updateFulfillmentDetailsViewModel();
    }

    private void updateFulfillmentDetailsViewModel() {
        mFulfillmentDetailsViewModel = createFulfillmentViewModel(mFulfillment);
        notifyPropertyChanged(BR.fulfillmentDetailsViewModel);
    }

    private FulfillmentDetailsViewModel createFulfillmentViewModel(Fulfillment fulfillment) {
        // Captures the current reservation, alcohol flag and delivery instructions at creation,
        // which is why both setFulfillment and setReservation rebuild it.
        return mFulfillmentDetailsViewModelFactory.create(getContext(), fulfillment, mReservation, null,
                ReviewOrderExpressSlotFormat.class, true, getIsAlcoholic(), mCheckoutManager.getDeliveryInstructions());
    }

    public void setReservation(Reservation reservation) {
        // getFulfillmentTitle, isMembershipEligible and getMemberDeliveryPriceFromReservation read
        // the new reservation on their next call.
        mReservation = reservation;
        notifyPropertyChanged(BR.fulfillmentDetailsViewModel);
        notifyPropertyChanged(BR.fulfillmentTitle);
        notifyPropertyChanged(BR.hasReservation);
        updateFulfillmentDetailsViewModel();
    }

    @Bindable
    public boolean getIsReservationLoading() {
        return mIsReservationLoading;
    }

    public void setReservationLoading(boolean value) {
        mIsReservationLoading = value;
        notifyPropertyChanged(BR.isReservationLoading);
    }

    @Bindable
    public boolean getIsRefreshingTotals() {
        return mIsRefreshingTotals;
    }

    public boolean getIsPickup() {
        return mFulfillment.getType().isPickup();
    }

    public boolean getIsInHomeDelivery() {
        return mFulfillment.getType().isInHomeDelivery();
    }

    @StringRes
    @Override
    public int getFulfillmentLineText() {
        // Checked in order: pickup, then in-home delivery, then membership delivery with the flag
        // choosing its text, else the plain delivery fee.
        if (getIsPickup()) return R.string.review_pickup_fee;
        else if (getIsInHomeDelivery()) return R.string.review_inhome_delivery;
        else if (mCartTotal.getMembershipEnabled()) {
            return featuresManager.isFeatureEnabled(FeaturesManager.Feature.WALMART_PLUS)
                    ? R.string.walmart_plus_delivery_text
                    : R.string.membership_delivery_unlimited;
        } else return R.string.review_delivery_fee;
    }

    @ColorRes
    @Override
    public int getFulfillmentLineColor() {
        // Green whenever membership is enabled, unless the fulfillment is in-home delivery.
        if (mCartTotal.getMembershipEnabled() && !getIsInHomeDelivery())
            return R.color.membership_green;
        else
            return R.color.textColorPrimary;
    }

    @Bindable
    public boolean getIsPayAtPickup() {
        // Computed from the current payments on each call rather than stored.
        return PaymentUtil.containsPayAtPickup(mPayments);
    }

    public void setIsRefreshingTotals(boolean value) {
        mIsRefreshingTotals = value;
        // BR._all makes every bound property re-read, not just the refreshing flag.
        notifyPropertyChanged(BR._all);
    }

    @Bindable
    public FulfillmentDetailsViewModel getFulfillmentDetailsViewModel() {
        return mFulfillmentDetailsViewModel;
    }

    @Bindable
    public boolean getHasAcceptedAllInDonations() {
        return mIsAllInDonationsAccepted;
    }

    public void setHasAcceptedAllInDonations(boolean acceptedAllInDonations) {
        // Sends no notification, so bound views pick up the change only on a later refresh.
        mIsAllInDonationsAccepted = acceptedAllInDonations;
    }

    public boolean isBagFeeMandatory() {
        return mFulfillment.isBagFeeMandatory();
    }

    @Bindable
    public boolean getShowSubtotalBagfee() {
        // The bag fee shows in the subtotal if the user opted in or the fulfillment makes it
        // mandatory.
        return mIsBagFeeAccepted || mFulfillment.isBagFeeMandatory();
    }

    @Bindable
    public boolean getHasAcceptedBagFee() {
        return mIsBagFeeAccepted;
    }

    public void setHasAcceptedBagFee(boolean acceptedBagFee) {
        mIsBagFeeAccepted = acceptedBagFee;
        // Writes through to the CheckoutManager, which the constructor reads back with
        // isBagfeeSelected, so the choice carries into a new instance.
        mCheckoutManager.setBagfeeSelected(mIsBagFeeAccepted);
        notifyPropertyChanged(BR.hasAcceptedBagFee);
        notifyPropertyChanged(BR.showSubtotalBagfee);
    }

    public void setHasAcceptedAlcoholDisclaimer(boolean disclaimerAccepted) {
        if (disclaimerAccepted != mIsAlcoholDisclaimerAccepted) {
            mIsAlcoholDisclaimerAccepted = disclaimerAccepted;
        }
        // Sends BR._all even when the value did not change.
        notifyPropertyChanged(BR._all);
    }

    @Bindable
    public boolean getHasAcceptedAlcoholDisclaimer() {
        return mIsAlcoholDisclaimerAccepted;
    }

    public String getBagFeeString() {
        return BagFeeFormatter.format(getContext(), paidWithEbt, getTotal(), getIsPickup()).toString();
    }

    @Bindable
    public OrderDetailsPaymentAdapter getPaymentsAdapter() {
        // Builds a new adapter on every call from the distinct positive payments; the field only
        // keeps the latest one.
        mOrderPaymentsAdapter = new OrderDetailsPaymentAdapter(PaymentUtil.filterDistinctPositivePayments(mPayments), mPurchaseContract);
        return mOrderPaymentsAdapter;
    }

    @Bindable
    public boolean getPaidWithEbt() {
        return paidWithEbt;
    }

    public void setPayments(Set<CheckoutPayment> payments) {
        boolean paymentsChanged = !PaymentUtil.arePaymentsEqual(payments, mPayments);
        // Returns without notifying when PaymentUtil reports the sets as equal, so bound views
        // refresh only on a real change.
        if (!paymentsChanged) {
            return;
        }

        mPayments.clear();
        mPayments.addAll(payments);

        paidWithEbt = PaymentUtil.containsEbtPayment(payments);

        // The notified properties are those derived from mPayments or paidWithEbt.
        notifyPropertyChanged(BR.paymentsAdapter);
        notifyPropertyChanged(BR.isPayAtPickup);
        notifyPropertyChanged(BR.showPromotions);
        notifyPropertyChanged(BR.bagFeeInfo);
        notifyPropertyChanged(BR.paidWithEbt);
        notifyPropertyChanged(BR.showPromosButton);
        notifyPropertyChanged(BR.showPayAtPickupPromoDisclaimer);
        notifyPropertyChanged(BR.payAtPickupCardVisibility);
        notifyPropertyChanged(BR.totalLabel);
        notifyPropertyChanged(BR.ebtEligibleTotalVisibility);
        notifyPropertyChanged(BR.noEbtFoodEligibleVisibility);
        notifyPropertyChanged(BR.ebtFoodEligibleVisibility);
    }

    public void setIsEbtCustomer(boolean isEbtCustomer) {
        // No-op when unchanged; only the promos button reads this flag.
        if (this.isEbtCustomer == isEbtCustomer) {
            return;
        }
        this.isEbtCustomer = isEbtCustomer;
        notifyPropertyChanged(BR.showPromosButton);
    }

    @Bindable
    public String getBagFeeInfo() {
        if (paidWithEbt) {
            // An EBT payment blanks the bag fee message with the empty-string resource.
            return getString(R.string.empty_string);
        }
        // The second resource id is passed for the case where the purchase contract gives no
        // usable fee.
        return BagFeeFormatter.formatMessage(getContext(), R.string.review_bag_fee_message, R.string.review_bag_fee_message_unknown, mPurchaseContract);
    }

    @Bindable
    public boolean getShowSmsDisclaimer() {
        return mShowSmsDisclaimer;
    }

    public void setShowSmsDisclaimer(View v) {
        // Flips the disclaimer on each call, whichever view triggered it.
        mShowSmsDisclaimer = !mShowSmsDisclaimer;
        notifyPropertyChanged(BR.showSmsDisclaimer);
    }

    public void setIsSmsToggled(boolean smsToggled) {
        mIsSmsToggled = smsToggled;
        // The disclaimer follows the toggle: turning SMS on shows it and turning it off hides it.
        mShowSmsDisclaimer = mIsSmsToggled;
        notifyPropertyChanged(BR.isSmsToggled);
        notifyPropertyChanged(BR.showSmsDisclaimer);
    }

    public String getMessageTop() {
        return messageTop;
    }

    public void setMessageTop(String messageTop) {
        this.messageTop = messageTop;
        notifyPropertyChanged(BR._all);
    }

    @Bindable
    public boolean getIsSmsToggled() {
        return mIsSmsToggled;
    }

    public String getStoreId() {
        return mCartInfo.getStoreId();
    }

    public List<CartItem> getCartItems() {
        return mCartItems;
    }

    public String getPlanText(Tenure tenure) {
        // Formats the price and lower-cased name; e.g. price 12.95 and name "Monthly" give "$12.95
        // monthly".
        return String.format("$%s %s", tenure.getPrice(), tenure.getName().toLowerCase());
    }

    public String getPurchaseContractId() {
        // A null contract id becomes an empty string, but mPurchaseContract itself has to be
        // non-null here.
        return mPurchaseContract.getPurchaseContractId() == null ? "" : mPurchaseContract.getPurchaseContractId();
    }

    @Bindable
    public boolean getShouldShowMembershipPlans() {
        // Requires the plans to have been marked shown, a membership-eligible order and a customer
        // who is not a SNAP customer.
        return showMembershipPlans && isMembershipEligible() && !membershipRepository.isSnapCustomer();
    }

    public boolean isMembershipEligible() {
        // Eligible only with a reservation of a delivery type that the repository also marks
        // eligible for membership.
        return mReservation != null && mReservation.getFulfillmentType().isDelivery() && membershipRepository.isCartAccessPointMembershipEligible();
    }

    public boolean wasMembershipPlansShown() {
        return showMembershipPlans;
    }

    public void setMembershipPrice(Money membershipPrice) {
        this.membershipPrice = membershipPrice;
    }

    @Override
    public void handleTermsClick() {
        try {
            // The click is tracked before the launch, so it is recorded even when no app can open
            // the link.
            checkoutAnalytics.trackMembershipTermsClick();
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_terms_and_conditions))));
        } catch (ActivityNotFoundException e) {
            // With no activity to handle the link, the error is only logged and the screen stays
            // as it is.
            ELog.d(this, e.getLocalizedMessage());
        }
    }

    @Bindable
    public Money getMembershipPrice() {
        return membershipPrice;
    }

    public Money getMemberDeliveryPriceFromReservation() {
        // Null when there is no reservation or no selected slot.
        if (mReservation == null) return null;

        return mReservation.getSelectedSlot() != null ? mReservation.getSelectedSlot().getMemberDeliveryPrice() : null;
    }

    public void update() {
        notifyPropertyChanged(BR._all);
    }

    public boolean hasMembershipTenureSelection() {
        return selectedMembershipTenure != null;
    }

    private boolean shouldShowPayAtPickupInfo() {
        // Drives the total label, the pay-at-pickup card and the three EBT visibility getters
        // below.
        return getIsPayAtPickup() && !isRNOrderStatusSummaryEnabled();
    }

    @Bindable
    @Override
    public int getTotalLabel() {
        return shouldShowPayAtPickupInfo() ? R.string.review_estimated_total : R.string.review_order_total;
    }

    @Bindable
    public int getPayAtPickupCardVisibility() {
        return shouldShowPayAtPickupInfo() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getEbtEligibleTotalVisibility() {
        // Without a purchase contract all EBT rows stay hidden; the eligible total shows unless
        // the order is alcohol-only.
        if (mPurchaseContract == null) return View.GONE;
        return shouldShowPayAtPickupInfo() && !mPurchaseContract.getHasAlcoholOnly() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getNoEbtFoodEligibleVisibility() {
        if (mPurchaseContract == null) return View.GONE;
        // Shown when the order has EBT cash eligibility but no EBT food eligibility.
        return shouldShowPayAtPickupInfo() && mPurchaseContract.getHasEbtCash() && !mPurchaseContract.getHasEbtFood() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getEbtFoodEligibleVisibility() {
        if (mPurchaseContract == null) return View.GONE;
        return shouldShowPayAtPickupInfo() && mPurchaseContract.getHasEbtFood() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getEbtEligibleAmountText() {
        // Gives the food-eligible amount when EBT food applies, else the cash-eligible amount, and
        // "" without a contract.
        if (mPurchaseContract == null) return "";
        return mPurchaseContract.getHasEbtFood()
                ? getString(R.string.review_pay_at_pickup_ebt_food_amount, mPurchaseContract.getTotal().getEbtFoodEligible())
                : getString(R.string.review_pay_at_pickup_ebt_cash_amount, mPurchaseContract.getTotal().getEbtCashEligible());
    }

    @StringRes
    @Bindable
    public int getPayAtPickupWarningText() {
        // The order of checks matters: a missing contract or an alcohol-only order wins first,
        // then food-only, then no food at all (cash), else food plus other items.
        if (mPurchaseContract == null || mPurchaseContract.getHasAlcoholOnly())
            return R.string.review_pay_at_pickup_warning_alcohol_only;
        else if (mPurchaseContract.getHasEbtFoodOnly())
            return R.string.review_pay_at_pickup_warning_ebt_food_only;
        else if (!mPurchaseContract.getHasEbtFood())
            return R.string.review_pay_at_pickup_warning_ebt_cash;

        return R.string.review_pay_at_pickup_warning_ebt_food_and_more;
    }

    @Override
    public String getPriceDisclaimerText() {
        // Pickup orders get the pickup disclaimer; every other fulfillment type gets the delivery
        // disclaimer.
        if (getIsPickup()) {
            return getString(R.string.review_price_disclaimer);
        } else {
            return getString(R.string.review_price_delivery_disclaimer);
        }
    }
}
