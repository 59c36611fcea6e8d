/*
 * Wraps CheckoutResponse.toPurchaseContract as a function object; each call forwards to it, and
 * the result is typed nullable.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract

private object ToPurchaseContractOrNull : (CheckoutResponse) -> PurchaseContract? by CheckoutResponse::toPurchaseContract
