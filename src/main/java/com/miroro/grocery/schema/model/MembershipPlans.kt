/*
 * Lists exactly two plan values, STARTER and BEST_VALUE, with no attached data.
 */
package com.miroro.grocery.schema.model

enum class MembershipPlans {
    STARTER,
    BEST_VALUE
}
