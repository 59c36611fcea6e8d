package com.miroro.gmaps.rest

import java.io.Serializable

/**
 * A distance-matrix quantity: the text to show and its value (seconds for a duration, meters for a
 * distance).
 */
data class Displayable(
    val text: String,
    val value: Int
) : Serializable
