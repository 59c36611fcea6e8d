/*
 * Stateless helpers for checkout payment collections: they test, find, filter, order and total
 * Payment, CheckoutPayment and CustomerPayment values, and Java callers see them as PaymentUtil.
 * EBT is identified in two ways, by CardType.EBT or by the EBTSNAP and EBTCASH payment types, and
 * each helper uses only one of them.
 */
@file:JvmName("PaymentUtil")

package com.miroro.grocery.screen.checkout

import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.model.CardType
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.model.Payment
import com.miroro.grocery.schema.model.cxo.CheckoutPayment
import com.miroro.grocery.schema.model.cxo.PaymentType
import com.miroro.grocery.util.PaymentCardUtil
import org.joda.money.Money

/**
 * True when both sets have the same size and every foreign id appears among the local ids; for
 * example, ids {a,b} and {b,a} are equal.
 */
fun arePaymentsEqual(local: Set<Payment>, foreign: Set<Payment>): Boolean {
    val localPaymentIds = mapIds(local).toList()
    val foreignPaymentIds = mapIds(foreign).toList()

    return local.size == foreign.size && localPaymentIds.containsAll(foreignPaymentIds)
}

fun mapIds(payments: Set<Payment>): HashSet<String?> {
    return payments.map { it.id }.toHashSet()
}

fun containsEbtPayment(payments: Iterable<Payment>): Boolean {
    return firstPayment(payments, CardType.EBT) != null
}

fun firstPayment(payments: Iterable<Payment>, type: CardType): Payment? {
    return payments.firstOrNull { it.cardType == type }
}

/**
 * The type check inside the predicate means the cast only ever receives a CheckoutPayment or null.
 */
val Iterable<Payment>.ebtFoodPayment: CheckoutPayment?
    get() = firstOrNull { it is CheckoutPayment && it.paymentType == PaymentType.EBTSNAP } as CheckoutPayment?

val Iterable<Payment>.ebtCashPayment: CheckoutPayment?
    get() = firstOrNull { it is CheckoutPayment && it.paymentType == PaymentType.EBTCASH } as CheckoutPayment?

fun CardType.isEbt(): Boolean {
    return this == CardType.EBT
}

/**
 * Throws ClassCastException when the first non-EBT element is not a CheckoutPayment.
 */
fun Iterable<Payment>.firstNonEbtCheckoutPayment(): CheckoutPayment? {
    return firstOrNull { it.cardType != CardType.EBT} as CheckoutPayment?
}

fun Iterable<Payment>.firstNonEbtPayment(): Payment? {
    return firstOrNull { it.cardType != CardType.EBT}
}

fun Iterable<Payment>.containsPayAtPickup(): Boolean {
    return any { PaymentCardUtil.isPayAtPickup(it) }
}

/**
 * Filters positive payments and distinct them by their card type.
 */
fun Iterable<Payment>.filterDistinctPositivePayments(): List<Payment> {
    // distinctBy keeps the first positive payment of each card type, in iteration order.
    return this.filter { it.amountPaid.isPositive }.distinctBy { it.cardType }
}

fun Iterable<CheckoutPayment>.filterPositivePayments(): List<CheckoutPayment> {
    // False sorts before true, so EBT comes first; the sort is stable, so [credit, EBT, gift]
    // becomes [EBT, credit, gift].
    return this.filter { it.amountPaid.isPositive }.sortedBy { !it.cardType.isEbt() }
}

/**
 * Filter non-zero EBT payments and any non-EBT payments, EBT first.
 */
fun Iterable<CheckoutPayment>.filterPositiveEbtAndAnyCredit(): List<CheckoutPayment> {
    // Non-EBT payments stay at any amount, including zero; EBT payments stay unless zero, so
    // negative EBT amounts are kept.
    return this.filter { !it.cardType.isEbt() || it.amountPaid.isZero == false }.sortedBy { !it.cardType.isEbt() }
}

fun Iterable<CustomerPayment>.filterByNotExpiredNonEBTCard(): List<CustomerPayment> {
    return this.filter { !it.hasExpired() && !it.cardType.isEbt()}
}

fun Iterable<CheckoutPayment>.findPaymentByPaymentId(paymentId: String?): CheckoutPayment? {
    return this.firstOrNull { it.paymentId == paymentId }
}

fun Iterable<CustomerPayment>.filterByType(paymentType: PaymentType): List<CustomerPayment> {
    return this.filter { it.paymentType == paymentType }
}

fun Iterable<CustomerPayment>.firstByDate(): CustomerPayment? {
    // Only entries with both a balance and a balance date count; the newest date wins, and on a
    // tie the earlier element wins.
    return this.filter { it.balance != null && it.balanceDate != null }.sortedByDescending { it.balanceDate }.firstOrNull()
}

fun Iterable<CheckoutPayment>.deltaPayments(): Set<CheckoutPayment> {
    // Credit cards are always included, whether or not they are flagged as delta.
    return this.filter { it.isDelta == true || it.paymentType == PaymentType.CREDITCARD }.toSet()
}

fun Iterable<CheckoutPayment>.ebtFoodAmount(): Money {
    // Falls back to zero when there is no EBT SNAP payment.
    return ebtFoodPayment?.amountPaid ?: MoneyUtil.ZERO
}

fun Iterable<CheckoutPayment>.ebtCashAmount(): Money {
    return ebtCashPayment?.amountPaid ?: MoneyUtil.ZERO
}

fun Iterable<CheckoutPayment>.filterCxoByType(paymentType: PaymentType): List<CheckoutPayment> {
    return this.filter { payment -> payment.paymentType == paymentType }
}

fun Iterable<CheckoutPayment>.filterNonEbt(): Set<CheckoutPayment> {
    // Excludes by payment type, not by card type.
    return filter {
        it.paymentType != PaymentType.EBTSNAP &&
            it.paymentType != PaymentType.EBTCASH
    }.toSet()
}

fun Iterable<CheckoutPayment>.sumAmountPaid(): Money {
    // An empty collection sums to ZERO; Joda Money.plus throws if currencies differ.
    return fold(MoneyUtil.ZERO) { acc, payment -> acc.plus(payment.amountPaid) }
}
