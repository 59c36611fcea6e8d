/*
 * Sends zip-code entry screen events through Analytics.trackEvent, building one builder per user
 * action. The two button methods and the permission method use the fixed Zip Code Entry page name
 * and context. The save event instead reads the current page name from Analytics when it is
 * called.
 */
package com.miroro.grocery.analytics

import com.lanletra.anivia.AniviaEventAsJson

class ZipCodeAnalyticsImpl(private val analytics: Analytics) : ZipCodeAnalytics {

    /**
     * Sent as both pageName and context on the button and permission events, so those two values
     * always match there.
     */
    private val ZIP_CODE_ENTRY: String = "Zip Code Entry"
    private val BUTTON_NAME: String = "buttonName"
    private val PAGE_NAME: String = "pageName"
    private val CONTEXT: String = "context"
    private val ACTION: String = "action"
    /**
     * Action for the two link-style buttons; the permission event uses ON_CLICK instead.
     */
    private val ON_LINK: String = "ON_LINK"


    override fun trackEnterZipCode() {
        analytics.trackEvent(AniviaEventAsJson.Builder("buttonTap").apply {
            putString(BUTTON_NAME, "enterZip")
            putString(PAGE_NAME, ZIP_CODE_ENTRY)
            putString(CONTEXT, ZIP_CODE_ENTRY)
            putString(ACTION, ON_LINK)

        })
    }

    override fun trackUseCurrentLocation() {
        analytics.trackEvent(AniviaEventAsJson.Builder("buttonTap").apply {
            putString(BUTTON_NAME, "useCurrentLocation")
            putString(PAGE_NAME, ZIP_CODE_ENTRY)
            putString(CONTEXT, ZIP_CODE_ENTRY)
            putString(ACTION, ON_LINK)

        })
    }

    override fun trackSetMyLocation(updatedZipCode: String) {
        analytics.trackEvent(AniviaEventAsJson.Builder("setMyLocation").apply {
            putString("action", "ON_ZIPCODE_SAVE")
            putString("pageName", analytics.currentPageName)
            // The previous zip code is always sent empty; only the new code comes from the caller.
            putString("previousZipCode:", "")
            putString("zipCode", updatedZipCode)
        })
    }

    override fun trackLocationAccessPermission(permissionResponse: String) {
        analytics.trackEvent(AniviaEventAsJson.Builder("buttonTap").apply {
            // The caller's permission response is recorded as the button name exactly as given.
            putString("buttonName", permissionResponse)
            putString("section", "Sign In / Register")
            putString(PAGE_NAME, ZIP_CODE_ENTRY)
            putString(CONTEXT, ZIP_CODE_ENTRY)
            putString(ACTION, "ON_CLICK")
        })
    }
}
