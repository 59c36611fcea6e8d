/*
 * Declares operations for amending an existing order: amendItems returns a request that re-sends
 * cart items for an order and access point, while submitting the amendment and setting its payment
 * report back through callbacks.
 */
package com.miroro.grocery.service;

import com.miroro.grocery.schema.model.Payment;
import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutResponse;

import java.util.List;

import lanletra.electrode.net.Request;

public interface AmendOrderService {

    /**
     * Amend/update items from a cart.
     */
    Request<CheckoutResponse> amendItems(String orderId, long accessPointId, List<? extends CartItem> cartItems, boolean requirePreviousReservation);

    /**
     * Returns nothing; the outcome reaches the caller only through the supplied callback.
     */
    void amendOrderSubmit(CartManager.SingleCallback singleCallback);

    void amendSetPayments(Payment payment, String id, CartManager.SingleCallback callback);
}
