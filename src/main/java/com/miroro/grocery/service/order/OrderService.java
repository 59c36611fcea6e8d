package com.miroro.grocery.service.order;

import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.schema.model.OrderQueryResult;
import com.miroro.grocery.schema.model.TipOrderInfo;

import org.joda.time.LocalDateTime;

import lanletra.electrode.net.Request;

/**
 * Service for retrieving order information and updating order status.
 */
public interface OrderService {

    /**
     * Gets a paginated list of historical orders for the current customer.
     *
     * @param startDate Time from which to start searching orders
     * @param offset    Number of results to offset the list
     * @param results   Max number of desired results in the page
     * @return OrderQueryResult contains summaries if successful.
     */
    Request<OrderQueryResult> getOrders(LocalDateTime startDate, int offset, int results);

    /**
     * Gets a single order of the current customer.
     *
     * @param orderId  order identifier.
     * @return the order if successful.
     */
    Request<Order> getOrder(String orderId);

    /**
     * Cancels an order for the current customer.
     *
     * @param orderId  order identifier.
     * @return request without a response body.
     */
    Request<Void> cancel(String orderId);

    /**
     * Tip the driver for an order
     */
    Request<TipOrderInfo> tipOrder(String orderId, String tipAmount);
}
