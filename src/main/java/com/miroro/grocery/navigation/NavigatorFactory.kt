/*
 * Turns a Route into a Navigator for the matching screen, or into null when no screen applies.
 * createNavigator switches on route.page and builds one of three wrappers around an Intent:
 * NavigateToActivity for a plain start, NavigateToActivityForResult with a request code, or
 * NavigateAfterVerification. AccountManager.isAnonymous decides whether some pages send the user
 * to the account screen in REGISTER_GUEST mode instead, and FeaturesManager flags choose between
 * EN screens and their older counterparts. The factory keeps no mutable state, so the same
 * instance can build navigators for any number of routes.
 */
package com.miroro.grocery.navigation

import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.analytics.Origin
import com.miroro.grocery.checkin.CheckInActivity
import com.miroro.grocery.electrode.util.ErnRouteUtil
import com.miroro.grocery.screen.about.AboutActivity
import com.miroro.grocery.screen.about.ContactUsActivity
import com.miroro.grocery.screen.about.ENContactUsActivity
import com.miroro.grocery.screen.account.AccountActivity
import com.miroro.grocery.screen.account.Mode
import com.miroro.grocery.screen.browse.ENBrowseDepartmentActivity
import com.miroro.grocery.screen.browse.SimilarItemsActivity
import com.miroro.grocery.screen.cart.CartActivity
import com.miroro.grocery.screen.checkout.CheckoutActivity
import com.miroro.grocery.screen.fulfillment.FulfillmentActivity
import com.miroro.grocery.screen.membership.ENDeliveryUnlimitedActivity
import com.miroro.grocery.screen.membership.MembershipCreationActivity
import com.miroro.grocery.screen.orderhistory.LocationTrackerActivity
import com.miroro.grocery.screen.orderhistory.OrderDetailsActivity
import com.miroro.grocery.screen.orderhistory.OrderHistoryActivity
import com.miroro.grocery.screen.payment.PaymentActivity
import com.miroro.grocery.screen.productdetails.ProductDetailsActivity
import com.miroro.grocery.screen.referfriend.ReferFriendActivity
import com.miroro.grocery.screen.refund.SelfServiceRefundActivity
import com.miroro.grocery.screen.scan.ScanActivity
import com.miroro.grocery.screen.search.ENSearchActivity
import com.miroro.grocery.screen.search.SearchActivity
import com.miroro.grocery.screen.start.ProductListActivity
import com.miroro.grocery.screen.substituteitems.ENSuggestedSubstituteItemsActivity
import com.miroro.grocery.screen.tipping.DriverTippingActivity
import com.miroro.grocery.service.account.AccountManager

import javax.inject.Inject

import android.app.Activity

import lanletra.electrode.util.logging.ELog

/**
 * Built by injection with the account and feature managers; every decision in createNavigator
 * reads only these two, the route and the fixed request codes below.
 */
