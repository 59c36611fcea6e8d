/*
 * Creates analytics event builders for the onboarding pager and the location-permission screen,
 * using fixed page names, sections and labels held in private fields. Pager events add the page
 * position to the end of the base page name. Each method returns a new builder and sends nothing.
 */
package com.miroro.grocery.analytics.onboarding

import com.lanletra.anivia.AniviaEventAsJson

import javax.inject.Inject

class OnboardingAnalyticsEventFactory @Inject constructor() {
    private val onboardingDefaultPageName = "onboardingScreen"
    private val onboardingDefaultSection = "Onboarding"
    private val onboardingLocationPageName = "location"
    private val onboardingDefaultArea = "viewPager"
    private val onboardingDefaultDirection = "horizontal"
    private val onboardingMessage = "message"
    private val onboardingMessageText = "allowGroceryToAccess"
    private val onboardingMessageConfirmation = "confirmation"

    /**
     * Example: position 3 gives pageName onboardingScreen3 and sourcePage onboardingScreen2.
     * Position 1, or any position other than 2 or 3, falls to page 0 and gets an empty sourcePage.
     */
    fun createOnboardingPageViewEvent(position: Int): AniviaEventAsJson.Builder {
        val aniviaEventBuilder = AniviaEventAsJson.Builder("pageView")
        aniviaEventBuilder.putString("pageName", onboardingDefaultPageName + position)
        aniviaEventBuilder.putString("section", onboardingDefaultSection)
        val page = when (position) {
            1 -> 0
            2 -> 1
            3 -> 2
            else -> 0
        }
        // Page 0 means there is no previous pager screen, so the source is left empty instead of
        // onboardingScreen0.
        if (page == 0) {
            aniviaEventBuilder.putString("sourcePage", "")
        } else {
            aniviaEventBuilder.putString("sourcePage", onboardingDefaultPageName + page)
        }
        return aniviaEventBuilder
    }

    /**
     * Every tap reports the base pageName without a position, whichever pager page is showing.
     */
    fun createOnboardingButtonTapEvent(buttonName: String): AniviaEventAsJson.Builder {
        val aniviaEventBuilder = AniviaEventAsJson.Builder("buttonTap")
        aniviaEventBuilder.putString("buttonName", buttonName)
        aniviaEventBuilder.putString("pageName", onboardingDefaultPageName)
        aniviaEventBuilder.putString("section", onboardingDefaultSection)
        return aniviaEventBuilder
    }

    /**
     * Only the position varies; direction and area are fixed, and no section is set.
     */
    fun createOnboardingSwipeEvent(position: Int): AniviaEventAsJson.Builder {
        val aniviaEventBuilder = AniviaEventAsJson.Builder("swipe")
        aniviaEventBuilder.putString("direction", onboardingDefaultDirection)
        aniviaEventBuilder.putString("pageName", onboardingDefaultPageName + position)
        aniviaEventBuilder.putString("area", onboardingDefaultArea)
        return aniviaEventBuilder
    }

    /**
     * Takes no input: the event name, text, type and page are all fixed, and no section is set.
     */
    fun createOnboardingMessageEvent(): AniviaEventAsJson.Builder {
        val aniviaEventBuilder = AniviaEventAsJson.Builder(onboardingMessage)
        aniviaEventBuilder.putString("text", onboardingMessageText)
        aniviaEventBuilder.putString("messageType", onboardingMessageConfirmation)
        aniviaEventBuilder.putString("pageName", onboardingLocationPageName)
        return aniviaEventBuilder
    }

    /**
     * The caller's permission answer is logged as the button name on the location page.
     */
    fun createOnboardingAccessPermissionsEvent(permissionResponse: String): AniviaEventAsJson.Builder {
        val aniviaEventBuilder = AniviaEventAsJson.Builder("buttonTap")
        aniviaEventBuilder.putString("buttonName", permissionResponse)
        aniviaEventBuilder.putString("section", onboardingDefaultSection)
        aniviaEventBuilder.putString("pageName", onboardingLocationPageName)
        return aniviaEventBuilder
    }
}
