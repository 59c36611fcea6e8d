/**
 * Common functionality used to support Access Point operations.
 */
@file:JvmName("AccessPointUtil")

package com.miroro.grocery.screen.fulfillment

import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.model.FulfillmentType
import com.miroro.grocery.screen.start.AvailabilityUtil

/**
 * Given a list of Access Points, remove special Express AccessPoints and label
 * each remaining Access Point if it was also express supported.
 */
fun filterNonExpressAccessPoints(unfiltered: List<AccessPoint>, type: FulfillmentType): List<AccessPointWithExpressSupport> {
    // Keeps only points whose base type matches the requested type, then splits them into express
    // and non-express groups for that type.
    val filtered = unfiltered
        .filter { AvailabilityUtil.hasSameBaseType(type, it.fulfillmentType) }
        .groupBy { it.isExpress(type) }

    val expressAccessPoints = filtered[true] ?: emptyList()
    // A point is marked express-supported only when its type equals the requested type exactly and
    // an express point exists for the same store.
    val nonExpressAccessPoints = filtered[false]?.map {
        AccessPointWithExpressSupport(
            it.fulfillmentType == type && expressAccessPoints.any { express -> express.storeId == it.storeId },
            it
        )
    }

    // Yields an empty list when the input is empty or every matching point is express.
    return (nonExpressAccessPoints ?: emptyList()).immutableList()
}

private fun AccessPoint.isExpress(type: FulfillmentType): Boolean {
    return AvailabilityUtil.hasSameBaseType(this.fulfillmentType, type)
            && this.fulfillmentType.isExpress()
}
