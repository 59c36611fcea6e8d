package com.miroro.grocery.navigation;

import android.os.Bundle;

import com.jalsanix.ern.model.ErnRoute;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Routes hold onto Page and data to the fragment being navigated to.
 */
public class Route {

    public static final String ERN_ROUTE_PAYLOAD = "ernRoute";
    /**
     * Sentinel meaning no request code. hasRequestCode compares against it, and updateRequestCode
     * folds every negative value into it.
     */
    private static final int NO_REQUEST_CODE = -1;
    // Lookup of pages by their lower-cased name
    private static final Map<String, Page> localMap = new HashMap<>();

    //Pages that can be navigated to
    public enum Page {
        About,
        AcceptSubs,
        AdditionalItemsDetails,
        AmendItems,
        AmendPayment,
        BookSlot,
        BookSlotAmend,
        CallCustomerCare,
        CancelSurvey,
        CancelUnlimitedDelivery,
        Cart,
        ChangeSavingsPlan,
        CheckIn,
        CheckOut,
        ConfirmSlotDetails,
        ContactUs,
        CreateAccount,
        DeliveryAddresses,
        DepartmentDetails,
        Departments,
        DismissTipScreen,
        DriverTipping,
        EditItems,
        ENBookSlotBackToCheckOut,
        ENBookSlotBackToHome,
        ENBookSlotBackToOrderDetail,
        ENBookSlotBackToReviewOrder,
        EnBookSlotDismiss,
        ENAmendItemsDismiss,
        ENOutOfStock,
        EnOutOfStockDismiss,
        Favourites,
        InHomeAddresses,
        JourneyStart,
        Membership,
        OptOutUnlimitedDelivery,
        OrderDetails,
        OrderHistory,
        PaymentMethods,
        PickUpAddresses,
        ProductDetails,
        ProductList,
        ReasonSelection,
        ReferFriend,
        RefundDetails,
        RefundOrder,
        ReviewItems,
        Scanner,
        Search,
        SearchFromHome,
        SelectStore,
        SendFeedback,
        SignIn,
        SignOut,
        SimilarItems,
        SlotSelections,
        SuggestedSubstituteItems,
        TrackOrder,
        UnlimitedDelivery,
        StackDetail,
        VoiceSearch,
        ReviewOrder;

        /**
         * Each constant registers itself under its lower-cased name as it is created, so lookups
         * ignore case. Two names differing only in case would share a key, and the later one would
         * win.
         */
        private Page() {
            localMap.put(toString().toLowerCase(Locale.ROOT), this);
        }

        public static Page pageFor(String s) {
            // Returns null for an unknown name, and a null argument throws NullPointerException.
            // For example, "cart" and "CART" both give Cart.
            return localMap.get(s.toLowerCase(Locale.ROOT));
        }
    }

    private final Page page;

    private Bundle routeData;

    private RoutingNotifier routingNotifier;
    // this is the flag used to determine if the route has already been handled.
    public boolean routingHandled;
    private final ErnRoute ernRoute;
    private int requestCode;


    /**
     * Constructor
     *
     * @param builder
     */
    public Route(Builder builder) {
        page = builder.page;
        routeData = builder.routeData;
        routingNotifier = builder.routingNotifier;
        ernRoute = builder.ernRoute;
        requestCode = builder.requestCode;
    }

    /**
     * Allows the routing notifier to only be notified once.
     *
     * @param routingSucceeded
     */
    public void routingComplete(boolean routingSucceeded) {
        // Clearing the notifier after the first call makes later calls do nothing, so a caller
        // sees at most one result even if routing reports twice.
        if (routingNotifier != null) {
            routingNotifier.routingComplete(routingSucceeded);
            routingNotifier = null;
        }
    }

    /**
     * @return the requested page
     */
    public Page getPage() {
        return page;
    }

    public ErnRoute getErnRoute() {
        return ernRoute;
    }

    public int getRequestCode() { return requestCode; }

    public void updateRequestCode(int code) {
        // For example, -5 and -1 both store -1, so hasRequestCode becomes false; 0 and above are
        // kept as given.
        this.requestCode = code < 0 ? NO_REQUEST_CODE : code;
    }

    /**
     * Use this method to inject extra bundle data to the already existing data bundle.
     *
     * @param data the data to inject into the bundle.
     */
    public void amendData(Bundle data) {
        // putAll overwrites keys already present. With no existing bundle, a new Bundle is built
        // from the given data instead of keeping the caller's instance.
        if (routeData != null) {
            routeData.putAll(data);
        } else {
            routeData = new Bundle(data);
        }
    }


    public boolean hasElectrodeNativeRoute() {
        return ernRoute != null;
    }

    public boolean hasRequestCode() {
        return requestCode != NO_REQUEST_CODE;
    }

    /**
     * @return the bundle data encapsulated in the route
     */
    public Bundle getRouteData() {
        // When data exists, the stored bundle itself is returned with the ERN payload written into
        // it, so the caller's changes reach this route. Without data, each call gets a fresh
        // bundle that is not kept.
        Bundle bundle = routeData != null ? routeData : new Bundle();
        if (ernRoute != null) {
            bundle.putBundle(ERN_ROUTE_PAYLOAD, ernRoute.toBundle());
        }
        return bundle;
    }

    /**
     * Builder allows the option of providing a page and optionally route data.
     */
    public static class Builder {

        private final Page page;
        private Bundle routeData;
        private RoutingNotifier routingNotifier;
        private ErnRoute ernRoute;
        private int requestCode = NO_REQUEST_CODE;

        /**
         * a page must be provided in the constructor since it is vital to calling the correct fragment.
         *
         * @param page
         */
        public Builder(Page page) {
            this.page = page;
        }

        /**
         * Optionally allows route data to be provided
         *
         * @param data
         * @return the builder, for additional data
         */
        public Builder routeData(Bundle data) {
            routeData = data;
            return this;
        }

        /**
         * Optionally allows a routing notifier to be provided
         *
         * @param notifier
         * @return the builder, for additional data
         */
        public Builder routingNotifier(RoutingNotifier notifier) {
            routingNotifier = notifier;
            return this;
        }

        /**
         * Optionally allows an ErnRoute to be provided
         *
         * @param route
         * @return the Builder for chaining
         */
        public Builder ernRoute(ErnRoute route) {
            ernRoute = route;
            return this;
        }

        public Builder requestCode(int requestCode) {
            // Stored as given, without the negative folding done by updateRequestCode.
            this.requestCode = requestCode;
            return this;
        }

        public Route build() {
            return new Route(this);
        }
    }
}
