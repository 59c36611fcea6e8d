/*
 * Implements the tipping checks by combining feature flags and limits from FeaturesManager with
 * per-order flags, click counts and click times kept in AppSettings under order ids. The
 * eligibility methods chain these checks with short-circuiting, so feature flags are tested before
 * stored state. Marking an order fulfilled also notifies the mini apps through MiniAppNotifier,
 * and deferring records a click time and an analytics event. All time checks use nowTime from
 * Joda's DateTimeUtils.
 */
package com.miroro.grocery.screen.tipping

import android.content.Context

import com.google.common.collect.ImmutableMap
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.analytics.tipping.TippingAnalytics
import com.miroro.grocery.electrode.util.MiniAppNotifier
import com.miroro.grocery.schema.model.Order
import com.miroro.grocery.schema.model.cxo.Reservation
import com.miroro.grocery.util.settings.AppSettings

import java.util.concurrent.TimeUnit

import org.joda.time.DateTimeUtils
import org.joda.time.DurationFieldType

class DriverTippingManagerImpl(
    private val featuresManager: FeaturesManager,
    private val appSettings: AppSettings,
    private val tippingAnalytics: TippingAnalytics,
    private val context: Context
) :
    DriverTippingManager {

    override fun isTippingFeatureEnabled() =
        featuresManager.isFeatureEnabled(FeaturesManager.Feature.DRIVER_TIP)

    private fun isTippingHomeScreenFeatureEnabled() =
        featuresManager.isFeatureEnabled(FeaturesManager.Feature.DRIVER_TIPPING_HOME_SECTION)

    //Here we are checking the home screen section eligibility for tipping.
    override fun tippingHomeSectionEligible(order: Order) =
        isTippingFeatureEnabled() && isTippingHomeScreenFeatureEnabled() &&
            order.isTippingEnabled && !isTippingFulfilled(order.id) && order.fulfillment?.tippingInfo != null && isValidTipDuration(
            featuresManager.driverTippingHomeSectionMaxDateAfterDelivery, order.reservation
        ) && !isTippingCTALaterButtonClicked(order.id)

    /**
     * Uses the same gates as the home-section check, minus the home feature flag, the delivery
     * time window and the later-click test.
     */
    override fun eligibleOrder(order: Order) =
        isTippingFeatureEnabled() &&
            order.isTippingEnabled && !isTippingFulfilled(order.id) && order.fulfillment?.tippingInfo != null

    override fun isTippingFulfilled(orderId: String) =
        appSettings.hasSeen(AppSettings.ShowCase.TIPPING_COMPLETED, orderId)

    override fun tippingFulfillment(orderId: String, fulfillment: Boolean) {
        // The mini apps are notified before the flag is saved, with the same fulfilled value, so
        // both true and false are passed on.
        notifyRN(orderId, fulfillment)
        appSettings.setHasSeen(AppSettings.ShowCase.TIPPING_COMPLETED, orderId, fulfillment)
    }

    fun notifyRN(orderId: String, fulfillment: Boolean) {
        val tipData = ImmutableMap.of(
            "fulfilled", fulfillment,
            "orderId",
            orderId
        )
        val notifier = MiniAppNotifier.getInstance(context)
        notifier.notify(MiniAppNotifier.ACTION.TIP_STATUS, tipData)
    }

    override fun isTippingPromptedOnHomeScreen(orderId: String) =
        appSettings.hasSeen(AppSettings.ShowCase.HOMESCREEN_TIP_FULFILLED, orderId)

    override fun setPromptedOnHomeScreen(orderId: String, isTippingPompted: Boolean) {
        appSettings.setHasSeen(AppSettings.ShowCase.HOMESCREEN_TIP_FULFILLED, orderId, isTippingPompted)
    }

    override fun setLaterClickedOnHomeScreen(orderId: String) {
        appSettings.setHasBeenClickedAt(
            AppSettings.ShowCase.HOMESCREEN_TIP_DEFERRED,
            orderId,
            nowTime
        )
        tippingAnalytics.trackTippingNoTipButtonTapEventFromHomePage()
    }

    override fun isDeferredNumbersExceeded(orderId: String): Boolean {
        val deferredClick = appSettings.getClickNumber(
            AppSettings.ShowCase.HOMESCREEN_TIP_DEFERRED,
            orderId
        )

        // For example, with a limit of 3 from featuresManager, a count of 3 already counts as
        // exceeded.
        return deferredClick >= featuresManager.driverTippingMaxCountOfLaterClick
    }
    /**
     * Adds validTipDays to the reservation's completion time and checks that the result is still
     * after now. For example, an order completed on day 10 with 3 days allowed stays valid until
     * day 13. A missing reservation or completion time gives false.
     */
    fun isValidTipDuration(validTipDays: Int, reservation: Reservation?): Boolean {
        return reservation
            ?.complete
            ?.withFieldAdded(DurationFieldType.days(), validTipDays)
            ?.isAfter(nowTime)
            ?: false
    }

    fun hasPassedElapseTimeAfterDeferred(orderId: String): Boolean {
        val lastDeferredTime = appSettings.getClickTime(
            AppSettings.ShowCase.HOMESCREEN_TIP_DEFERRED,
            orderId
        )
        // A stored time of 0 means no later click was recorded, and that counts as passed.
        return lastDeferredTime == 0L || hasPassedDays(
            lastDeferredTime,
            featuresManager.driverTippingInvisibleDaysAfterLaterClick
        )
    }

    override fun isTippingCTALaterButtonClicked(orderId: String): Boolean {
        val lastDeferredTime = appSettings.getClickTime(
            AppSettings.ShowCase.HOMESCREEN_TIP_DEFERRED,
            orderId
        )
        // Any recorded later click, however old, makes this true, so tippingHomeSectionEligible
        // stays false for that order after one deferral.
        return lastDeferredTime != 0L
    }

    private fun hasPassedDays(
        lastDeferredTime: Long,
        allowedCardInactiveNumbersOfDays: Int
    ): Boolean {
        val lastClickToNow = nowTime - lastDeferredTime
        // For example, a click 2 days ago with 3 allowed days gives 172800000 ms against a limit
        // of 259200000 ms, so the result is false.
        return lastClickToNow >= TimeUnit.DAYS.toMillis(allowedCardInactiveNumbersOfDays.toLong())
    }

    val nowTime: Long
        get() = DateTimeUtils.currentTimeMillis()
}
