/*
 * Pairs an interval string with a Joda Money price; both are required.
 */
package com.miroro.grocery.schema.response.availability.v4

import org.joda.money.Money

data class ExpressOptionV4(
    val intervalString: String,
    val price: Money
)
