/*
 * Wraps CheckoutItemResponse.toProduct as a function object that returns a nullable Product.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.model.Product

private object ToProductOrNull : (CheckoutItemResponse) -> Product? by CheckoutItemResponse::toProduct
