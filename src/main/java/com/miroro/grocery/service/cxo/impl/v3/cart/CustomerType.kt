package com.miroro.grocery.service.cxo.impl.v3.cart

/**
 * Who a purchase contract is created for; sent by name as the contract's customerType.
 */
enum class CustomerType {
    CUSTOMER
}
