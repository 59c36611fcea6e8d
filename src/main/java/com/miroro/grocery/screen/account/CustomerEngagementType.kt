/*
 * Lists the three engagement categories a customer can be placed in.
 */
package com.miroro.grocery.screen.account

enum class CustomerEngagementType {
    NURSERY,
    ENGAGED_OR_SUPER_ENGAGED,
    OTHERS
}
