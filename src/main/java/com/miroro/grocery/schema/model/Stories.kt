package com.miroro.grocery.schema.model

/**
 *
 * Stories widget.
 */
data class Stories(
    val defaultMainImage: PageImage?,
    val mobileImage: PageImage?,
    val useOverlay: String?,
)
