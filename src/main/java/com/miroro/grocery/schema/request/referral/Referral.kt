/*
 * Referral payload that nests one customer and one campaign as JSON objects.
 */
package com.miroro.grocery.schema.request.referral

data class Referral(
    val customer: Customer,
    val campaign: Campaign
)
