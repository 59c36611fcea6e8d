/*
 * Adapts the toAccessPoint extension into a function object whose result is a nullable
 * AccessPoint.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.model.AccessPoint

private object ToAccessPointOrNull : (CheckoutAccessPointResponse) -> AccessPoint? by CheckoutAccessPointResponse::toAccessPoint
