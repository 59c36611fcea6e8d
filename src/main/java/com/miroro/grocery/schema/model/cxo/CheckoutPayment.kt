/*
 * Holds one payment used at checkout: the Payment fields plus payment and preference ids, type,
 * the CVV flag and optional balances. It is Serializable, so serializing an instance needs every
 * non-null field value to be serializable too.
 */
package com.miroro.grocery.schema.model.cxo

import com.miroro.grocery.schema.model.CardType
import com.miroro.grocery.schema.model.Payment

import org.joda.money.Money
import org.joda.time.DateTime

import java.io.Serializable

data class CheckoutPayment(
    override val id: String?,
    override val cardType: CardType,
    override val lastFourDigits: String?,
    override val cardExpiryDate: DateTime?,
    override val amountPaid: Money,
    val paymentId: String? = null,
    val preferenceId: String? = null,
    val paymentType: PaymentType,
    val cvvRequired: Boolean,
    val balance: Money? = null,
    val remainingBalance: Money? = null,
    val isDelta: Boolean?
) : Payment, Serializable
