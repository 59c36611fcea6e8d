/*
 * Builds fulfillment details view models for checkout: create always returns the nested subclass,
 * passing its own inputs plus the factory's injected analytics and features manager. The subclass
 * changes only instruction behaviour. For delivery and in-home delivery the instructions are
 * always shown and toggled, and they are editable when the model is editable. Other fulfillment
 * types fall back to the base class's answers, and the instructions title depends only on pickup
 * versus not.
 */
package com.miroro.grocery.screen.common.modular.fulfillment

import android.content.Context
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.impl.R
import com.miroro.grocery.schema.model.Fulfillment
import com.miroro.grocery.schema.model.cxo.BuyerInfo
import com.miroro.grocery.schema.model.cxo.Reservation
import com.miroro.grocery.screen.checkout.CheckoutAnalytics

class FulfillmentDetailsViewModelFactory(private val checkoutAnalytics: CheckoutAnalytics,
                                         private val featuresManager: FeaturesManager) {

    /**
     * Every argument is forwarded unchanged; the express slot format strategy is passed as a class
     * rather than an instance.
     */
    fun create(context: Context,
               fulfillment: Fulfillment,
               reservation: Reservation?,
               buyerInfo: BuyerInfo?,
               expressSlotFormatStrategyClass: Class<out FulfillmentDetailsViewModel.SlotFormatStrategy>,
               isEditable: Boolean,
               hasAlcohol: Boolean,
               deliveryInstructions: String): FulfillmentDetailsViewModel {
        return EditableDeliveryInstructionsFulfillmentDetailsViewModel(context,
                fulfillment,
                reservation,
                buyerInfo,
                expressSlotFormatStrategyClass,
                isEditable,
                hasAlcohol,
                checkoutAnalytics,
                featuresManager,
                deliveryInstructions)
    }

    class EditableDeliveryInstructionsFulfillmentDetailsViewModel(context: Context,
                                                                  fulfillment: Fulfillment,
                                                                  reservation: Reservation?,
                                                                  buyerInfo: BuyerInfo?,
                                                                  expressSlotFormatStrategyClass: Class<out FulfillmentDetailsViewModel.SlotFormatStrategy>,
                                                                  isEditable: Boolean,
                                                                  hasAlcohol: Boolean,
                                                                  checkoutAnalytics: CheckoutAnalytics,
                                                                  featuresManager: FeaturesManager,
                                                                  deliveryInstructions: String)
        : FulfillmentDetailsViewModel(context,
            fulfillment,
            reservation,
            buyerInfo,
            expressSlotFormatStrategyClass,
            isEditable,
            hasAlcohol,
            checkoutAnalytics,
            featuresManager,
            deliveryInstructions) {

        override fun getInstructionsTitle(): Int {
            // Pickup gets the pickup notes title; every other type, in-home delivery included,
            // gets the driver instructions title.
            return if (isPickup()) R.string.order_details_pickup_notes else R.string.order_details_driver_instructions
        }

        override fun getIsDeliveryInstructionsEditable(): Boolean {
            // Both conditions must hold, so pickup is never editable here even when isEditable is
            // true; delivery with isEditable true gives true, and delivery with isEditable false
            // gives false.
            return isEditable() && (isDelivery() || isInHomeDelivery())
        }

        override fun getIsInstructionsShown(): Boolean {
            // Delivery types force the instructions section visible even when no instructions
            // exist; other types keep the base rule.
            return isDelivery() || isInHomeDelivery() || super.getIsInstructionsShown()
        }

        override fun showInstructions(): Boolean {
            // Falls back to hasInstructions, not super.showInstructions, so for non-delivery types
            // the result depends only on whether instructions exist.
            return isDelivery() || isInHomeDelivery() || super.hasInstructions()
        }

        override fun isInstructionsToggled(): Boolean {
            return isDelivery() || isInHomeDelivery() || super.isInstructionsToggled()
        }

    }
}
