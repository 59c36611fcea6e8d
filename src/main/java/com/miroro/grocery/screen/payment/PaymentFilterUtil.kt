/*
 * Splits a set of payments by card type, returning either every non-EBT payment as a list or the
 * first EBT payment met in the set's iteration order, or null.
 */
@file:JvmName("PaymentFilterUtil")

package com.miroro.grocery.screen.payment

import com.miroro.grocery.schema.model.CardType
import com.miroro.grocery.schema.model.Payment

fun <T : Payment> filterNonEbtPayments(payments: Set<T>): List<T> =  payments.filter { p -> p.cardType != CardType.EBT }

fun filterFirstEbtPayment(payments: Set<Payment>): Payment? = payments.find { p -> p.cardType == CardType.EBT }
