/*
 * Turns fulfillment and bookslot screen activity into analytics events. The public track methods
 * build events through FulfillmentAnalyticsEventFactory and pass them to Analytics.trackEvent. The
 * inner page and click handlers are registered with Analytics in the constructor, and their
 * handlesPage and handlesViewClick checks decide which pages and clicks each one describes. Cart,
 * membership and account data come through Lazy wrappers, so each value is read from the current
 * cart or membership state when an event is built, not when this object is created. Two click
 * handlers return null when the clicked view's binding is not their expected layout.
 */
package com.miroro.grocery.screen.fulfillment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.FulfillmentAnalytics;
import com.miroro.grocery.analytics.PageEventHandler;
import com.miroro.grocery.analytics.ViewClickEventHandler;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.LayoutCartCardBinding;
import com.miroro.grocery.impl.databinding.LayoutFulfillmentDetailsBinding;
import com.miroro.grocery.impl.databinding.LayoutMembershipBookslotBinding;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.AccessPoint;
import com.miroro.grocery.schema.model.Fulfillment;
import com.miroro.grocery.schema.model.Slot;
import com.miroro.grocery.schema.model.cxo.Reservation;
import com.miroro.grocery.screen.DataBindingProvider;
import com.miroro.grocery.screen.checkout.CheckoutActivity;
import com.miroro.grocery.screen.fulfillment.analyticseventhandlers.InHomeDeliveryAddressesPageViewEvent;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment;
import com.miroro.grocery.screen.orderhistory.OrderDetailsActivity;
import com.miroro.grocery.screen.start.MainActivity;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.util.GroceryExtensionsKt;
import com.miroro.grocery.util.MembershipUtilKt;
import com.miroro.grocery.view.CheckableImageButton;
import com.lanletra.anivia.AniviaEventAsJson;

import dagger.Lazy;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.joda.time.DateTime;

public class FulfillmentAnalyticsImpl implements FulfillmentAnalytics {

    /**
     * Attribute key under which trackChangeLocation(site, xref) attaches the caller's
     * cross-reference to the change-location event.
     */
    private static final String AFFIL_REF = "affiliateTransactionXref";

    /**
     * Section value for the main-screen bookslot context; it is camel case, unlike the lowercase
     * "bookslot" literals used as page names and sections elsewhere in this class.
     */
    private static final String BOOKSLOT = "bookSlot";
    private static final String CHECKOUT = "checkout";
    private static final String DELIVERY = "delivery";

    /**
     * Compared with the lowercased button label to tell the cart card's reserve label apart from
     * any other label on the same button.
     */
    private static final String RESERVE = "reserve";

    private static final String MEMBERSHIP_BANNER_NAME = "Want free delivery?";

    private final Analytics mAnalytics;

    /**
     * Lazy delays creating the cart, membership and account services until an event first needs
     * them; later get() calls return that same instance.
     */
    private final Lazy<CartManager> mCartManager;

    private final Lazy<MembershipRepository> membershipRepository;

    private final Lazy<AccountManager> accountManager;

    private final FulfillmentAnalyticsEventFactory fulfillmentAnalyticsEventFactory;

    /**
     * Maps a clicked view to its data-binding object, so click handlers can check which layout the
     * click came from.
     */
    private final DataBindingProvider dataBindingProvider;

