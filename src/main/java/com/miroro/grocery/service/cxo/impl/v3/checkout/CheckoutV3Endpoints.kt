/*
 * Wraps the checkout contract HTTP endpoints. createService configures one Service with the
 * environment's host, HTTPS flag and contract base path, plus two fixed tenant and vertical
 * headers. CheckoutV3Endpoints keeps that Service and builds one typed Request per call, mostly
 * under a contract id path segment. The four payment methods share putPayments and toPaymentItems.
 * Their SetPaymentsRequest carries the CVV either in clear or, through withEncryptedCvv, as
 * encrypted fields. The amend methods follow the same pattern, starting from an order id instead
 * of a contract id.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.fasterxml.jackson.annotation.JsonInclude
import com.lanletra.voltage.EncryptCreditCardService
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.schema.model.MembershipCheckoutReserveSlotData
import com.miroro.grocery.schema.model.Payment
import com.miroro.grocery.schema.response.service.cxo.impl.checkout.CheckoutShipping
import com.miroro.grocery.screen.membership.MembershipSignUpRequest
import com.miroro.grocery.service.JacksonConverter
import com.miroro.grocery.service.cxo.impl.v3.BasicService
import com.miroro.grocery.service.cxo.impl.v3.appendPath
import com.miroro.grocery.service.cxo.impl.v3.cart.CustomerType
import com.miroro.grocery.service.cxo.impl.v3.header
import com.miroro.grocery.service.environment.CxoV3Environment
import java.math.BigDecimal
import okhttp3.OkHttpClient
import org.joda.money.Money
import lanletra.electrode.net.Request
import lanletra.electrode.net.service.Log
import lanletra.electrode.net.service.Service

/**
 * Builds the service for the CheckoutV3 contract endpoints.
 */
internal fun createService(
    environment: CxoV3Environment,
    httpClient: OkHttpClient,
    jacksonConverter: JacksonConverter,
    featuresManager: FeaturesManager
): Service {
    // Every request built on this Service inherits these headers and this path, so a change here
    // moves or alters every endpoint below.
    return Service.Builder().apply {
        secure(environment.serviceConfig.useHttps)
        okHttpClient(httpClient)
        converter(jacksonConverter)
        host(environment.serviceConfig.host)
        // Plain string concatenation: a basePath of "/x" gives "/x/v3/api/checkout/contract", and
        // each method's appendPath segments follow it.
        path(environment.basePath + "/v3/api/checkout/contract")
        header("WM_TENANT_ID", "0")
        header("WM_VERTICAL_ID", "2")
        logLevel(Log.Level.BASIC)
    }.build()
}

/**
 * The contract endpoints of checkout: each method sends one request under
 * basePath/v3/api/checkout/contract and answers the contract as it stands after the change.
 */
