/*
 * Builds an EBT CustomerPayment from card info and throws IllegalArgumentException when id or
 * lastFour is null.
 */
@file:JvmName("EbtCardResponseTransformerKt")

package com.miroro.grocery.schema.transformer.service.ebt

import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.model.CardType
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.model.cxo.PaymentType
import com.miroro.grocery.schema.response.service.ebt.EbtCardInfoResponse

fun EbtCardInfoResponse.toCustomerPayment(): CustomerPayment {
    val id = id ?: throw IllegalArgumentException("id must not be null")
    val lastFour = lastFour ?: throw IllegalArgumentException("lastFour must not be null")

    // Arguments are positional, so their order must match the CustomerPayment constructor. Card
    // and payment type are fixed to EBT and EBTSNAP, the amount is zero, and names pass through
    // unchecked.
    return CustomerPayment(
        id,
        CardType.EBT,
        lastFour,
        null,
        MoneyUtil.ZERO,
        firstName,
        lastName,
        false,
        null,
        null,
        PaymentType.EBTSNAP,
        null,
        null
    )
}
