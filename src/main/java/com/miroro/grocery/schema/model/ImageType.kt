/*
 * Image roles stored in Image.type and parceled by their enum name.
 */
package com.miroro.grocery.schema.model

enum class ImageType {
    PRIMARY,
    SECONDARY
}