    public FulfillmentAnalyticsImpl(final Analytics analytics, final Lazy<CartManager> cartManager,
        final Lazy<MembershipRepository> membershipRepository, final Lazy<AccountManager> accountManager,
        final FulfillmentAnalyticsEventFactory fulfillmentAnalyticsEventFactory,
        final DataBindingProvider dataBindingProvider) {
        mAnalytics = analytics;
        mCartManager = cartManager;
        this.membershipRepository = membershipRepository;
        this.accountManager = accountManager;
        this.fulfillmentAnalyticsEventFactory = fulfillmentAnalyticsEventFactory;
        this.dataBindingProvider = dataBindingProvider;

        // Registration happens in the constructor, so every handler is active as soon as this
        // object exists.
        mAnalytics.registerPageEventHandler(new SlotSelectionPageViewEvent());
        mAnalytics.registerPageEventHandler(new InHomeDeliveryAddressesPageViewEvent());
        mAnalytics.registerViewClickEventHandler(new AmendBookslotEventHandler());
        mAnalytics.registerViewClickEventHandler(new ReserveATimeHomeEventHandler());
        mAnalytics.registerViewClickEventHandler(new ReserveATimeReviewOrderEventHandler());
        mAnalytics.registerViewClickEventHandler(new BookslotContinueEventHandler());
        mAnalytics.registerViewClickEventHandler(new DeliveryBookSlotMembershipEventHandler());
        mAnalytics.registerViewClickEventHandler(new ChangeAddressOrPickupEventHandler());
    }

    @Override
    public void trackSlotBooked(final Slot slot, final Fulfillment fulfillment) {
        // The event records the booked slot together with only the fulfillment's type, not the
        // whole fulfillment.
        mAnalytics.trackEvent(
            fulfillmentAnalyticsEventFactory.createBookSlotEvent(slot, fulfillment.getType())
        );
    }

    @Override
    public void trackAmendBookslotChangeButtonClick(String orderId) {
        mAnalytics.trackEvent(fulfillmentAnalyticsEventFactory.createAmendBookslotChangeButtonClickEvent(orderId));
    }

    @Override
    public void trackAmendBookslotPageView(String orderId) {
        mAnalytics.trackEvent(fulfillmentAnalyticsEventFactory.createAmendBookslotPageViewEvent(orderId));
    }

    @Override
    public void trackAmendBookslotSuccess(String message, String orderId) {
        mAnalytics.trackEvent(fulfillmentAnalyticsEventFactory.createAmendBookslotSuccessEvent(message, orderId));
    }

    @Override
    public void trackAmendBookslotSuccessTimes(String oldSlotTime, String newSlotTime, String orderId) {
        mAnalytics.trackEvent(fulfillmentAnalyticsEventFactory.createAmendBookslotSuccessTimesEvent(oldSlotTime, newSlotTime,
            orderId));
    }

    @Override
    public void trackAmendBookslotErrorMessageDisplayed(String message, String orderId) {
        mAnalytics.trackEvent(fulfillmentAnalyticsEventFactory.createAmendBookslotErrorMessageDisplayedEvent(message,
            orderId));
    }

    @Override
    public void trackChangeLocation(final AccessPoint site) {
        mAnalytics.trackEvent(fulfillmentAnalyticsEventFactory.createChangeLocationEvent(site));
    }

    @Override
    public void trackChangeLocation(AccessPoint site, String xref) {
        // Builds the same event as the one-argument overload, then adds the
        // affiliateTransactionXref attribute with the xref passed as given.
        mAnalytics.trackEvent(fulfillmentAnalyticsEventFactory.createChangeLocationEvent(site)
            .putString(AFFIL_REF, xref));
    }

    @Override
    public void trackReserveATimeClick(final String pageName) {
        // Store id and fulfillment type are read from the cart at call time, so the cart must
        // already have a fulfillment; getFulfillment() is dereferenced directly.
        mAnalytics.trackEvent(
            fulfillmentAnalyticsEventFactory.createReserveATimeClickEvent(pageName,
                mCartManager.get().getStoreId(), mCartManager.get().getFulfillment().getType()
            )
        );
    }

    @Override
    public void trackTogglePickupDelivery(final Integer value) {
        // The page name is whatever page Analytics reports as current at call time, and the
        // membership data is built from the repository's current membership.
        mAnalytics.trackEvent(
            fulfillmentAnalyticsEventFactory.createTogglePickupDeliveryEvent(value, mAnalytics.getCurrentPageName(),
                mCartManager.get().getFulfillment().getType(), MembershipUtilKt.createMembershipData(membershipRepository.get().getMembership()))
        );
    }

