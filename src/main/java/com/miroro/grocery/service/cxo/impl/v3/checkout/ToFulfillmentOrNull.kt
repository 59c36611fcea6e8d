/*
 * Wraps CheckoutResponse.toFulfillment as a function object that returns a nullable Fulfillment.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.model.Fulfillment

private object ToFulfillmentOrNull : (CheckoutResponse) -> Fulfillment? by CheckoutResponse::toFulfillment
