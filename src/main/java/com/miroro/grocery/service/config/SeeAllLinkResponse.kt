/*
 * Nullable data for a see-all link: its click-through target, title and link text.
 */
package com.miroro.grocery.service.config

data class SeeAllLinkResponse(
    val clickThrough : ClickThroughResponse? = null,
    val title : String? = null,
    val linkText : String? = null
)
