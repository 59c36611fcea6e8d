/*
 * Wraps CheckoutResponse.toReservation as a function object that returns a nullable Reservation.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.model.cxo.Reservation

private object ToReservationOrNull : (CheckoutResponse) -> Reservation? by CheckoutResponse::toReservation
