/*
 * Keeps the current purchase contract for checkout and forwards each checkout and order-amend
 * action to a lazily obtained CheckoutService. For most actions the server's returned cart then
 * becomes the new stored contract. Many methods go through requirePurchaseContract, so they throw
 * IllegalStateException until createPurchaseContract has succeeded and stored a contract.
 * Responses arrive through CallbackWrapper or PlaceOrderCallbackWrapper, which store the data,
 * send contract-expired errors to checkoutListener and turn other failures into a CxoError. Every
 * change of contract also recomputes the EBT adjusted flags from the old and new totals. After a
 * successful order, the cart manager is reseeded with an empty cart and refreshed.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableSet
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.analytics.Analytics
import com.miroro.grocery.data.membership.MembershipRepository
import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.model.Fulfillment
import com.miroro.grocery.schema.model.FulfillmentSlots
import com.miroro.grocery.schema.model.FulfillmentType
import com.miroro.grocery.schema.model.Payment
import com.miroro.grocery.schema.model.Slot
import com.miroro.grocery.schema.model.cxo.Cart
import com.miroro.grocery.schema.model.cxo.CartImpl
import com.miroro.grocery.schema.model.cxo.CartInfo
import com.miroro.grocery.schema.model.cxo.CartItem
import com.miroro.grocery.schema.model.cxo.CheckoutPayment
import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.schema.model.cxo.OrderInfo
import com.miroro.grocery.schema.model.cxo.PaymentType
import com.miroro.grocery.schema.model.cxo.Promotion
import com.miroro.grocery.schema.model.cxo.Reservation
import com.miroro.grocery.schema.model.cxo.Total
import com.miroro.grocery.schema.request.CartField
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.EbtBalances
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract
import com.miroro.grocery.screen.membership.MembershipSignUpRequest
import com.miroro.grocery.service.AmendOrderService
import com.miroro.grocery.service.common.domain.DomainCallback
import com.miroro.grocery.service.cxo.CartManager
import com.miroro.grocery.service.cxo.CartPersistence
import com.miroro.grocery.service.cxo.CheckoutManager
import com.miroro.grocery.service.cxo.CxoRequest
import com.miroro.grocery.service.session.v4.SessionService
import com.lanletra.voltage.EncryptCreditCardService
import com.miroro.grocery.schema.model.MembershipCheckoutReserveSlotData
import com.miroro.grocery.schema.response.membership.MembershipState
import com.miroro.grocery.schema.model.v4.session.SessionV4
import com.miroro.grocery.schema.model.v4.session.SuccessfulSessionV4
import com.lanletra.anivia.AniviaEventAsJson

import dagger.Lazy

import java.math.BigDecimal
import java.util.HashMap
import java.util.Locale

import org.joda.money.Money

import lanletra.electrode.net.CallbackSameThread
import lanletra.electrode.net.Request
import lanletra.electrode.net.Result
import lanletra.electrode.util.logging.ELog

/**
 * Dependencies wrapped in dagger Lazy are resolved through get() at each call site rather than at
 * construction. cartPersistence, analytics and featuresManager are used directly.
 */
