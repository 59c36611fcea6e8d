/*
 * Callback contract that hands an implementer an updated order together with its purchase
 * contract.
 */
package com.miroro.grocery.screen.orderhistory;

import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract;

public interface OrderUpdatedListener {
    void onOrderUpdated(Order order, PurchaseContract purchaseContract);
}
