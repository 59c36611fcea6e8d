package com.miroro.grocery.schema.response

import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.requireNotEmpty
import com.miroro.grocery.schema.toDateTimeZoneOrDefault
import com.miroro.grocery.schema.tryTransform
import com.miroro.grocery.schema.model.DriverInfo
import com.miroro.grocery.schema.model.Fulfillment
import com.miroro.grocery.schema.model.FulfillmentType
import com.miroro.grocery.schema.model.OrderStatus
import com.miroro.grocery.schema.model.TippingInfo
import com.miroro.grocery.schema.response.order.FulfillmentResponse
import com.miroro.grocery.schema.transformer.toAddressOrNull

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/**
 * Transform API model to domain model
 */

public fun FulfillmentResponse.toFulfillmentOrNull(logError: Boolean = true): Fulfillment? {
    return tryTransform(this, FulfillmentResponse::toFulfillment, logError)
}

public fun FulfillmentResponse.toFulfillment(): Fulfillment {
    // Falls back to the device zone when the response has no usable time zone
    val dateTimeZone = timeZone?.toDateTimeZoneOrDefault() ?: DateTimeZone.getDefault()
    // requireNotNull throws IllegalArgumentException when the address cannot be converted. Today's
    // date is taken in the resolved zone, which may differ from the device's.
    return Fulfillment(
        requireNotNull(address.toAddressOrNull()) { "Fulfillment: address cannot be null" },
        requireNotEmpty(accessPoint),
        FulfillmentType.fromString(subType),
        dateTimeZone,
        store.name,
        instructions,
        address.primaryPhoneNumber,
        LocalDate.now(dateTimeZone),
        store.ebt,
        false,
        false,
        store.id,
        map = map,
        driver = driver?.toDriverInfo(),
        tip = tipping?.toTippingInfo(),
        minCheckoutValue = MoneyUtil.of(store.minCheckout),
        maxCheckoutValue = MoneyUtil.of(store.maxCheckout)
    )
}

public fun OrderResponse.getOrderStatus(isPickup: Boolean): OrderStatus {
    // A missing basic block passes a null state through to OrderStatus.fromString.
    return OrderStatus.fromString(basic?.state, isPickup)
}

public fun FulfillmentResponse.DriverResponse.toDriverInfo(): DriverInfo {
    return DriverInfo(
        avatar = image,
        name = this.firstName
    )
}

public fun FulfillmentResponse.TippingResponse.toTippingInfo(): TippingInfo {
    // A missing preselect becomes Int.MIN_VALUE, which can never be a valid list index, so it
    // marks that no tip is preselected. A missing suggested list becomes an empty list rather than
    // null.
    return TippingInfo(
        min = MoneyUtil.of(min),
        max = MoneyUtil.of(max),
        suggestedTipAmounts = suggested?.map { MoneyUtil.of(it) }.orEmpty().immutableList(),
        selectedTipIndex = preselect ?: Int.MIN_VALUE
    )
}
