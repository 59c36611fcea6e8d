/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.miroro.grocery.analytics

interface DeliveryExperienceAnalytics {
}
