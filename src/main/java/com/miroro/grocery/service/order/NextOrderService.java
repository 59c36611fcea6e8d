package com.miroro.grocery.service.order;

import com.miroro.grocery.schema.model.Order;

import lanletra.electrode.net.Callback;

/**
 * Service for getting the status of the next order. While {@link OrderService} returns
 * information about an order by order ID or all orders, this class is specifically for information
 * relating to the next order.
 */
public interface NextOrderService {

    /**
     * Gets the next order for the current customer.
     *
     * @param callback Callback to be invoked on success or error. On success, the next order will
     *                 be provided.
     */
    void nextOrder(Callback<Order> callback);
}
