/*
 * Shows the app-maintenance screen: it inflates a fixed layout on create and reports a page view
 * to Analytics each time it resumes.
 */
package com.miroro.grocery.screen.appmaintenance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.AnalyticsPage;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.base.activity.GroceryActivity;

import javax.inject.Inject;

public class AppMaintenanceActivity extends GroceryActivity implements AnalyticsPage {
  @Inject
  Analytics mAnalytics;

  /**
   * Explicit intent targeting this activity, with no extras.
   */
  public static Intent createIntent(@NonNull final Context context) {
    return new Intent(context, AppMaintenanceActivity.class);
  }

  @Override
  protected void onCreate(final @Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_app_maintenance);
  }

  @Override
  public void injectComponent(final @NonNull ActivityComponent activityComponent) {
    super.injectComponent(activityComponent);
    // Sets this class's own injected fields after the base class has injected its own; mAnalytics
    // is only assigned here and onResume dereferences it.
    activityComponent.inject(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so returning to the screen reports another page view.
    mAnalytics.trackPage(this);
  }

  @Override
  public void notifyChanged() { }
}
