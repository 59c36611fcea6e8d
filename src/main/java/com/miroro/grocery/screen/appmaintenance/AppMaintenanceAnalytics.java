/*
 * Registers a page-event handler with Analytics that gives AppMaintenanceActivity its page names;
 * registration happens during construction, so creating the object is all that is needed.
 */
package com.miroro.grocery.screen.appmaintenance;

import androidx.annotation.NonNull;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.SimplePageEventHandler;

public class AppMaintenanceAnalytics {
  public AppMaintenanceAnalytics(@NonNull final Analytics analytics) {
    final SimplePageEventHandler pageEventHandler = new SimplePageEventHandler.Builder()
        .addPage(AppMaintenanceActivity.class, "App Maintenance", "App Maintenance")
        .build();

    analytics.registerPageEventHandler(pageEventHandler);
  }
}
