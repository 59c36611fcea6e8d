/*
 * Image record with thumb, main and zoom variants; rank defaults to zero when omitted.
 */
package com.miroro.grocery.schema.response

data class ImageResponse(
    val id: String? = null,
    val type: String? = null,
    val rank: Int = 0,
    val thumb: String? = null,
    val main: String? = null,
    val zoom: String? = null
)
