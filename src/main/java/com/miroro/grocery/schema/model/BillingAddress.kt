/*
 * Billing address with a required first line and an optional postal code.
 */
package com.miroro.grocery.schema.model

data class BillingAddress(val line1: String, val postalCode: String?)
