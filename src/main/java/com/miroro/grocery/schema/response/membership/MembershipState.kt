/*
 * Lists the membership states a customer can be in, as compared by MembershipStateHelper.
 */
package com.miroro.grocery.schema.response.membership

enum class MembershipState {
    OPT_IN,
    TRIAL,
    ACTIVE,
    EXPIRED,
    NOT_A_MEMBER
}
