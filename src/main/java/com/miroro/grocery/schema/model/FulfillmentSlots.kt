/*
 * Groups slots by day and looks them up by date, by id, or as one flat list, each by a linear scan
 * of slotDays in list order.
 */
package com.miroro.grocery.schema.model

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.immutableList
import org.joda.time.LocalDate

data class FulfillmentSlots(
    val slotDays: ImmutableList<SlotDay>
) {

  fun getSlotDay(day: LocalDate): SlotDay? {
    slotDays.forEach {
      if (it.day.isEqual(day)) {
        return it
      }
    }
    return null
  }

  fun getAllSlots(): ImmutableList<Slot> {
    val slots = mutableListOf<Slot>()
    slotDays.forEach { slotDay -> slotDay.slots.forEach { slot -> slots.add(slot) } }
    return slots.immutableList()
  }

  fun getSlotById(id: String): Slot? {
    slotDays.forEach { slotDay ->
      run {
        slotDay.slots.forEach { slot ->
          if (id == slot.id) {
            // This return leaves getSlotById from inside both lambdas, giving the first slot with
            // this id across all days.
            return slot
          }
        }
      }
    }
    return null
  }
}
