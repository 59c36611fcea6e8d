/*
 * Collects shared string keys for analytics event parameters as compile-time constants, reachable
 * without any implementing class.
 */
package com.miroro.grocery.analytics

interface EventParam {
    companion object {
        const val selectionType = "selectionType"
        const val modelId = "modelId"
        const val moduleVersion = "moduleVersion"
        const val referenceItemId = "referenceItemId"
        const val anchorItemId = "anchorItemId"
        const val beaconType = "beaconType"

        const val isAthena = "isAthena"
        const val athena = "athena"
    }
}
