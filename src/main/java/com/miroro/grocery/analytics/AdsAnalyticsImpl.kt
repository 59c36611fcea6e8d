/*
 * Sends "moduleBeacon" analytics events for ad modules, each carrying the customer id and
 * dataSource "wpa". Impression and view events with a beacon add module id, module info and a
 * beaconData list built from the products. An impression without a beacon, and the
 * ads-not-available event, send only the base fields plus their type strings. Beacon entries are
 * "id~wpaQs~position" strings, taken from the beacon's adItems when it has any and from each
 * product's adsMeta otherwise.
 */
package com.miroro.grocery.analytics

import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.WpaBeacon
import com.miroro.grocery.service.account.AccountManager
import com.lanletra.anivia.AniviaEventAsJson

class AdsAnalyticsImpl(
    val mAnalytics: Analytics,
    val accountManager: AccountManager
) : AdsAnalytics {

    companion object {
        /**
         * Only read when withLimit is true; every call in this class passes false, so no limit
         * applies.
         */
        private const val NO_LIMIT = -1
    }

    override fun trackAdsModuleBeaconImpression(
        products: List<Product>,
        wpaBeacon: WpaBeacon?
    ) {
        if (wpaBeacon != null) {
            mAnalytics.trackEvent(
                wpaBuilder(wpaBeacon)
                    .putString("type", "impression")
                    .putObject("beaconData", getBeaconData(products, wpaBeacon, false, NO_LIMIT))
            )
        } else {
            mAnalytics.trackEvent(
                wpaBuilder()
                    .putString("type", "impression")
            )
        }
    }

    override fun trackAdsModuleBeaconAdsNotAvailable(products: List<Product>) {
        mAnalytics.trackEvent(
            wpaBuilder()
                .putString("type", "ads_not_available")
                .putString("adsEventType", "ads_not_available")
        )
    }

    override fun trackAdsModuleBeaconView(
        products: List<Product>,
        wpaBeacon: WpaBeacon
    ) {
        mAnalytics.trackEvent(
            wpaBuilder(wpaBeacon)
                .putString("type", "view")
                .putObject("beaconData", getBeaconData(products, wpaBeacon, false, NO_LIMIT))
        )
    }

    /**
     * moduleInfo falls back to modAuxInfo when moduleInfo is null.
     */
    fun wpaBuilder(wpaBeacon: WpaBeacon): AniviaEventAsJson.Builder {
        return AniviaEventAsJson.Builder("moduleBeacon")
            .putString("cid", accountManager.customerId)
            .putString("dataSource", "wpa")
            .putString("moduleId", wpaBeacon.moduleData?.adUuid)
            .putString(
                "moduleInfo",
                wpaBeacon.moduleData?.moduleInfo ?: wpaBeacon.moduleData?.modAuxInfo
            )

    }

    fun wpaBuilder(): AniviaEventAsJson.Builder {
        return AniviaEventAsJson.Builder("moduleBeacon")
            .putString("cid", accountManager.customerId)
            .putString("dataSource", "wpa")
    }

    fun getBeaconData(
        products: List<Product>,
        wpaBeacon: WpaBeacon,
        withLimit: Boolean,
        limit: Int
    ): List<String>? {

        val beaconDataList = ArrayList<String>()
        // old-style responses only report the products flagged as WPA ads
        val filteredProducts = products.filter { it.isWpaAd }
        // An empty adItems list means the new format, so every product is kept and read through
        // its adsMeta. Otherwise only products flagged as WPA ads are considered.
        val productList: List<Product> = if (wpaBeacon.adItems.isEmpty())
            products
        else
            filteredProducts

        // Positions are 1-based within the chosen list. For example, with adItems present and
        // products [A(ad), B, C(ad)], the list is [A, C], so C gets position 2.
        productList.forEachIndexed { index, product ->
            if (withLimit && index > (limit - 1)) {
                // With withLimit true and limit 3, indexes 0 to 2 are processed and index 3 ends
                // the loop with what was collected.
                return beaconDataList
            }
            treatBeaconResponse(wpaBeacon, product, beaconDataList, index + 1)

        }
        // Callers receive null, not an empty list, when no product produced an entry.
        return if (beaconDataList.isNotEmpty()) beaconDataList else null
    }


    private fun treatBeaconResponse(
        wpaBeacon: WpaBeacon,
        item: Product,
        beaconDataList: ArrayList<String>,
        screenPosition: Int
    ) {
        // Repeats the adItems test from getBeaconData, so the format chosen matches the list that
        // was filtered.
        if (wpaBeacon.adItems.isNotEmpty()) {
            treatBeaconOldResponse(
                wpaBeacon,
                item,
                beaconDataList,
                screenPosition
            )
        } else {
            treatBeaconNewResponse(
                item, beaconDataList,
                screenPosition
            )
        }
    }

    private fun treatBeaconOldResponse(
        wpaBeacon: WpaBeacon,
        item: Product,
        beaconDataList: ArrayList<String>,
        screenPosition: Int
    ) {
        // Matches by product id and uses only the first match. A product with no matching ad item
        // adds nothing, but its position is still used up.
        val adItem = wpaBeacon.adItems.filter { item.id == it.itemId }
        if (adItem.isNotEmpty()) {
            beaconDataList.add(
                "" + adItem[0].itemId + "~" + adItem[0].wpaQs + "~" +
                        "" + screenPosition
            )
        }
    }

    private fun treatBeaconNewResponse(
        item: Product,
        beaconDataList: ArrayList<String>,
        screenPosition: Int
    ) {
        // Only the first adsMeta entry is used. A product whose adsMeta list is null or empty is
        // skipped.
        val adsMeta = item.adsMeta?.firstOrNull()
        if (adsMeta != null) {
            // For example, id 42, wpaQs "q" and position 2 give "42~q~2".
            beaconDataList.add(
                "" + item.id + "~" + adsMeta.wpaQs + "~" +
                        "" + screenPosition
            )
        }
    }
}
