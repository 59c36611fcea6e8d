/*
 * Parses order JSON, taken either from a route's "order" field or from a raw string, into an Order
 * model or its item list.
 */
package com.miroro.grocery.screen.orderhistory

import com.google.common.collect.ImmutableList
import com.miroro.grocery.electrode.util.ErnRouteUtil
import com.miroro.grocery.navigation.Route
import com.miroro.grocery.schema.model.Order
import com.miroro.grocery.schema.model.cxo.OrderItem
import com.miroro.grocery.schema.response.OrderResponse
import com.miroro.grocery.schema.transformer.TransformUtils
import com.miroro.grocery.service.ObjectMapperFactory

/**
 * Returns null when the route has no ernRoute; otherwise the "order" string goes through the
 * private String.toOrder.
 */
fun Route.toOrder(): Order? = ernRoute?.let { ErnRouteUtil.getString(it, "order") }?.toOrder()

/**
 * Null when TransformUtils cannot produce an Order from the parsed response.
 */
private fun String.toOrder(): Order? = TransformUtils.toOrderV4OrNull(ObjectMapperFactory.create().readValue(this, OrderResponse::class.java))

/**
 * A null Order or null items both yield an empty list, so callers never get null.
 */
fun String.toOrderItems(): ImmutableList<OrderItem> = toOrder()?.items ?: ImmutableList.of()
