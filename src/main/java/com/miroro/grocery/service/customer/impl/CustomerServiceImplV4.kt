package com.miroro.grocery.service.customer.impl

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.model.Customer
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.model.service.environment.ServiceConfig
import com.miroro.grocery.schema.model.v4.auth.Authentication
import com.miroro.grocery.schema.response.AuthResponse
import com.miroro.grocery.schema.response.CustomerV4Response
import com.miroro.grocery.schema.transformer.AuthTransformer
import com.miroro.grocery.schema.transformer.CustomerV4AddressTransformer
import com.miroro.grocery.schema.transformer.CustomerV4PaymentTransformer
import com.miroro.grocery.schema.transformer.CustomerV4Transformer
import com.miroro.grocery.service.JacksonConverter
import com.miroro.grocery.service.customer.CustomerServiceV4
import okhttp3.OkHttpClient
import lanletra.electrode.net.service.Service

/**
 * Class that implements the customer service v4
 */
internal class CustomerServiceImplV4 constructor(
        serviceEnvironment: ServiceConfig,
        okHttpClient: OkHttpClient,
        jacksonConverter: JacksonConverter,
        testService: lanletra.electrode.net.service.Service? = null): CustomerServiceV4 {

    /**
     * When testService is given, it replaces both this service and serviceSession, so both share
     * one instance.
     */
    val service: Service = testService ?: lanletra.electrode.net.service.Service.Builder().apply {
        secure(serviceEnvironment.useHttps)
        host(serviceEnvironment.host)
        path("${serviceEnvironment.basePath}/customer")
        okHttpClient(okHttpClient)
        converter(jacksonConverter)
        logLevel(lanletra.electrode.net.service.Log.Level.BASIC)
    }.build()

    /**
     * Same settings as service, but rooted at basePath/session instead of basePath/customer.
     */
    val serviceSession: Service = testService ?: lanletra.electrode.net.service.Service.Builder().apply {
        secure(serviceEnvironment.useHttps)
        host(serviceEnvironment.host)
        path("${serviceEnvironment.basePath}/session")
        okHttpClient(okHttpClient)
        converter(jacksonConverter)
        logLevel(lanletra.electrode.net.service.Log.Level.BASIC)
    }.build()

    /**
     * Method to create an account for the Grocery API
     *
     * @param email                         - the specified email
     * @param password                      - the specified password
     * @param firstName                     - the specified first name
     * @param lastName                      - the specified last name
     * @param emailPreference               - boolean value to indicate if should receive emails
     * @param sensorData                    - string of the sensor data
     * @param headers                       - map of header keys and values
     */
    override fun createAccount(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        emailPreference: Boolean,
        sensorData: String,
        headers: HashMap<String, String>,
        recaptchaResponse: String?,
        correlationId:String?): lanletra.electrode.net.Request<Authentication> {

        val requestBuilder = this.service.newRequest()

        // Each entry becomes a request header before the POST is built. HashMap iteration order is
        // unspecified, so header order is not fixed.
        for (entry in headers.entries) {
            requestBuilder.header(lanletra.electrode.net.service.Header(entry.key, entry.value))
        }
        // Bundles the arguments into one request body and hands it to the overload that takes a
        // prepared builder.
        return createAccount(requestBuilder, CreateAccountRequest(
            email, password, firstName, lastName, emailPreference,
            sensorData, recaptchaResponse, correlationId))
    }

    /**
     * Method to create an account for the Grocery API
     *
     * @param requestBuilder        - the built request including headers from the caller above
     * @param createAccountRequest  - the payload to send for the request body
     */
    fun createAccount(
        requestBuilder: lanletra.electrode.net.service.RequestBuilder,
        createAccountRequest: CreateAccountRequest
    ): lanletra.electrode.net.Request<Authentication> {

        // The path is whatever the given builder already holds. The AuthResponse reply is turned
        // into Authentication by AuthTransformer.
        return requestBuilder
            .post(createAccountRequest, AuthResponse::class.java, AuthTransformer)
    }

    /**
     * Method to get the customer from the grocery api
     *
     * @return customer object
     */
    override fun getCustomer(): lanletra.electrode.net.Request<Customer> {
        // getCustomer, getPayments and getShippingAddresses all GET the same customer root and
        // parse the same CustomerV4Response. Only the transformer differs, so each call fetches
        // the full customer response.
        return this.service
                .newRequest()
                .get(CustomerV4Response::class.java, CustomerV4Transformer)
    }

    /**
     * Method to get a user's payment methods from the grocery api
     *
     * @return list of payment objects
     */
    override fun getPayments(): lanletra.electrode.net.Request<ImmutableList<CustomerPayment>> {
        return this.service
                .newRequest()
                .get(CustomerV4Response::class.java, CustomerV4PaymentTransformer)
    }

    /**
     * Method to get a user's shipping addresses from the grocery api
     *
     * @return List of Addresses
     */
    override fun getShippingAddresses(): lanletra.electrode.net.Request<ImmutableList<Address>> {
        return this.service
            .newRequest()
            .get(CustomerV4Response::class.java, CustomerV4AddressTransformer)
    }
}
