/*
 * Holds the nested data classes that Jackson fills from a cart JSON response, covering items,
 * payments, reservation, fulfillment, totals, promotions and order info. Almost every field is
 * nullable or has a default, so properties missing from the JSON become null, zero or false.
 */
package com.miroro.grocery.schema.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The fulfillment property is bound to the JSON key "fulfillmentDetails". The newCart field nests
 * another CartResponse of the same shape. The statusCode, error, message and code fields sit
 * beside the cart fields, so a single instance can carry error details.
 */
data class CartResponse(
    val id: String? = null,
    val storeId: String? = null,
    val version: Long = 0L,
    val items: List<CartItemResponse>? = null,
    val payments: List<CartPaymentsResponse>? = null,
    val reservation: ReservationResponse? = null,
    val newCart: CartResponse? = null,
    @JsonProperty("fulfillmentDetails")
    val fulfillment: FulfillmentResponse? = null,
    val totals: TotalResponse? = null,
    val promotions: List<PromotionsResponse>? = null,
    val basic: BasicResponse? = null,
    val orderInfo: OrderInfoResponse? = null,
    val statusCode: Int = 0,
    val error: String? = null,
    val message: String? = null,
    val code: String? = null,
) {
    /**
     * Checkout limits and the bag fee stay as strings rather than numbers.
     */
    data class BasicResponse(
        val minAmountForCheckout: String? = null,
        val maxAmountForCheckout: String? = null,
        val bagFee: String? = null,
        val hasAlcoholicItem: Boolean = false,
        val hasBagFee: Boolean = false,
        val type: String? = null,
        val itemCount: Int = 0,
    )

    data class OrderInfoResponse(
        val id: String? = null,
        val cartId: String? = null,
        val statusDisplayName: String? = null,
    )

    data class CartPaymentsResponse(
        val id: String? = null,
        val method: String? = null,
        val cardInfo: CardInfoResponse? = null,
        val amountAuthorizedTotal: String? = null,
    ) {
        data class CardInfoResponse(
            val last4Digits: String? = null,
            val pmId: String? = null,
            val cardExpiryDate: String? = null,
            val cardType: String? = null,
            val paymentMethod: String? = null,
        )
    }

    /**
     * Because discountsAward has no default, Kotlin callers must pass it when constructing this
     * class.
     */
    data class PromotionsResponse(
        val label: String? = null,
        val code: String? = null,
        val type: String? = null,
        val amount: String? = null,
        val description: String? = null,
        val expires: String? = null,
        val discountsAward: List<DiscountAwardResponse>?,
    )

}
