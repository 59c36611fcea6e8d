/*
 * Turns account actions into analytics events: each track method builds a named AniviaEventAsJson
 * event, fills in its fields and hands it to the shared Analytics tracker. The sign-in event also
 * reads the cart item count and the membership state at the moment it is tracked. The session
 * event is built whole by the session event factory. The previous page is read straight from the
 * tracker.
 */
package com.miroro.grocery.service.account.impl;

import com.miroro.grocery.analytics.AccountAnalytics;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.SessionAnalyticsEventFactory;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.schema.model.Customer;
import com.miroro.grocery.schema.model.RecentOrders;
import com.miroro.grocery.service.cxo.CartManager;
import com.lanletra.anivia.AniviaEventAsJson;

import dagger.Lazy;

/**
 * Account events: account creation, zip code entry, the wait list dialog, sign-in and the session
 * call.
 */
public class AccountAnalyticsImpl implements AccountAnalytics {

    private final Analytics mAnalytics;
    /**
     * Held lazily, so the cart manager and membership repository are first resolved when a sign-in
     * is tracked, not when this object is built.
     */
    private final Lazy<CartManager> mCartManager;
    private final Lazy<MembershipRepository> mMembershipRepository;
    private final SessionAnalyticsEventFactory mEventFactory;

    public AccountAnalyticsImpl(Analytics analytics, Lazy<CartManager> cartManager,
                                Lazy<MembershipRepository> membershipRepository, SessionAnalyticsEventFactory eventFactory) {
        mAnalytics = analytics;
        mCartManager = cartManager;
        mMembershipRepository = membershipRepository;
        mEventFactory = eventFactory;
    }

    @Override
    public void trackAccountCreated(String cid, String zipCode, boolean isMarketAccount) {
        // Strings go in through putString and booleans through putObject; the builder's argument
        // is the event name.
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("accountCreated")
                .putString("cid", cid)
                .putString("zipCode", zipCode)
                .putObject("isMarketAccount", isMarketAccount));
    }

    @Override
    public void trackZipCode(String zipCode, boolean fromHomePage) {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("zipCode")
                .putString("zipCode", zipCode)
                .putObject("fromHomePage", fromHomePage));
    }

    /**
     * Only the page name is sent, under a "pageView" event.
     */
    @Override
    public void trackWailistDialogPageView() {
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("pageView")
                .putString("pageName", "Waitlist Dialog"));
    }

    /**
     * Sign-in callers pass the customer id and the store id.
     */
    @Override
    public void trackSignIn(String cid, String storeId) {
        // Cart quantity and membership are not passed by the caller; they are read here, when the
        // sign-in event is built.
        mAnalytics.trackEvent(new AniviaEventAsJson.Builder("signIn")
                .putString("cid", cid)
                .putString("storeId", storeId)
                .putObject("cartQuantity", mCartManager.get().getItemCount())
                .putObject("isMember", mMembershipRepository.get().isMembershipActive()));
    }

    @Override
    public void trackSessionCall(boolean isFirstVisit, Customer customer, RecentOrders recentOrders) {
        // All of the session event's fields come from the factory; this method only forwards the
        // result to the tracker.
        mAnalytics.trackEvent(mEventFactory.createSessionAPIEvent(isFirstVisit, customer, recentOrders));
    }

    @Override
    public String getPreviousPage() {
        return mAnalytics.getPreviousPage();
    }
}
