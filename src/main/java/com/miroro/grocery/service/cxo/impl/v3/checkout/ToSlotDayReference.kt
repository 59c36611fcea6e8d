/*
 * Function object that converts a CheckoutSlotDayResponse into a SlotDay via toSlotDay.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.model.SlotDay

internal object ToSlotDayReference : (CheckoutSlotDayResponse) -> SlotDay {

    override fun invoke(response: CheckoutSlotDayResponse): SlotDay = response.toSlotDay()
}
