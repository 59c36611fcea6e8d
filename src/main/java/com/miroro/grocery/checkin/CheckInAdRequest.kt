/*
 * Loads a muted video ad into an optional PublisherAdView and, as its AdListener, retries a failed
 * load. loadAd clears the retry flag, works out the accessibility value, and calls loadVideoAd.
 * loadVideoAd sets the video options and sends a request targeted by accessibility, location and
 * visitor id. onAdFailedToLoad sends the request again at most once per loadAd call. With a null
 * view, no ad is loaded.
 */
package com.miroro.grocery.checkin

import android.content.Context
import android.view.accessibility.CaptioningManager

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.miroro.grocery.util.AccessibilityUtil

class CheckInAdRequest(private val publisherAdView: PublisherAdView?,
                       private val visitorId: String) : AdListener() {

    /**
     * Taken from the view at construction. When the view is null, the captioning check is skipped.
     */
    private var context: Context? = publisherAdView?.context

    companion object {
        private const val ACCESSIBILITY = "accessibility"
        private const val YES = "y"
        private const val NO = "n"
        private const val LOCATION = "Location"
        private const val LOCATION_VIDEO = "video"
        private const val VID = "vid"
    }

    /**
     * Returns "y" when captions are enabled or AccessibilityUtil reports accessibility. For
     * example, captions off but AccessibilityUtil true still gives "y", and only both false gives
     * "n".
     */
    private fun getAccessibility(): String {
        val manager = context?.getSystemService(Context.CAPTIONING_SERVICE) as CaptioningManager?
        val accessibilityEnabled = manager?.isEnabled == true || AccessibilityUtil.isAccessibilityEnabled(context)
        return if (accessibilityEnabled) {
            YES
        } else {
            NO
        }
    }

    /**
     * Limits retries to one per loadAd call; loadAd sets it back to false.
     */
    private var retried = false

    fun loadAd() {
        retried = false
        val accessibility = getAccessibility()
        loadVideoAd(accessibility)
    }

    private fun loadVideoAd(accessibility: String) {
        val adRequest = PublisherAdRequest.Builder()
        val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
        // The options are set on the view before loadAd so they apply to this request.
        publisherAdView?.videoOptions = videoOptions
        adRequest
                .addCustomTargeting(ACCESSIBILITY, accessibility)
                .addCustomTargeting(LOCATION, LOCATION_VIDEO)
                .addCustomTargeting(VID, visitorId)

        val adRequestBuilt = adRequest.build()

        publisherAdView?.loadAd(adRequestBuilt)
    }

    /**
     * A failed load is requested again once, with the current accessibility value.
     */
    override fun onAdFailedToLoad(errorCode: Int) {
        super.onAdFailedToLoad(errorCode)
        if (!retried) {
            retried = true
            loadVideoAd(getAccessibility())
        }
    }
}
