/*
 * Enumerates the possible outcomes of an order line, each with a fixed rank.
 */
package com.miroro.grocery.schema.model.cxo

enum class OrderType(val rank: Int) {
    REJECTED(1),
    SUBSTITUTED(2),
    WEIGH_ADJUSTED(3),
    FULFILLED(4),
    UNFULFILLED(5)
}
