package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.fasterxml.jackson.annotation.JsonProperty
import com.miroro.grocery.schema.model.cxo.CheckoutDetails
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.CheckoutEntityError
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.CheckoutMembershipError
import com.miroro.grocery.schema.response.membership.MembershipDetailsResponse
import com.miroro.grocery.schema.response.service.cxo.impl.checkout.CheckoutShipping

/**
 * Response of the checkout endpoint.
 */
data class CheckoutResponse(
    val id: String? = null,
    val cartId: String? = null,
    val items: List<CheckoutItemResponse>? = null,
    val summary: CheckoutTotalsResponse? = null,
    val paymentSummary: List<HashMap<String, Any>>? = null,
    val payments: List<CheckoutPaymentResponse>? = null,
    val allowedPaymentTypes: List<CheckoutAllowedPaymentTypeResponse>? = null,
    val accessPoint: CheckoutAccessPointResponse? = null,
    val shipping: CheckoutShipping? = null,
    val reservation: CheckoutReservationResponse? = null,
    val pickup: CheckoutPickupResponse? = null,
    val order: CheckoutOrderResponse? = null,
    val terms: CheckoutTermsResponse? = null,
    val promotions: List<CheckoutPromotionResponse>? = null,

    // defaults to HTTP OK
    val statusCode: Int = 200,
    @JsonProperty("code")
    val errorCode: String? = null,
    val details: CheckoutDetails? = null,
    val pangaeaErrors: List<String>? = null,
    val ebtBalances: CheckoutEbtBalancesResponse? = null,

    val entityErrors: List<CheckoutEntityError>? = null,

    val errors: List<CheckoutMembershipError>? = null,

    val membershipDetails: MembershipDetailsResponse? = null
)
