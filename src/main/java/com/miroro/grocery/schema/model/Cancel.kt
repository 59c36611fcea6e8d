/*
 * Records a cancellation's code, canceller, reason and date; all four may be null.
 */
package com.miroro.grocery.schema.model

data class Cancel(
    val cancelCode: String?,
    val canceledBy: String?,
    val canceledReason: String?,
    val canceledDate: String?
)
