/*
 * Holds a named custom attribute whose value and type are plain strings.
 */
package com.miroro.grocery.service.cxo.impl.v3.cart

data class CustomAttribute(
    val name: String,
    val value: String,
    val type: String
)
