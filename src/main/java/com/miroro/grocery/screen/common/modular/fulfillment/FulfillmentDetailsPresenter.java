/*
 * Callbacks that the fulfillment details section sends for its clicks: the SMS toggle, time slot
 * edit, fulfillment edit, contactless opt-in and its learn-more link. Only the driver-instructions
 * info click has a default body.
 */
package com.miroro.grocery.screen.common.modular.fulfillment;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.miroro.grocery.impl.R;

public interface FulfillmentDetailsPresenter {

    default void deliveryInstructionsInfoClicked(Context context) {
        // A null positive-button listener makes OK simply close the dialog.
        new AlertDialog.Builder(context)
                .setTitle(R.string.order_details_driver_instructions)
                .setMessage(R.string.order_details_driver_instructions_info_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    void toggleSmsInformationClicked();

    void editTimeSlotClicked();

    void editFulfillmentClicked();

    void contactLessDeliveryClicked(boolean checked);

    void learnMoreContactLessDeliveryClicked(View view,Context context);
}
