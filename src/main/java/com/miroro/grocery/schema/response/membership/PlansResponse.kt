/*
 * Holds the membership plans from a plans lookup, with the JSON "code" field read into errorType.
 */
package com.miroro.grocery.schema.response.membership

import com.fasterxml.jackson.annotation.JsonProperty
import com.miroro.grocery.schema.model.Plan

data class PlansResponse(
        @JsonProperty("code") val errorType: String?,
        val plans: List<Plan>?
)
