/*
 * Kinds of taxonomy node; TaxonomyNode parcels them by ordinal, so order matters.
 */
package com.miroro.grocery.schema.model

enum class TaxonomyNodeType {
    STORE,
    DEPARTMENT,
    AISLE,
    SHELF
}
