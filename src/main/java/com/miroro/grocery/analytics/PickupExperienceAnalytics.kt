package com.miroro.grocery.analytics

/**
 * Marker interface for pickup experience analytics.
 */
interface PickupExperienceAnalytics
