/*
 * Holds an out-of-stock product's details as nullable strings and turns them into a JSON object,
 * using the key names kept in the companion object.
 */
package com.miroro.grocery.schema.model.cxo

import org.json.JSONObject

data class OutOfStockItem(
        val id: String?,
        val usItemId: String?,
        val linePrice: String?,
        val offerId: String?,
        val name: String?,
        val productId: String?,
        val productName: String?,
        val quantity: String?,
        val thumbnailUrl: String?
) {
    /**
     * Builds a new object on each call. With org.json, putting a null value removes the key, so
     * null fields are left out of the result rather than written as JSON null.
     */
    fun toJSONObject(): JSONObject {
        return JSONObject().apply {
            put(ID, id)
            put(US_ITEM_ID, usItemId)
            put(LINE_PRICE, linePrice)
            put(OFFER_ID, offerId)
            put(NAME, productName)
            put(PRODUCT_ID, productId)
            put(PRODUCT_NAME, productName)
            put(QUANTITY, quantity)
            put(THUMBNAIL_URL, thumbnailUrl)
        }
    }

    companion object {
        const val ID = "id"
        const val US_ITEM_ID = "USItemId"
        const val LINE_PRICE = "linePrice"
        const val OFFER_ID = "offerId"
        const val NAME = "name"
        const val PRODUCT_ID = "productId"
        const val PRODUCT_NAME = "productName"
        const val QUANTITY = "quantity"
        const val THUMBNAIL_URL = "thumbnailUrl"
    }
}
