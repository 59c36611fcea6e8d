package com.miroro.grocery.schema.transformer

/**
 * Defines the types of product transformations.
 */
enum class ProductClass {
    REGULAR,

    VARIANT,

    /**
     * Order items are split by whether the item was substituted.
     */
    ORDER,

    ORDER_SUBSTITUTED
}