    /**
     * Maps the hosting activity to a section: CheckoutActivity gives "checkout", MainActivity
     * gives "bookSlot", and any other context gives an empty string. Only the view's direct
     * context is tested, so a context that merely wraps one of these activities falls through to
     * the empty case.
     */
    private String getSectionName(final View v) {
        if (v.getContext() instanceof CheckoutActivity) {
            return CHECKOUT;
        } else if (v.getContext() instanceof MainActivity) {
            return BOOKSLOT;
        }

        return "";
    }

    /**
     * Describes the slot selection fragment as the "bookslot" page, with section "checkout" or
     * "bookslot" chosen by the fragment's isCheckout flag.
     */
    private class SlotSelectionPageViewEvent implements PageEventHandler {

        @Override
        public boolean handlesPage(final Object page) {
            return (page instanceof SlotSelectionFragment);
        }

        @Override
        public String getPageSection(final Object page) {
            if (page instanceof SlotSelectionFragment) {
                if (((SlotSelectionFragment) page).isCheckout()) {
                    return CHECKOUT;
                } else {
                    return "bookslot";
                }
            } else {
                return "";
            }
        }

        @Override
        public Map<String, Object> getContextualAttributes(final Object object) {
            // Builds the page-view attributes in layers: cart and account basics first, then slot
            // details from the cart reservation, then a slot from the fragment that replaces them,
            // and finally membership banner data.
            final Map<String, Object> result = new HashMap<>();
            result.put("context", "bookslot");
            result.put("action", "ON_BOOKSLOT_VIEW");
            result.put("storeId", mCartManager.get().getStoreId());
            result.put("zipCode", accountManager.get().getZipCode());

            Reservation reservation = mCartManager.get().getReservation();
            Map<String, String> slots = new HashMap<>();
            // Without a reservation, freeSlotsAvailable and fulfillmentMethod are still written,
            // as empty strings, rather than left out.
            if(reservation != null) {
                result.put("freeSlotsAvailable", reservation.getSlotInterval());

                // In-home is tested before isDelivery, so an in-home reservation reports "in_home"
                // whatever isDelivery would say about it.
                if(reservation.getFulfillmentType().isInHomeDelivery()) {
                    result.put("fulfillmentMethod", "in_home");
                } else {
                    result.put("fulfillmentMethod", reservation.getFulfillmentType().isDelivery() ? "delivery" : "pickup");
                }
                DateTime startTime = reservation.getSlotInterval().getStart();
                DateTime stopTime = reservation.getSlotInterval().getEnd();
                
                String price = MoneyUtil.formatWithAmount(reservation.getPrice());
                slots.put("slotCost", price);
                // Example: an interval running 14:00 to 15:30 that starts on a Friday gives
                // slotTime "14:00 - 15:30" and slotDay "Friday"; Locale.US keeps the day name in
                // English whatever the device language.
                slots.put("slotTime", String.format("%s - %s", startTime.toString("HH:mm"), stopTime.toString("HH:mm")));
                slots.put("slotDay", startTime.toString("EEEE", Locale.US));
            } else {
                result.put("freeSlotsAvailable", "");
                result.put("fulfillmentMethod", "");
            }

            // A selected slot takes precedence over the reserved one
            if (object instanceof SlotSelectionFragment) {
                SlotSelectionFragment fragment = ((SlotSelectionFragment) object);
                Slot slot = fragment.getReservedSlot();
                Slot selectedSlot = fragment.getSelectedSlot();
                // When the fragment has neither a selected nor a reserved slot, the map built from
                // the cart reservation above is kept.
                if(selectedSlot != null) {
                    slots = GroceryExtensionsKt.toAnalyticsAttributes(selectedSlot);
                } else if(slot != null) {
                    slots = GroceryExtensionsKt.toAnalyticsAttributes(slot);
                }
            }

            // The slots key is omitted when nothing filled the map, for example with no
            // reservation and a fragment that has neither slot.
            if(!slots.isEmpty()) {
                result.put("slots", slots);
            }

            Map<String, Object> memBannerData = MembershipUtilKt.createAnalyticsMembershipBannerData(membershipRepository.get().getMembershipState());

            SlotSelectionFragment fragment = (SlotSelectionFragment) object;
            Boolean shouldShowMembership = fragment.shouldShowMembership();

            // The banner name from the membership state is replaced by the fragment's own banner
            // text only when the fragment shows the banner and that text is non-null.
            if(shouldShowMembership) {
                String bannerText = fragment.getMembershipBannerText();
                if(bannerText != null) {
                    memBannerData.put("name", bannerText);
                }
            }

            result.put("memBanner", memBannerData);
            result.put("membership", MembershipUtilKt.createMembershipData(membershipRepository.get().getMembership()));
            // Numeric flag: 1 when the fragment shows the membership banner, 0 otherwise.
            result.put("isMembershipBanner", shouldShowMembership ? 1 : 0);

            return result;
        }

