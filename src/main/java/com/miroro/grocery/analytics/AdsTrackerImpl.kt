/*
 * Builds ad beacon URLs by filling placeholders in templates taken from products, then fires them
 * as asynchronous HTTP GETs through the injected OkHttpClient. Click beacons go through
 * getClickBeaconUrl, which checks trackedClickedItems so that the beacon type reads "1" only on a
 * product's first counted click, until clearTrackedClickedItems is called. Impression beacons come
 * from a WpaBeacon's adItems, or from each product's adsMeta when that list is empty. Page beacons
 * come from the WpaBeacon's module data. Every URL ends in track, which ignores null and only logs
 * failures.
 */
package com.miroro.grocery.analytics

import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.WpaBeacon
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import lanletra.electrode.util.logging.ELog

class AdsTrackerImpl(private val okHttpClient: OkHttpClient) : AdsTracker {
    /**
     * Placeholder tokens that getClickBeaconUrl replaces in a beacon URL template.
     */
    companion object {
        // PLacements
        const val PLMT = "__plmt__"
        // Beacon Type
        const val BT = "__bt__"
        // Event
        const val EVENT = "__event__"
        //Position
        const val POS = "__pos__"
    }

    /**
     * Returned as-is by bannerPositionsList, so callers see later additions; duplicates are kept
     * in insertion order.
     */
    private val BANNER_POSITIONS_LIST: MutableList<Int> = ArrayList<Int>()
    private var trackedImpressionItems:MutableSet<String> = HashSet()
    /**
     * Product ids that have already sent beacon type "1". The set is shared across all click
     * events, so a view followed by add-to-cart for the same product sends "1" and then "0".
     */
    private var trackedClickedItems:MutableSet<String> =HashSet()

    override fun clearTrackedClickedItems() {
        trackedClickedItems.clear()
    }

    override fun clearTrackedImpressionItems() {
        trackedImpressionItems.clear()
    }

    enum class AdsEvent {
        PRODUCT_VIEW,
        ADD_TO_CART,
        FAVORITE,
        UNFAVORITE,
        INC_QUANTITY,
        DEC_QUANTITY;

        val eventStringValue: String
            get() {
                return when (this) {
                    PRODUCT_VIEW -> "view"
                    ADD_TO_CART -> "addToCart"
                    FAVORITE -> "favorite"
                    UNFAVORITE -> "unfavorite"
                    INC_QUANTITY -> "increaseQuantity"
                    DEC_QUANTITY -> "decreaseQuantity"
                }
            }
    }

    /**
     * Clicks
     */
    override fun trackClick(eventType: AdsEvent, product: Product, position: Int) {
        track(getClickBeaconUrl(product, eventType, position))
    }

    fun getClickBeaconUrl(product: Product, eventType: AdsEvent, position: Int): String? {
        // The adItemInfo click beacon wins, and the first adsMeta entry is tried only when it is
        // null. With neither, the method returns null and trackClick sends nothing.
        var urlTemplate = product.adItemInfo?.clickBeacon ?: getNewTrackUrl(product)
        if (urlTemplate != null) {
            // beacon type is "1" only the first time an item is tracked
            var bt:String = "0"
            // UNFAVORITE and DEC_QUANTITY always send "0" and do not mark the product as tracked,
            // so a later view of that product still sends "1".
            when(eventType){
                AdsEvent.PRODUCT_VIEW-> {
                    if(!trackedClickedItems.contains(product.id)) {
                        trackedClickedItems.add(product.id)
                        bt = "1"
                    }
                }

                AdsEvent.FAVORITE-> {
                    if(!trackedClickedItems.contains(product.id)) {
                        trackedClickedItems.add(product.id)
                        bt = "1"
                    }
                }

                AdsEvent.ADD_TO_CART->{
                    if(!trackedClickedItems.contains(product.id)) {
                        trackedClickedItems.add(product.id)
                        bt = "1"
                    }
                }

                AdsEvent.INC_QUANTITY->{
                    if(!trackedClickedItems.contains(product.id)) {
                        trackedClickedItems.add(product.id)
                        bt = "1"
                    }
                }

                else -> {}
            }
            // Every click uses the same fixed placement string; replace changes each occurrence of
            // a token and leaves the template unchanged when the token is absent.
            urlTemplate = urlTemplate.replace(
                    BT, bt
                ).replace( EVENT, eventType.eventStringValue
                ).replace( PLMT,"1x1_B-C-OG_TI_1_3_Grocery-HomePage-FeaturedItems-Android"
                )
            // Passing AdsTracker.NO_POSITION_DEFINED leaves the position placeholder unreplaced in the URL.
            if (position != AdsTracker.NO_POSITION_DEFINED) {
                // For example, position 3 turns __pos__ into "3".
                urlTemplate = urlTemplate.replace(POS, position.toString())
            }
            return urlTemplate
        }
        return null
    }

