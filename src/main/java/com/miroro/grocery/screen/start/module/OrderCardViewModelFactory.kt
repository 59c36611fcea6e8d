/*
 * Turns an order and its optional check-in record into an OrderCardViewModel. create picks the
 * slot time text, maps the order status to a card State, reads the amend feature flags and sets
 * the chosen state on the model after building it.
 */
package com.miroro.grocery.screen.start.module

import android.content.Context
import com.miroro.checkinsdk.rest.pegasus.model.PegasusOrder
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.FeaturesManager.Feature
import com.miroro.grocery.analytics.HomeAnalytics
import com.miroro.grocery.checkin.CheckInUtil
import com.miroro.grocery.schema.model.Order
import com.miroro.grocery.schema.model.OrderStatus
import com.miroro.grocery.schema.model.SubsNils
import com.miroro.grocery.screen.start.module.OrderCardViewModel.State
import com.miroro.grocery.service.customer.FeedbackCompletedCache
import com.miroro.grocery.util.GroceryDateFormatting
import com.miroro.grocery.util.settings.AppSettings
import lanletra.electrode.util.logging.ELog

/**
 * Builds an [OrderCardViewModel] whose state is derived from the order's status.
 */
class OrderCardViewModelFactory(
    val featuresManager: FeaturesManager,
    val homeAnalytics: HomeAnalytics,
    val appSettings: AppSettings,
    val feedbackCompletedCache: FeedbackCompletedCache
) {
    val TAG = OrderCardViewModelFactory::class.simpleName

    fun create(context: Context, order: Order?, checkInOrder: PegasusOrder?): OrderCardViewModel {
        ELog.i("OrderCardViewModelFactory", "instance, order.id: ${order?.id}")
        val trackOrderEnabled = featuresManager.isFeatureEnabled(Feature.ORDER_LIVE_TRACKER)
        // For a null order this is true as well, but it only matters in the PREPARING branch,
        // which needs a non-null order.
        val orderProcessed = SubsNils.NONE != order?.subsAndNilsCtaStatus
        // The check-in record's slot interval takes precedence; the reservation's interval is the
        // fallback, and with neither the date text stays empty.
        val slotInterval = CheckInUtil.getSlotInterval(checkInOrder)
            ?: order?.reservation?.slotInterval
        val orderDateTime = if (slotInterval != null) {
            GroceryDateFormatting.formatSlotIntervalWithDate(slotInterval)
        } else {
            ""
        }
        val orderState = when (order?.status) {
            OrderStatus.PLACED -> State.PLACED
            OrderStatus.PROCESSING -> State.ORDER_PROCESSED
            // A preparing order whose substitutions-and-nils status is anything but NONE shows the
            // subs and nils card instead.
            OrderStatus.PREPARING -> {
                if (orderProcessed) State.SHOW_SUBS_NILS else State.PREPARING
            }
            OrderStatus.ON_ITS_WAY -> State.ON_ITS_WAY
            OrderStatus.IN_PROGRESS -> State.IN_PROGRESS
            OrderStatus.EXPIRED -> State.NONE
            OrderStatus.DELIVERED -> State.NONE
            else -> when {
                trackOrderEnabled && order != null && order.isTrackingEnabled -> {
                    State.SHOW_TRACK_ORDER
                }
                else -> State.NONE
            }
        }

        return OrderCardViewModel(
            context,
            order,
            orderDateTime,
            featuresManager.isFeatureEnabled(Feature.AMEND_BOOKSLOT),
            featuresManager.isFeatureEnabled(Feature.AMEND_DIRECT_ACCESS),
            featuresManager.getMaxAmendCount()
        ).apply {
            state = orderState
        }
    }
}
