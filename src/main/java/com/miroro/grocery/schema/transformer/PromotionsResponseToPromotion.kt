/*
 * Converts a cart promotions response into a promotion model, exposed as a single-argument
 * function object.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.cxo.Promotion
import com.miroro.grocery.schema.response.CartResponse

internal object PromotionsResponseToPromotion : (CartResponse.PromotionsResponse) -> Promotion {
    /**
     * The mapping logic lives in toPromotion.
     */
    override fun invoke(response: CartResponse.PromotionsResponse) = response.toPromotion()

}