    /**
     * Used only when adItemInfo has no click beacon; a null or empty adsMeta gives null.
     */
    private fun getNewTrackUrl(product: Product) =
        if (product.adsMeta?.isEmpty() == false) {
            product.adsMeta!![0].clickBeacon
        } else {
            null
        }
    /*
   track the impression beacons
    */
    override fun trackImpressionsBeacons(products: List<Product>, wpaBeacon: WpaBeacon) {
        // A non-empty adItems list takes precedence, and the products are consulted only when it
        // is empty.
        if (wpaBeacon.adItems.isNotEmpty()) {
            trackImpressionsBeaconsOldFormat(wpaBeacon)
        } else {
            trackImpressionsBeaconsNewFormat(products)
        }
    }

    fun trackImpressionsBeaconsOldFormat(wpaBeacon: WpaBeacon) {
        var numberOfADsTracked:Int = 0
        for (item in wpaBeacon.adItems) {
             // Stops before the third item, so at most the first two ad items send beacons. The
             // count rises even for items without impBeacons.
             if(numberOfADsTracked>1){
                 return
             }
            item.impBeacons?.let {
                track(it.hl)
                track(it.wpa)
            }
            numberOfADsTracked = numberOfADsTracked +1
        }
    }

    fun trackImpressionsBeaconsNewFormat(products: List<Product>) {
        for (item in products) {
            item.adsMeta?.let {
                if(it.size!=1){
                    return
                }
                it[0].impBeacons?.let {
                    track(it.hl)
                    track(it.wpa)
                }
            }
        }
    }

    /**
     * PageBeacon
     */
    override fun trackPageBeacons(wpaBeacon: WpaBeacon) {
        // Nothing is sent when the module data or its page beacons are null.
        wpaBeacon.moduleData?.pageBeacons?.let {
            track(it.hl)
            track(it.wpa)
        }
    }

    /**
     * Utils
     */
    fun track(trackUrl: String?) {
        try {
            trackUrl?.let {
                // Building the request throws for a malformed URL; the outer catch logs that
                // instead of letting it reach the caller.
                val request = Request.Builder().url(it).build()
                // enqueue returns at once and the callback runs later on OkHttp's dispatcher, so
                // callers never wait on the network.
                okHttpClient.newCall(request)
                    .enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            ELog.e(this, "Track of beacon for featured ad failed with exception: $e")
                        }

                        @Throws(IOException::class)
                        override fun onResponse(call: Call, response: Response) {
                            // use closes the response, which OkHttp needs in order to release the
                            // connection.
                            response.use {
                                ELog.d(this, "Response for track of beacon for featured ad: $response")
                            }
                        }
                    })
            }
        } catch (e: Throwable) {
            ELog.e(this@AdsTrackerImpl, "Failed to track ad beacon: $e")
        }
    }

    override fun addToBannerPositionsList(adViewPosition: Int) {
        BANNER_POSITIONS_LIST.add(adViewPosition)
    }

    override val bannerPositionsList: List<Int>
        get() = BANNER_POSITIONS_LIST

    override fun getCartModificationEvent(oldAmount: Int, newAmount: Int): AdsEvent {
        // A zero old amount always counts as an add, even when newAmount is also zero. Otherwise a
        // rise gives INC_QUANTITY and no change or a drop gives DEC_QUANTITY: 2 to 3 is INC, 3 to
        // 3 is DEC.
        return if(oldAmount == 0){
            AdsEvent.ADD_TO_CART
        }else if(newAmount - oldAmount > 0){
            AdsEvent.INC_QUANTITY
        }else{
            AdsEvent.DEC_QUANTITY
        }
    }
}
