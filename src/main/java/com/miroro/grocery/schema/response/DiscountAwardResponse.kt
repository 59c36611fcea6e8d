/*
 * Describes a discount award; every field is nullable but none has a default, so callers must pass
 * all nine.
 */
package com.miroro.grocery.schema.response

data class DiscountAwardResponse(val type: String?, val value: String?, val applyTo: String?, val actionType: String?, val name: String?, val awardType: String?, val description: String?, val discount: DiscountResponse?, val applicableTo: ApplicableToResponse?)
