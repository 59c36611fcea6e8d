package com.miroro.grocery.schema.response.order

import com.miroro.grocery.schema.model.FulfillmentType

/**
 * Sentinel id string, exposed module-wide via internal visibility.
 */
internal const val MISSING_ID = "ID MISSING IN HTTP RESPONSE"

/**
 * Always returns UNSUPPORTED; no fulfillment type is read from input.
 */
internal fun getFulfillmentType() = FulfillmentType.UNSUPPORTED
