/*
 * Declares a single hook for tracking the showcase pop-up view.
 */
package com.miroro.grocery.analytics

interface ShowCaseAnalytics {
  fun trackShowCasePopUp()
}
