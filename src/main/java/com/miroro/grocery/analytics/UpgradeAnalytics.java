/*
 * Registers page tracking for UpgradeActivity with the given Analytics when constructed. The
 * section is always "Force Upgrade", and the page name depends on whether the page reports its OS
 * as supported.
 */
package com.miroro.grocery.analytics;

import com.miroro.grocery.screen.upgrade.UpgradeActivity;

public class UpgradeAnalytics {

    public UpgradeAnalytics(final Analytics analytics) {
        analytics.registerPageEventHandler(new SimplePageEventHandler.Builder()
                .addPage(UpgradeActivity.class,
                        o -> {
                            UpgradeActivity page = (UpgradeActivity) o;
                            return page.isOsSupported() ? "Force App Upgrade" : "Force OS Upgrade";
                        },
                        "Force Upgrade")
                .build());
    }
}
