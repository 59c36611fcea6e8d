/*
 * Implements the review-order tracking: ReviewOrderAnalyticsEventFactory builds each event, which
 * is passed at once to Analytics.trackEvent. With no @Inject constructor, it is created directly,
 * and its membership repository may be null, in which case the factory reports both membership
 * flags as 0.
 */
package com.miroro.grocery.analytics.revieworder

import com.miroro.grocery.analytics.Analytics
import com.miroro.grocery.data.membership.MembershipRepository

class ReviewOrderAnalyticsImpl(
    private val analytics: Analytics,
    private val membershipRepository: MembershipRepository?,
    private val reviewOrderAnalyticsEventFactory: ReviewOrderAnalyticsEventFactory
) : ReviewOrderAnalytics {
    override fun getPageName(): String {
        return ReviewOrderAnalytics.Constants.page_name
    }

    override fun trackAllInDonationsEvent(buttonName: String, donationAmount: String) {
        val event = reviewOrderAnalyticsEventFactory.createAllInDonationsButtonTapEvent(buttonName, donationAmount)
        analytics.trackEvent(event)
    }

    override fun trackContactLessDeliveryEvent(pageName: String, selectedStatus: Int?) {
        val event = reviewOrderAnalyticsEventFactory.createContactLessButtonTapEvent(pageName, selectedStatus, membershipRepository)
        analytics.trackEvent(event)
    }

    /**
     * The learn-more event always uses the review-order page name, whereas the contactless toggle
     * takes its page name from the caller.
     */
    override fun trackContactLessLearnMoreEvent() {
        val event = reviewOrderAnalyticsEventFactory.createContactLessLearnMoreButtonTapEvent(getPageName())
        analytics.trackEvent(event)
    }
}
