/*
 * Connects onboarding screens to analytics. On construction it registers a click handler for the
 * onboarding buttons and a page handler for the location, email and zip-code fragments. The
 * explicit track methods pass the pager position, swipe and permission data to the event factory
 * and send the result. The click handler receives the same factory instance, so taps use the same
 * page name and section as the explicit events.
 */
package com.miroro.grocery.analytics.onboarding

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.miroro.grocery.analytics.Analytics
import com.miroro.grocery.analytics.PageEventHandler
import com.miroro.grocery.analytics.ViewClickEventHandler
import com.miroro.grocery.impl.R
import com.miroro.grocery.screen.onboarding.EnterEmailFragment
import com.miroro.grocery.screen.onboarding.EnterZipCodeFragment
import com.miroro.grocery.screen.onboarding.LocationFragment
import com.lanletra.anivia.AniviaEventAsJson

class OnboardingAnalyticsImpl(
    private val analytics: Analytics,
    private val onboardingAnalyticsEventFactory: OnboardingAnalyticsEventFactory
) : OnboardingAnalytics {

    /**
     * Registration runs once for each instance, so the handlers only report after construction.
     */
    init {
        analytics.registerViewClickEventHandler(
            OnboardingViewClickEventHandler(onboardingAnalyticsEventFactory)
        )
        analytics.registerPageEventHandler(OnboardingPageEventHandler())
    }

    override fun trackCurrentPage(currentPage: Int) {
        analytics.trackEvent(onboardingAnalyticsEventFactory.createOnboardingPageViewEvent(currentPage))
    }

    override fun trackSwipe(currentPage: Int) {
        analytics.trackEvent(onboardingAnalyticsEventFactory.createOnboardingSwipeEvent(currentPage))
    }

    override fun trackLocationMessage() {
        analytics.trackEvent(onboardingAnalyticsEventFactory.createOnboardingMessageEvent())
    }

    override fun trackLocationAccessPermission(permissionResponse: String) {
        analytics.trackEvent(
            onboardingAnalyticsEventFactory.createOnboardingAccessPermissionsEvent(permissionResponse)
        )
    }

    /**
     * Returns the factory's button-tap builder without sending it; the caller must pass it to
     * analytics.
     */
    fun createOnboardingButtonTapEvent(buttonName: String): AniviaEventAsJson.Builder =
        onboardingAnalyticsEventFactory.createOnboardingButtonTapEvent(buttonName)

    /**
     * Nested and not inner, so it holds its own factory reference and no reference to the outer
     * instance.
     */
    class OnboardingViewClickEventHandler(private val onboardingAnalyticsEventFactory: OnboardingAnalyticsEventFactory) : ViewClickEventHandler {

        override fun handlesViewClick(view: View): Boolean {
            return isValidView(view)
        }

        // Six onboarding buttons count, matched by id alone on any screen.
        private fun isValidView(view: View): Boolean {
            return (view.id == R.id.get_started)
                    || (view.id == R.id.sign_in_onboarding)
                    || (view.id == R.id.enableLocation)
                    || (view.id == R.id.enterZipCode)
                    || (view.id == R.id.useCurrentLocation)
                    || (view.id == R.id.submitBtn)
        }

        override fun createEventForViewClick(view: View): AniviaEventAsJson.Builder {
            val buttonName = getButtonName(view)
            return onboardingAnalyticsEventFactory.createOnboardingButtonTapEvent(buttonName)
        }

        // Uses the view's visible label as buttonName; views without text give an empty name.
        fun getButtonName(view: View): String {
            return when (view) {
                is Button -> view.text.toString()
                is TextView -> view.text.toString()
                else -> ""
            }
        }

    }

    /**
     * Location and zip-code entry both report the location page, and email entry reports contact;
     * all of them use the onboarding section and add no extra attributes.
     */
    class OnboardingPageEventHandler : PageEventHandler {
        override fun handlesPage(page: Any) = page is LocationFragment
                || page is EnterEmailFragment || page is EnterZipCodeFragment

        override fun getPageName(page: Any): String = when (page) {
            is LocationFragment -> "location"
            is EnterEmailFragment -> "contact"
            is EnterZipCodeFragment -> "location"
            else -> ""
        }

        override fun getContextualAttributes(fragment: Any): Map<String, Any> {
            return emptyMap()
        }

        override fun getPageSection(page: Any): String {
            return "onboarding"
        }

        override fun trackSourcePage(): Boolean {
            return true
        }
    }

}
