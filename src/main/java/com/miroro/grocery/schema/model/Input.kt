/*
 * Holds an optional label and an optional page image; either may be null.
 */
package com.miroro.grocery.schema.model

data class Input(
        val label: String?,
        val image: PageImage?
)