        @Override
        public String getPageName(final Object page) {
            return "bookslot";
        }

        @Override
        public boolean trackSourcePage() {
            return true;
        }
    }

    /**
     * Fires for the bookslot continue button only while its label reads "Continue" in any letter
     * case; the same button with another label is not claimed here.
     */
    private class BookslotContinueEventHandler implements ViewClickEventHandler {

        @Override
        public boolean handlesViewClick(final View view) {
            return view.getId() == R.id.continue_checkout_bookslot && ((String) ((Button) view).getText()).equalsIgnoreCase("Continue");
        }

        @Override
        public AniviaEventAsJson.Builder createEventForViewClick(final View view) {
            // The section is "checkout" no matter which screen hosts the button.
            return new AniviaEventAsJson.Builder("buttonTap")
                .putString("buttonName", "CONTINUE")
                .putString("pageName", "bookslot")
                    .putString("section", CHECKOUT);
        }
    }

    /**
     * Shares its button id with ReserveATimeReviewOrderEventHandler, but claims the click only
     * when the view's context is OrderDetailsActivity, reporting it as a slot change on an
     * existing order.
     */
    private class AmendBookslotEventHandler implements ViewClickEventHandler {

        @Override
        public boolean handlesViewClick(final View view) {
            return view.getId() == R.id.btn_fulfillment_edit_reserve_time && (view.getContext() instanceof OrderDetailsActivity);
        }

        @Override
        public AniviaEventAsJson.Builder createEventForViewClick(final View view) {
            // orderId stays empty if the context is not OrderDetailsActivity, though
            // handlesViewClick already requires that context.
            String orderId = "";
            Context context = view.getContext();

            if(context instanceof OrderDetailsActivity) {
                orderId = ((OrderDetailsActivity) context).getOrderId();
            }

            return new AniviaEventAsJson.Builder("buttonTap")
                .putString("buttonName", "changeTimeSlot")
                .putString("pageName", "orderDetails")
                .putString("section", "editOrder")
                .putString("context", "amendSlot")
                .putString("orderId", orderId);
        }
    }

    /**
     * Claims the membership opt-in button and the promotion detail toggle by id alone; the section
     * is worked out afterwards from the view's binding.
     */
    private class DeliveryBookSlotMembershipEventHandler implements ViewClickEventHandler {

        @Override
        public boolean handlesViewClick(final View view) {
            return view.getId() == R.id.btn_optIn || view.getId() == R.id.promotion_detail_toggle;
        }

        @Override
        public AniviaEventAsJson.Builder createEventForViewClick(final View view) {
            final ViewDataBinding binding = dataBindingProvider.getBinding(view);

            // The section is "checkout" or "bookSlot" according to the membership layout model's
            // isCheckout flag, and stays empty when the view's binding is any other layout.
            String section = "";
            if (binding instanceof LayoutMembershipBookslotBinding) {
                LayoutMembershipBookslotBinding the_binding = (LayoutMembershipBookslotBinding) binding;
                if(the_binding.getModel().isCheckout()) {
                    section = CHECKOUT;
                } else {
                    section = BOOKSLOT;
                }
            }

            Map<String, Object> memBanner = MembershipUtilKt.createAnalyticsMembershipBannerData(membershipRepository.get().getMembershipState());

            return new AniviaEventAsJson.Builder("buttonTap")
                .putString("buttonName", getViewName(view))
                    .putObject("memBanner", memBanner)
                .putString("pageName", "bookSlot")
                .putString("section", section)
                    .putString("fulfillmentMethod", "delivery")
                    .putObject("membership", MembershipUtilKt.createMembershipData(membershipRepository.get().getMembership()));
        }

