/*
 * Wraps a nullable list of Plan models, defaulting to null.
 */
package com.miroro.grocery.schema.response

import com.miroro.grocery.schema.model.Plan

data class AvailablePlansResponse(
        val plans: List<Plan>? = null
)
