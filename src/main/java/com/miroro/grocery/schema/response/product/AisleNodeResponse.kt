/*
 * Carries an aisle node's optional id and name, both defaulting to null.
 */
package com.miroro.grocery.schema.response.product

data class AisleNodeResponse(
        val id: String? = null,
        val name: String? = null
)
