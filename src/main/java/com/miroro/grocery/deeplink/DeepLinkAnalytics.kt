/*
 * Contract for reporting deep-link taps, install referrers and app-link events to analytics, each
 * tagged with the customer id and, for the first two, the account status.
 */
package com.miroro.grocery.deeplink

import android.app.Activity
import android.net.Uri

import com.miroro.grocery.schema.model.deeplink.LinkLocation
import com.miroro.grocery.service.account.AccountStatus

interface DeepLinkAnalytics {
    fun trackDeepLink(activity: Activity, uri: Uri, referrerUri: Uri?, customerId: String, accountStatus: AccountStatus)
    fun trackReferrer(referrer: String?, customerId: String, accountStatus: AccountStatus)
    fun trackAppLinkEvent(customerId: String?, hasWalmartApp: Boolean, linkLocation: LinkLocation)
}
