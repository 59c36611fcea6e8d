/*
 * Defines the nullable order payload and extension functions that turn its fulfillment, driver and
 * tipping parts into domain models. toFulfillmentOrNull hands toFulfillment to tryTransform, and
 * toFulfillment builds the driver and tipping infos only when those parts are present. One
 * resolved time zone is used both for the fulfillment and for computing today's date, so the two
 * always agree. getOrderStatus reads the basic state together with a pickup flag.
 */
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
import com.miroro.grocery.service.session.v4.toAddressOrNull

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import com.miroro.grocery.schema.response.order.ItemsResponse
import com.miroro.grocery.schema.response.order.PaymentResponse
import com.miroro.grocery.schema.response.order.ReservationResponse
import com.miroro.grocery.schema.response.order.TotalsResponse
import java.util.Date

/**
 * Only orderCount lacks a default, so a response can be built from a count alone with every
 * section left null.
 */
data class OrderResponse(
    val orderCount: Int?,
    val id: String? = null,
    val basic: BasicResponse? = null,
    val fulfillment: FulfillmentResponse? = null,
    val reservation: ReservationResponse? = null,
    val items: List<ItemsResponse>? = null,
    val payments: List<PaymentResponse>? = null,
    val totals: TotalsResponse? = null,
  ) {
  data class BasicResponse(
      val state: String,
      val percentComplete: Int,
      val actions: ActionsResponse?,
      val hasAlcohol: Boolean,
      val submitted: Date,
      val lastModified: Date,
      val tcNumber: String? = null,
      val version: Long,
  )
  /**
   * The nested homepage section is nullable while every flag here is required.
   */
  data class ActionsResponse(
    val amendItems: Boolean,
    val cancel: Boolean,
    val feedback: Boolean,
    val tipping: Boolean,
    val tracking: Boolean,
    val selfServiceReturn: Boolean,
    val homepage: HomepageResponse?,
  )
  data class HomepageResponse(val subsNils: String?)

  data class CardResponse(val piHash: String, val last4: String, val firstName: String, val lastName: String, val goodThru: String?)
}

/**
 * Transform API model to domain model
 */

public fun FulfillmentResponse.toFulfillmentOrNull(logError: Boolean = true): Fulfillment? {
    // Passes the throwing converter and the caller's logError flag to tryTransform, which produces
    // the nullable result.
    return tryTransform(FulfillmentResponse::toFulfillment, logError)
}

/**
 * Throws IllegalArgumentException from requireNotNull when the address cannot be converted.
 */
public fun FulfillmentResponse.toFulfillment(): Fulfillment {
    // Falls back to the device zone when the response has no usable time zone
    val dateTimeZone = timeZone?.toDateTimeZoneOrDefault() ?: DateTimeZone.getDefault()
    // Arguments before deliveryMapUrl are positional, including the two false literals, so they
    // must follow Fulfillment's parameter order.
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
        deliveryMapUrl = map,
        driverInfo = driver?.toDriverInfo(),
        tippingInfo = tipping?.toTippingInfo(),
        storeMinCheckout = MoneyUtil.of(store.minCheckout),
        storeMaxCheckout = MoneyUtil.of(store.maxCheckout)
    )
}

public fun OrderResponse.getOrderStatus(isPickup: Boolean): OrderStatus {
    // When basic is null, a null state reaches fromString.
    return OrderStatus.fromString(basic?.state, isPickup)
}

public fun FulfillmentResponse.DriverResponse.toDriverInfo(): DriverInfo {
    // Only the image and first name are carried over.
    return DriverInfo(
        image = image,
        name = this.firstName
    )
}

public fun FulfillmentResponse.TippingResponse.toTippingInfo(): TippingInfo {
    return TippingInfo(
        min = MoneyUtil.of(min),
        max = MoneyUtil.of(max),
        suggested = suggested?.map { MoneyUtil.of(it) }.orEmpty().immutableList(),
        preselect = preselect ?: Int.MIN_VALUE
    )
}
