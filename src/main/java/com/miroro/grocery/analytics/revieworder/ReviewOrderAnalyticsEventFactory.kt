/*
 * Builds the review-order button-tap events, all in the checkout section. Donation taps use the
 * fixed review-order page name. Contactless taps take the page name from the caller and also carry
 * a membership map. Each method returns an untracked builder.
 */
package com.miroro.grocery.analytics.revieworder

import com.miroro.grocery.data.membership.MembershipRepository
import com.lanletra.anivia.AniviaEventAsJson

import javax.inject.Inject

class ReviewOrderAnalyticsEventFactory @Inject constructor() {
    fun createAllInDonationsButtonTapEvent(buttonName: String, donationAmount: String): AniviaEventAsJson.Builder {
        val event = AniviaEventAsJson.Builder("buttonTap")
        event.putString("buttonName", buttonName)
        event.putString("pageName", ReviewOrderAnalytics.Constants.page_name)
        event.putString("section", ReviewOrderAnalytics.Constants.section)
        event.putObject("donationAmount", donationAmount)
        return event
    }

    /**
     * A null selectedStatus leaves buttonName out entirely, so the event then carries only the
     * page name, section and membership.
     */
    fun createContactLessButtonTapEvent(pageName: String, selectedStatus: Int?, membershipRepository: MembershipRepository?): AniviaEventAsJson.Builder {
        val event = AniviaEventAsJson.Builder("buttonTap")
        event.putString("pageName", pageName)
        // 1 means the option was switched on, any other value means it was switched off
        if (selectedStatus != null) {
            if (selectedStatus == 1) {
                event.putString("buttonName", ReviewOrderAnalytics.Constants.leave_at_your_door_select)
            } else {
                event.putString("buttonName", ReviewOrderAnalytics.Constants.leave_at_your_door_deselect)
            }
        }
        event.putString("section", ReviewOrderAnalytics.Constants.section)
        // Membership is read while the event is built, so it reflects the repository's state at
        // the moment of the tap.
        event.putObject("membership", createMembershipData(membershipRepository))
        return event
    }

    fun createContactLessLearnMoreButtonTapEvent(pageName: String): AniviaEventAsJson.Builder {
        val event = AniviaEventAsJson.Builder("buttonTap")
        event.putString("pageName", pageName)
        event.putString("section", ReviewOrderAnalytics.Constants.section)
        event.putString("buttonName", ReviewOrderAnalytics.Constants.learn_more_no_contact_delivery)
        return event
    }

    /**
     * Flags are stored as 1 or 0 rather than booleans. If there is no repository or no membership,
     * id is left out and both flags are 0; for example, a null repository gives isMember 0 and
     * isTrial 0. isReenrolled is added in every case.
     */
    fun createMembershipData(membershipRepository: MembershipRepository?): HashMap<String, Any> {
        val data = HashMap<String, Any>()
        val membershipDetails = membershipRepository?.membership
        if (membershipDetails != null) {
            data["id"] = membershipDetails.id
            data["isMember"] = if (membershipDetails.isMember()) 1 else 0
            data["isTrial"] = if (membershipDetails.isTrial()) 1 else 0
        } else {
            data["isMember"] = 0
            data["isTrial"] = 0
        }
        data["isReenrolled"] = ""
        return data
    }
}