class NavigatorFactory
@Inject
constructor(
    private val accountManager: AccountManager,
    private val featuresManager: FeaturesManager
) : NavigationCreator {

    // Request codes for screens started for a result, each distinct so a returning result can be
    // matched to the page that asked for it. They also differ from 0, used for SignIn, and from
    // the fixed checkout code; a route-supplied code is passed on unchecked.
    private val RAF_REQUEST = 2
    private val ORDER_HISTORY_REQUEST = 3
    private val PAYMENT_METHODS_REQUEST = 4
    private val MEMBERSHIP_REQUEST = 5
    private val ENMEMBERSHIP_REQUEST = 6
    private val RC_CHECKOUT = 13

    // Each handled page returns from inside its branch. Null comes from a missing page, an
    // unlisted page, a disabled feature with no fallback, or an OrderDetails route without a
    // usable order id. Example: OrderHistory for an anonymous account yields
    // NavigateToActivityForResult on the account screen with code 3, not the history screen.
    override fun createNavigator(context: Activity, route: Route): Navigator? {

        // A route without a page yields no navigator before any screen is considered.
        if (route.page == null)
            return null

        when (route.page) {
            Route.Page.Cart -> {
                val intent = CartActivity.createIntent(context)
                return NavigateToActivity(context, intent)
            }
            Route.Page.DepartmentDetails -> {
                // With RN_HOME_DEPARTMENTS off there is no fallback screen: the branch ends
                // without returning and the method reaches the final return null.
                if (featuresManager.isFeatureEnabled(FeaturesManager.Feature.RN_HOME_DEPARTMENTS)) {
                    val intent = ENBrowseDepartmentActivity.createIntent(context, route)
                    return NavigateToActivity(context, intent)
                }
            }
            Route.Page.OrderHistory -> {
                // Guests are sent to sign in, for a result with ORDER_HISTORY_REQUEST, instead of
                // to the history screen; only a non-anonymous account reaches
                // OrderHistoryActivity.
                if (accountManager.isAnonymous)
                    return NavigateToActivityForResult(context, AccountActivity.createIntent(context, null, Mode.REGISTER_GUEST, false), ORDER_HISTORY_REQUEST)
                val intent = OrderHistoryActivity.createIntent(context)
                return NavigateToActivity(context, intent)
            }
            Route.Page.PaymentMethods -> {
                // Same guest gate as order history, distinguished by PAYMENT_METHODS_REQUEST.
                if (accountManager.isAnonymous)
                    return NavigateToActivityForResult(context, AccountActivity.createIntent(context, null, Mode.REGISTER_GUEST, false), PAYMENT_METHODS_REQUEST)
                val intent = PaymentActivity.createIntent(context)
                return NavigateToActivity(context, intent)
            }
            Route.Page.Scanner -> {
                val intent = ScanActivity.createIntent(context)
                return NavigateToActivity(context, intent)
            }
            Route.Page.ContactUs -> {
                // Both outcomes start a screen plainly; the flag only picks which contact screen.
                if (featuresManager.isFeatureEnabled(FeaturesManager.Feature.RN_CONTACT_US)) {
                    val intent = ENContactUsActivity.createIntent(context)
                    return NavigateToActivity(context, intent)
                }
                val intent = ContactUsActivity.createIntent(context)
                return NavigateToActivity(context, intent)
            }
            Route.Page.Membership -> {
                // Always started for a result with MEMBERSHIP_REQUEST, whatever the account state,
                // and routeData is handed to the screen.
                val intent = MembershipCreationActivity.createIntent(context, route.routeData)
                return NavigateToActivityForResult(context, intent, MEMBERSHIP_REQUEST)
            }
            Route.Page.UnlimitedDelivery -> {

                // An anonymous account gets the sign-in screen with ENMEMBERSHIP_REQUEST;
                // ENDeliveryUnlimitedActivity opens only for an account that is not anonymous.
                if (accountManager.isAnonymous) {
                    val intent = AccountActivity.createIntent(context, null, Mode.REGISTER_GUEST, false)
                    return NavigateToActivityForResult(context, intent, ENMEMBERSHIP_REQUEST)
                }
                val intent = ENDeliveryUnlimitedActivity.createIntent(context, route.routeData)
                return NavigateToActivity(context, intent)
            }
            Route.Page.CreateAccount -> {
                // Unlike the sign-in prompts, this uses Mode.CREATE_ACCOUNT with true as the last
                // argument and expects no result.
                val intent = AccountActivity.createIntent(context, null, Mode.CREATE_ACCOUNT, true)
                return NavigateToActivity(context, intent)
            }
            Route.Page.SignIn -> {
                val intent = AccountActivity.createIntent(context, null, Mode.REGISTER_GUEST, false)
                // The same account screen as the guest gates, but with request code 0 instead of
                // one of the named codes.
                return NavigateToActivityForResult(context, intent, 0)
            }
            Route.Page.About -> {
                val intent = AboutActivity.createIntent(context)
                return NavigateToActivity(context, intent)
            }
            Route.Page.ReferFriend -> {
                if (accountManager.isAnonymous)
                    // Guest gate for referrals, distinguished by RAF_REQUEST.
                    return NavigateToActivityForResult(context, AccountActivity.createIntent(context, null, Mode.REGISTER_GUEST, false), RAF_REQUEST)
                val intent = ReferFriendActivity.createIntent(context)
                return NavigateToActivity(context, intent)
            }
            Route.Page.ProductDetails -> {
                val intent = ProductDetailsActivity.createIntent(context, route)
                return NavigateToActivity(context, intent)
            }
            Route.Page.Search -> {
                // RN_SEARCH picks the EN search screen; otherwise the older SearchActivity opens,
                // so search always yields a navigator.
                if (featuresManager.isFeatureEnabled(FeaturesManager.Feature.RN_SEARCH)) {
                    val intent = ENSearchActivity.createIntent(context)
                    return NavigateToActivity(context, intent)
                }
                val intent = SearchActivity.createIntent(context)
                return NavigateToActivity(context, intent)
            }
            Route.Page.OrderDetails -> {
                // When the route carries a request code, the details screen opens without an
                // orderId check and for a result.
                if (route.hasRequestCode()) {
                    val intent = OrderDetailsActivity.createIntent(context, route)
                    return NavigateToActivityForResult(context, intent, route.requestCode)
                }

                // ErnRouteUtil checks that the route's ernRoute holds a valid string under
                // "orderId"; if not, the failure is logged and no navigator is made.
                if (!ErnRouteUtil.hasValidString(route.ernRoute, "orderId")) {
                    ELog.e(this, "Missing ORDER ID")
                    return null
                }

                // This is reached only when hasRequestCode() was false, so the details screen is
                // started plainly.
                return NavigateToActivity(context, OrderDetailsActivity.createIntent(context, route))
            }
            Route.Page.CheckOut -> {
                val intent = CheckoutActivity.createIntent(context)
                // Checkout is always started for a result with RC_CHECKOUT.
                return NavigateToActivityForResult(context, intent, RC_CHECKOUT)
            }
            Route.Page.DriverTipping -> {
                // The intent is the same in both branches; only whether a result is expected
                // changes, using the code the route carries.
                if (route.hasRequestCode()) {
                    val intent = DriverTippingActivity.createIntent(context, route)
                    return NavigateToActivityForResult(context, intent, route.requestCode)
                }
                val intent = DriverTippingActivity.createIntent(context, route)
                return NavigateToActivity(context, intent)
            }
            Route.Page.RefundOrder -> {
                val intent = SelfServiceRefundActivity.createIntent(context, route)
                return NavigateToActivity(context, intent)
            }
            Route.Page.SendFeedback -> {
                val intent = OrderHistoryActivity.createIntentForOrderFeedback(context, route)
                return NavigateToActivity(context, intent)
            }
            Route.Page.TrackOrder -> {
                val intent = LocationTrackerActivity.createIntent(context, route)
                return NavigateToActivity(context, intent)
            }
            Route.Page.ProductList -> {
                val intent = ProductListActivity.createIntent(context, route)
                return NavigateToActivity(context, intent)
            }
            Route.Page.SelectStore -> {
                // The store selection screen is told the request came from Origin.OTHER.
                val intent = FulfillmentActivity.createIntent(context, route, Origin.OTHER)
                return NavigateToActivity(context, intent)
            }
            Route.Page.SimilarItems -> {
                val intent = SimilarItemsActivity.createIntent(context, route)
                return NavigateToActivity(context, intent)
            }
            Route.Page.CheckIn -> {
                val intent = CheckInActivity.createIntent(context, route)
                // The check-in screen goes through NavigateAfterVerification rather than a direct
                // start.
                return NavigateAfterVerification(context, intent)
            }
            Route.Page.SuggestedSubstituteItems -> {
                // With SUGGEST_SMART_SUBS off there is no fallback, so the method returns null.
                if (featuresManager.isFeatureEnabled(FeaturesManager.Feature.SUGGEST_SMART_SUBS)) {
                    val intent = ENSuggestedSubstituteItemsActivity.createIntent(context, route)
                    return NavigateToActivity(context, intent)
                }
            }
            else -> {
            }
        }
        // Reached by unlisted pages and by the DepartmentDetails and SuggestedSubstituteItems
        // branches when their feature flag is off.
        return null
    }
}
