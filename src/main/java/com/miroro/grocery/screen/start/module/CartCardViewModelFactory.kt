/*
 * Assembles a CartCardViewModel from the cart amounts, fulfillment and reservation details passed
 * on each call, adding the shared FeaturesManager and whether in-home delivery is enabled.
 */
package com.miroro.grocery.screen.start.module

import android.content.Context
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.FeaturesManager.Feature
import com.miroro.grocery.schema.model.Fulfillment
import com.miroro.grocery.schema.model.cxo.Reservation
import org.joda.money.Money

class CartCardViewModelFactory(
    private val featuresManager: FeaturesManager
) {

    /**
     * The in-home delivery flag is read from featuresManager on each call, so a card built after
     * the feature toggles reflects the new value.
     */
    fun create(
        context: Context,
        fulfillment: Fulfillment,
        reservation: Reservation?,
        minAmount: Money,
        maxAmount: Money,
        subTotal: Money,
        isFirstTimeUser: Boolean,
        showDeliveryBadge: Boolean,
        storeId: String?
    ) = CartCardViewModel(
        context,
        fulfillment,
        reservation,
        minAmount,
        maxAmount,
        subTotal,
        isFirstTimeUser,
        showDeliveryBadge,
        featuresManager,
        storeId,
        featuresManager.isFeatureEnabled(Feature.IN_HOME_DELIVERY)
    )
}
