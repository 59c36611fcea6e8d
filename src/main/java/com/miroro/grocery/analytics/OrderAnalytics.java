/*
 * Declares tracking calls for order events: a cancelled order, two tap events, and an amended
 * order confirmation that compares current and original orders.
 */
package com.miroro.grocery.analytics;

import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract;

public interface OrderAnalytics {

  void trackOrderCancelled(Order cancelledOrder);

  void trackAcceptRejectSubsCancelButtonTapEvent();

  void trackAcceptRejectSubsCancelConfirmationButtonTapEvent(
      String reason, String subsActivationDate, String orderCanceled);

  void trackOrderConfirmationAmended(
      PurchaseContract contract, Order currentOrder, Order originalOrder);
}
