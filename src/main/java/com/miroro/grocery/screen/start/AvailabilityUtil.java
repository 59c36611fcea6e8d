/*
 * Helpers for comparing and labelling fulfillment types: base-type equality groups types by
 * delivery or pickup, and the label comes from a string resource chosen by type class.
 */
package com.miroro.grocery.screen.start;

import android.content.Context;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.FulfillmentType;

public class AvailabilityUtil {
    public static boolean hasSameBaseType(FulfillmentType selectedFulfillment, FulfillmentType tempFulfillment) {
        // True when both types are delivery or both are pickup. For instance, two delivery types
        // match but a delivery and a pickup do not, and a type that is neither never matches.
        return selectedFulfillment.isDelivery() && tempFulfillment.isDelivery() ||
                (selectedFulfillment.isPickup() && tempFulfillment.isPickup());
    }

    public static String getFulfillmentTypePrettyFormat(Context context, FulfillmentType type) {
        int resString;

        switch (type.getTypeClass()) {
            case FulfillmentType.DELIVERY_CLASS: // delivery
                resString = R.string.fulfillment_type_delivery;
                break;
            case FulfillmentType.PICKUP_CLASS: // pickup
                resString = R.string.fulfillment_type_pickup;
                break;
            case FulfillmentType.IN_HOME_DELIVERY_CLASS: // in-home delivery
                resString = R.string.fulfillment_type_in_home_delivery;
                break;
            // Any other type class gets the empty_string resource rather than throwing.
            default:
                resString = R.string.empty_string;
                break;
        }

        return context.getString(resString);
    }
}
