/*
 * Enumerates plan errors: store not found, internal, or unknown.
 */
package com.miroro.grocery.schema.model

enum class PlansErrorType {
    STORE_NOT_FOUND, INTERNAL_ERROR, UNKNOWN
}