class CheckoutManagerImpl(
    internal val checkoutService: Lazy<CheckoutService>,
    val cartManager: Lazy<CartManager>,
    internal val cartPersistence: CartPersistence,
    val analytics: Analytics,
    val membershipRepository: Lazy<MembershipRepository>,
    val featuresManager: FeaturesManager
) : CheckoutManager,
    AmendOrderService {

    /**
     * The setter computes the EBT flags before assigning the field, because
     * checkEbtAmountAdjustment needs the outgoing contract in `field`. Assigning after the check
     * would compare the new contract with itself.
     */
    override var purchaseContract: PurchaseContract? = null
        set(value) {
            // Setting an equal contract again leaves both adjusted flags as they were. Without
            // this return they would be recomputed against an identical total and drop to false.
            if (field == value) {
                return
            }
            //check if any ebt amount is adjusted by comparing old purchase contract to value
            checkEbtAmountAdjustment(field, value)

            //update this for subsequent callers
            field = value
        }

    /**
     * The deprecated getters below read from the stored contract and throw IllegalStateException
     * when none is held.
     */
    @Deprecated("not used")
    override val cartId: String
        get() = requirePurchaseContract { cartInfo.id }

    @Deprecated("not used")
    override val lineItemCount: Int
        get() = requirePurchaseContract { cartItems.size }

    @Deprecated("not used")
    override val storeId: String
        get() = requirePurchaseContract { cartInfo.storeId }

    @Deprecated("not used")
    override val subtotal: Money
        get() = requirePurchaseContract { total.subTotal }

    override fun getAllItems(): List<CartItem> = requirePurchaseContract { cartItems }

    override fun getPromotions(): List<Promotion> = requirePurchaseContract { promotions }

    override fun getCartInfo(): CartInfo = requirePurchaseContract { cartInfo }

    /**
     * The `!!` turns a contract without fulfillment into a NullPointerException, which is separate
     * from the missing-contract IllegalStateException.
     */
    override fun getFulfillment(): Fulfillment = requirePurchaseContract { fulfillment!! }

    override fun getItemCount(): Int = requirePurchaseContract { cartInfo.itemCount }

    override fun getTotal(): Total = requirePurchaseContract { total }

    /**
     * Only the contract lookup is guarded. donationAmount is read from the returned Total
     * afterwards.
     */
    override fun getDonationAmount(): BigDecimal =
        requirePurchaseContract { total }.donationAmount

    /**
     * These accessors use safe calls, so they return null instead of throwing when there is no
     * contract.
     */
    override val ebtBalances: EbtBalances?
        get() = this.purchaseContract?.ebtBalances

    override fun getOrderInfo(): OrderInfo? =
        this.purchaseContract?.orderInfo

    override fun getPaymentSummary(): List<HashMap<String, Any>>? =
        this.purchaseContract?.paymentSummary

    /**
     * returns the latest reservation
     */
    override fun getReservation(): Reservation? = this.purchaseContract?.reservation

    /**
     * orEmpty yields an empty set both when no contract is held and when the contract's payments
     * are null.
     */
    override fun getSelectedPayments(): Set<CheckoutPayment> =
        this.purchaseContract?.payments.orEmpty()

    /**
     * Compares the ebt food and cash eligible amounts of the old and the new contract and refreshes
     * the adjusted flags when an amount went down
     * @param oldPurchaseContract previous contract
     * @param newPurchaseContract new contract
     */
    private fun checkEbtAmountAdjustment(
        oldPurchaseContract: PurchaseContract? = null,
        newPurchaseContract: PurchaseContract? = null
    ) {
        // Both flags are cleared first, so every path that skips the comparison leaves them false.
        // That covers a null old or new contract, such as after reset, and a new contract without
        // ebtBalances.
        isFoodEligibleAdjusted = false
        isCashEligibleAdjusted = false
        if (oldPurchaseContract != null && newPurchaseContract != null) {
            // Amounts are compared only when the incoming contract carries EBT balances. Otherwise
            // a drop in eligible totals is not reported.
            if (newPurchaseContract.ebtBalances != null) {
                // The old total is read with a safe call, but the new contract's total is
                // dereferenced directly.
                isFoodEligibleAdjusted = isAmountAdjusted(
                    oldPurchaseContract.total?.ebtFoodEligible,
                    newPurchaseContract.total.ebtFoodEligible
                )
                isCashEligibleAdjusted = isAmountAdjusted(
                    oldPurchaseContract.total?.ebtCashEligible,
                    newPurchaseContract.total.ebtCashEligible
                )
            }
        }
    }

    /**
     * Returns true only when the old amount is positive and strictly greater than the new one. For
     * example, old 10.00 and new 4.00 gives true, old 10.00 and new 10.00 gives false, and old
     * 0.00 gives false whatever the new value. The ZERO defaults apply only when an argument is
     * omitted, so both values must be non-null when passed.
     */
    private fun isAmountAdjusted(
        oldValue: Money? = MoneyUtil.ZERO,
        newValue: Money? = MoneyUtil.ZERO
    ): Boolean {
        // we check the oldValue first then check if the newValue is lower
        return (oldValue!!.isPositive && oldValue.isGreaterThan(newValue!!))
    }

    /**
     * whether the ebt food eligible amount went down with the latest contract update
     */
    override var isFoodEligibleAdjusted: Boolean = false

    /**
     * whether the ebt cash eligible amount went down with the latest contract update
     */
    override var isCashEligibleAdjusted: Boolean = false

    /**
     * Both callback wrappers notify this listener, instead of the request's own callback, when the
     * server reports an expired contract.
     */
    override var checkoutListener: CheckoutManager.CheckoutListener? = null
    /**
     * Cleared by reset and after a successful order submission.
     */
    override var isBagfeeSelected = false

    override fun createPurchaseContract(
        cartId: String,
        customerId: String,
        membershipId: Int?,
        enableAlcoholRestriction: Boolean,
        callback: CartManager.Callback
    ) {
        // Reset drops the stale contract before the new one is requested, clearing the EBT flags
        // through the setter. It also clears ineligible items in the cart manager and unselects
        // the bag fee.
        reset()
        checkoutService.get()
            .createContract(
                customerId,
                cartId,
                membershipId,
                enableAlcoholRestriction
            )
            .addWrappedCallback(callback)
    }

    /**
     * Setting null goes through the purchaseContract setter. If a contract was held, both EBT
     * adjusted flags become false.
     */
    override fun reset() {
        cartManager.get().clearIneligibleItems()
        isBagfeeSelected = false
        purchaseContract = null
    }

    @Deprecated(
        message = "not used",
        replaceWith = ReplaceWith("allItems.firstOrNull { it.id == id }")
    )
    /**
     * Linear scan over the contract's items, returning the first whose id matches, or null.
     */
    override fun getCartItem(id: String): CartItem? = getAllItems().firstOrNull { it.id == id }

    /**
     * The callback fires only after CallbackWrapper has replaced the stored contract with the
     * server's response.
     */
    override fun setPayments(payments: Set<Payment>, callback: CartManager.Callback) {
        requirePurchaseContract {
            checkoutService.get().setPayments(purchaseContractId, payments)
                .addWrappedCallback(callback)
        }
    }

    override fun setPayAtPickup(callback: CartManager.Callback) {
        requirePurchaseContract {
            checkoutService.get().setPayAtPickup(purchaseContractId).addWrappedCallback(callback)
        }
    }

    /**
     * Sends the contract's currently held payments, not new ones, together with the CVV for the
     * given payment id.
     */
    override fun setPaymentCvv(paymentId: String, cvv: String, callback: CartManager.Callback) {
        requirePurchaseContract {
            checkoutService.get().setPayments(purchaseContractId, payments, cvv, paymentId)
                .addWrappedCallback(callback)
        }
    }

    /**
     * Same as setPaymentCvv, but it also passes the encrypted card data to the encrypted endpoint.
     */
    override fun setPaymentCvvEncrypted(
        paymentId: String,
        cvv: String,
        encryptedCc: EncryptCreditCardService.EncryptedCc,
        callback: CartManager.Callback
    ) {
        requirePurchaseContract {
            checkoutService.get()
                .setPaymentsEncrypted(purchaseContractId, payments, cvv, paymentId, encryptedCc)
                .addWrappedCallback(callback)
        }
    }

    /**
     * The new amount applies to one payment on the current contract, and the response becomes the
     * stored contract.
     */
    override fun setPaymentAmount(
        paymentId: String,
        amount: Money,
        callback: CartManager.Callback
    ) {
        requirePurchaseContract {
            checkoutService.get().setPaymentAmount(purchaseContractId, paymentId, amount)
                .addWrappedCallback(callback)
        }
    }

    /**
     * Only the code is sent to applyPromotion; `type` is not forwarded.
     */
    override fun addPromoCode(
        type: Promotion.Type,
        code: String,
        callback: CartManager.Callback
    ) {
        requirePurchaseContract {
            checkoutService.get().applyPromotion(purchaseContractId, code)
                .addWrappedCallback(callback)
        }
    }

    override fun removePromotion(promotionId: String, callback: CartManager.Callback) {
        requirePurchaseContract {
            checkoutService.get().removePromotion(purchaseContractId, promotionId)
                .addWrappedCallback(callback)
        }
    }

    /**
     * Re-fetches the contract by id so the stored copy matches the server.
     */
    override fun refreshContract(callback: CartManager.Callback) {
        requirePurchaseContract {
            checkoutService.get().getContract(purchaseContractId)
                .addWrappedCallback(callback)
        }
    }

    /**
     * No contract is required to send this call, yet a successful response is still stored as the
     * purchase contract by the wrapper.
     */
    override fun getEbtBalance(
        customerId: String,
        transId: String,
        accuId: String,
        callback: CartManager.Callback
    ) {
        checkoutService.get()
            .getEbtBalance(customerId, transId, accuId)
            .addWrappedCallback(callback)
    }

    override fun submitOrder(
        acceptBag: Boolean,
        donationAmount: BigDecimal?,
        acceptAlcohol: Boolean,
        acceptContactLessDelivery: Boolean?,
        mobileNumber: String?,
        acceptSMSOptInDisclosure: Boolean,
        substitutionsList: ImmutableList<SubstitutedItem>,
        deliveryInstructions: String?,
        membership: MembershipSignUpRequest?,
        membershipId: Int?,
        membershipOptIn: Boolean?,
        storeId: String,
        callback: CartManager.SingleCallback
    ) {
        // Uses PlaceOrderCallbackWrapper, so a successful response can still report insufficient
        // funds, and real success resets the cart.
        requirePurchaseContract {
            checkoutService.get().placeOrder(
                purchaseContractId,
                acceptBag,
                donationAmount,
                acceptAlcohol,
                acceptContactLessDelivery,
                mobileNumber,
                acceptSMSOptInDisclosure,
                substitutionsList,
                deliveryInstructions,
                membership,
                membershipId,
                membershipOptIn,
                storeId
            ).addDomainCallback(PlaceOrderCallbackWrapper(callback))
        }
    }

    /**
     * Returns the request without attaching a callback. The caller handles the result, and the
     * stored contract is not updated.
     */
    @Deprecated("Not used")
    override fun initAcculynk(paymentType: PaymentType): Request<String> {
        return requirePurchaseContract {
            checkoutService.get().initAcculynk(purchaseContractId, paymentType.toString())
        }
    }

    /**
     * Does not touch or require the purchase contract. The caller consumes the returned request.
     */
    override fun initiateAcculynk(
        customerId: String,
        ebtPaymentId: String
    ): Request<InitAccuResponse> {
        return checkoutService.get().initiateAcculynkBalance(customerId, ebtPaymentId)
    }

    /**
     * Fetches balances for the current contract, and the response replaces the stored contract.
     */
    override fun fetchEbtBalance(transId: String, piHash: String, callback: CartManager.Callback) {
        requirePurchaseContract {
            checkoutService.get().fetchEbtBalance(purchaseContractId, transId, piHash)
                .addWrappedCallback(callback)
        }
    }

    /**
     * The `!!` makes a missing contract fail with NullPointerException rather than the
     * IllegalStateException used elsewhere.
     */
    override fun initiateAcculynkForPayment(ebtPaymentId: String): Request<InitAccuResponse> {
        return checkoutService.get()
            .initiateAcculynkForPayment(purchaseContract!!.purchaseContractId, ebtPaymentId)
    }

    // #start#
    // AmendOrderService implementation
    override fun amendItems(
        orderId: String,
        orderVersion: Long,
        items: List<CartItem>,
        clearCart: Boolean
    ): Request<CheckoutResponse> {
        // Works on an order id and version rather than the contract, and returns the request
        // without updating the stored contract.
        return checkoutService.get().amendItems(orderId, orderVersion, items, clearCart)
    }

    /**
     * Amend payment calls take a SingleCallback but reuse CallbackWrapper, so the response
     * replaces the stored contract.
     */
    override fun amendSetPayments(
        payment: Payment?,
        cvv: String?,
        callback: CartManager.SingleCallback
    ) {
        requirePurchaseContract {
            checkoutService.get().amendSetPayments(purchaseContractId, payment, cvv)
                .addWrappedCallback(callback)
        }
    }

    override fun amendSetPaymentsCVV(
        payment: Payment?,
        cvv: String?,
        encryptedCc: EncryptCreditCardService.EncryptedCc,
        callback: CartManager.SingleCallback
    ) {
        requirePurchaseContract {
            checkoutService.get()
                .amendSetPaymentsCVV(purchaseContractId, payment, cvv, encryptedCc)
                .addWrappedCallback(callback)
        }
    }

    override fun amendOrderSubmit(callback: CartManager.SingleCallback) {
        // Uses PlaceOrderCallbackWrapper like submitOrder, so a successful amend also resets the
        // cart.
        requirePurchaseContract {
            checkoutService.get().amendOrderSubmit(purchaseContract!!.purchaseContractId)
                .addDomainCallback(PlaceOrderCallbackWrapper(callback))
        }
    }

    // #end#

    override fun updateAccessPoint(
        accessPointId: String,
        addressId: String?,
        callback: CartManager.Callback
    ) {
        requirePurchaseContract {
            // The trace event captures the pre-change slot and access point from the current
            // contract. It records "noreservation" or "nofulfillment" when either is absent.
            val analyticsEvent = AniviaEventAsJson.Builder("cxotrace")
                .putString("type", "location")
                .putString("accessPointId", accessPointId)
                .putString("addressId", addressId)
                .putString(
                    "oldSlotId",
                    if (this.reservation == null) "noreservation" else (this.reservation)?.slotId
                )
                .putString(
                    "oldAccessPointId",
                    if (this.fulfillment == null) "nofulfillment" else (this.fulfillment)?.accessPointId
                )
                .putString("pcid", purchaseContract?.purchaseContractId)
            // Tracked before the request is sent, so the event is logged whatever the outcome.
            analytics.trackEvent(analyticsEvent)
            checkoutService.get().updateAccessPoint(purchaseContractId, accessPointId, addressId)
                .addDomainCallback(object : CallbackWrapper(callback) {
                    override fun onSuccess(data: Cart) {
                        cartPersistence.handleCartTruth(data, setOf(CartField.ALL))
                        super.onSuccess(data)
                    }
                })
        }

    }

    override fun reserveSlot(slot: Slot, callback: CartManager.Callback) {
        requirePurchaseContract {
            val analyticsEvent = AniviaEventAsJson.Builder("cxotrace")
                .putString("type", "fulfillment")
                .putString("slotId", slot.id)
                .putString("accessPointid", slot.accessPointId)
                .putString(
                    "oldSlotId",
                    if (this.reservation == null) "noreservation" else (this.reservation)?.slotId
                )
                .putString(
                    "oldAccessPointId",
                    if (this.fulfillment == null) "nofulfillment" else (this.fulfillment)?.accessPointId
                )
                .putString("pcid", purchaseContractId)
            analytics.trackEvent(analyticsEvent)
            // Whether the slot is for delivery comes from the cart manager's fulfillment, not from
            // the purchase contract.
            var membershipCheckoutData: MembershipCheckoutReserveSlotData? = null
            // Membership data is only sent when reserving a delivery slot
            if (cartManager.get().fulfillment.type.isDelivery()) {
                val membershipState = membershipRepository.get().membershipState

                // TRIAL and ACTIVE send the state name lowercased with the default locale, for
                // example "active", and a null opt-in. OPT_IN sends a null state and true. Any
                // other state sends no membership data.
                if (membershipState == MembershipState.TRIAL
                    || membershipState == MembershipState.ACTIVE
                ) {
                    membershipCheckoutData = MembershipCheckoutReserveSlotData(
                        membershipState.name.lowercase(Locale.getDefault()),
                        null,
                        cartManager.get().accessPoint?.isMembership ?: false,
                        cartManager.get().storeId
                    )
                } else if (membershipRepository.get().membershipState == MembershipState.OPT_IN) {
                    membershipCheckoutData = MembershipCheckoutReserveSlotData(
                        null,
                        true,
                        cartManager.get().accessPoint?.isMembership ?: false,
                        cartManager.get().storeId
                    )
                }
                // Logged for every delivery reservation, whether or not membership data is
                // attached.
                ELog.i(
                    this@CheckoutManagerImpl,
                    "[Membership] current membership state while reserving delivery slot: " + membershipState.name
                )
                if (membershipCheckoutData != null) {
                    ELog.i(
                        this@CheckoutManagerImpl,
                        "[Membership] sending membership details while reserving delivery slot"
                    )
                }
            }
            // slotMetadata is passed through unchanged here, whereas amendSlot substitutes an
            // empty string for null.
            checkoutService.get().reserveSlot(
                purchaseContractId,
                slot.accessPointId, slot.id,
                slot.slotMetadata,
                membershipCheckoutData
            ).addDomainCallback(
                object : CallbackWrapper(callback) {
                    override fun onSuccess(data: Cart) {
                        // Persistence is updated with the whole returned cart before the stored
                        // contract and the caller are updated.
                        cartPersistence.handleCartTruth(data, setOf(CartField.ALL))
                        super.onSuccess(data)
                    }
                })
        }
    }


    /**
     * Needs no purchase contract because it addresses an existing order by id and version. The
     * response still replaces the stored contract through CallbackWrapper.
     */
    override fun amendSlot(
        orderId: String,
        slot: Slot,
        orderVersion: Long,
        callback: CartManager.Callback
    ) {
        // Membership tier id and member delivery price are only sent for an active membership
        var tierId: Int? = null
        var memberDeliveryPrice: BigDecimal? = null
        // For an inactive membership both values stay null. When active, tierId can still be null
        // if the repository holds no membership object.
        if (membershipRepository.get().isMembershipActive()) {
            val membership = membershipRepository.get().membership
            tierId = membership?.id
            memberDeliveryPrice = slot.memberDeliveryPrice.amount
            ELog.i(this, "[Membership] Sending membership details while amending delivery slot")
        }

        checkoutService.get().amendSlot(
            orderId,
            slot.accessPointId,
            slot.id,
            orderVersion,
            slot.slotMetadata ?: "",
            tierId,
            memberDeliveryPrice
        ).addWrappedCallback(callback)
    }

    /**
     * Returns the request for the caller to consume; the stored contract is not changed.
     */
    override fun getSlotsForAmend(
        orderId: String,
        accessPointId: String,
        fulfillmentType: FulfillmentType,
        includeMerged: Boolean
    ): Request<FulfillmentSlots> {
        return checkoutService.get()
            .getSlotsForAmend(orderId, accessPointId, fulfillmentType, includeMerged)
    }

    /**
     * The purchase contract id is a parameter here, so this works without a stored contract.
     */
    override fun getSlots(
        purchaseContractId: String,
        accessPointId: String,
        fulfillmentType: FulfillmentType,
        includeExpress: Boolean,
        includeMerged: Boolean
    ): Request<FulfillmentSlots> {
        return checkoutService.get()
            .getSlots(purchaseContractId, accessPointId, fulfillmentType, includeExpress, includeMerged)
    }

    /**
     * Runs `statements` with the stored contract as receiver and returns their result, or throws
     * IllegalStateException("No purchase contract") when none is held. The property is read a
     * second time for the `!!` call.
     */
    private fun <R> requirePurchaseContract(statements: PurchaseContract.() -> R) = let {
        when (purchaseContract) {
            null -> throw IllegalStateException("No purchase contract")
            else -> statements(purchaseContract!!)
        }
    }

    override fun hasPurchaseContract(): Boolean {
        return purchaseContract != null
    }

    /**
     * Returns an empty string when there is no contract or it has no instructions.
     */
    override fun getDeliveryInstructions(): String {
        return purchaseContract?.deliveryInstructions ?: ""
    }

    override fun reinitializeCartData(
        sessionService: SessionService,
        cartManager: CartManager,
        callback: CheckoutManager.Callback?
    ) {
        // Reseeds the cart manager passed in, not the injected one, from the session's cart. The
        // purchase contract is never touched.
        sessionService.session.addCallback(object : CallbackSameThread<SessionV4>() {
            override fun onResultSameThread(request: Request<SessionV4>?, result: Result<SessionV4>) {
                // A cart is used only when the session result succeeds, is a SuccessfulSessionV4
                // and carries a non-null cart. Any other case yields null.
                val cart =
                    if (result.successful() && result.data is SuccessfulSessionV4) {
                        val session = result.data as SuccessfulSessionV4
                        session.cart
                            ?.let { cartData ->
                                cartManager.reinitializePersistedCartData(cartData)
                                return@let cartData
                            }
                    } else {
                        null
                    }
                // The callback gets true together with the cart only when both conditions held,
                // and false with null otherwise.
                callback?.onResult(result.successful() && cart != null, cart)
            }
        })
    }

    private fun CxoRequest.addWrappedCallback(callback: CartManager.Callback? = null) {
        // A null callback is replaced by EmptyCallback, so the wrapper still stores the returned
        // contract.
        addDomainCallback(CallbackWrapper(callback ?: CartManager.Callback.EmptyCallback()))
    }

    /**
     * Open so anonymous subclasses can run steps, such as persisting the cart, before calling
     * super.onSuccess.
     */
    open inner class CallbackWrapper(private val callback: CartManager.Callback) :
        DomainCallback.SimpleDomainCallback<Cart, CxoError>() {
        override fun onSuccess(data: Cart) {
            // The cast throws ClassCastException if the returned Cart is not a PurchaseContract.
            // Assigning through the setter also recomputes the EBT flags.
            purchaseContract = data as PurchaseContract
            callback.onSuccess()
        }

        override fun onFailure(error: Result.Error?, statusCode: Int, domainError: CxoError?) {
            // On an expired contract only checkoutListener is notified, and the request's callback
            // receives neither success nor failure.
            if (domainError?.type == CxoError.Type.PURCHASE_CONTRACT_EXPIRED) {
                checkoutListener?.onPurchaseContractExpired()
            } else {
                // A failure without a domain error is reported as SERVER_ERROR.
                callback.onFailure(
                        domainError
                                ?: CxoError(CxoError.Type.SERVER_ERROR)
                )
            }
        }

    }

    inner class PlaceOrderCallbackWrapper(
        private val callback: CartManager.SingleCallback
    ) : DomainCallback.SimpleDomainCallback<Cart, CxoError>() {
        override fun onSuccess(data: Cart) {
            // The response is stored before the error check, so even a failed submission updates
            // the contract and its EBT flags.
            purchaseContract = data as PurchaseContract
            val insufficientFundError = purchaseContract?.entityErrors?.first()
            // A non-empty entityErrors list is reported as SUBMIT_INSUFFICIENT_FUNDS, using the
            // first entry's description and code. In that case the cart is not reset and the bag
            // fee flag is kept.
            if (insufficientFundError != null) {
                callback.onFailure(
                    CxoError(
                        type = CxoError.Type.SUBMIT_INSUFFICIENT_FUNDS,
                        description = insufficientFundError.description,
                        error = insufficientFundError.code
                    )
                )
            } else {
                // Membership details are passed to the repository only when the returned contract
                // carries them.
                if (purchaseContract?.membershipDetails != null) {
                    membershipRepository.get().updateMembershipDetails(purchaseContract?.membershipDetails)
                }
                //clear cart data on successful order submit call back
                reinitializeCart()
                isBagfeeSelected = false
                callback.onSuccess()
            }
        }

        override fun onFailure(error: Result.Error?, statusCode: Int, domainError: CxoError?) {
            // Handles failure the same way as CallbackWrapper: expiry goes to the listener and
            // anything else to the callback.
            if (domainError?.type == CxoError.Type.PURCHASE_CONTRACT_EXPIRED) {
                checkoutListener?.onPurchaseContractExpired()
            } else {
                callback.onFailure(
                        domainError
                                ?: CxoError(CxoError.Type.SERVER_ERROR)
                )
            }
        }

        /**
         * Builds an empty cart that keeps the cart manager's current cart info and fulfillment.
         * The info must be non-null because of `!!`, while items, promotions and errors are empty
         * and the Total is new.
         */
        private fun reinitializeCart() {
            val cartManager = this@CheckoutManagerImpl.cartManager.get()

            val incomingCartInfo = cartManager.cartInfo
            val incomingFulfillment = cartManager.fulfillment

            val newCart = CartImpl(
                incomingCartInfo!!,
                ImmutableList.of(),
                null,
                incomingFulfillment,
                ImmutableSet.of(),
                Total(),
                null,
                null,
                ImmutableList.of()
            )

            // The empty cart is persisted before refresh so the refresh starts from cleared data.
            cartManager.reinitializePersistedCartData(newCart)
            cartManager.refresh()
        }
    }

}
