/*
 * Converts a v4 get-slots response into FulfillmentSlots by turning each day into a SlotDay and
 * each of its slots into a Slot. The response-level time zone is passed down to every day and
 * slot. Days and slots are converted through tryTransform and mapNotNull, so any entry that yields
 * null is left out of the result instead of the whole list failing.
 */
@file:JvmName("TransformExtensionsv4Kt")

package com.miroro.grocery.service.cxo.impl.v4

import com.miroro.grocery.schema.MoneyUtil.Companion.toMoneyOrZero
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.FulfillmentSlots
import com.miroro.grocery.schema.model.FulfillmentType
import com.miroro.grocery.schema.model.Slot
import com.miroro.grocery.schema.model.Slot.SlotIndicator.Companion.toSlotIndicatorOrNull
import com.miroro.grocery.schema.model.SlotDay
import com.miroro.grocery.schema.response.service.cxo.impl.checkout.GetSlotsResponse
import com.miroro.grocery.schema.response.service.cxo.impl.checkout.SlotDayResponse
import com.miroro.grocery.schema.response.service.cxo.impl.checkout.SlotResponse
import com.miroro.grocery.schema.toDateTime
import com.miroro.grocery.schema.toDateTimeZoneOrDefault
import com.miroro.grocery.schema.toLocalDateOrNull
import com.miroro.grocery.schema.tryTransform
import com.miroro.grocery.schema.valueOf

import java.math.BigDecimal
import java.math.RoundingMode

import org.joda.money.CurrencyUnit
import org.joda.money.Money
import org.joda.time.Interval
import org.joda.time.format.DateTimeFormat

/*
 * v4 API specific transforms
 */

private val slotDayFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")

/**
 * A missing slotDays list gives a FulfillmentSlots with an empty list; accessPointId is passed
 * down as the fallback for slots that carry none of their own.
 */
fun GetSlotsResponse.toFulfillmentSlots(accessPointId: String): FulfillmentSlots {
    val slotDays = slotDays?.mapNotNull { it.toSlotDayOrNull(accessPointId, timeZone) }
    return FulfillmentSlots(slotDays.orEmpty().immutableList())
}

private fun SlotDayResponse.toSlotDayOrNull(accessPointId: String, timeZone: String?): SlotDay? =
    tryTransform({ it.toSlotDay(accessPointId, timeZone) })

private fun SlotDayResponse.toSlotDay(accessPointId: String, timeZone: String?): SlotDay {
    // The day must be present and match the yyyy-MM-dd pattern; otherwise the throw makes this
    // day's conversion fail.
    val day = day?.toLocalDateOrNull(slotDayFormatter) ?: throw IllegalArgumentException("day cannot be null")
    // Each day requires the time zone from the enclosing response, even when its slots list is
    // empty.
    val timeZone = timeZone ?: throw IllegalArgumentException("timeZone cannot be null")

    val slots = slots?.mapNotNull { it.toSlotOrNull(accessPointId, timeZone) }

    return SlotDay(day, timeZone, slots.orEmpty().immutableList())
}

private fun SlotResponse.toSlotOrNull(accessPointId: String, timeZone: String): Slot? =
    tryTransform({ toSlot(accessPointId, timeZone) })

private fun SlotResponse.toSlot(accessPointId: String, timeZone: String): Slot {
    

    val id = id ?: throw IllegalArgumentException("id cannot be null")
    // The zone string is turned into a DateTimeZone once and reused for the interval bounds and
    // the cutoff.
    val tz = timeZone.toDateTimeZoneOrDefault()

    val interval = Interval(startTime.toDateTime(tz), endTime.toDateTime(tz))
    val cutoffTime = cutoffTime.toDateTime(tz)

    // A slot without an isPrimary value counts as primary.
    val isPrimary = isPrimary ?: true
    // Values that valueOf cannot match fall back to UNSUPPORTED.
    val fulfillmentType = FulfillmentType::class.valueOf(fulfillmentType, FulfillmentType.UNSUPPORTED)

    // Price is always in USD and rounded to two decimals with HALF_DOWN, so 4.995 becomes 4.99
    // while 4.996 becomes 5.00.
    val price = Money.of(CurrencyUnit.USD, BigDecimal(price).setScale(2, RoundingMode.HALF_DOWN))

    val memberPrice = memberPrice.toMoneyOrZero()

    val available = available
    // Express status comes from the fulfillment type, not from a field of the response.
    val expressDeliverySlot = fulfillmentType.isExpress()
    
    val slaInMins = slaInMins

    val meta = toMetaData()
    val slotIndicator = toSlotIndicatorOrNull(slotIndicator)

    // The slot's own accessPointId takes precedence; the requested one is used only when the
    // response leaves it null.
    return Slot(
        id, interval, cutoffTime, price, memberPrice, available, accessPointId = this.accessPointId ?: accessPointId,
        slotMetadata = slotMetadata, isPrimary = isPrimary, isExpress = expressDeliverySlot,
        slaTime = slaInMins, slotMeta = meta, slotIndicator = slotIndicator
    )
}



private fun SlotResponse.toMetaData(): Slot.SlotMeta =
    Slot.SlotMeta(pickCompleteSla, priority)
