/*
 * Describes a view-all link: a title, link text and an optional click-through, all nullable.
 */
package com.miroro.grocery.service.config

data class ViewAllResponse(
    val title: String? = null,
    val linkText: String? = null,
    val clickThrough: ClickThroughResponse? = null
)
