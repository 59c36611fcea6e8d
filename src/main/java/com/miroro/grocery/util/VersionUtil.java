package com.miroro.grocery.util;

import com.miroro.grocery.service.model.AppConfig;

/**
 * Compares this build with the versions the app config publishes.
 */
public class VersionUtil {

    public enum AppVersionInformation {
        UP_TO_DATE,
        UPGRADE_AVAILABLE,
        UPGRADE_REQUIRED,
        /**
         * This build is no longer supported and the device cannot run the supported ones.
         */
        UNSUPPORTED
    }

    public static AppVersionInformation getVersionInfo(AppConfig.VersionInfo versionInfo, int versionCode, int sdkInt) {
        final boolean canUpgrade = sdkInt >= versionInfo.getMinSdkVersion();
        if (versionCode < versionInfo.getOldestSupportedVersion()) {
            return canUpgrade ? AppVersionInformation.UPGRADE_REQUIRED : AppVersionInformation.UNSUPPORTED;
        }
        if (versionCode < versionInfo.getLatestPublishedVersion() && canUpgrade) {
            return AppVersionInformation.UPGRADE_AVAILABLE;
        }
        return AppVersionInformation.UP_TO_DATE;
    }
}
