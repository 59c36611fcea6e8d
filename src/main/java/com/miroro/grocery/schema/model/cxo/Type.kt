/*
 * Enumerates a type marker whose only constant is NON_DISPLAY.
 */
package com.miroro.grocery.schema.model.cxo

enum class Type {
    NON_DISPLAY
}
