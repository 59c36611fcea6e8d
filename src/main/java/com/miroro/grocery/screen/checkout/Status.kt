/*
 * Holds a status string, defaulting to "failure", and an optional reason.
 */
package com.miroro.grocery.screen.checkout

data class Status (
    val status: String? = "failure",
    val reason: String? = null)
