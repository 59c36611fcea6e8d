/*
 * Converts V4 order responses into Order models. Query results, a single order by id and the
 * recent next/previous pair all reach toOrderV4 through toOrderV4OrNull. In query lists,
 * mapNotNull drops any order that comes back null, so the list can be shorter than totalCount.
 * Only the required id and basic block decide whether an order can be built; nested parts are kept
 * when they convert and otherwise left out.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.Order
import com.miroro.grocery.schema.model.OrderQueryResult
import com.miroro.grocery.schema.model.RecentOrders
import com.miroro.grocery.schema.model.SubsNils
import com.miroro.grocery.schema.model.isPickup
import com.miroro.grocery.schema.response.OrderQueryResultResponse
import com.miroro.grocery.schema.response.OrderResponse
import com.miroro.grocery.schema.response.RecentOrdersResponse
import com.miroro.grocery.schema.response.getOrderStatus
import com.miroro.grocery.schema.response.order.toOrderCustomerPayments
import com.miroro.grocery.schema.response.order.toOrdersItems
import com.miroro.grocery.schema.response.order.toTotalOrDefault
import com.miroro.grocery.schema.response.toFulfillmentOrNull
import com.miroro.grocery.schema.tryTransform

/*
 * Order transforms (orders V4).
 */

fun OrderQueryResultResponse.toOrderV4QueryResult(isOrderNextOrder: Boolean) = OrderQueryResult(
    totalCount = totalCount,
    orders = orders.orEmpty().mapNotNull { it.toOrderV4OrNull(isOrderNextOrder) }.immutableList()
)

/**
 * The single order of a query by id; null when there is none or it does not convert.
 */
fun OrderQueryResultResponse.toOrderV4OrNullV4(): Order? = orders?.firstOrNull()?.toOrderV4OrNull()

/**
 * Of the recent-orders pair, only orderNext is built with isNextOrder true; orderPrevious uses the
 * default false.
 */
fun RecentOrdersResponse.toRecentOrdersOrNull(): RecentOrders? = tryTransform({
    RecentOrders(
        orderCount = it.orderCount,
        orderNext = it.orderNext?.toOrderV4OrNull(isNextOrder = true),
        orderPrevious = it.orderPrevious?.toOrderV4OrNull()
    )
})

fun OrderResponse.toOrderV4OrNull(isNextOrder: Boolean = false): Order? = tryTransform({ it.toOrderV4(isNextOrder) })

/**
 * Items, payments and the fulfillment that fail to convert are left out; the id and the basic
 * block are required.
 */
internal fun OrderResponse.toOrderV4(isNextOrder: Boolean): Order {
    // basic is checked first because version, tcNumber, percentComplete, hasAlcohol and every
    // action flag below read from it.
    val basic = requireNotNull(basic) { "Order: basic cannot be null" }
    // A fulfillment that does not convert stays null. Its type is then passed to isPickup as null
    // when status is computed.
    val fulfillment = fulfillment?.toFulfillmentOrNull()
    // Items are converted once and reused. fulfilledItems keeps only those with fulfilledQuantity
    // above zero, so an item with 0 fulfilled appears in items but not in fulfilledItems.
    val items = items.toOrdersItems()
    // Both bag-fee flags are true exactly when totals carry a bagFee. Action flags fall back to
    // false when actions is missing. checkInToken is always empty and buyerInfo always null here.
    return Order(
        id = requireNotNull(id) { "Order: id cannot be null" },
        version = basic.version,
        status = getOrderStatus(fulfillment?.type.isPickup()),
        items = items,
        fulfilledItems = items.filter { it.fulfilledQuantity > 0 }.immutableList(),
        total = totals.toTotalOrDefault(),
        reservation = reservation?.toReservationOrNull(),
        fulfillment = fulfillment,
        payments = payments.toOrderCustomerPayments(),
        checkInToken = "",
        hasBagFee = totals?.bagFee != null,
        hasAcceptedBagFee = totals?.bagFee != null,
        tcNumber = basic.tcNumber,
        buyerInfo = null,
        percentComplete = basic.percentComplete,
        feedback = basic.actions?.feedback ?: false,
        isTippingEnabled = basic.actions?.tipping ?: false,
        isTrackingEnabled = basic.actions?.tracking ?: false,
        selfServiceReturn = basic.actions?.selfServiceReturn ?: false,
        subsAndNilsCtaStatus = SubsNils.fromStringV4(basic.actions?.homepage?.subsNils),
        hasAlcohol = basic.hasAlcohol
    )
}
