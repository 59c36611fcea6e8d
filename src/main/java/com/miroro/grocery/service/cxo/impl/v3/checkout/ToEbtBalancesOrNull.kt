/*
 * Exposes CheckoutEbtBalancesResponse.toEbtBalances as a function object whose result is typed as
 * nullable EbtBalances.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.request.service.cxo.impl.checkout.EbtBalances

private object ToEbtBalancesOrNull : (CheckoutEbtBalancesResponse) -> EbtBalances? by CheckoutEbtBalancesResponse::toEbtBalances
