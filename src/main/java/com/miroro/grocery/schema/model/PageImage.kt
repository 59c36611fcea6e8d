/*
 * Describes an image by source, alt text and click-through target, each nullable.
 */
package com.miroro.grocery.schema.model

data class PageImage(
    val src: String?,
    val alt: String?,
    val clickThrough: PageClickThrough?
)
