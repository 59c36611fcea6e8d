/*
 * A payment capture with a required id and amount and an optional date.
 */
package com.miroro.grocery.schema.model

data class Capture(val id: String, val amount: String, val date: String?)
