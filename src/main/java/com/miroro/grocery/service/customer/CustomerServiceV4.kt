/*
 * Declares customer account operations, each returning a Request for the customer, saved shipping
 * addresses, payment methods, or a new account's authentication.
 */
package com.miroro.grocery.service.customer

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.model.Customer
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.model.v4.auth.Authentication

import java.util.HashMap

import lanletra.electrode.net.Request

/**
 * Service for customer account operations.
 */
interface CustomerServiceV4 {

    fun getCustomer(): Request<Customer>

    fun getShippingAddresses(): Request<ImmutableList<Address>>

    fun getPayments(): Request<ImmutableList<CustomerPayment>>

    /**
     * Creates an account and yields its Authentication; sensor data and headers are required,
     * while the reCAPTCHA response and correlation id may be null.
     */
    fun createAccount(
        email: String,
        password: String,
        firstName: String,
        lastName: String,
        emailPreference: Boolean,
        sensorData: String,
        headers: HashMap<String, String>,
        recaptchaResponse: String?,
        correlationId: String?
    ): Request<Authentication>
}
