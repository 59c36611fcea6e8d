/*
 * Carries a reason and a payment preference id; the changed flag defaults to false.
 */
package com.miroro.grocery.schema.model

data class PreAuthDetail(
        val reason: String?,
        val paymentPreferenceId: String?,
        val paymentPreferenceChanged: Boolean = false)
