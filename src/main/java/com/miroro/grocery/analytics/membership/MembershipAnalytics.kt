/*
 * Declares the membership tracking calls that screens make; the implementation turns each one into
 * an analytics event.
 */
package com.miroro.grocery.analytics.membership

import java.util.HashMap

interface MembershipAnalytics {
    /**
     * Each value's string becomes the pageName of sign-up button taps and messages; UNKNOWN sends
     * an empty string.
     */
    enum class SignUpPage(val value: String) {
        CHOOSE_PLAN(value = "choosePlan"),
        SIGN_UP(value = "signUp"),
        UNKNOWN(value = "")
    }

    /**
     * These are the pageSource values the dialog tracking methods recognise; any other value, or
     * null, maps to a null pageName and section.
     */
    companion object {
        const val PAGE_SOURCE_HOME_PAGE = "homePage"
        const val PAGE_SOURCE_BOOK_SLOT = "bookSlot"
        const val PAGE_SOURCE_CHANGE_ADDRESS = "changeAddress"
    }

    fun trackTenureSelection(buttonName: String, signUpPage: SignUpPage)

    fun trackTermsClicked()

    fun trackSaveCardClicked()

    fun trackCardAuthorizationErrorMessage(messageText: String)

    fun trackSignUpSuccessMessage()

    fun trackAnalyticsPaymentUpdatedDisplay(membershipData: HashMap<String, Any?>)

    fun trackAnalyticsPaymentUpdateMessageDisplay(membershipData: HashMap<String, Any?>)

    fun trackAnalyticsButtonTapNotNowClick(membershipData: HashMap<String, Any?>)

    fun trackAnalyticsButtonTapEditCardClick(membershipData: HashMap<String, Any?>)

    fun trackAnalyticsPaymentUpdatePNDisplay(messageText: String)

    fun trackAnalyticsForDialogShow(pageSource: String?)

    fun trackAnalyticsForDialogClick(pageSource: String?)

    fun trackCardAuthorizationErrorEditCardClicked()

    fun trackCardAuthorizationErrorCancelClicked()

    fun trackAddCardMessage(message: String, messageType: AddCardMessageType)

    /**
     * Adds an IgnoreClickHandler for the given view id to the same analytics registry that holds
     * the membership click handlers.
     */
    fun registerIgnoreClickHandler(viewId: Int)
}
