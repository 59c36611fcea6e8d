/*
 * Builds and sends analytics events for deep links, install referrers and app links. trackDeepLink
 * and trackReferrer both go through buildDeepLinkEvent, which sets the order id, customer id and
 * account status and then lets each caller append its own attributes. trackAppLinkEvent uses
 * buildAppLinkEvent instead, which has a separate event name and no order id. Each finished
 * builder is passed to Analytics.trackEvent.
 */
package com.miroro.grocery.deeplink

import android.app.Activity
import android.net.Uri

import com.miroro.grocery.analytics.Analytics
import com.miroro.grocery.schema.model.deeplink.LinkLocation
import com.miroro.grocery.service.account.AccountStatus
import com.lanletra.anivia.AniviaEventAsJson

import java.util.regex.Pattern

import lanletra.electrode.util.logging.ELog

class DeepLinkAnalyticsImpl(val analytics: Analytics) : DeepLinkAnalytics {
    companion object {
        const val DEEP_LINK_EVENT_NAME = "groceryAppDeepLinkTap"
        const val APP_LINK = "appLink"

        // attributes
        const val DEEP_LINE_EVENT_ATTR_URL = "deepLinkUrl"
        const val DEEP_LINK_EVENT_ATTR_CUSTOMER_ID = "customerId"
        const val DEEP_LINK_EVENT_ATTR_ORDER_ID = "orderId"
        const val DEEP_LINK_EVENT_ATTR_ACCOUNT_STATUS = "accountStatus"
        const val DEEP_LINK_EVENT_ATTR_REFERRER = "referrer"

        /**
         * Query parameter name used both for the deep-link URI lookup and in the referrer pattern.
         */
        const val DEEP_LINK_PARAM_ORDER_ID = "o"

        const val HAS_WALMART_APP = "hasWalmartApp"
        const val LINK_LOCATION = "linkLocation"
    }

    override fun trackDeepLink(activity: Activity, uri: Uri, referrerUri: Uri?, customerId: String, accountStatus: AccountStatus) {

        ELog.d(this, "trackDeepLink uri = $uri")

        // getQueryParameter yields null when the URI has no "o" parameter, so this event can carry
        // a null order id, unlike trackReferrer.
        val orderId = uri.getQueryParameter(DEEP_LINK_PARAM_ORDER_ID)
        analytics.trackEvent(
                buildDeepLinkEvent(orderId, customerId, accountStatus) { it.putString(DEEP_LINE_EVENT_ATTR_URL, uri.toString()).putString(DEEP_LINK_EVENT_ATTR_REFERRER, referrerUri?.toString()) }
        )
    }

    override fun trackReferrer(referrer: String?, customerId: String, accountStatus: AccountStatus) {

        ELog.d(this, "trackDeepLink referrer = $referrer")

        // Starts empty rather than null, so referrer events always carry an order id string.
        var orderId = ""
        if (referrer != null) {
            // The digits of the "o" parameter become the order id; without one, the first run of
            // digits anywhere in the referrer is used. For example, "o=12345" gives "12345" and
            // "utm1&o=99" gives "99". The id stays empty when the referrer is null or has no digits.
            val paramMatcher = Pattern.compile("(?:^|[?&])" + DEEP_LINK_PARAM_ORDER_ID + "=(\\d+)").matcher(referrer)
            // Both matchers are built up front; this fallback one is only consulted when the
            // parameter match fails.
            val matcher = Pattern.compile("\\d+").matcher(referrer)
            if (paramMatcher.find()) {
                orderId = paramMatcher.group(1) ?: ""
            } else if(matcher.find()) {
                orderId = matcher.group() ?: ""
            }
        }

        analytics.trackEvent(
                buildDeepLinkEvent(orderId, customerId, accountStatus) { it.putString(DEEP_LINK_EVENT_ATTR_REFERRER, referrer) }
        )
    }

    override fun trackAppLinkEvent(customerId: String?, hasWalmartApp: Boolean, linkLocation: LinkLocation) {
        analytics.trackEvent(buildAppLinkEvent(customerId, hasWalmartApp ,linkLocation))
    }

    /**
     * The lambda receives the builder after the shared attributes are set and must return a
     * builder, which becomes the result; both callers return the same chained builder.
     */
    fun buildDeepLinkEvent(orderId: String?, customerId: String?,
                                   accountStatus: AccountStatus,
                                   deepLinkExtraBuilderValue: (AniviaEventAsJson.Builder) -> AniviaEventAsJson.Builder
    ): AniviaEventAsJson.Builder {
        return AniviaEventAsJson.Builder(DEEP_LINK_EVENT_NAME)
                .putString(DEEP_LINK_EVENT_ATTR_ORDER_ID, orderId)
                .putString(DEEP_LINK_EVENT_ATTR_CUSTOMER_ID, customerId)
                .putString(DEEP_LINK_EVENT_ATTR_ACCOUNT_STATUS, accountStatus.toString())
                .let { deepLinkExtraBuilderValue(it) }
    }

    /**
     * Uses the app-link event name and records the link location through its toString form.
     */
    fun buildAppLinkEvent(customerId: String?, hasWalmartApp: Boolean, linkLocation: LinkLocation): AniviaEventAsJson.Builder {
        return AniviaEventAsJson.Builder(APP_LINK)
                .putString(DEEP_LINK_EVENT_ATTR_CUSTOMER_ID, customerId)
                .putBoolean(HAS_WALMART_APP, hasWalmartApp)
                .putString(LINK_LOCATION, linkLocation.toString())
    }
}
