/*
 * Declares account tracking calls for account creation, zip code entry, a dialog page view,
 * sign-in and session validation, plus a lookup of the previous page name.
 */
package com.miroro.grocery.analytics;

import com.miroro.grocery.schema.model.Customer;
import com.miroro.grocery.schema.model.RecentOrders;

public interface AccountAnalytics {
        void trackAccountCreated(String cid, String zipCode, boolean isMarketAccount);
        void trackZipCode(String zipCode, boolean fromHomePage);
        void trackWailistDialogPageView();
        void trackSignIn(String type, String method);
        void trackSessionCall(boolean ableToValidate, Customer customer, RecentOrders recentOrders);
        String getPreviousPage();
    }
