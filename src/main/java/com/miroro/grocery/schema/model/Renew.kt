/*
 * Renewal state and billing dates; autoRenewal defaults to false, and all other fields are
 * nullable.
 */
package com.miroro.grocery.schema.model

data class Renew(val renewState: String?,
    val lastRenewDate:String?, val autoRenewal:Boolean = false, val nextBillingDate:String?, val preAuthDetail: PreAuthDetail?
)
