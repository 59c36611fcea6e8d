/*
 * Declares the checkout contract, centred on a purchase contract that is created, refreshed and
 * finally turned into an order by submitOrder. Slot, access point, payment, promotion and EBT
 * balance changes mostly report through CartManager.Callback. submitOrder and amendSetPaymentsCVV
 * use CartManager.SingleCallback instead, and reinitializeCartData uses the nested Callback, which
 * also hands back a Cart. Acculynk setup and slot lookups return Requests for the caller to run,
 * and a CheckoutListener is told when the purchase contract expires.
 */
package com.miroro.grocery.service.cxo

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.model.Fulfillment
import com.miroro.grocery.schema.model.FulfillmentSlots
import com.miroro.grocery.schema.model.FulfillmentType
import com.miroro.grocery.schema.model.Payment
import com.miroro.grocery.schema.model.Slot
import com.miroro.grocery.schema.model.cxo.Cart
import com.miroro.grocery.schema.model.cxo.CartInfo
import com.miroro.grocery.schema.model.cxo.CartItem
import com.miroro.grocery.schema.model.cxo.CheckoutPayment
import com.miroro.grocery.schema.model.cxo.OrderInfo
import com.miroro.grocery.schema.model.cxo.PaymentType
import com.miroro.grocery.schema.model.cxo.Promotion
import com.miroro.grocery.schema.model.cxo.Reservation
import com.miroro.grocery.schema.model.cxo.Total
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.EbtBalances
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract
import com.miroro.grocery.screen.membership.MembershipSignUpRequest
import com.miroro.grocery.service.cxo.impl.v3.checkout.InitAccuResponse
import com.miroro.grocery.service.cxo.impl.v3.checkout.SubstitutedItem
import com.miroro.grocery.service.session.v4.SessionService
import com.lanletra.voltage.EncryptCreditCardService

import java.math.BigDecimal

import org.joda.money.Money

import lanletra.electrode.net.Request

interface CheckoutManager {
    fun reset()
    /**
     * The three Acculynk calls return Requests rather than taking callbacks. initAcculynk yields a
     * String for a payment type, while initiateAcculynk and initiateAcculynkForPayment yield an
     * InitAccuResponse, and initiateAcculynk also needs the customer id.
     */
    fun initAcculynk(paymentType: PaymentType): Request<String>
    fun initiateAcculynk(customerId: String, ebtPaymentId: String): Request<InitAccuResponse>
    fun initiateAcculynkForPayment(ebtPaymentId: String): Request<InitAccuResponse>
    /**
     * Declared as a var, so callers can set it directly as well as through createPurchaseContract.
     */
    var purchaseContract: PurchaseContract?
    val ebtBalances: EbtBalances?
    fun getPaymentSummary(): List<HashMap<String, Any>>?
    fun hasPurchaseContract(): Boolean
    /**
     * Only membershipId may be null.
     */
    fun createPurchaseContract(cartId: String, customerId: String, membershipId: Int?, enableAlcoholRestriction: Boolean,
                               callback: CartManager.Callback)
    fun fetchEbtBalance(transId: String, piHash: String, callback: CartManager.Callback)
    /**
     * storeId is passed explicitly and is non-null, although the storeId property below may be
     * null. membership, membershipId, membershipOptIn, donationAmount and the contact fields may
     * all be null.
     */
    fun submitOrder(acceptBag: Boolean, donationAmount: BigDecimal?, acceptAlcohol: Boolean, acceptContactLessDelivery: Boolean?, mobileNumber: String?, acceptSMSOptInDisclosure: Boolean,
                    substitutionsMap: ImmutableList<SubstitutedItem>, deliveryInstructions: String?, membership: MembershipSignUpRequest?, membershipId: Int?,
                    membershipOptIn: Boolean?, storeId: String, callback: CartManager.SingleCallback)
    fun removePromotion(promotionId: String, callback: CartManager.Callback)
    fun addPromoCode(type: Promotion.Type, code: String, callback: CartManager.Callback)
    fun getReservation() : Reservation?
    fun getFulfillment() : Fulfillment
    /**
     * Both may be null here, unlike the non-null cartId and storeId of CartManager.
     */
    val cartId: String?
    val storeId: String?
    fun getPromotions(): List<Promotion>?
    fun getTotal(): Total?
    var isBagfeeSelected: Boolean
    var isCashEligibleAdjusted: Boolean
    var isFoodEligibleAdjusted: Boolean
    fun getDonationAmount(): BigDecimal?
    fun getDeliveryInstructions(): String?
    fun amendSlot(orderId: String, slot: Slot, orderVersion: Long,  callback: CartManager.Callback)
    /**
     * Unlike getSlots below, which is keyed by purchase contract id and takes includeExpress, this
     * lookup is keyed by order id and has no express flag.
     */
    fun getSlotsForAmend(orderId: String, accessPointId: String, fulfillmentType: FulfillmentType,
                         includeMerged: Boolean) : Request<FulfillmentSlots>
    /**
     * Payments go in as Payment, but getSelectedPayments returns CheckoutPayment, so the input and
     * output sets hold two different types.
     */
    fun setPayments(payments: Set<Payment>, callback: CartManager.Callback)
    var checkoutListener: CheckoutListener?
    fun getSelectedPayments() : Set<CheckoutPayment>
    fun setPayAtPickup(callback: CartManager.Callback)
    fun reserveSlot(slot: Slot, callback: CartManager.Callback)
    fun getSlots(purchaseContractId: String, accessPointId: String, fulfillmentType: FulfillmentType, includeExpress: Boolean, includeMerged: Boolean)
            : Request<FulfillmentSlots>
    fun updateAccessPoint(accessPointId: String, addressId: String?, callback: CartManager.Callback)
    fun getCartInfo(): CartInfo
    fun getCartItem(id: String): CartItem?
    fun getOrderInfo(): OrderInfo?
    fun getEbtBalance(customerId: String,transId: String,accuId: String,callback: CartManager.Callback)
    /**
     * Non-null here, while CartManager.subtotal may be null; the line count is a property here but
     * a function in CartManager.
     */
    val subtotal: Money
    fun getAllItems(): List<CartItem>
    fun getItemCount(): Int
    val lineItemCount: Int
    fun refreshContract(callback: CartManager.Callback)
    fun setPaymentAmount(paymentId: String, amount: Money, callback: CartManager.Callback)
    fun setPaymentCvv(paymentId: String, cvv: String, callback: CartManager.Callback)
    /**
     * The encrypted variant takes the plain cvv together with an EncryptedCc. amendSetPaymentsCVV
     * below accepts a null payment and cvv and reports through SingleCallback.
     */
    fun setPaymentCvvEncrypted(paymentId: String, cvv: String, encryptedCC: EncryptCreditCardService.EncryptedCc, callback: CartManager.Callback)
    fun amendSetPaymentsCVV(payment: Payment?, cvv: String?, encryptedCc: EncryptCreditCardService.EncryptedCc, callback: CartManager.SingleCallback)
    fun reinitializeCartData(sessionService: SessionService, cartManager: CartManager, callback: Callback?)

    interface CheckoutListener {
        fun onPurchaseContractExpired()
    }

    /**
     * Separate from CartManager.Callback: it has a single onResult that carries a possibly null
     * Cart and no CxoError.
     */
    interface Callback {
        fun onResult(wasSuccessful: Boolean, cart: Cart?)
    }
}
