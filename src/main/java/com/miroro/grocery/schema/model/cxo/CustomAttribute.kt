/*
 * Pairs a name and a string value with a Type.
 */
package com.miroro.grocery.schema.model.cxo

data class CustomAttribute(
    val name: String, val value: String, val type: Type
)
