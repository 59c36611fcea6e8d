/*
 * Pairs each API version with the path suffix it uses; VERSION_V3 is the default.
 */
package com.miroro.grocery.service.environment

enum class MultiVersionKey(val path: String) {
    VERSION_V3("v3/api"),
    VERSION_V4("v4/api");

    companion object {
        @JvmStatic
        val default: MultiVersionKey
            get() = VERSION_V3
    }
}
