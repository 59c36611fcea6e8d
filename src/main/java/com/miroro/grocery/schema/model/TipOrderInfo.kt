/*
 * Carries an optional tip message, which is null when none is given.
 */
package com.miroro.grocery.schema.model

data class TipOrderInfo(
    val tipMessage: String? = null
)
