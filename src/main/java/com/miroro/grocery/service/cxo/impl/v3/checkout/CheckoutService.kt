/*
 * Builds checkout network requests by delegating each call to one of three endpoint objects and
 * handing back either the raw Request or a CheckoutRequestImpl wrapper that callers see as a
 * CxoRequest. Most contract operations take a contractId, while the amend-by-order calls take an
 * orderId, with an orderVersion where the endpoint needs one. placeOrder and amendOrderSubmit give
 * the wrapper a PlaceOrderDomainResultFactory; the other wrapping methods use the wrapper's
 * single-argument constructor. The class keeps no state beyond the three injected endpoint
 * objects, so every method only forwards its arguments and adds no checks of its own.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.FulfillmentSlots
import com.miroro.grocery.schema.model.FulfillmentType
import com.miroro.grocery.schema.model.MembershipCheckoutReserveSlotData
import com.miroro.grocery.schema.model.Payment
import com.miroro.grocery.schema.model.cxo.CartItem
import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.screen.membership.MembershipSignUpRequest
import com.miroro.grocery.service.cxo.CxoRequest
import com.miroro.grocery.service.cxo.impl.v3.cart.CustomerType
import com.miroro.grocery.service.cxo.impl.v4.checkout.CheckoutV4Endpoints
import com.lanletra.voltage.EncryptCreditCardService
import org.joda.money.Money
import lanletra.electrode.net.Request
import lanletra.electrode.net.Result
import java.math.BigDecimal

/**
 * CheckoutV3Endpoints serves contract, payment, promotion, EBT and most amend calls;
 * CheckoutV4Endpoints serves only slot listing and amendSlot; SnapEndpoints serves only
 * initiateAcculynkBalance.
 */
