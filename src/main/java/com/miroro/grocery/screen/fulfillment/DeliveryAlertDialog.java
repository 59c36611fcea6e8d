/*
 * Shows two-button alert dialogs and records an analytics event for each titled one. The factory's
 * max-delivery helper takes the title, message and button labels from string resources, formats
 * the delivery maximum into the title, and passes everything to the generic show method, which
 * builds, shows and returns the dialog.
 */
package com.miroro.grocery.screen.fulfillment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.miroro.grocery.dagger.component.MonolithInjectHelper;
import com.miroro.grocery.impl.R;

import org.joda.money.Money;

public class DeliveryAlertDialog extends AlertDialog {

    protected DeliveryAlertDialog(Context context) {
        super(context);
    }

    protected DeliveryAlertDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    protected DeliveryAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Factory {
        public static Dialog showMaxDeliveryAmountMessage(final Context context,
                                DialogInterface.OnClickListener shopPickupClickListener,
                                DialogInterface.OnClickListener orderDeliveryClickListener,
                                Money maxDelivery) {
            // Joda Money's toString gives the currency code followed by the amount, and that text
            // is put into the title string.
            String title = context.getString(R.string.maximum_for_delivery, maxDelivery.toString());
            String message = context.getString(R.string.maximum_for_delivery_message);
            String btnPickUp = context.getString(R.string.use_pickup_instead);
            String btnDelivery = context.getString(R.string.ok_btn);
            // The OK label and the first listener go to the positive button, and the pickup label
            // and the second listener go to the negative button; the dialog cannot be cancelled.
            return show(context, title, message, btnDelivery, shopPickupClickListener, btnPickUp, orderDeliveryClickListener, false, null);
        }

        public static Dialog show(final Context context,
                                  final CharSequence title, final CharSequence message,
                                  final String okText, final DialogInterface.OnClickListener okClickListener,
                                  final String cancelText, final DialogInterface.OnClickListener cancelClickListener,
                                  final boolean isCancelable, final DialogInterface.OnCancelListener cancelListener){

            // The title text is sent to the order-maximum analytics; a null or empty title skips
            // tracking.
            if (!TextUtils.isEmpty(title)) {
               MonolithInjectHelper.provideMonolithComponent().provideOrderMaxAnalytics().trackOrderMaxReached(title.toString());
            }
            final Builder builder = new Builder(context);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setCancelable(isCancelable);
            builder.setOnCancelListener(cancelListener);

            builder.setPositiveButton(okText, okClickListener);
            builder.setNegativeButton(cancelText, cancelClickListener);

            // Builder is the platform AlertDialog.Builder, so the returned dialog is a plain
            // AlertDialog, not an instance of the enclosing class.
            return builder.show();
        }
    }
}
