package com.miroro.grocery.schema.model.cxo

import java.math.BigDecimal

/**
 * The object created to update modifications in [CartItem]
 *
 * @param offerId Offer Id of the CartItem object that is to be updated
 * @param quantity Quantity of the product to be updated in the CartItem
 * @param customAttributes Custom attributes sent with the update
 */
data class CartItemUpdate(val offerId: String,
                          val quantity: BigDecimal,
                          val customAttributes: List<CustomAttribute>)
