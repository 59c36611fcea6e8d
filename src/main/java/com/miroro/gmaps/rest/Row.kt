/*
 * Holds one row of a distance matrix reply as its elements.
 */
package com.miroro.gmaps.rest

data class Row(
    val elements: List<DistanceMatrixElement>
)
