/*
 * Turns lists of order payment responses into CustomerPayment values without letting one bad entry
 * fail the whole list, and maps card subtype strings to CardType. Each conversion runs inside
 * tryTransform, whose nullable result decides whether an entry is kept. The logError flag is
 * passed through to it unchanged.
 */
@file:JvmName("PaymentResponseKt")

package com.miroro.grocery.schema.response.order

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.emptyAsNull
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.CardType
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.transformer.ccTypeToStringValueMap
import com.miroro.grocery.schema.tryTransform

val id: String
    get() = "".emptyAsNull() ?: "ID MISSING IN HTTP RESPONSE"


/**
 * A null list yields an empty list. Entries whose conversion gives null are left out, and the rest
 * keep their original order.
 */
fun List<PaymentResponse>?.toOrderCustomerPayments(logError: Boolean = true): ImmutableList<CustomerPayment> {
    val result = mutableListOf<CustomerPayment>()
    this?.forEach { paymentResponse ->
        paymentResponse.tryTransform({ it.toCustomerPaymentOrNull() }, logError)?.let(result::add)
    }

    return result.immutableList()
}

fun PaymentResponse.toCustomerPaymentOrNull(logError: Boolean = true): CustomerPayment? =
    tryTransform({ toCustomerPayment() }, logError)

/**
 * Upper-cases the input and first looks it up in the inverse of ccTypeToStringValueMap. Only when
 * that lookup finds nothing does it fall back to the fixed names below.
 */
fun String?.toPaymentCardType(): CardType {
    val upperCased = this?.toUpperCase()
    return with(ccTypeToStringValueMap.inverse()[upperCased]) {
        if (this != null) {
            this
        } else {
            // Matching uses the upper-cased text, so "visa" gives VISA and "american express"
            // gives AMERICAN_EXPRESS. A null or unlisted value falls through to UNKNOWN.
            when (upperCased) {
                "EBT" -> CardType.EBT
                "MASTERCARD" -> CardType.MASTERCARD
                "VISA" -> CardType.VISA
                "AMERICAN EXPRESS" -> CardType.AMERICAN_EXPRESS
                "DISCOVER" -> CardType.DISCOVER
                "WALMART CC" -> CardType.WALMART_STORECARD
                "WMVCNCAPITALONE" -> CardType.WM_VCN_CAPITAL_ONE
                "WMVCNCAPITALMC" -> CardType.WM_VCN_CAPITAL_MC
                "WMVCNCAPITALPLUSMC" -> CardType.WM_VCN_CAPITAL_PLUS_MC
                "WMCAPITALONE" -> CardType.WM_CAPITAL_ONE
                "WMCAPITALMC" -> CardType.WM_CAPITAL_MC
                "WMCAPITALPLUSMC" -> CardType.WM_CAPITAL_PLUS_MC
                "SMGESTORECARD" -> CardType.SMGESTORECARD
                "SMGEMASTERCARD" -> CardType.SAMS_MASTERCARD
                "PAYLATER" -> CardType.PAYLATER
                else -> CardType.UNKNOWN
            }
        }
    }
}
