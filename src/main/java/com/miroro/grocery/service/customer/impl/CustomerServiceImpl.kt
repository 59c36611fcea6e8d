/*
 * Builds, but never sends, HTTP requests for the customer endpoint: credit and EBT cards, shipping
 * addresses, SNAP balance, EBT initiation and deliverable addresses. The secondary constructor
 * configures one Service rooted at basePath + "/customer". Each method starts a fresh request from
 * it, appends path segments taken from the companion constants, and attaches a body, a response
 * class and sometimes a transformer. The caller then runs the returned Request. The no-arg primary
 * constructor leaves `service` unset, so calling a method on such an instance throws until
 * `service` is assigned.
 */
package com.miroro.grocery.service.customer.impl

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.model.EbtBalance
import com.miroro.grocery.schema.model.service.ebt.AddEbtCardData
import com.miroro.grocery.schema.model.service.environment.ServiceConfig
import com.miroro.grocery.schema.response.EbtBalanceResponse
import com.miroro.grocery.schema.transformer.EbtBalanceTransformer
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.service.customer.AddPaymentCardData
import com.miroro.grocery.service.customer.AddressResponseWithError
import com.miroro.grocery.service.customer.DeliverableAddress
import com.miroro.grocery.service.customer.DeliverableResponse
import com.miroro.grocery.service.customer.PaymentResponseWithError
import com.miroro.grocery.service.customer.UpdateCreditCardData
import com.miroro.grocery.service.cxo.impl.v3.checkout.InitAccuResponse
import okhttp3.OkHttpClient
import lanletra.electrode.net.service.Transformer

@Deprecated("Appears to not be used")
class CustomerServiceImpl(): com.miroro.grocery.service.customer.CustomerService {

    /**
     * Set by the secondary constructor, or assigned directly from outside since it is a public
     * var; read by every request method below.
     */
    lateinit var service: lanletra.electrode.net.service.Service

    constructor(
            serviceEnvironment: ServiceConfig,
            okHttpClient: OkHttpClient,
            jacksonConverter: com.miroro.grocery.service.JacksonConverter,
            serviceBuilder: lanletra.electrode.net.service.Service.Builder): this() {

        serviceBuilder.secure(serviceEnvironment.useHttps)
        serviceBuilder.host(serviceEnvironment.host)
        // Every later path is relative to this one, so basePath "/api" gives
        // "/api/customer/creditCard" for the card calls.
        serviceBuilder.path("${serviceEnvironment.basePath}/customer")
        serviceBuilder.okHttpClient(okHttpClient)
        serviceBuilder.converter(jacksonConverter)

        // Built once per instance; every method below shares this Service and calls newRequest()
        // on it for each request.
        service = serviceBuilder.build()
    }

    /**
     * Method to add a credit card
     *
     * @param addPaymentCardData the add payment card data
     *
     * @return request an add payment card response with error
     */
    override fun addCreditCard(addPaymentCardData: AddPaymentCardData): lanletra.electrode.net.Request<PaymentResponseWithError> {
        // POST to creditCard, with the body produced by AddPaymentCardData's own conversion and
        // the response parsed as PaymentResponseWithError.
        return service.newRequest()
                .appendPath(PATH_CREDIT_CARD)
                .post(addPaymentCardData.toAddCreditCardRequest(),
                        PaymentResponseWithError::class.java)
    }

    /**
     * Method that posts add EBT card data
     *
     * @param addEbtCardData add ebt card data to be posted
     *
     * @return request an add EBT card response with error
     */
    override fun addEbtCard(addEbtCardData: AddEbtCardData): lanletra.electrode.net.Request<PaymentResponseWithError> =
            service
                .newRequest()
                .appendPath(PATH_CREDIT_CARD)
                .post(addEbtCardData.toAddEbtCardRequest(),
                        PaymentResponseWithError::class.java)

    /**
     * Method to update a credit card
     *
     * @param creditCardId the credit card id to update
     * @param data the update credit card data
     *
     * @return request a credit card response with error
     */
    override fun updateCreditCard(creditCardId: String, data: UpdateCreditCardData): lanletra.electrode.net.Request<PaymentResponseWithError> {
        // PUT to creditCard/{creditCardId}; the body comes from the update data's
        // toAddCreditCardRequest conversion, the same request shape used for adding a card.
        return service.newRequest()
                .appendPath(PATH_CREDIT_CARD)
                .appendPath(creditCardId)
                .put(data.toAddCreditCardRequest(),
                        PaymentResponseWithError::class.java)
    }

    /**
     * Method to delete a credit card from the users account
     *
     * @param id the credit card to delete
     * @return request delete credit card request
     */
    override fun deleteCreditCard(id: String): lanletra.electrode.net.Request<Void> {
        // with returns its last expression, so the Request from delete() is the result: a DELETE
        // to creditCard/{id} with no body.
        return with(service.newRequest()) {
            appendPath(PATH_CREDIT_CARD)
            appendPath(id)
            delete()
        }
    }

