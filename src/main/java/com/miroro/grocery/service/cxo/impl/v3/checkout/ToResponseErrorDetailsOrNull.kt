/*
 * Wraps CheckoutResponse.toResponseErrorDetails as a function object that returns nullable
 * CheckoutDetails.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.model.cxo.CheckoutDetails

private object ToResponseErrorDetailsOrNull : (CheckoutResponse) -> CheckoutDetails? by CheckoutResponse::toResponseErrorDetails
