/*
 * Turns checkout screen activity into analytics events sent through the shared Analytics instance.
 * The constructor registers page handlers that name checkout screens and attach page attributes,
 * plus view-click handlers that map button and checkbox ids to "buttonTap" events. Public track
 * methods are called directly by screens for events no click handler covers, such as errors,
 * scroll depth, promo results, EBT messages and membership messages. Static helpers turn a Cart,
 * cart item lists or a PurchaseContract into revenue strings, unit counts, promotion, payment and
 * address maps, and monetary totals. Many events carry the purchase contract id read from
 * CheckoutManager at the moment the event is built.
 */
package com.miroro.grocery.screen.checkout;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.AnalyticsUtil;
import com.miroro.grocery.analytics.AttributeBuilder;
import com.miroro.grocery.analytics.PageEventHandler;
import com.miroro.grocery.analytics.ScrollAnalyticsItem;
import com.miroro.grocery.analytics.SimplePageEventHandler;
import com.miroro.grocery.analytics.ViewClickEventHandler;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentReviewOrderBinding;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.schema.model.CardType;
import com.miroro.grocery.schema.model.Department;
import com.miroro.grocery.schema.model.Fulfillment;
import com.miroro.grocery.schema.model.cxo.Cart;
import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.schema.model.cxo.CheckoutPayment;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.schema.model.cxo.PaymentType;
import com.miroro.grocery.schema.model.cxo.Promotion;
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract;
import com.miroro.grocery.screen.cart.IneligibleItemsFragment;
import com.miroro.grocery.screen.payment.PaymentSelectionFragment;
import com.miroro.grocery.screen.start.ProductListFragment;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.util.MembershipUtilKt;
import com.miroro.grocery.util.ViewUtil;
import com.lanletra.anivia.AniviaEventAsJson;

import dagger.Lazy;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.money.Money;

/**
 * Holds the checkout analytics constants, the collaborators the events read from, and the handler
 * classes registered in the constructor; the handlers are inner classes so they can read these
 * fields and getPcidValue.
 */
public class CheckoutAnalytics {

    /**
     * Public constants are shared with other checkout screens that build their own events with the
     * same keys and values.
     */
    public static final String SECTION_CHECKOUT = "Checkout";
    public static final String EVENT_PARAM_PAGE_MODULES = "pageModules";
    public static final String EVENT_PARAM_MODULES_VIEWED = "modulesViewed";
    static final String EVENT_PARAM_BUTTON_NAME = "buttonName";
    static final String BUTTON_ADD_PROMO = "addPromo";
    static final String ACTION_ON_REV_ORDER_VIEW = "ON_REV_ORDER_VIEW";

    private static final String SECTION_HOMEPAGE = "homepage";
    private static final String PAGE_NAME_PAYMENT = "Payment";
    private static final String PAGE_NAME_CART = "Cart";
    /**
     * Has the same value as SECTION_CHECKOUT, so events tagged with it land in the checkout
     * section.
     */
    private static final String SECTION_CART = "Checkout";
    private static final String PAGE_NAME_EXPRESS_SWITCH = "Switch To Express";
    private static final String PAGE_NAME_REVIEW = "review";
    private static final String PAGE_NAME_HOMEPAGE = "homepage";
    private static final String EVENT_PARAM_CANCEL = "cancel";
    private static final String EVENT_PARAM_ADD_CARD = "add_card";
    private static final String PAGE_NAME_PROMO_CODE = "Promo Code";
    private static final String PAGE_NAME_INELIGIBLE_ITEMS = "Out Of Stock";
    private static final String ACTION_ON_LINK = "ON_LINK";
    /**
     * Protected so subclasses can send events through the same instance.
     */
    protected final Analytics mAnalytics;
    private static final String EVENT_PARAM_PURCHASE_CONTRACT_ID = "pcid";
    private static final String ELIGIBILITY_FLAG = "eligibilityFlag";
    private static final String OFF = "OFF";

    /**
     * Read on each event that needs a pcid, so the id reflects the contract current at event time
     * rather than at construction.
     */
    private final CheckoutManager mCheckoutManager;

    private final CustomerManager customerManager;
    private final MembershipRepository membershipRepository;

    /**
     * The lazy managers are resolved here, not on first use, so creating this object also creates
     * the customer and membership dependencies.
     */
    public CheckoutAnalytics(Analytics analytics,
                             Lazy<AccountManager> accountManagerLazy,
                             CheckoutManager checkoutManager,
                             Lazy<MembershipRepository> membershipRepositoryLazy,
                             Lazy<CustomerManager> customerManagerLazy) {
        mAnalytics = analytics;
        mCheckoutManager = checkoutManager;
        customerManager = customerManagerLazy.get();
        membershipRepository = membershipRepositoryLazy.get();

        // Registration order only adds handlers to Analytics; each handler decides for itself,
        // through its id or page-type test, which views or pages it claims.
        mAnalytics.registerPageEventHandler(new StockupPageEventHandler());
        // Maps fixed checkout fragments to page names; the disclaimer page is named per instance,
        // "Bag Fee" for the BAG_FEE type and "Alcohol Disclosure" for any other type, and the
        // express switch dialog is reported under the cart section.
        mAnalytics.registerPageEventHandler(new SimplePageEventHandler.Builder(SECTION_CHECKOUT)
                .addPage(PaymentSelectionFragment.class, PAGE_NAME_PAYMENT)
                .addPage(ApplyPromotionFragment.class, PAGE_NAME_PROMO_CODE)
                .addPage(IneligibleItemsFragment.class, PAGE_NAME_INELIGIBLE_ITEMS)
                .addPage(DisclaimerFragment.class, page ->
                        ((DisclaimerFragment)page).getType() == DisclaimerFragment.Type.BAG_FEE ?
                                "Bag Fee" : "Alcohol Disclosure")
                .addPage(ExpressSwitchDialogFragment.class, PAGE_NAME_EXPRESS_SWITCH, SECTION_CART)
                .build());

        mAnalytics.registerPageEventHandler(new ReviewOrderPageViewHandler());

        mAnalytics.registerViewClickEventHandler(new PlaceOrderEventHandler());
        mAnalytics.registerViewClickEventHandler(new BagFeeEventHandler());
        mAnalytics.registerViewClickEventHandler(new SmsOptInEventHandler());
        mAnalytics.registerViewClickEventHandler(new AddPromoCodeEventHandler());
        mAnalytics.registerViewClickEventHandler(new AlcoholDisclosureEventHandler());
        mAnalytics.registerViewClickEventHandler(new EditPaymentEventHandler());
        mAnalytics.registerViewClickEventHandler(new EditOrderPreferenceEventHandler());
        mAnalytics.registerViewClickEventHandler(new AllowSubstitutesEventHandler());
        mAnalytics.registerViewClickEventHandler(new AllowSubstituteItemEventHandler());
        mAnalytics.registerViewClickEventHandler(new MembershipLearnMoreEventHandler());
    }