    /**
     * POST to address with checkServiceAvailability=false; the body is the supplied builder after
     * getAddShippingAddressRequest fills it from the address.
     */
    override fun addShippingAddress(
            address: Address,
            builder: AddShippingAddressRequest.Builder): lanletra.electrode.net.Request<AddressResponseWithError> =
            service
                .newRequest()
                .appendPath(PATH_ADDRESS)
                .query(QUERY_SERVICE_AVAILABILITY, false.toString())
                .post(getAddShippingAddressRequest(address, builder),
                        AddressResponseWithError::class.java)

    /**
     * Same as adding, but a PUT with address.id as an extra path segment, e.g.
     * address/42?checkServiceAvailability=false.
     */
    override fun editShippingAddress(
            address: Address,
            builder: AddShippingAddressRequest.Builder): lanletra.electrode.net.Request<AddressResponseWithError> =
            service
                .newRequest()
                .appendPath(PATH_ADDRESS)
                .appendPath(address.id)
                .query(QUERY_SERVICE_AVAILABILITY, false.toString())
                .put(getAddShippingAddressRequest(address, builder),
                        AddressResponseWithError::class.java)

    /**
     * Sends the same query flag as add and edit, but no body.
     */
    override fun deleteShippingAddress(address: Address): lanletra.electrode.net.Request<Void> =
            service
                .newRequest()
                .appendPath(PATH_ADDRESS)
                .appendPath(address.id)
                .query(QUERY_SERVICE_AVAILABILITY, false.toString())
                .delete()


    /**
     * The path is given as one string with slashes, e.g. ebtCard/p1/balance. The body carries only
     * transId, and EbtBalanceTransformer maps the parsed EbtBalanceResponse to EbtBalance.
     */
    override fun fetchSnapBalance(
            paymentId: String,
            transId: String): lanletra.electrode.net.Request<EbtBalance> =
            service
                .newRequest()
                .appendPath("ebtCard/$paymentId/balance")
                .post(Payload(transId),
                        EbtBalanceResponse::class.java,
                        EbtBalanceTransformer)

    /**
     * POST with no body; only the response class is supplied.
     */
    override fun initiateEbtCard(
            paymentId: String): lanletra.electrode.net.Request<InitAccuResponse> =
            this.service
                    .newRequest()
                    .appendPath("ebtCard/$paymentId/initiate")
                    .post(InitAccuResponse::class.java)

    /**
     * Method to fetch the users deliverable addresses
     *
     * @param filterInHome whether to filter addresses for in-home delivery
     */
    override fun getDeliverableAddresses(filterInHome: Boolean): lanletra.electrode.net.Request<ImmutableList<DeliverableAddress>> {
        // GET addresses/deliverable?inHome=true or false, with the JSON array parsed and then
        // reduced by the transformer below.
        return service.newRequest()
                .appendPath(PATH_ADDRESSES)
                .appendPath(PATH_DELIVERABLE)
                .query(QUERY_IN_HOME, filterInHome)
                .get(Array<DeliverableResponse>::class.java, object: Transformer<Array<DeliverableResponse>, ImmutableList<DeliverableAddress>> {
                    override fun transform(data: Array<DeliverableResponse>): ImmutableList<DeliverableAddress> {
                        val deliverableAddresses = mutableListOf<DeliverableAddress>()

                        // Keeps input order and drops any response that toDeliverableAddressOrNull
                        // maps to null. Three responses with one null give two addresses, and an
                        // empty array gives an empty list.
                        data.forEach { deliverableResponse ->
                            val deliverableAddress = deliverableResponse.toDeliverableAddressOrNull()
                            if (deliverableAddress != null) {
                                deliverableAddresses.add(deliverableAddress)
                            }
                        }

                        return deliverableAddresses.immutableList()
                    }
                })
    }

    /**
     * Copies seven address fields onto the caller's builder and builds it. The builder is mutated,
     * so reusing one keeps any other fields it already held.
     */
    fun getAddShippingAddressRequest(
            address: Address,
            builder: AddShippingAddressRequest.Builder): AddShippingAddressRequest {
        // Inside apply, names such as city and postalCode resolve to the Address properties, while
        // builder is still the parameter.
        address.apply {
            builder.line1(lineOne)
            builder.line2(lineTwo)
            builder.city(city)
            builder.state(state)
            builder.postalCode(postalCode)
            builder.primaryPhoneNumber(phoneNumber)
            builder.deliveryInstructions(deliveryInstructions)
        }

        return builder.build()
    }

    companion object {
        const val QUERY_IN_HOME = "inHome"
        /**
         * The address methods always send this as the string "false".
         */
        const val QUERY_SERVICE_AVAILABILITY = "checkServiceAvailability"

        const val PATH_ADDRESSES = "addresses"
        const val PATH_DELIVERABLE = "deliverable"
        const val PATH_ADDRESS = "address"
        const val PATH_CREDIT_CARD = "creditCard"
    }

}
