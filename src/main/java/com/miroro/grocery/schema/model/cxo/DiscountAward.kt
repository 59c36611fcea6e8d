/*
 * Describes a promotion award by its kind, value, target, action and text, plus an optional
 * Discount and ApplicableTo; every field may be null.
 */
package com.miroro.grocery.schema.model.cxo

data class DiscountAward(val type: String?,
                         val value: String?,
                         val applyTo: String?,
                         val actionType: String?,
                         val name: String?,
                         val awardType: String?,
                         val description: String?,
                         val discount: Discount?,
                         val applicableTo: ApplicableTo?)
