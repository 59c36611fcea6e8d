/*
 * Holds the argument key shared by the tipping fragment and its factory.
 */
package com.miroro.grocery.screen.tipping

internal val ORDER_ID_EXTRA_PARAM = "orderId"
