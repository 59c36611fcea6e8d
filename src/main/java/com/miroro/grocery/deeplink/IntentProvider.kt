/*
 * Builds the Intent for each deep-link destination, mostly by calling factory methods on
 * MainActivity and other screens and adding FLAG_ACTIVITY_CLEAR_TOP. The search and browse routes
 * read query parameters from the Uri and pass filters as a JSON string built by
 * UriHandler.extractFiltersAsJson. The class keeps no state, so its methods can be called in any
 * order. Every method that casts its Context to Activity needs an Activity caller; any other
 * Context makes the cast throw ClassCastException.
 */
package com.miroro.grocery.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.miroro.grocery.screen.cart.CartUpdateActivity
import com.miroro.grocery.screen.orderhistory.LocationTrackerActivity
import com.miroro.grocery.screen.orderhistory.OrderDetailsActivity
import com.miroro.grocery.screen.orderhistory.OrderHistoryActivity
import com.miroro.grocery.screen.productdetails.ProductDetailsActivity
import com.miroro.grocery.screen.start.MainActivity
import com.miroro.grocery.screen.start.NavigationListener
import com.miroro.grocery.screen.tipping.DriverTippingActivity

open class IntentProvider {

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task, the activities
     * above it are finished and that instance is brought forward instead of a second copy being
     * stacked.
     */
    fun productIntent(context: Context, data: Uri): Intent {
        return ProductDetailsActivity.createIntent(context, data)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /**
     * The origin may be null and is passed through unchanged; the boolean extra tells MainActivity
     * the launch came from a membership link.
     */
    fun membershipIntent(context: Context, tags: NavigationListener.Tags, origin: String?): Intent {
        return MainActivity.createMembershipDeepLinkIntent(context as Activity, tags, origin)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("extra:membership_redirect", true)
    }

    /**
     * Like the membership deep link, but flags MainActivity with the contact-us redirect extra.
     */
    fun contactUsIntent(context: Context, tags: NavigationListener.Tags): Intent {
        return MainActivity.createContactUsDeepLinkIntent(context as Activity, tags)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("extra:contactus_redirect", true)
    }

    /**
     * Builds the same Intent as accountIntent; the destination differs only by the tags the caller
     * passes.
     */
    fun favoritesIntent(context: Context, tags: NavigationListener.Tags): Intent {
        return MainActivity.createIntent(context as Activity, tags)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    fun accountIntent(context: Context, tags: NavigationListener.Tags): Intent{
        return MainActivity.createIntent(context as Activity, tags)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    fun searchIntent(context: Context, uri: Uri): Intent {
        // A missing "query" parameter gives null, which becomes "" before it is passed on.
        val query = uri.getQueryParameter("query")
        val filterArray = UriHandler().extractFiltersAsJson(uri)
        // With no filters the extra is "" rather than "[]". For example,
        // ?query=milk&filters=a&filters=b yields a two-element array serialized as JSON.
        val filterJson = if (filterArray.size() == 0) "" else filterArray.toString()
        return MainActivity.createSearchIntent(context as Activity, query ?: "", filterJson)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    fun orderHistoryIntent(context: Context): Intent {
        return OrderHistoryActivity.createIntent(context)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /**
     * Unlike most routes, no CLEAR_TOP flag is added and the context is not cast, so any Context
     * works.
     */
    fun orderDetailsIntent(context: Context, orderID: String, editSubs: String): Intent {
        return OrderDetailsActivity.createIntent(context, orderID, editSubs)
    }

    fun cartIntent(context: Context): Intent {
        return MainActivity.createCartIntent(context as Activity)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    fun cartUpdateIntent(context: Context, uri: Uri): Intent {
        return CartUpdateActivity.createIntent(context as Activity, uri)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    fun cpIntent(context: Context, uri: Uri): Intent {
        // For a path such as /aisle/123 this is "123"; it is null when the Uri has no path
        // segments.
        val segment = uri.lastPathSegment
        return MainActivity.createAisleDeepLinkIntent(context as Activity, segment)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    fun bookSlotIntent(context: Context): Intent {
        return MainActivity.createBookSlotIntent(context as Activity)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    fun browseIntent(context: Context, data: Uri): Intent {
        val shelfId =  data.getQueryParameter(DEEPLINK_SHELF_PARAM)
        // shelfId wins: for ?shelfId=5&aisle=7 only the shelf Intent is built, and aisle and
        // filters are ignored.
        if (shelfId != null) {
            return MainActivity.createShelfDeepLinkIntent(context as Activity, shelfId)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        } else {
            val aisle = data.getQueryParameter(DEEPLINK_AISLE_PARAM)
            val filterArray = UriHandler().extractFiltersAsJson(data)
            // Same filter handling as searchIntent: no filter values give an empty string.
            val filterJson = if (filterArray.size() == 0) "" else filterArray.toString()
            return MainActivity.createAisleDeepLinkIntent(context as Activity, aisle, filterJson)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    fun productListIntent(context: Context, data: Uri): Intent {
        val aisle = data.getQueryParameter(DEEPLINK_AISLE_PARAM)
        // Unlike browseIntent, no filters are read or passed.
        return MainActivity.createAisleDeepLinkIntent(context as Activity, aisle)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    fun tippingIntent(context: Context, data: Uri): Intent {
        // The orderID is null when the parameter is absent; no CLEAR_TOP flag is added here or for
        // tracking.
        return DriverTippingActivity.createIntent(context as Activity, data.getQueryParameter("orderID"))
    }

    fun trackingIntent(context: Context, data: Uri): Intent {
        return LocationTrackerActivity.createIntent(context as Activity, data.getQueryParameter("orderID"))
    }

    /**
     * DEFAULT HANDLER
     *  This is where unknown uris are directed to
     */
    fun defaultIntent(context: Context): Intent {
        return MainActivity.createIntent(context as Activity)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /**
     * Query-parameter keys shared by the routes; UriHandler also reads DEEPLINK_FILTER_PARAM when
     * it collects filters.
     */
    companion object {
        const val DEEPLINK_FILTER_PARAM = "filters"
        const val DEEPLINK_SHELF_PARAM = "shelfId"
        const val DEEPLINK_AISLE_PARAM = "aisle"
    }
}
