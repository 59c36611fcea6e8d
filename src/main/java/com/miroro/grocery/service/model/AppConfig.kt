/*
 * Immutable app configuration: optional version info with upgrade messaging, feature configs keyed
 * by string, modules and an optional Expo value. Every field has an empty or null default, so a
 * partial config still builds.
 */
package com.miroro.grocery.service.model

import com.miroro.grocery.schema.model.service.Module
import com.miroro.grocery.service.config.Expo

data class AppConfig(
    val versionInfo: VersionInfo? = null,
    val features: Map<String, FeatureConfig> = emptyMap(),
    val modules: List<Module> = emptyList(),
    val expo: Expo? = null
) {

    data class VersionInfo(
        val latestPublishedVersion: Int,
        val oldestSupportedVersion: Int,
        val minSdkVersion: Int,
        val upgradeRequiredMessaging: UpgradeMessaging?,
        val upgradeUnsupportedMessaging: UpgradeMessaging?
    ) {
        fun hasUpgradeRequiredMessaging(): Boolean {
            return upgradeRequiredMessaging != null
        }

        fun hasUpgradeUnsupportedMessaging(): Boolean {
            return upgradeUnsupportedMessaging != null
        }
    }

    data class UpgradeMessaging(
        val messagingTitle: String,
        val messagingText: String,
        val buttonText: String,
        val buttonActionUri: String
    )

    /**
     * isEnabled is computed once, at construction. It is true only when the flag is set and the
     * app version reaches minAppVersion. For example, flagEnabled true with minAppVersion 7270200
     * gives false, while the default of 0 leaves only the flag deciding.
     */
    data class FeatureConfig @JvmOverloads constructor(
        val flagEnabled: Boolean = false,
        val minAppVersion: Int = 0,
        val metaData: Map<String, Any?> = emptyMap()
    ) {
        // 7270100 is the app's own version code
        val isEnabled = flagEnabled && 7270100 >= minAppVersion
    }
}
