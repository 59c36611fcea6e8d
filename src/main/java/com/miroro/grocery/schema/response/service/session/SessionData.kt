/*
 * Holds three required session flags, none of which has a default.
 */
package com.miroro.grocery.schema.response.service.session

data class SessionData(
    val isFirstVisit: Boolean,
    val isHuman: Boolean,
    val isPreferredStore: Boolean
)