        /**
         * Example: the promotion toggle gives "collapse" when it reports checked and "expand" when
         * unchecked; the opt-in button gives "Yes"; any other id gives an empty name.
         */
        private String getViewName(View view) {
            int id = view.getId();
            if (id == R.id.promotion_detail_toggle) {
                // The cast relies on the promotion toggle id belonging to a CheckableImageButton.
                CheckableImageButton promotionToggle = (CheckableImageButton) view;
                if (promotionToggle.isChecked()) {
                    return "collapse";
                }
                return "expand";
            }
            if (id == R.id.btn_optIn) {
                return "Yes";
            }
            return "";
        }
    }

    private class ChangeAddressOrPickupEventHandler implements ViewClickEventHandler {

        @Override
        public boolean handlesViewClick(View view) {
            // Claims any view with the btn_change id; the section comes from the hosting activity
            // through getSectionName.
            return view.getId() == R.id.btn_change;
        }

        @Override
        public AniviaEventAsJson.Builder createEventForViewClick(View view) {
            return fulfillmentAnalyticsEventFactory.createChangeAddressOrPickupEvent(getSectionName(view));
        }
    }

    /**
     * Handles the cart card's reserve-a-time button, which sends a different event depending on
     * the label it shows.
     */
    class ReserveATimeHomeEventHandler implements ViewClickEventHandler {

        @Override
        public boolean handlesViewClick(final View view) {
            return view.getId() == R.id.btn_reserve_a_time;
        }

        @Override
        public AniviaEventAsJson.Builder createEventForViewClick(final View view) {
            final ViewDataBinding binding = dataBindingProvider.getBinding(view);

            if (binding instanceof LayoutCartCardBinding) {
                // Example: the label "Reserve" lowercases to "reserve" and gives the reserve
                // event; any other label, such as "Change", gives the change event with section,
                // cart fulfillment type and membership data.
                boolean isReserveButton = view instanceof AppCompatButton && RESERVE.equals(((AppCompatButton) view).getText().toString().toLowerCase());

                if(isReserveButton) {
                    return fulfillmentAnalyticsEventFactory.createReserveButtonClickEvent();
                } else {
                    return fulfillmentAnalyticsEventFactory
                        .createChangeButtonClickEvent(getSectionName(view), mCartManager.get().getFulfillment().getType(),
                        MembershipUtilKt.createMembershipData(membershipRepository.get().getMembership()));
                }
            } else {
                // A click on this id outside the cart card layout returns null instead of an
                // event.
                return null;
            }
        }
    }

    private class ReserveATimeReviewOrderEventHandler implements ViewClickEventHandler {

        @Override
        public boolean handlesViewClick(final View view) {
            // Shares its button id with AmendBookslotEventHandler; this one builds an event only
            // when the view's binding is the fulfillment details layout.
            return view.getId() == R.id.btn_fulfillment_edit_reserve_time;
        }

        @Override
        public AniviaEventAsJson.Builder createEventForViewClick(final View view) {
            final ViewDataBinding binding = dataBindingProvider.getBinding(view);

            if (binding instanceof LayoutFulfillmentDetailsBinding) {
                // storeId and the fulfillmentType string are read from the cart at click time.
                return new AniviaEventAsJson.Builder("buttonTap")
                    .putString("buttonName", "Reserve A Time")
                    .putString("pageName", "review")
                    .putString("context", BOOKSLOT)
                    .putString("storeId", mCartManager.get().getStoreId())
                    .putString("fulfillmentType",
                        mCartManager.get().getFulfillment().getType().toString()
                    );
            } else {
                return null;
            }
        }
    }
}
