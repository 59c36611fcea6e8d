/*
 * Names the cart sections a request can ask for: toString gives the camelCase value, and the
 * companion name gives the key.
 */
package com.miroro.grocery.schema.request

enum class CartField(private val value: String) {
    BASIC("basic"),
    ITEMS("items"),
    FULFILLMENT("fulfillment"),
    RESERVATION("reservation"),
    PROMOTIONS("promotions"),
    PAYMENTS("payments"),
    TAXES("taxes"),
    TOTALS("totals"),
    ORDER_INFO("orderInfo"),
    NEW_CART("newCart"),
    ALL("all");

    override fun toString(): String {
        return value
    }

    /**
     * Differs from each entry's own name, so ORDER_INFO.name is "ORDER_INFO" while toString gives
     * "orderInfo".
     */
    companion object {
        @JvmStatic
        val name: String get() = "cartFields"
    }
}