class CheckoutV3Endpoints(
    environment: CxoV3Environment,
    httpClient: OkHttpClient,
    jacksonConverter: JacksonConverter,
    featuresManager: FeaturesManager
) : BasicService() {

    /**
     * Built once when the instance is constructed and shared by every request the methods below
     * create.
     */
    override val service: Service = createService(environment, httpClient, jacksonConverter, featuresManager)

    /**
     * The alcohol slot restriction is sent only when it is on.
     */
    fun createContract(
        customerId: String,
        customerType: CustomerType,
        cartId: String,
        membershipId: Int?,
        enableAlcoholRestriction: Boolean
    ): Request<CheckoutResponse> = buildRequest {
        // The customer type goes out as the enum constant's name. A false flag becomes null, which
        // the NON_NULL on CustomAttributes drops, so customAttributes is sent as an empty object
        // {} rather than with a false value.
        post(
            CreateContractRequest(customerId, customerType.name, cartId, membershipId,
                CustomAttributes(if (enableAlcoholRestriction) true else null)),
            CheckoutResponse::class.java
        )
    }

    /**
     * A GET on .../contract/{contractId} with no body.
     */
    fun getContract(contractId: String): Request<CheckoutResponse> = buildRequest {
        appendPath(contractId).get(CheckoutResponse::class.java)
    }

    fun updateAccessPoint(contractId: String, accessPointId: String, addressId: String?): Request<CheckoutResponse> = buildRequest {
        // A PUT to {contractId}/fulfillment selects the access point. reserveSlot POSTs to the
        // same path, so only the HTTP method tells the two calls apart.
        appendPath(contractId, "fulfillment")
            .put(CheckoutUpdateAccessPointRequest(accessPointId, addressId), CheckoutResponse::class.java)
    }

    fun reserveSlot(
        contractId: String,
        accessPointId: String,
        slotId: String,
        slotMetadata: String?,
        membershipData: MembershipCheckoutReserveSlotData?
    ): Request<CheckoutResponse> = buildRequest {
        // Always a single group with one FulfillmentItem. With null membershipData the four
        // membership fields are null and NON_NULL leaves only groups in the body.
        appendPath(contractId, "fulfillment").post(
            FulfillmentRequest(
                listOf(FulfillmentItem(accessPointId, slotId, slotMetadata)),
                membershipData?.membershipStatus,
                membershipData?.optIn,
                membershipData?.isMembership,
                membershipData?.storeId
            ),
            CheckoutResponse::class.java
        )
    }

    /**
     * Every payment is sent by its preference id; the CVV, when given, goes with the payment it
     * belongs to.
     */
    fun setPayments(contractId: String, payments: Set<Payment>, cvv: String?, cvvPaymentId: String?): Request<CheckoutResponse> =
        putPayments(contractId, SetPaymentsRequest(payments.toPaymentItems(), cvvPaymentId, cvv))

    /**
     * Like setPayments, with the CVV sent only in its encrypted form.
     */
    fun setPaymentsEncrypted(
        contractId: String,
        payments: Set<Payment>,
        cvv: String?,
        cvvPaymentId: String?,
        encryptedCc: EncryptCreditCardService.EncryptedCc
    ): Request<CheckoutResponse> =
        putPayments(contractId, SetPaymentsRequest(payments.toPaymentItems(), cvvPaymentId).withEncryptedCvv(encryptedCc))

    /**
     * A PUT with a null body; the path segment alone selects pay at pickup.
     */
    fun setPayAtPickup(contractId: String): Request<CheckoutResponse> = buildRequest {
        appendPath(contractId, "payAtPickup").put(null, CheckoutResponse::class.java)
    }

    /**
     * toPlainString keeps the wire form free of exponent notation: a BigDecimal of 12.50 goes as
     * "12.50", never as "1.250E+1".
     */
    fun setPaymentAmount(contractId: String, paymentId: String, amount: Money): Request<CheckoutResponse> = buildRequest {
        appendPath(contractId, "payments", paymentId)
            .put(mapOf("amount" to amount.amount.toPlainString()), CheckoutResponse::class.java)
    }

    /**
     * A single code is wrapped in a one-element list.
     */
    fun applyPromotion(contractId: String, promoCode: String): Request<CheckoutResponse> = buildRequest {
        appendPath(contractId, "promotions").post(ApplyPromotionRequest(listOf(promoCode)), CheckoutResponse::class.java)
    }

    /**
     * Removal is by promotionId in the path, with a DELETE and no body, not by the promo code that
     * applyPromotion sent.
     */
    fun removePromotion(contractId: String, promotionId: String): Request<CheckoutResponse> = buildRequest {
        appendPath(contractId, "promotions", promotionId).delete(null, CheckoutResponse::class.java)
    }

    /**
     * Delivery instructions go in the shipping block; a membership sign-up adds its plan, tenure,
     * payment and address.
     */
    fun placeOrder(
        contractId: String,
        acceptBagFee: Boolean,
        donationAmount: BigDecimal?,
        acceptAlcoholDisclosure: Boolean,
        acceptContactLessDelivery: Boolean?,
        mobileNumber: String?,
        acceptSMSOptInDisclosure: Boolean,
        substitutions: List<SubstitutedItem>,
        deliveryInstructions: String?,
        membership: MembershipSignUpRequest?,
        membershipId: Int?,
        membershipOptIn: Boolean?,
        storeId: String
    ): Request<CheckoutResponse> = buildRequest {
        // membershipId and optIn come from their own parameters, so they are set even without a
        // sign-up. With a null membership, plan, tenure, payment, address and autoRenew are all
        // null. A shipping block is built whenever deliveryInstructions is non-null, including an
        // empty string.
        appendPath(contractId, "order").put(
            PlaceOrderRequest(
                acceptBagFee = acceptBagFee,
                donationAmount = donationAmount,
                acceptAlcoholDisclosure = acceptAlcoholDisclosure,
                acceptContactLessDelivery = acceptContactLessDelivery,
                mobileNumber = mobileNumber,
                acceptSMSOptInDisclosure = acceptSMSOptInDisclosure,
                substitutions = substitutions,
                shipping = deliveryInstructions?.let { CheckoutShipping(deliveryInstructions = it) },
                membershipId = membershipId,
                optIn = membershipOptIn,
                planId = membership?.planId,
                storeId = storeId,
                tenureId = membership?.tenureId,
                paymentPreferenceId = membership?.paymentPreferenceId,
                addressPreferenceId = membership?.addressPreferenceId,
                autoRenew = membership?.autoRenew
            ),
            CheckoutResponse::class.java
        )
    }

    /**
     * Opens an amend contract for a placed order with its new items; the alcohol disclosure is
     * accepted only when an alcoholic item is among them.
     */
    fun amendOrder(orderId: String, orderVersion: Long, items: List<AmendedOrderItem>, clearCart: Boolean): Request<CheckoutResponse> = buildRequest {
        // The path is amend/{orderId} and no contract id is needed. Items with one alcoholic entry
        // give true; items with none give null, not false.
        appendPath("amend", orderId).post(
            AmendOrderRequest(if (items.any { it.isAlcoholic }) true else null, orderVersion, clearCart, items),
            CheckoutResponse::class.java
        )
    }

    /**
     * setOfNotNull turns a null payment into an empty payments list with a null cvvPaymentId,
     * which NON_NULL omits; a given cvv is still sent in clear.
     */
    fun amendSetPayments(contractId: String, payment: Payment?, cvv: String?): Request<CheckoutResponse> =
        putPayments(contractId, SetPaymentsRequest(setOfNotNull(payment).toPaymentItems(), payment?.id, cvv))

    /**
     * Same shape as amendSetPayments, but the body carries the encrypted fields from encryptedCc
     * instead of a clear cvv.
     */
    fun amendSetPaymentsCVV(contractId: String, payment: Payment?, cvv: String?, encryptedCc: EncryptCreditCardService.EncryptedCc): Request<CheckoutResponse> =
        putPayments(contractId, SetPaymentsRequest(setOfNotNull(payment).toPaymentItems(), payment?.id).withEncryptedCvv(encryptedCc))

    /**
     * A PUT with no body to {contractId}/amend, after the amend payment calls.
     */
    fun amendOrderSubmit(contractId: String): Request<CheckoutResponse> = buildRequest {
        appendPath(contractId, "amend").put(null, CheckoutResponse::class.java)
    }

    /**
     * Answers the handle of the PIN entry session as a plain JSON string.
     */
    fun initAcculynk(contractId: String, paymentType: String): Request<String> = buildRequest {
        // The body is a one-key JSON object, {"paymentType": ...}.
        appendPath(contractId, "acculynk").post(mapOf("paymentType" to paymentType), String::class.java)
    }

    fun initiateAcculynkForPayment(contractId: String, paymentId: String): Request<InitAccuResponse> = buildRequest {
        // A POST with no body to {contractId}/payments/{paymentId}/initiate-acculynk, decoded into
        // InitAccuResponse.
        appendPath(contractId, "payments", paymentId, "initiate-acculynk").post(InitAccuResponse::class.java)
    }

    /**
     * Keyed by the customer, so it works before a contract exists.
     */
    fun getEbtBalance(customerId: String, transId: String, accuId: String): Request<CheckoutResponse> = buildRequest {
        // A GET whose three ids travel as query parameters under the bare ebt-balance path, with
        // no contract segment.
        appendPath("ebt-balance")
            .query("customerId", customerId)
            .query("transId", transId)
            .query("accuId", accuId)
            .get(CheckoutResponse::class.java)
    }

    /**
     * The contract-scoped counterpart: transId and piHash go in a POST body instead of the query
     * string.
     */
    fun fetchEbtBalance(contractId: String, transId: String, piHash: String): Request<CheckoutResponse> = buildRequest {
        appendPath(contractId, "ebt-balance").post(mapOf("transId" to transId, "piHash" to piHash), CheckoutResponse::class.java)
    }

    /**
     * Shared by setPayments, setPaymentsEncrypted, amendSetPayments and amendSetPaymentsCVV: a PUT
     * of the given body to {contractId}/payments.
     */
    private fun putPayments(contractId: String, request: SetPaymentsRequest): Request<CheckoutResponse> = buildRequest {
        appendPath(contractId, "payments").put(request, CheckoutResponse::class.java)
    }

    /**
     * Every payment is tagged with the CREDITCARD wire value whatever its kind. The list follows
     * the set's iteration order, and an empty set gives an empty list.
     */
    private fun Set<Payment>.toPaymentItems() = map { SetPaymentItem(PaymentTypeRequest.CREDITCARD.toString(), it.id) }

    /**
     * The body of the payments endpoints: the payments of the contract, and the CVV of one of
     * them, in clear or encrypted.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    internal data class SetPaymentsRequest(
        val payments: List<SetPaymentItem>,
        val cvvPaymentId: String? = null,
        val cvv: String? = null,
        val encryptedCvv: String? = null,
        val integrityCheck: String? = null,
        val keyId: String? = null,
        val phase: Int? = null
    ) {
        /**
         * copy keeps payments, cvvPaymentId and cvv, and fills the four encrypted fields from
         * encryptedCc. The callers build the request without a cvv, so no clear CVV is sent beside
         * them.
         */
        fun withEncryptedCvv(encryptedCc: EncryptCreditCardService.EncryptedCc) = copy(
            encryptedCvv = encryptedCc.encryptedCvv,
            integrityCheck = encryptedCc.integrityCheck,
            keyId = encryptedCc.keyId,
            phase = encryptedCc.phase
        )
    }
}
