/*
 * Defines a content-loaded hook for fragment screens plus shared event and parameter names.
 * TrackContent either sends a load-time event right away or returns an unsent pageContent builder
 * for the caller to finish.
 */
package com.miroro.grocery.analytics

import com.miroro.grocery.screen.base.fragment.GroceryFragment
import com.miroro.grocery.util.MathUtil
import com.lanletra.anivia.AniviaEventAsJson

interface RenderContentAnalytics<in E : GroceryFragment> {
  fun trackContentLoaded()

  companion object {
    const val EVENT_NAME_PAGE_CONTENT = "pageContent"
    const val EVENT_NAME_RENDER_TIME = "loadTime"
    const val EVENT_PARAM_PAGE_NAME = "pageName"
    const val EVENT_PARAM_CONTEXT = "context"
    const val EVENT_PARAM_ACTION = "action"
    const val EVENT_PARAM_SECTION = "section"
  }

  object TrackContent {
    @JvmStatic
    fun trackRenderLoadTime(analytics: Analytics, eventName: String, loadTimeInMillis: Long) {
      // The millisecond duration is converted to seconds before sending. The seconds value goes
      // out as a string under the loadTime key.
      val loadTimeInSeconds = MathUtil.millisToSeconds(loadTimeInMillis)
      val event = AniviaEventAsJson.Builder(eventName).apply {
        putString(EVENT_PARAM_PAGE_NAME, analytics.getCurrentPageName())
        putString(EVENT_NAME_RENDER_TIME, loadTimeInSeconds.toString())
      }

      analytics.trackEvent(event)
    }

    @JvmStatic
    fun trackContentLoaded(pageName: String, context: String): AniviaEventAsJson.Builder {
      // Sets the ON_PAGE_VIEW action itself. Nothing is tracked here, so the returned builder must
      // be passed on to be sent.
      return AniviaEventAsJson.Builder(EVENT_NAME_PAGE_CONTENT).apply {
        putString(EVENT_PARAM_PAGE_NAME, pageName)
        putString(EVENT_PARAM_CONTEXT, context)
        putString(EVENT_PARAM_ACTION, "ON_PAGE_VIEW")
      }
    }
  }
}
