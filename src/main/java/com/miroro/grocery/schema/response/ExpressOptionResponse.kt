/*
 * Carries an express option's time and price as strings, both null unless given.
 */
package com.miroro.grocery.schema.response

data class ExpressOptionResponse(
    val slaTime: String? = null,
    val price: String? = null
)