class CheckoutService(
    private val checkoutEndpoints: CheckoutV3Endpoints,
    private val checkoutV4Endpoints: CheckoutV4Endpoints,
    private val snapEndpoints: SnapEndpoints
) {

    fun createContract(
        customerId: String,
        cartId: String,
        membershipId: Int?,
        enableAlcoholRestriction: Boolean
    ): CxoRequest {

        // The customer type is always passed as CustomerType.CUSTOMER, and a null membershipId is
        // forwarded unchanged.
        val request = checkoutEndpoints.createContract(customerId, CustomerType.CUSTOMER, cartId, membershipId, enableAlcoholRestriction)
        return CheckoutRequestImpl(request)
    }

    fun setPayments(
        contractId: String,
        payments: Set<Payment>,
        cvv: String? = null,
        cvvPaymentId: String? = null
    ): CxoRequest {

        // cvv and cvvPaymentId default to null, so callers without a CVV can omit both; they are
        // forwarded as given, with no check that they are set together.
        val request = checkoutEndpoints.setPayments(contractId, payments, cvv, cvvPaymentId)
        return CheckoutRequestImpl(request)
    }

    fun setPaymentsEncrypted(
        contractId: String,
        payments: Set<Payment>,
        cvv: String? = null,
        cvvPaymentId: String? = null,
        encryptedCc: EncryptCreditCardService.EncryptedCc
    ): CxoRequest {

        // Same forwarding as setPayments, except that the encrypted card data is a required
        // argument.
        val request = checkoutEndpoints.setPaymentsEncrypted(contractId, payments, cvv, cvvPaymentId, encryptedCc)
        return CheckoutRequestImpl(request)
    }

    fun setPayAtPickup(contractId: String): CxoRequest {

        val request = checkoutEndpoints.setPayAtPickup(contractId)
        return CheckoutRequestImpl(request)
    }

    fun applyPromotion(contractId: String, promocode: String): CxoRequest {
        val request = checkoutEndpoints.applyPromotion(contractId, promocode)
        return CheckoutRequestImpl(request)
    }

    fun removePromotion(contractId: String, promotionId: String): CxoRequest {
        val request = checkoutEndpoints.removePromotion(contractId, promotionId)
        return CheckoutRequestImpl(request)
    }

    fun getContract(contractId: String): CxoRequest {

        val contract = checkoutEndpoints.getContract(contractId)
        return CheckoutRequestImpl(contract)
    }

    fun placeOrder(contractId: String, acceptBagFee: Boolean, donationAmount: BigDecimal?, acceptAlcoholDisclosure: Boolean,
                   acceptContactLessDelivery: Boolean?, mobileNumber: String?, acceptSMSOptInDisclosure: Boolean,
                   substitutionMap: ImmutableList<SubstitutedItem>, deliveryInstructions: String?,
                   membership: MembershipSignUpRequest?, membershipId: Int?, membershipOptIn: Boolean?,
                   storeId: String): CxoRequest {
       val contract = checkoutEndpoints.placeOrder(contractId, acceptBagFee, donationAmount, acceptAlcoholDisclosure,
           acceptContactLessDelivery, mobileNumber, acceptSMSOptInDisclosure, substitutionMap, deliveryInstructions, membership,
           membershipId, membershipOptIn, storeId)
        // Wrapped with PlaceOrderDomainResultFactory instead of the single-argument constructor
        // used elsewhere, so the result is built by that factory.
        return CheckoutRequestImpl(contract, PlaceOrderDomainResultFactory())
    }

    fun amendItems(orderId: String, orderVersion:Long, items: List<CartItem>, clearCart: Boolean): Request<CheckoutResponse> {
        // Cart items are converted before the request is built, because the amend endpoint takes
        // AmendedOrderItem values rather than CartItem.
        val amendedOrderItemRequests = toAmendOrderItemRequests(items)
        // Returned unwrapped as Request<CheckoutResponse>, unlike the other amend calls, which
        // return a CxoRequest.
        return checkoutEndpoints.amendOrder(orderId, orderVersion, amendedOrderItemRequests, clearCart)
    }

    fun amendSetPayments(contractId: String, payment: Payment?, cvv: String?): CxoRequest {
       val request =  checkoutEndpoints.amendSetPayments(contractId, payment, cvv )
       return CheckoutRequestImpl(request)
    }

    fun amendSetPaymentsCVV(contractId: String, payment: Payment?, cvv: String?, encryptedCc: EncryptCreditCardService.EncryptedCc): CxoRequest {
        val request = checkoutEndpoints.amendSetPaymentsCVV(contractId, payment, cvv, encryptedCc)
        return CheckoutRequestImpl(request)
    }

    fun amendOrderSubmit(contractId: String): CxoRequest {
        val request = checkoutEndpoints.amendOrderSubmit(contractId)
        // Uses the same result factory as placeOrder, so submitting an amendment produces its
        // result through the same path as placing a new order.
        return CheckoutRequestImpl(request, PlaceOrderDomainResultFactory())
    }

    fun setPaymentAmount(contractId: String, paymentId: String, amount: Money): CxoRequest {
        val request =  checkoutEndpoints.setPaymentAmount(contractId, paymentId, amount)
        return CheckoutRequestImpl(request)
    }

    /**
     * Maps each item one-to-one and keeps its order, e.g. a list of three cart items yields three
     * AmendedOrderItem entries in the same sequence; an empty list yields an empty immutable list.
     */
    private fun toAmendOrderItemRequests(cartItems: List<CartItem>): ImmutableList<AmendedOrderItem> {
        return cartItems.map {
             // Only the offer id, weight or quantity, substitution flag and alcohol flag are
             // carried over; every other CartItem field is dropped.
             AmendedOrderItem(it.product.offerId, it.weightOrQuantity, it.isSubstitutable, it.product.isAlcoholic)
        }.immutableList()
    }

    fun initAcculynk(contractId: String, paymentType: String): Request<String> {
        // Returns the raw Request<String> without a CxoRequest wrapper.
        return checkoutEndpoints.initAcculynk(contractId, paymentType)
    }

    fun getEbtBalance(contractId: String, transId: String, accuId: String): CxoRequest {
        return CheckoutRequestImpl(checkoutEndpoints.getEbtBalance(contractId, transId, accuId))
    }

    fun initiateAcculynkBalance(customerId: String, ebtCardId: String): Request<InitAccuResponse> {
        // The only call that goes through snapEndpoints, and it is keyed by customerId and
        // ebtCardId instead of a contract.
        return snapEndpoints.initiateAcculynkBalance(customerId, ebtCardId)
    }

    fun fetchEbtBalance(contractId: String, transId: String, piHash: String): CxoRequest {
        return CheckoutRequestImpl(checkoutEndpoints.fetchEbtBalance(contractId, transId, piHash))
    }

    fun initiateAcculynkForPayment(contractId: String, paymentId: String): Request<InitAccuResponse> {
        // Unlike initiateAcculynkBalance, this goes through the V3 checkout endpoints and is
        // scoped to a contract and payment.
        return checkoutEndpoints.initiateAcculynkForPayment(contractId,paymentId)
    }

    fun updateAccessPoint(contractId: String, accessPointId: String, addressId: String?): CxoRequest {
        val req = checkoutEndpoints.updateAccessPoint(contractId, accessPointId, addressId)
        return CheckoutRequestImpl(req)
    }

    fun reserveSlot(contractId: String, accessPointId: String, slotId: String, slotMetadata: String?, membershipCheckoutReserveSlotData: MembershipCheckoutReserveSlotData? = null): CxoRequest {
        val req = checkoutEndpoints.reserveSlot(contractId, accessPointId, slotId, slotMetadata, membershipCheckoutReserveSlotData)
        return CheckoutRequestImpl(req)
    }

    fun amendSlot(orderId: String, accessPointId: String, slotId: String, orderVersion: Long, slotMetadata: String, membershipId: Int? = null, memberPrice: BigDecimal? = null): CxoRequest {
        // Routed to the V4 endpoints, unlike the other amend operations; membershipId and
        // memberPrice default to null.
        val req = checkoutV4Endpoints.amendSlot(orderId, accessPointId, slotId, orderVersion, slotMetadata, membershipId, memberPrice)
        return CheckoutRequestImpl(req)
    }

    fun getSlotsForAmend(orderId: String, accessPointId: String, fulfillmentType: FulfillmentType, includeMerged: Boolean): Request<FulfillmentSlots> {
        return checkoutV4Endpoints.getSlotsForAmend(orderId, accessPointId, fulfillmentType, includeMerged)
    }

    fun getSlots(purchaseContractId: String, accessPointId: String, fulfillmentType: FulfillmentType, includeExpress: Boolean, includeMerged: Boolean): Request<FulfillmentSlots> {
        // includeExpress and includeMerged are passed straight to the V4 endpoint without any
        // filtering here.
        return checkoutV4Endpoints.getSlots(purchaseContractId, accessPointId, fulfillmentType, includeExpress, includeMerged)
    }

    fun determineErrorType(errorCode: String?, detailsCode: String?, pangaeaErrors: String?, error: Result.Error?, statusCode: Int): CxoError.Type {
        // The package-qualified name is needed because this member has the same name and
        // parameters as the package-level function; an unqualified call would resolve to this
        // member and recurse without end.
        return com.miroro.grocery.service.cxo.impl.v3.checkout.determineErrorType(errorCode, detailsCode, pangaeaErrors, error, statusCode)
    }

}
