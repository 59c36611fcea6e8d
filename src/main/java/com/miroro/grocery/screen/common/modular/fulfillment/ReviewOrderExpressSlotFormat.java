/*
 * Builds the Express slot text from three parts, each chosen by the view model's state. The prefix
 * depends on pickup or delivery. The SLA time is lowercased, and the ending is either the carrier
 * string for crowd-sourced delivery or a period. The prefix gets the Body1 text appearance and the
 * time plus ending get Body2.
 */
package com.miroro.grocery.screen.common.modular.fulfillment;

import android.content.Context;
import android.text.style.TextAppearanceSpan;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.cxo.Reservation;
import com.miroro.grocery.util.GroceryDateFormatting;
import com.miroro.grocery.util.text.SimpleSpanBuilder;

/**
 * Used for Express fulfillments
 */
public class ReviewOrderExpressSlotFormat implements FulfillmentDetailsViewModel.SlotFormatStrategy {
    @Override
    public CharSequence formatSlotTime(FulfillmentDetailsViewModel viewModel) {
        Reservation reservation = viewModel.getReservation();
        if (reservation == null) return "";

        Context context = viewModel.getContext();
        String prefix = viewModel.isPickup() ? viewModel.getString(R.string.review_express_slot_pickup_prefix) : viewModel.getString(R.string.review_express_slot_delivery_prefix);
        String formattedTime = GroceryDateFormatting.formatSlaTime(context, reservation.getSlaTime(), viewModel.isDelivery()).toLowerCase();
        // Only crowd-sourced delivery gets the carrier wording; every other case ends the sentence
        // with a period.
        String suffix = viewModel.isCrowdSourced() ? viewModel.getString(R.string.fulfillment_express_by_carrier) : ".";

        return new SimpleSpanBuilder(context)
                .append(prefix, new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Body1))
                .append(formattedTime + suffix, new TextAppearanceSpan(context, R.style.TextAppearance_AppCompat_Body2))
                .build();
    }
}
