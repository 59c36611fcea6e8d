/*
 * Defines the event name used by the session analytics builder.
 */
@file:JvmName("SessionAnalyticsEventFactoryKt")

package com.miroro.grocery.analytics

internal const val SESSION_EVENT_NAME = "onSessionAPI"
