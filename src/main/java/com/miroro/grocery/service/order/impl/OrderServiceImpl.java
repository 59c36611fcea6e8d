/*
 * Implements OrderService with one electrode Service built from ServiceConfig. Each method starts
 * a fresh request from that Service, appends the "orders" segment plus any segments of its own,
 * and chooses a response class and transformer. getOrders and getOrder both parse
 * OrderQueryResultResponse, but they convert it with different transformers. cancel and tipOrder
 * send PUT requests to "orders/{id}/cancel" and "orders/{id}/tip".
 */
package com.miroro.grocery.service.order.impl;

import com.facebook.common.internal.ImmutableMap;
import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.schema.model.OrderQueryResult;
import com.miroro.grocery.schema.model.TipOrderInfo;
import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.schema.response.OrderQueryResultResponse;
import com.miroro.grocery.schema.response.TipOrderResponse;
import com.miroro.grocery.schema.transformer.OrderQueryTransformer;
import com.miroro.grocery.schema.transformer.OrderTransformer;
import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.config.TipOrderTransformer;
import com.miroro.grocery.service.order.OrderService;

import java.util.Map;

import okhttp3.OkHttpClient;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import lanletra.electrode.net.Request;
import lanletra.electrode.net.service.Log;
import lanletra.electrode.net.service.Service;

/**
 * Implementation of {@link OrderService} using electrode networking.
 */
public class OrderServiceImpl implements OrderService {
    private static final String PATH_ORDERS = "orders";

    /**
     * A Joda formatter is immutable, so one static instance is shared by all calls.
     */
    private static final DateTimeFormatter sDateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private final Service mService;

    public OrderServiceImpl(final ServiceConfig serviceConfig, OkHttpClient httpClient,
                            JacksonConverter converter) {
        super();
        mService = new Service.Builder()
                .secure(serviceConfig.getUseHttps())
                .host(serviceConfig.getHost())
                .path(serviceConfig.getBasePath())
                .converter(converter)
                .logLevel(Log.Level.BASIC)
                .okHttpClient(httpClient)
                .build();
    }

    @Override
    public Request<OrderQueryResult> getOrders(LocalDateTime startDate, int offset, int results) {
        // Sends a GET to "orders" with start, offset, count and items=true. For example, offset 20
        // and results 10 produce "offset=20&count=10".
        return mService.newRequest()
                .appendPath(PATH_ORDERS)
                .query("start", startDate.toString(sDateFormatter))
                .query("offset", offset)
                .query("count", results)
                .query("items", true)
                .get(OrderQueryResultResponse.class, OrderQueryTransformer.INSTANCE);

    }

    @Override
    public Request<Order> getOrder(String orderId) {
        // A single order is looked up by an id query parameter, not a path segment. It reuses the
        // list response type, and OrderTransformer pulls the one Order out of it.
        return mService.newRequest()
                .appendPath(PATH_ORDERS)
                .query("id", orderId)
                .query("items", true)
                .get(OrderQueryResultResponse.class, OrderTransformer.INSTANCE);
    }

    @Override
    public Request<Void> cancel(String orderId) {
        // The order id becomes a path segment, so id "123" gives "orders/123/cancel", sent as a
        // PUT with no body.
        return mService.newRequest()
                .appendPath(PATH_ORDERS)
                .appendPath(orderId)
                .appendPath("cancel")
                .put();
    }

    @Override
    public Request<TipOrderInfo> tipOrder(String orderId, String tipAmount) {
        // Sends a PUT to "orders/{id}/tip" with a JSON-style body built from the tip. A new
        // TipOrderTransformer is created for each call.
        return mService.newRequest()
                .appendPath(PATH_ORDERS)
                .appendPath(orderId)
                .appendPath("tip")
                .put(buildTipRequest(tipAmount), TipOrderResponse.class, new TipOrderTransformer());
    }

    private Map buildTipRequest(String tipAmount) {
        // The tip is sent as a string, for example {"tipAmount": "5.00"}, exactly as the caller
        // passes it.
        return ImmutableMap.of("tipAmount", tipAmount);
    }
}
