/*
 * Holds app version limits and optional upgrade details; the numbers default to zero and the
 * upgrade infos to null.
 */
package com.miroro.grocery.service.config

data class VersionInfoResponse(
    val latestPublishedVersion: Int = 0,
    val oldestSupportedVersion: Int = 0,
    val minSdkVersion: Int = 0,
    val upgradeRequiredInfo: UpgradeInfoResponse? = null,
    val upgradeUnsupportedInfo: UpgradeInfoResponse? = null
)
