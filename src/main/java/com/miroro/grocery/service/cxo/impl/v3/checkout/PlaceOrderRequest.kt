/*
 * Holds the JSON body for placing an order, which Jackson serializes.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.fasterxml.jackson.annotation.JsonInclude
import com.miroro.grocery.schema.response.service.cxo.impl.checkout.CheckoutShipping
import java.math.BigDecimal

/**
 * NON_NULL leaves out every null property, so fields such as membership, plan, tenure and
 * preference IDs are sent only when set. The three acceptance flags and the substitutions list are
 * always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PlaceOrderRequest(
    val acceptBagFee: Boolean,
    val donationAmount: BigDecimal? = null,
    val acceptAlcoholDisclosure: Boolean,
    val acceptContactLessDelivery: Boolean? = null,
    val mobileNumber: String? = null,
    val acceptSMSOptInDisclosure: Boolean,
    val substitutions: List<SubstitutedItem>,
    val shipping: CheckoutShipping? = null,
    val membershipId: Int? = null,
    val optIn: Boolean? = null,
    val planId: Int? = null,
    val storeId: String? = null,
    val tenureId: Int? = null,
    val paymentPreferenceId: String? = null,
    val addressPreferenceId: String? = null,
    val autoRenew: Boolean? = null
)
