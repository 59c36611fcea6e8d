/*
 * Plain holder for one transaction record, keeping amounts, dates and identifiers as strings, plus
 * optional refund, capture, authorization, address and card parts. Only createdDate and
 * modifiedDate are non-null.
 */
package com.miroro.grocery.schema.model

data class Transactions(
    val id: String?,
    val membershipId: String?,
    val billingStartDate: String?,
    val billingEndDate: String?,
    val refund: Refund?,
    val capture: Capture?,
    val authorization: Authorization?,
    val paymentHandle: String?,
    val totalAmount: String?,
    val taxCode: String?,
    val taxAmount: String?,
    val membershipFee: String?,
    val paymentPreferenceId: String?,
    val createdDate: String,
    val modifiedDate: String,
    val billingAddress: BillingAddress?,
    val cardInfo: CardInfo?
)
