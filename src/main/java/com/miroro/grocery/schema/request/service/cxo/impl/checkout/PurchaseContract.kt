/*
 * Holds a checkout purchase contract as a Cart, carrying the cart contents, reservation, payments,
 * totals, membership and EBT data, errors and shipping. Body properties derive flags from the cart
 * items and payments once, when the object is built. Since they sit outside the constructor, they
 * are left out of equals, hashCode and toString, and copy recomputes them from the new values.
 */
package com.miroro.grocery.schema.request.service.cxo.impl.checkout

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.model.Fulfillment
import com.miroro.grocery.schema.model.SlotDay
import com.miroro.grocery.schema.model.cxo.Cart
import com.miroro.grocery.schema.model.cxo.CartInfo
import com.miroro.grocery.schema.model.cxo.CartItem
import com.miroro.grocery.schema.model.cxo.CheckoutPayment
import com.miroro.grocery.schema.model.cxo.OrderInfo
import com.miroro.grocery.schema.model.cxo.PaymentType
import com.miroro.grocery.schema.model.cxo.Promotion
import com.miroro.grocery.schema.model.cxo.Reservation
import com.miroro.grocery.schema.model.cxo.Total
import com.miroro.grocery.schema.response.membership.MembershipDetails
import com.miroro.grocery.schema.response.service.cxo.impl.checkout.CheckoutShipping
import java.util.HashMap
import org.joda.money.Money

data class PurchaseContract(
    val purchaseContractId: String,
    override val cartInfo: CartInfo,
    override val cartItems: ImmutableList<CartItem>,
    override val reservation: Reservation?,
    override val fulfillment: Fulfillment?,
    override val payments: ImmutableSet<CheckoutPayment>,
    override val total: Total,
    val paymentSummary: List<HashMap<String, Any>>?,
    override val orderInfo: OrderInfo?,
    override val accessPoint: AccessPoint? = null,
    override val newCart: Cart?,
    override val promotions: ImmutableList<Promotion>,
    val ebtBalances: EbtBalances?,
    val membershipDetails: MembershipDetails?,
    val slotDays: List<SlotDay>? = null,
    val errors: List<CheckoutMembershipError>? = null,
    val checkoutPromotionDiscount: Money,
    val entityErrors: List<CheckoutEntityError>? = null,
    val shipping: CheckoutShipping? = null
): Cart {

    /**
     * Mutable and outside equals, so two contracts with different payloads can still compare
     * equal.
     */
    var rawPayload: Any ? = null

    /**
     * Null when entityErrors is null or empty; otherwise the code of the first error only.
     */
    val errorCode: String ? = entityErrors?.firstOrNull()?.code

    val hasAlcohol = cartItems.any { it.product.isAlcoholic }

    val hasEbtFood = cartItems.any { it.product.isSnapEligible }

    /**
     * True if any item is neither SNAP-eligible nor alcoholic; a cart holding only alcohol gives
     * false.
     */
    val hasEbtCash = cartItems.any { !it.product.isSnapEligible && !it.product.isAlcoholic }

    /**
     * The isNotEmpty guard is needed because all returns true on an empty list.
     */
    val hasAlcoholOnly = cartItems.isNotEmpty() && cartItems.all { it.product.isAlcoholic }

    val hasEbtFoodOnly = cartItems.isNotEmpty() && cartItems.all { it.product.isSnapEligible }

    /**
     * Recomputed on each read, giving an empty string when shipping or its instructions are null.
     */
    val deliveryInstructions: String
        get() = shipping?.deliveryInstructions ?: ""

    /**
     * Returns true when payments is empty, since all holds vacuously.
     */
    private fun checkIfAllPaymentTypesArePayAtPickup() = payments.all { it.paymentType == PaymentType.PAYATPICKUP }

    fun isPaymentTypeForAllPayAtPickup() = checkIfAllPaymentTypesArePayAtPickup()
}
