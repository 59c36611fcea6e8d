/*
 * Turns an incoming deep-link Intent into the Intent for the screen the link names, and falls back
 * to intentProvider's default Intent whenever nothing matches. dispatchIntent picks the URI
 * through fallbackUri, lowercases its scheme and host, and routes on them. The app scheme goes to
 * mapAppLink and known web hosts go to mapWebLink. The IR host is first unwrapped by
 * getIRLandingPage, and the shortened-link host is first resolved over the network by
 * wmtShortenedUrlLink. Every screen Intent is built by intentProvider; this class only chooses
 * which builder to call and passes the Uri along.
 */
package com.miroro.grocery.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.miroro.grocery.analytics.tipping.TippingEntryType
import com.miroro.grocery.screen.start.NavigationListener

import okhttp3.OkHttpClient

import lanletra.electrode.util.logging.ELog

class UriToIntentMapper @JvmOverloads constructor(private val context: Context, private val intentProvider: IntentProvider,
                        private val okHttpClient: OkHttpClient = OkHttpClient()) {
    /**
     * APP_* values are matched against the app-scheme authority, and some are reused as first path
     * segments of web links; WEB_* values are matched against the whole web path, a path segment
     * or the fragment.
     */
    companion object {

        /**
         * Matched only as an exact web path, in the same cart branch as WEB_CART.
         */
        const val AFFIL_CART = "/cart/0/2"

        const val APP_BOOK_SLOT = "book-slot"
        const val APP_PRODUCTS = "products"
        const val APP_PRODUCT = "product"
        const val APP_BROWSE = "browse"
        const val APP_CP = "cp"
        const val APP_IP = "ip"
        const val APP_FAVORITES = "favorites"
        const val APP_BOOKSLOT = "bookSlot"
        const val APP_SEARCH = "search"
        const val APP_MEMBERSHIP = "delivery-unlimited"
        const val APP_ORDERS = "orders"
        const val APP_ACCOUNT = "account"
        const val APP_CART = "cart"
        const val APP_CART_V = "#cart"
        const val APP_DEFAULT = ""

        const val WEB_BOOK_SLOT = "/book-slot"
        const val WEB_PRODUCTS = "/products"
        const val WEB_PRODUCT = "product"
        const val WEB_BROWSE = "browse"
        const val WEB_SEARCH = "/search/"
        const val WEB_IP_PATH_SEGMENT = "ip"
        const val WEB_TRACKING = "/orders/tracking"
        const val WEB_TIPPING = "/orders/tipping"
        const val WEB_CONTACTUS = "/contactus"
        const val WEB_ACCOUNT = "/account"
        const val WEB_BOOKSLOT = "/bookSlot"
        const val WEB_FAVORITES = "/favorites"
        const val WEB_MEMBERSHIP = "/account/delivery-unlimited"
        const val WEB_PLUS_MEMBERSHIP = "/plus"
        const val WEB_ORDERS = "/orders"
        const val WEB_CART = "/cart"
        const val WEB_CART_V = "/#cart"
        const val WEB_DEFAULT = "/"
        const val WEB_CP = "cp"
        const val WEB_CART_ANCHOR = "cart"

        /**
         * Matches a web Uri whose path is exactly the empty string.
         */
        const val WEB_EMPTY = ""

        /**
         * Together with HTTPSSCHEME, this forms the only set of schemes that dispatchIntent treats
         * as web links.
         */
        const val HTTPSCHEME = "http"
        private const val HTTPSSCHEME = "https"
        const val URI_GROCERY_WALMART_SCHEME = "walmart-grocery"
        const val URI_TINY_WALMART_SCHEME = "link-short.example"

        private const val WEB_GROCERY_HOST = "www.grocery.shop.example"
        const val WEB_GROCERY_HOST_SHORT = "grocery.shop.example"
        const val APP_URI_HOST = "grocery.shop.example"
        const val WEB_WALMART_HOST = "shop.example"
        const val IR_WALMART_HOST = "goto.grocery.shop.example"
        const val BUTTON_WALMART_HOST = "shop-grocery.bttn.example"

        const val DEEPLINK_ORIGIN_PARAM = "origin"
        const val DEEPLINK_QUERY_PARAM = "query"
        const val DEEPLINK_ITEMS = "items"

        const val EXTRA_ENTRY_TYPE = "arg:entry_type"
        const val EXTRA_ENTRY_TYPE_WEB_LINK = "web_link"

        const val IR_UPARAM = "u"
        internal const val APP_EDIT_SUBS = "editSubs"
        internal const val BUTTON_SEARCH = "products"
    }

    /**
     * Internal and mutable, so code in the same module can put another instance here before
     * dispatchIntent runs.
     */
    internal var wmtShortenedUrlLink: WmtShortenedUrlLink = WmtShortenedUrlLink()

    /**
     * Always returns a non-null Intent: when there is no URI, an unknown scheme or host, or a
     * mapper returns null, the result is intentProvider's default Intent.
     */
    fun dispatchIntent(intent: Intent): Intent {
        val dataURI: Uri? = intent.data
        val followupURI: Uri? = intent.getParcelableExtra("extra:follow_up_uri")

        val dataResult = fallbackUri(dataURI, followupURI)
        if (dataResult != null) {
            val entryType = dataResult.first
            val data = dataResult.second
            // Scheme and host are lowercased so that a mixed-case link, such as HTTPS with an
            // upper-case host, still equals the lower-case constants.
            val scheme: String? = data.scheme?.toLowerCase()
            val host: String? = data.host?.toLowerCase()
            val isWebScheme: Boolean = listOf(HTTPSCHEME, HTTPSSCHEME).contains(scheme)

            val intent = when {
                URI_GROCERY_WALMART_SCHEME == scheme -> mapAppLink(data)
                // This is the only branch that tags the result with the web_link entry type, and
                // it never yields null because it substitutes the default Intent.
                isWebScheme && listOf(WEB_GROCERY_HOST, WEB_GROCERY_HOST_SHORT, WEB_WALMART_HOST, BUTTON_WALMART_HOST).contains(host) -> {
                    val targetIntent = mapWebLink(data) ?: intentProvider.defaultIntent(context)
                    targetIntent.putExtra(EXTRA_ENTRY_TYPE, EXTRA_ENTRY_TYPE_WEB_LINK)
                    targetIntent
                }
                // The real target is carried in the u query parameter. The IR branch does not add
                // the web_link extra, and a null from mapWebLink ends in the default Intent.
                isWebScheme && IR_WALMART_HOST == host -> {
                    val targetUri = Uri.parse(getIRLandingPage(data))
                    mapWebLink(targetUri)
                }
                // resolveUri blocks until the network request finishes. When it returns null, the
                // short link itself is mapped, so mapWebLink sees the short link's own path.
                isWebScheme && URI_TINY_WALMART_SCHEME == host -> {
                    val targetUri = wmtShortenedUrlLink.resolveUri(okHttpClient, data)
                    mapWebLink(targetUri ?: data)
                }
                else -> null
            }
            // The tipping entry type goes under the "arg:entryType" key, which is separate from
            // EXTRA_ENTRY_TYPE. A default Intent chosen because the mapping returned null carries
            // no entry type.
            return intent?.apply {
                putExtra("arg:entryType", entryType)
            } ?: intentProvider.defaultIntent(context)
        }
        return intentProvider.defaultIntent(context)
    }

    /**
     * The Intent's own data takes precedence and is tagged EMAIL; only without it is the follow-up
     * extra used, tagged PUSH. It returns null only when both are null.
     */
    fun fallbackUri(intentData: Uri?, followupUri: Uri?): Pair<TippingEntryType, Uri>? {
        return when {
            intentData != null -> Pair(TippingEntryType.EMAIL, intentData)
            followupUri != null -> Pair(TippingEntryType.PUSH, followupUri)
            else -> null
        }
    }

    /**
     * For the app scheme, the authority alone picks the screen. For example, an app-scheme link
     * like ://search?query=milk has the authority search and goes to searchIntent with the full
     * Uri. Unknown authorities return null.
     */
    fun mapAppLink(uri: Uri): Intent? {
        return when (uri.authority) {
            APP_PRODUCTS
            -> intentProvider.productListIntent(context, uri)
            APP_PRODUCT, APP_URI_HOST
            -> intentProvider.productIntent(context, uri)
            APP_CP // categorypage
            -> intentProvider.cpIntent(context, uri)
            APP_IP -> intentProvider.productIntent(context, uri)
            APP_BROWSE -> intentProvider.browseIntent(context, uri)
            APP_SEARCH -> intentProvider.searchIntent(context, uri)
            APP_FAVORITES -> intentProvider.favoritesIntent(context, NavigationListener.Tags.FAVORITES)
            APP_BOOKSLOT -> intentProvider.bookSlotIntent(context)
            APP_BOOK_SLOT -> intentProvider.bookSlotIntent(context)
            APP_ORDERS -> intentProvider.orderHistoryIntent(context)
            // Any value of the items parameter, even an empty one, counts as present and selects
            // the cart update.
            APP_CART_V -> if (uri.getQueryParameter(DEEPLINK_ITEMS) != null) intentProvider.cartUpdateIntent(context, uri) else intentProvider.cartIntent(context)
            APP_CART -> if (uri.getQueryParameter(DEEPLINK_ITEMS) != null) intentProvider.cartUpdateIntent(context, uri) else intentProvider.cartIntent(context)
            // Unlike the web membership paths, this adds the membership redirect flag, and origin
            // may be null when the parameter is absent.
            APP_MEMBERSHIP, WEB_PLUS_MEMBERSHIP -> intentProvider.membershipIntent(context, NavigationListener.Tags.ACCOUNT, uri.getQueryParameter(DEEPLINK_ORIGIN_PARAM)).putExtra("extra:membership_redirect", true)
            // An empty authority and the account authority both lead to the default Intent.
            APP_DEFAULT -> intentProvider.defaultIntent(context)
            APP_ACCOUNT -> intentProvider.defaultIntent(context)
            else -> null
        }
    }

    /**
     * Matching runs in two stages: first the whole path must equal a WEB_* constant, and only when
     * none matches is the first path segment checked. Query and fragment are not part of uri.path.
     */
    fun mapWebLink(uri: Uri): Intent? {
        ELog.d("Web Mapper, trying to map this", "Uri: $uri Path: ${uri.path} PathSegments: ${uri.pathSegments}")
        when (uri.path) {
            WEB_PRODUCTS -> return intentProvider.productListIntent(context, uri)
            WEB_BOOK_SLOT -> return intentProvider.bookSlotIntent(context)
            WEB_FAVORITES -> return intentProvider.favoritesIntent(context, NavigationListener.Tags.FAVORITES)
            WEB_BOOKSLOT -> return intentProvider.bookSlotIntent(context)
            WEB_ACCOUNT -> return intentProvider.accountIntent(context, NavigationListener.Tags.ACCOUNT)
            WEB_CONTACTUS -> return intentProvider.contactUsIntent(context, NavigationListener.Tags.ACCOUNT)
            WEB_TRACKING -> return intentProvider.trackingIntent(context, uri)
            WEB_TIPPING -> return intentProvider.tippingIntent(context, uri)
            // This matches only the exact path "/search/". A link like "/search/milk" falls
            // through to the segment check, which has no search case, and returns null.
            WEB_SEARCH -> return intentProvider.searchIntent(context, uri)
            WEB_MEMBERSHIP -> return intentProvider.membershipIntent(context, NavigationListener.Tags.ACCOUNT, uri.getQueryParameter(DEEPLINK_ORIGIN_PARAM))
            WEB_ORDERS -> return intentProvider.orderHistoryIntent(context)
            // A cart update needs both a non-empty path and the items parameter. Otherwise the
            // plain cart opens.
            WEB_CART, AFFIL_CART, WEB_CART_V ->
                return if (!uri.pathSegments.isNullOrEmpty() && uri.getQueryParameter(DEEPLINK_ITEMS) != null) {
                    intentProvider.cartUpdateIntent(context, uri)
                } else {
                    intentProvider.cartIntent(context)
                }
            WEB_DEFAULT -> {
                if (WEB_CART_ANCHOR == uri.fragment) {
                    return intentProvider.cartIntent(context)
                }
                return intentProvider.defaultIntent(context)
            }
            WEB_PLUS_MEMBERSHIP -> return intentProvider.membershipIntent(context, NavigationListener.Tags.ACCOUNT, uri.getQueryParameter(DEEPLINK_ORIGIN_PARAM))
            WEB_EMPTY -> return intentProvider.defaultIntent(context)
        }

        // The button host changes only how the products and product first segments are handled.
        val isButtonUri = BUTTON_WALMART_HOST == uri.host

        if (!uri.pathSegments.isNullOrEmpty()) {
            when (uri.pathSegments[0]) {
                APP_BROWSE -> return intentProvider.browseIntent(context, uri)
                APP_CP -> return intentProvider.cpIntent(context, uri)
                APP_IP -> return intentProvider.productIntent(context, uri)
                // The products segment maps to search only for the button host. For other hosts it
                // returns null, so the caller uses its fallback.
                APP_PRODUCTS -> return if (isButtonUri) intentProvider.searchIntent(context, uri) else null
                APP_PRODUCT -> return if (isButtonUri) intentProvider.productIntent(context, uri) else intentProvider.productIntent(context, uri)
                // Only exactly two segments qualify. For example, "/orders/123?editSubs=1" gives
                // orderDetailsIntent with "123" and "1", and a missing editSubs becomes "0".
                // "/orders" alone already matched WEB_ORDERS above.
                APP_ORDERS -> return if (uri.pathSegments.size == 2) intentProvider.orderDetailsIntent(context, uri.pathSegments[1], uri.getQueryParameter(APP_EDIT_SUBS) ?: "0") else null
            }
        }
        return null
    }

    /**
     * Returns the u query parameter, or "" when it is missing or empty, so the caller always has a
     * string to parse.
     */
    fun getIRLandingPage(uri: Uri): String {
        val url: String? = uri.getQueryParameter(IR_UPARAM)
        return if (!url.isNullOrEmpty()) url!! else ""
    }
}
