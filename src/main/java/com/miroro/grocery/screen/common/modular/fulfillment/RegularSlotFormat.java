/*
 * Formats the reservation's slot interval with its date for non-Express fulfillments, or returns
 * an empty string when there is no reservation.
 */
package com.miroro.grocery.screen.common.modular.fulfillment;

import com.miroro.grocery.schema.model.cxo.Reservation;
import com.miroro.grocery.util.GroceryDateFormatting;

/**
 * Used for non-Express fulfillments
 */
class RegularSlotFormat implements FulfillmentDetailsViewModel.SlotFormatStrategy {
    @Override
    public CharSequence formatSlotTime(FulfillmentDetailsViewModel viewModel) {
        Reservation reservation = viewModel.getReservation();
        // An empty string rather than null keeps a literal "null" out of the amend-slot format
        // text.
        return reservation != null ? GroceryDateFormatting.formatSlotIntervalWithDate(reservation.getSlotInterval()) : "";
    }
}
