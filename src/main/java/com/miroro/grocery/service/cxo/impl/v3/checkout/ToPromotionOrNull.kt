/*
 * Wraps CheckoutPromotionResponse.toPromotion as a function object that returns a nullable
 * Promotion.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.model.cxo.Promotion

private object ToPromotionOrNull : (CheckoutPromotionResponse) -> Promotion? by CheckoutPromotionResponse::toPromotion
