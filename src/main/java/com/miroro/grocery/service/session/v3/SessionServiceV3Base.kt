/*
 * Sets up the shared session endpoint and the customer and order lookups that every V3 session
 * service offers. Subclasses reuse the protected service to add their own session calls.
 */
package com.miroro.grocery.service.session.v3

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.model.Customer
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.model.service.environment.ServiceConfig
import com.miroro.grocery.schema.request.CustomerField
import com.miroro.grocery.schema.request.OrderField
import com.miroro.grocery.schema.response.SessionResponse
import com.miroro.grocery.schema.transformer.SessionAddressTransformer
import com.miroro.grocery.schema.transformer.SessionCustomerTransformer
import com.miroro.grocery.schema.transformer.SessionOrderTotalTransformer
import com.miroro.grocery.schema.transformer.SessionPaymentTransformer
import com.miroro.grocery.service.JacksonConverter
import okhttp3.OkHttpClient
import lanletra.electrode.net.Request
import lanletra.electrode.net.service.Log
import lanletra.electrode.net.service.Service

abstract class SessionServiceV3Base(
    serviceConfig: ServiceConfig,
    okHttpClient: OkHttpClient,
    jacksonConverter: JacksonConverter

) : SessionServiceV3 {

    /**
     * Built once in init and shared by every request from this class and its subclasses.
     */
    protected val service : Service

    init {

        // Takes the scheme, host and base path from the config. For example, a basePath of "/api"
        // gives "/api/session".
        service = Service.Builder()
            .secure(serviceConfig.useHttps)
            .host(serviceConfig.host)
            .path(serviceConfig.basePath + "/session")
            .okHttpClient(okHttpClient)
            .converter(jacksonConverter)
            .logLevel(Log.Level.BASIC).build()
    }

    /**
     * Asks for all customer fields and maps the SessionResponse through
     * SessionCustomerTransformer. The result may be null.
     */
    override fun getCustomer(): Request<Customer?> {

        return service.newRequest()
            .query(CustomerField.name, CustomerField.ALL.toString())
            .get(SessionResponse::class.java, SessionCustomerTransformer)

    }

    /**
     * Asks only for payment fields, so the transformer gets back the payment list or null.
     */
    override fun getPayments(): Request<ImmutableList<CustomerPayment>?> {

        return service.newRequest()
            .query(CustomerField.name, CustomerField.PAYMENTS.toString())
            .get(SessionResponse::class.java, SessionPaymentTransformer)
    }

    /**
     * Asks only for address fields and returns the shipping addresses or null.
     */
    override fun getShippingAddresses(): Request<ImmutableList<Address>?> {

        return service.newRequest()
            .query(CustomerField.name, CustomerField.ADDRESSES.toString())
            .get(SessionResponse::class.java, SessionAddressTransformer)

    }


    /**
     * The result type is a non-null Int, unlike the other getters, which return nullable results.
     */
    override fun getOrderCount(): Request<Int> {

        return service.newRequest()
            .query(OrderField.name, OrderField.ALL.toString())
            .get(SessionResponse::class.java, SessionOrderTotalTransformer)

    }
}
