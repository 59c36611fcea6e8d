/*
 * Groups the slots offered on one calendar day, keeping a time zone string alongside them.
 */
package com.miroro.grocery.schema.model

import com.google.common.collect.ImmutableList
import org.joda.time.LocalDate

data class SlotDay(
    val day: LocalDate,
    val timeZone: String,
    val slots: ImmutableList<Slot>
)