    /**
     * Sends a validation error for the review order page; the map is passed to trackError, which
     * adds the lowercase "checkout" section.
     */
    public void trackInvalidPhoneError(String message) {
        Map<String, Object> errorData = new HashMap();
        errorData.put("errorMessage", message);
        errorData.put("pageName", "reviewOrder");
        errorData.put("errorType", "validationError");

        trackError(errorData);
    }

    /**
     * Shared by the map-based error methods; keys in errorData are added after the section key in
     * the same builder.
     */
    private void trackError(Map<String, Object> errorData) {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("error")
                .putString("section", "checkout")
                .putAll(errorData));
    }

    /**
     * Called after a promo is applied; the amount is formatted by MoneyUtil and the label is
     * reported as the promo type, with the pcid read at call time.
     */
    public void trackPromoCodeAdded(Promotion promo) {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                .putString(EVENT_PARAM_BUTTON_NAME, "applyPromo")
                .putString("amount", MoneyUtil.formatWithAmount(promo.getAmount()))
                .putString("promoCode", promo.getCode())
                .putString("type", promo.getLabel())
                .putString("pageName", PAGE_NAME_REVIEW)
                .putString(EVENT_PARAM_PURCHASE_CONTRACT_ID, getPcidValue(mCheckoutManager))
                .putString("section", SECTION_CHECKOUT)
                .putString("action", ACTION_ON_REV_ORDER_VIEW));
    }

    /**
     * The four slot-abuse methods differ only in button name and in cart versus homepage for page
     * and section.
     */
    public void trackSlotAbuseCheckoutCancel() {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                .putString(EVENT_PARAM_BUTTON_NAME, EVENT_PARAM_CANCEL)
                .putString("pageName", PAGE_NAME_CART)
                .putString("section", SECTION_CART));
    }

    public void trackSlotAbuseCheckoutAddCard() {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                .putString(EVENT_PARAM_BUTTON_NAME, EVENT_PARAM_ADD_CARD)
                .putString("pageName", PAGE_NAME_CART)
                .putString("section", SECTION_CART));
    }

    public void trackSlotAbuseHomePageCancel() {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                .putString(EVENT_PARAM_BUTTON_NAME, EVENT_PARAM_CANCEL)
                .putString("pageName", PAGE_NAME_HOMEPAGE)
                .putString("section", SECTION_HOMEPAGE));
    }

    public void trackSlotAbuseHomePageAddCard() {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                .putString(EVENT_PARAM_BUTTON_NAME, EVENT_PARAM_ADD_CARD)
                .putString("pageName", PAGE_NAME_HOMEPAGE)
                .putString("section", SECTION_HOMEPAGE));
    }

    /**
     * Records both the error code and its description from the checkout error so failed codes can
     * be grouped by reason.
     */
    public void trackPromoCodeError(String promoCode, CxoError cxoError) {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("error")
                .putString("promoCode", promoCode)
                .putString("error", cxoError.getError())
                .putString("errorType", cxoError.getDescription())
                .putString("pageName", PAGE_NAME_REVIEW)
                .putString(EVENT_PARAM_PURCHASE_CONTRACT_ID, getPcidValue(mCheckoutManager))
                .putString("section", SECTION_CHECKOUT)
                .putString("action", ACTION_ON_REV_ORDER_VIEW));
    }

    /**
     * Sends one scroll event for the review order page. The banner entry is handled apart: when
     * the view with the banner id is on screen it is sent as its own moduleView event and kept out
     * of both sets, but if it is off screen it falls through and is counted like any other module.
     */
    public void trackScroll(List<ScrollAnalyticsItem> scrollAnalyticsItems) {
        // Sets drop duplicate names, so two items with the same name count once.
        Set<String> pageModules = new HashSet<>();
        Set<String> modulesViewed = new HashSet<>();

        for (ScrollAnalyticsItem i : scrollAnalyticsItems) {
            if (i.getView().getId() == R.id.oneapp_order_review_banner
                    && ViewUtil.isViewAppearingOnScreen(i.getView())) {
                // The banner text is read from the banner's child TextView so the event records
                // the text shown.
                trackOneAppOrderReviewBanner(i.getName(),
                        ((TextView) i.getView().findViewById(R.id.one_app_checkout_banner_text))
                                .getText().toString());
            } else {
                // Every non-banner item goes into pageModules; only items marked seen also go into
                // modulesViewed, so modulesViewed is always a subset of pageModules.
                pageModules.add(i.getName());
                if (i.isSeen()) {
                    modulesViewed.add(i.getName());
                }
            }
        }

        mAnalytics.trackEvent(
                new AniviaEventAsJson.Builder("scroll")
                        .putString("pageName", PAGE_NAME_REVIEW)
                        .putString(EVENT_PARAM_PURCHASE_CONTRACT_ID, getPcidValue(mCheckoutManager))
                        .putString("section", SECTION_CHECKOUT)
                        .putString("action", ACTION_ON_REV_ORDER_VIEW)
                        .putObject(EVENT_PARAM_PAGE_MODULES, pageModules)
                        .putObject(EVENT_PARAM_MODULES_VIEWED, modulesViewed)
        );
    }

    /**
     * The customer type is derived from the customer's order count and the app state from the
     * banner name, using OneAppNudgeBannerModel.
     */
    private void trackOneAppOrderReviewBanner(String name, String text) {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("moduleView")
                .putString("pageName", PAGE_NAME_REVIEW)
                .putString("moduleType", "oneapp nudge")
                .putString("customerType", OneAppNudgeBannerModel
                        .getUserEngagementType(customerManager.getOrderCount()).name())
                .putString("gmAppState",
                        OneAppNudgeBannerModel.getOneAppInstallStateForAnalytics(name))
                .putString("text", text));
    }

    /**
     * Uses the same customerType and gmAppState derivation as the banner view event, so view and
     * tap can be matched.
     */
    public void trackOneAppReviewBannerClick(String name) {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                .putString("pageName", PAGE_NAME_REVIEW)
                .putString(EVENT_PARAM_BUTTON_NAME, name)
                .putString("section", SECTION_CHECKOUT)
                .putString("customerType",OneAppNudgeBannerModel
                        .getUserEngagementType(customerManager.getOrderCount()).name())
                .putString("gmAppState",
                        OneAppNudgeBannerModel.getOneAppInstallStateForAnalytics(name)));
    }

    /**
     * One boolean event records whether the user accepted the switch to express.
     */
    public void trackSwitchToExpress(boolean isRespond) {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("switchToExpress")
                .putBoolean("switchToExpress", isRespond));
    }

    /**
     * Sends one event per card type in the iterable, PAYLATER as "EBT Card" and every other type
     * as "Credit Card"; an empty iterable sends nothing, and two cards of the same type send two
     * events.
     */
    public void trackPaymentsSelected(Iterable<CardType> cardTypes) {
        String paymentType;
        for (CardType type : cardTypes) {
            paymentType = (type == CardType.PAYLATER) ? "EBT Card" : "Credit Card";
            mAnalytics.trackEventWithPageDetails(new AniviaEventAsJson.Builder("paymentTypeSelected")
                    .putString("paymentType", paymentType));
        }
    }

    public void trackContinuePaymentClicked() {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                .putString(EVENT_PARAM_BUTTON_NAME, "CONTINUE")
                .putString("pageName", PAGE_NAME_PAYMENT)
                .putString("section", SECTION_CHECKOUT));
    }

    public void trackAboutPaymentClicked() {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                .putString(EVENT_PARAM_BUTTON_NAME, "payment methods")
                .putString("pageName", PAGE_NAME_PAYMENT)
                .putString("section", SECTION_CHECKOUT));
    }

    /**
     * Uses "context" rather than "section" and takes the page name from whatever page Analytics
     * reports as current.
     */
    public void trackDriverInstructionClicked() {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                .putString(EVENT_PARAM_BUTTON_NAME, "Driver Instructions")
                .putString("pageName", mAnalytics.getCurrentPageName())
                .putString("context", SECTION_CHECKOUT)
                .putString("action", ACTION_ON_LINK));
    }

    /**
     * The order total string is passed through as given.
     */
    public void trackOrderTotalDrawerOpenedWithEbt(String orderTotal) {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                .putString(EVENT_PARAM_BUTTON_NAME, "EBT - Order Total Dropdown")
                .putString("pageName", mAnalytics.getCurrentPageName())
                .putString("context", SECTION_CHECKOUT)
                .putString("action", ACTION_ON_LINK)
                .putString("orderTotal", orderTotal));
    }

    /**
     * Falls back to "No purchase contract" as the pcid when the contract is null or its id is
     * empty, unlike getPcidValue, which yields an empty string.
     */
    public void trackUnsuccessfulPinEntry(PurchaseContract purchaseContract, String error) {
        String pcid = "No purchase contract";
        if (purchaseContract != null && (!TextUtils.isEmpty(purchaseContract.getPurchaseContractId()))) {
            pcid = purchaseContract.getPurchaseContractId();
        }
        trackEBTErrorMessages(pcid, error);
    }

    /**
     * This and trackInsufficientAmount forward unchanged; the three callers differ only in the
     * error text they pass.
     */
    public void trackOrderTotalIncreased(String pcid, String error) {
        trackEBTErrorMessages(pcid, error);
    }

    void trackInsufficientAmount(String pcid, String error) {
        trackEBTErrorMessages(pcid, error);
    }

    /**
     * All EBT errors share errorType "EBTError" and take the page name current at call time.
     */
    private void trackEBTErrorMessages(String pcid, String error) {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("error")
                .putString("error", error)
                .putString("pageName", mAnalytics.getCurrentPageName())
                .putString("errorType", "EBTError")
                .putString("section", SECTION_CHECKOUT)
                .putString("pcid", pcid));
    }

    /**
     * The tenure label is sent as the button name, and a membership snapshot from the repository
     * is attached at call time.
     */
    public void trackMembershipTenure(String tenure) {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                .putString(EVENT_PARAM_BUTTON_NAME, tenure)
                .putString("pageName", epv.reviewOrder)
                .putString("section", epv.checkout)
                .putObject("membership",
                        MembershipUtilKt.createMembershipData(membershipRepository.getMembership())));
    }

    public void trackMembershipStartConfirmation() {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("message")
                .putString("messageType", epv.confirmation)
                .putString("pageName", epv.reviewOrder)
                .putString("text", epv.success)
                .putObject("membership",
                        MembershipUtilKt.createMembershipData(membershipRepository.getMembership())));
    }

    /**
     * Starts from the banner data built from the membership state and adds the banner title under
     * "name"; used only for the review order page attributes.
     */
    private Map<String, Object> getMembershipBannerDetails(String bannerName) {
        Map<String, Object> data = MembershipUtilKt.createAnalyticsMembershipBannerData(
                membershipRepository.getMembershipState());
        data.put("name", bannerName);
        return data;
    }

    /**
     * Always reports fulfillment method as delivery and uses the error description as the message.
     */
    private void trackMembershipError(CxoError cxoError) {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("error")
                .putString("errorMessage", cxoError.getDescription())
                .putString("errorType", epv.membershipPaymentError)
                .putString("pageName", epv.reviewOrder)
                .putString("section", epv.checkout)
                .putString("fulfillmentMethod", epv.delivery)
                .putObject("membership",
                        MembershipUtilKt.createMembershipData(membershipRepository.getMembership())));
    }

    /**
     * Sends the savings plan with the banner text; the deliveryMembershipSuccess field carries a
     * fixed constant.
     */
    private void trackMembershipTrialBanner(String text, String savingsPlan) {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("message")
                .putString("text", text)
                .putString("messageType", epv.notification)
                .putString("pageName", epv.reviewOrder)
                .putString("savingsPlan", savingsPlan)
                .putString("deliveryMembershipSuccess", epv.deliveryMembershipSuccess)
                .putObject("membership",
                        MembershipUtilKt.createMembershipData(membershipRepository.getMembership())));
    }

    /**
     * Marks the learn-more sheet as a child page of the review order page.
     */
    public void trackMembershipLearnMoreMessage(String text) {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("message")
                .putString("text", text)
                .putString("messageType", epv.notification)
                .putString("pageName", epv.reviewOrder)
                .putString("childPage", epv.deliveryMembership)
                .putObject("membership",
                        MembershipUtilKt.createMembershipData(membershipRepository.getMembership())));
    }

    public void trackMembershipLearnMoreOkayClick(String buttonName) {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                .putString(EVENT_PARAM_BUTTON_NAME, buttonName)
                .putString("section", epv.checkout)
                .putString("pageName", epv.reviewOrder)
                .putObject("membership",
                        MembershipUtilKt.createMembershipData(membershipRepository.getMembership())));
    }

    public void trackMembershipTermsClick() {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                .putString(EVENT_PARAM_BUTTON_NAME, epv.terms)
                .putString("section", epv.checkout)
                .putString("pageName", epv.reviewOrder)
                .putObject("membership",
                        MembershipUtilKt.createMembershipData(membershipRepository.getMembership())));
    }

    /**
     * Sends two separate events, the trial banner message first and then the membership error.
     */
    public void trackMembershipTrialBannerAndError(String text, String savingsPlan, CxoError cxoError) {
        trackMembershipTrialBanner(text, savingsPlan);
        trackMembershipError(cxoError);
    }

    /**
     * Sends a review order page view whose beacon data sets the eligibility flag to OFF for a
     * temporary hold.
     */
    public void trackReviewOrderIsTemporaryHold() {
        // The double-brace form builds an anonymous HashMap subclass that holds one entry.
        final HashMap eligibilityMap = new HashMap<String, String>() {{
            put(ELIGIBILITY_FLAG, OFF);
        }};
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("pageView")
                .putString("section", epv.checkout)
                .putString("pageName", epv.reviewOrder)
                .putObject("beaconData", eligibilityMap));
    }

    /**
     * Reads the text currently typed in the driver instructions field, not saved fulfillment data;
     * an empty or null text gives false.
     */
    private boolean isDeliveryInstructionAdded(FragmentReviewOrderBinding binding) {
        return !TextUtils.isEmpty(binding.fulfillmentDetails.driverInstructionsEditText.getEditText().getText());
    }

    /**
     * Claims only the membership learn-more button and attaches the membership snapshot at click
     * time.
     */
    private class MembershipLearnMoreEventHandler implements ViewClickEventHandler {

        @Override
        public boolean handlesViewClick(View view) {
            return view.getId() == R.id.btn_membership_learn_more;
        }

        @Override
        public AniviaEventAsJson.Builder createEventForViewClick(View view) {
            return new AniviaEventAsJson.Builder("buttonTap")
                    .putString(EVENT_PARAM_BUTTON_NAME, epv.learnMore)
                    .putString("pageName", epv.reviewOrder)
                    .putString("section", epv.checkout)
                    .putObject("membership",
                            MembershipUtilKt.createMembershipData(membershipRepository.getMembership()));
        }
    }

    /**
     * Claims the add-promo button on both the review order and payment selection layouts; the page
     * name comes from the current page, so the two are told apart by page.
     */
    class AddPromoCodeEventHandler implements ViewClickEventHandler {
        @Override
        public boolean handlesViewClick(View view) {
            return view.getId() == R.id.fragment_review_order_add_promo_code_button ||
                    view.getId() == R.id.fragment_payment_selection_add_promo_code_button;
        }

        @Override
        public AniviaEventAsJson.Builder createEventForViewClick(View view) {
            return new AniviaEventAsJson.Builder("buttonTap")
                    .putString(EVENT_PARAM_BUTTON_NAME, BUTTON_ADD_PROMO)
                    .putString("pageName", mAnalytics.getCurrentPageName())
                    .putString("section", SECTION_CHECKOUT)
                    .putString("action", ACTION_ON_REV_ORDER_VIEW);
        }
    }

    /**
     * Matches the alcohol checkbox id, but builds an event only when the layout binding that holds
     * the view is the review order binding.
     */
    private class AlcoholDisclosureEventHandler implements ViewClickEventHandler {
        @Override
        public boolean handlesViewClick(View view) {
            return view.getId() == R.id.alcohol_checkbox;
        }

        @Override
        public AniviaEventAsJson.Builder createEventForViewClick(View view) {
            // findBinding searches up from the view to the root of the layout that was inflated
            // with data binding, so a checkbox inside that layout resolves to its binding.
            ViewDataBinding viewBinding = DataBindingUtil.findBinding(view);

            if (viewBinding instanceof FragmentReviewOrderBinding) {
                return new AniviaEventAsJson.Builder("buttonTap")
                        .putString(EVENT_PARAM_BUTTON_NAME, "alcoholDisclosure")
                        .putString("pageName", mAnalytics.getCurrentPageName())
                        .putString(EVENT_PARAM_PURCHASE_CONTRACT_ID, getPcidValue(mCheckoutManager))
                        .putString("section", SECTION_CHECKOUT)
                        .putString("action", ACTION_ON_REV_ORDER_VIEW);
            } else {
                // Returns null instead of a builder when the checkbox sits in any other layout.
                return null;
            }
        }
    }

    /**
     * Matches the SMS checkbox by id alone, in whatever layout it appears.
     */
    private class SmsOptInEventHandler implements ViewClickEventHandler {
        @Override
        public boolean handlesViewClick(View view) {
            return view.getId() == R.id.sms_checkbox_in_details;
        }

        @Override
        public AniviaEventAsJson.Builder createEventForViewClick(View view) {
            return new AniviaEventAsJson.Builder("buttonTap")
                    .putString(EVENT_PARAM_BUTTON_NAME, "checkTextAlert")
                    .putString("pageName", mAnalytics.getCurrentPageName())
                    .putString(EVENT_PARAM_PURCHASE_CONTRACT_ID, getPcidValue(mCheckoutManager))
                    .putString("section", SECTION_CHECKOUT)
                    .putString("action", ACTION_ON_REV_ORDER_VIEW);
        }
    }

    /**
     * Sends the place order event with fulfillment method, store id, whether driver instructions
     * were typed, and the membership snapshot.
     */
    private class PlaceOrderEventHandler implements ViewClickEventHandler {
        @Override
        public boolean handlesViewClick(View view) {
            return view.getId() == R.id.place_order;
        }

        @Override
        public AniviaEventAsJson.Builder createEventForViewClick(View view) {
            ViewDataBinding viewBinding = DataBindingUtil.findBinding(view);

            if (viewBinding instanceof FragmentReviewOrderBinding) {
                FragmentReviewOrderBinding fragmentReviewOrderBinding = (FragmentReviewOrderBinding) viewBinding;
                ViewModel viewModel = fragmentReviewOrderBinding.getModel();

                // Without a view model there is no fulfillment or store id to report, so null is
                // returned and no builder is made.
                if (viewModel == null) {
                    return null;
                }

                return new AniviaEventAsJson.Builder("buttonTap")
                        .putString(EVENT_PARAM_BUTTON_NAME, "place order")
                        .putString("pageName", mAnalytics.getCurrentPageName())
                        .putString("context", SECTION_CHECKOUT)
                        .putString("action", "ON_PLACE_ORDER")
                        .putBoolean("driverInstructions", isDeliveryInstructionAdded(fragmentReviewOrderBinding))
                        .putString("fulfillmentMethod", viewModel.getFulfillment().getType().name())
                        .putString("storeId", viewModel.getStoreId())
                        .putObject("membership",
                                MembershipUtilKt.createMembershipData(membershipRepository.getMembership()));
            } else {
                return null;
            }
        }
    }

    /**
     * The substitute-all state is the negation of isChecked when the event is built: a box reading
     * unchecked is reported as "checked" and the reverse; a view that is not a CheckBox reports an
     * empty string.
     */
    class AllowSubstitutesEventHandler implements ViewClickEventHandler {
        @Override
        public boolean handlesViewClick(View view) {
            return view.getId() == R.id.substitute_all_checkbox;
        }

        @Override
        public AniviaEventAsJson.Builder createEventForViewClick(View view) {
            // The binding lookup goes through ViewUtil with the review order binding class; the
            // instanceof test below still guards against a null or different result.
            ViewDataBinding viewBinding = ViewUtil.findDataBindingForViewAndClass(view,
                    FragmentReviewOrderBinding.class);

            if (viewBinding instanceof FragmentReviewOrderBinding) {
                String isItemSubstituted = "";
                if (view instanceof CheckBox) {
                    isItemSubstituted = !((CheckBox) view).isChecked() ? "checked" : "unchecked";
                }

                return new AniviaEventAsJson.Builder("buttonTap")
                        .putString(EVENT_PARAM_BUTTON_NAME, "subAll")
                        .putString("pageName", mAnalytics.getCurrentPageName())
                        .putString(EVENT_PARAM_PURCHASE_CONTRACT_ID, getPcidValue(mCheckoutManager))
                        .putString("section", SECTION_CHECKOUT)
                        .putString("action", ACTION_ON_REV_ORDER_VIEW)
                        .putString("substituteAll", isItemSubstituted);
            } else {
                return null;
            }
        }
    }

    /**
     * Same as the substitute-all handler but for a single item checkbox, and writes the pcid under
     * the literal "pcid" key, which equals EVENT_PARAM_PURCHASE_CONTRACT_ID.
     */
    private class AllowSubstituteItemEventHandler implements ViewClickEventHandler {
        @Override
        public boolean handlesViewClick(View view) {
            // The id checkbox is generic, so the binding test below is what limits this handler to
            // the review order layout.
            return view.getId() == R.id.checkbox;
        }

        @Override
        public AniviaEventAsJson.Builder createEventForViewClick(View view) {
            ViewDataBinding viewBinding = ViewUtil.findDataBindingForViewAndClass(view,
                    FragmentReviewOrderBinding.class);

            if (viewBinding instanceof FragmentReviewOrderBinding) {
                String isItemSubstituted = "";
                if (view instanceof CheckBox) {
                    isItemSubstituted = !((CheckBox) view).isChecked() ? "checked" : "unchecked";
                }

                return new AniviaEventAsJson.Builder("buttonTap")
                        .putString(EVENT_PARAM_BUTTON_NAME, "subProduct")
                        .putString("pageName", mAnalytics.getCurrentPageName())
                        .putString("pcid", getPcidValue(mCheckoutManager))
                        .putString("section", SECTION_CHECKOUT)
                        .putString("action", ACTION_ON_REV_ORDER_VIEW)
                        .putString("substitute", isItemSubstituted);
            } else {
                return null;
            }
        }
    }

    /**
     * The reserve-time edit button counts only when its context is CheckoutActivity, so the same
     * id used outside checkout is not reported here.
     */
    private class EditOrderPreferenceEventHandler implements ViewClickEventHandler {

        @Override
        public boolean handlesViewClick(View view) {
            return view.getId() == R.id.btn_fulfillment_edit_reserve_time
                    && view.getContext() instanceof CheckoutActivity;
        }

        @Override
        public AniviaEventAsJson.Builder createEventForViewClick(View view) {
            return new AniviaEventAsJson.Builder("buttonTap")
                    .putString(EVENT_PARAM_BUTTON_NAME, "editOrderPreference")
                    .putString("pageName", mAnalytics.getCurrentPageName())
                    .putString(EVENT_PARAM_PURCHASE_CONTRACT_ID, getPcidValue(mCheckoutManager))
                    .putString("section", SECTION_CHECKOUT)
                    .putString("action", ACTION_ON_REV_ORDER_VIEW);
        }
    }

    /**
     * Matches the edit-payment id in any layout and tags the click with the current pcid.
     */
    private class EditPaymentEventHandler implements ViewClickEventHandler {
        @Override
        public boolean handlesViewClick(View view) {
            return view.getId() == R.id.layout_payments_edit_payment_method;
        }

        @Override
        public AniviaEventAsJson.Builder createEventForViewClick(View view) {
            return new AniviaEventAsJson.Builder("buttonTap")
                    .putString(EVENT_PARAM_BUTTON_NAME, "editPayment")
                    .putString("pageName", mAnalytics.getCurrentPageName())
                    .putString(EVENT_PARAM_PURCHASE_CONTRACT_ID, getPcidValue(mCheckoutManager))
                    .putString("section", SECTION_CHECKOUT)
                    .putString("action", ACTION_ON_REV_ORDER_VIEW);
        }
    }

    /**
     * Builds the add-bag event only when the bag fee view's binding is the review order binding,
     * otherwise returns null.
     */
    private class BagFeeEventHandler implements ViewClickEventHandler {

        @Override
        public boolean handlesViewClick(View view) {
            return view.getId() == R.id.bagfee;
        }

        @Override
        public AniviaEventAsJson.Builder createEventForViewClick(View view) {

            ViewDataBinding viewBinding = DataBindingUtil.findBinding(view);

            if (viewBinding instanceof FragmentReviewOrderBinding) {
                return new AniviaEventAsJson.Builder("buttonTap")
                        .putString(EVENT_PARAM_BUTTON_NAME, "addBag")
                        .putString("pageName", mAnalytics.getCurrentPageName())
                        .putString(EVENT_PARAM_PURCHASE_CONTRACT_ID, getPcidValue(mCheckoutManager))
                        .putString("section", SECTION_CHECKOUT)
                        .putString("action", ACTION_ON_REV_ORDER_VIEW);
            } else {
                return null;
            }
        }
    }

    /**
     * Names the review order fragment "review" in checkout and supplies its page attributes from
     * the fragment's view model.
     */
    private class ReviewOrderPageViewHandler implements PageEventHandler {
        @Override
        public boolean handlesPage(Object page) {
            return page instanceof ReviewOrderFragment;
        }

        @Override
        public Map<String, Object> getContextualAttributes(Object page) {
            if (page instanceof ReviewOrderFragment) {
                // The view model may be null, for example before it is set, in which case an empty
                // map is returned.
                ViewModel viewModel = ((ReviewOrderFragment) page).getViewModel();

                if (viewModel != null) {
                    Fulfillment fulfillment = viewModel.getFulfillment();

                    // Unlike the place order event, driverInstructions here comes from the
                    // fulfillment's stored instructions, not the edit text.
                    AttributeBuilder attributeBuilder = new AttributeBuilder()
                            .put("action", ACTION_ON_REV_ORDER_VIEW)
                            .put("pcid", viewModel.getPurchaseContractId())
                            .put("driverInstructions", !TextUtils.isEmpty(fulfillment.getInstructions()))
                            .put("fulfillmentMethod", fulfillment.getType().name())
                            .put("storeId", viewModel.getStoreId())
                            .put("cartItems", viewModel.getCartItems());

                    // Membership keys are added only for eligible users; for others neither
                    // "membership" nor "isMembershipBanner" is present.
                    if (viewModel.isMembershipEligible()) {

                        attributeBuilder
                                .put("membership", MembershipUtilKt.createMembershipData(membershipRepository.getMembership()));

                        // isMembershipBanner is numeric, 1 when plan cards are shown along with
                        // the banner details and 0 otherwise.
                        if (viewModel.getShouldShowMembershipPlans()) {
                            String membershipBannerName = viewModel.getMembershipCardTitle();
                            attributeBuilder
                                    .put("memBanner", getMembershipBannerDetails(membershipBannerName))
                                    .put("isMembershipBanner", 1);
                        } else {
                            attributeBuilder.put("isMembershipBanner", 0);
                        }
                    }

                    return attributeBuilder.build();
                }
            }

            return Collections.emptyMap();
        }

        @Override
        public String getPageName(Object page) {
            return PAGE_NAME_REVIEW;
        }

        @Override
        public String getPageSection(Object page) {
            return SECTION_CHECKOUT;
        }

        /**
         * Returning true asks Analytics to record the page the user came from along with this page
         * view.
         */
        @Override
        public boolean trackSourcePage() {
            return true;
        }
    }

    /**
     * Static, so it uses nothing from the outer instance; it claims only product list fragments
     * flagged as the stockup page.
     */
    private static class StockupPageEventHandler implements PageEventHandler {

        @Override
        public boolean handlesPage(Object page) {
            return page instanceof ProductListFragment && ((ProductListFragment) page).isStockupPage();
        }

        @Override
        public Map<String, Object> getContextualAttributes(Object page) {
            // Guards the cast, because attributes may be requested for a page this handler did not
            // claim.
            if (!(page instanceof ProductListFragment)) {
                return Collections.emptyMap();
            }

            ProductListFragment frag = (ProductListFragment) page;
            Map<String, Object> attributes = new HashMap<>();
            // The beacon is put even when it is null, while the product array below is added only
            // when products exist.
            attributes.put("p13nBeacon", frag.getP13nBeacon());

            List<Map<String, Object>> items = frag.getProducts() != null
                    ? AnalyticsUtil.getProductArray(frag.getProducts(), frag.getFavoritesProvider())
                    : null;

            if (items != null) {
                attributes.put("productArr", items);
            }
            return attributes;
        }

        @Override
        public String getPageName(Object page) { return "Stockup"; }

        @Override
        public String getPageSection(Object page) { return SECTION_CHECKOUT; }
    }

    /**
     * Formats the cart grand total with MoneyUtil for revenue fields.
     */
    public static String getRevenue(Cart cart) {
        return MoneyUtil.formatWithAmount(cart.getTotal().getGrandTotal());
    }

    public static int getUnitCount(Cart cart) {
        return getUnitCount(cart.getCartItems());
    }

    /**
     * Sums quantities, not lines: items with quantities 2 and 3 give 5, and an empty list gives 0.
     */
    public static int getUnitCount(List<? extends CartItem> cartItems) {
        int unitCount = 0;
        for (CartItem item : cartItems) {
            unitCount += item.getQuantity();
        }
        return unitCount;
    }

    /**
     * Builds one map per promotion with formatted amount and label; an empty promotion list
     * returns null, not an empty list.
     */
    public static List<Map<String, Object>> createPromotionList(Cart cart) {
        ImmutableList<Promotion> promotions = cart.getPromotions();

        if (!promotions.isEmpty()) {
            List<Map<String, Object>> promoList = new ArrayList<>(promotions.size());
            for (Promotion promo : promotions) {
                promoList.add(new AttributeBuilder()
                        .put("promoAmount", MoneyUtil.formatWithAmount(promo.getAmount()))
                        .put("promoName", promo.getLabel())
                        .build());
            }
            return promoList;
        } else {
            return null;
        }
    }

    /**
     * Builds one map per payment; PAYLATER is labelled "EBT Card" and other card types use their
     * pretty format, while "brand" keeps the enum name. No payments returns null.
     */
    public static List<Map<String, Object>> createPaymentList(Cart cart) {
        ImmutableSet<CheckoutPayment> payments = cart.getPayments();

        if (!payments.isEmpty()) {
            List<Map<String, Object>> paymentList = new ArrayList<>(payments.size());
            for (CheckoutPayment cardPayment: payments) {
                String paymentType = (cardPayment.getCardType() == CardType.PAYLATER) ?
                        "EBT Card" : cardPayment.getCardType().prettyFormat();
                paymentList.add(new AttributeBuilder()
                        .put("amount", cardPayment.getAmountPaid())
                        .put("brand", cardPayment.getCardType().name())
                        .put("type", paymentType)
                        .build());
            }
            return paymentList;
        } else {
            return null;
        }
    }

    /**
     * Returns an empty list, not null, for a missing or non-delivery fulfillment; for delivery it
     * holds one map that joins the fulfillment address with the account holder's name and phone.
     */
    public static List<Map<String, Object>> createAddressList(Cart cart, AccountManager accountMgr) {
        List<Map<String, Object>> addressList = new ArrayList<>();

        Fulfillment fulfillment = cart.getFulfillment();

        if(fulfillment != null && fulfillment.getType().isDelivery()) {
            Address address = fulfillment.getAddress();
            addressList.add(new AttributeBuilder()
                    .put("addressLineOne", address.getLineOne())
                    .put("city", address.getCity())
                    .put("firstName", accountMgr.getFirstName())
                    .put("lastName", accountMgr.getLastName())
                    .put("phone", accountMgr.getCustomerPhoneNumber())
                    .put("postalCode", address.getPostalCode())
                    .put("state", address.getState())
                    .build());
        }

        return addressList;
    }

    /**
     * Adds the raw amounts of all promotions starting from zero: promotions of 5.00 and 2.50 give
     * 7.50, and no promotions give 0.
     */
    public static BigDecimal getPromotionDiscount(Cart cart) {
        ImmutableList<Promotion> promotions = cart.getPromotions();

        BigDecimal savings = new BigDecimal(0);
        for (Promotion promotion: promotions) {
            savings = savings.add(promotion.getAmount().getAmount());
        }
        return savings;
    }

    /**
     * Reports items whose quantity changed, including removed ones, then items that are new.
     * Example: old has A×2 and B×1, new has A×3 and C×1. A differs (2 vs 3) and is added from the
     * old cart, B is missing so its new quantity counts as 0 and it is added, and C is added in
     * the second loop, giving A, B and C.
     */
    public static List<Map<String, Object>> getAmendedItems(List<? extends CartItem> oldCart, List<? extends CartItem> newCart) {
        List<Map<String, Object>> amendedItems = new ArrayList<>();
        for (CartItem oldItem : oldCart) {
            // Items are matched by id with a linear search, so each old item scans the new cart
            // and the work grows with the product of the two sizes.
            CartItem newItem = Iterables.tryFind(newCart,
                    input -> input.getId().equals(oldItem.getId())).orNull();
            int newItemQuantity = newItem != null ? newItem.getQuantity() : 0;
            boolean itemAmended = oldItem.getQuantity() != newItemQuantity;
            if (itemAmended) {
                // The entry is built from the old item, so its unitCount is the old quantity, not
                // the new one.
                amendedItems.add(createAmendedItem(oldItem));
            }
        }

        // Items present in both carts are never added here, so an item whose quantity changed
        // appears once, from the first loop.
        for (final CartItem newItem : newCart) {
            boolean itemAdded = !Iterables.any(oldCart,
                    input -> input.getId().equals(newItem.getId()));

            if (itemAdded) {
                amendedItems.add(createAmendedItem(newItem));
            }
        }
        return amendedItems;
    }

    /**
     * Price and department keys are added only when present, so consumers must handle maps without
     * itemPrice or department fields.
     */
    private static Map<String, Object> createAmendedItem(CartItem cartItem) {
        AttributeBuilder attributeBuilder = new AttributeBuilder()
                .put("allowSubs", cartItem.isSubstitutable())
                .put("unitCount", cartItem.getQuantity())
                .put("productName", cartItem.getProduct().getName())
                .put("itemId", cartItem.getProduct().getId());

        Money listPrice = cartItem.getProduct().getListPrice();

        if(listPrice != null) {
            // The list price amount is sent as its plain BigDecimal string, not through MoneyUtil.
            attributeBuilder.put("itemPrice", listPrice.getAmount().toString());
        }

        Department department = cartItem.getProduct().getDepartment();

        if(department != null) {
            attributeBuilder.put("departmentName", department.getName())
                    .put("departmentId", department.getId());
        }

        return attributeBuilder.build();
    }

    /**
     * Adds the amounts of payments whose payment type equals the given one, skipping null entries;
     * with no match the result is 0.
     */
    public static BigDecimal getAmountPaidWithPaymentType(final PurchaseContract purchaseContract,
                                                          final PaymentType paymentType) {
        Iterable<CheckoutPayment> checkoutPayments = Iterables.filter(purchaseContract.getPayments(),
                payment -> payment != null && payment.getPaymentType().equals(paymentType));

        BigDecimal amountPaid = new BigDecimal(0);
        for (CheckoutPayment checkoutPayment : checkoutPayments) {
            amountPaid = amountPaid.add(checkoutPayment.getAmountPaid().getAmount());
        }
        return amountPaid;
    }

    /**
     * A null bag fee is reported as zero rather than left out.
     */
    public static BigDecimal getBagFee(PurchaseContract purchaseContract) {
        return purchaseContract.getTotal().getBagFee() == null ? new BigDecimal(0) :
                purchaseContract.getTotal().getBagFee().getAmount();
    }

    /**
     * Constant values used by the membership and temporary-hold events, kept apart from the
     * private constants above.
     */
    public interface epv {
        String checkout = "checkout";
        String reviewOrder = "reviewOrder";
        String delivery = "delivery";
        String notification  = "notification";
        String confirmation = "confirmation";
        String terms = "Terms";
        String success = "Success";
        String learnMore = "learn more";
        String deliveryMembership = "deliveryMembership";
        String membershipPaymentError = "membershipPaymentError";
        String deliveryMembershipSuccess = "deliveryMembershipSuccess";
    }

    /**
     * Gives an empty string when there is no purchase contract; the manager is asked twice, so the
     * id comes from whatever contract it returns on the second call.
     */
    private static String getPcidValue(CheckoutManager mCheckoutManager) {
        return mCheckoutManager.getPurchaseContract()!=null ?
                mCheckoutManager.getPurchaseContract().getPurchaseContractId() : "";
    }
}
