/*
 * Pairs two required integers, pickerSLA and priority, attached to one slot.
 */
package com.miroro.grocery.schema.response

data class SlotMetaDataResponse (
    val pickerSLA: Int,
    val priority: Int
)
