package com.miroro.grocery.util;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

public final class NavUtil {

    private NavUtil() {
    }

    /**
     * Goes up to the parent the manifest names for the activity: back to it when it is in this
     * task, else into a new task built from the parent's stack. Without a parent the activity just
     * finishes.
     */
    public static void handleUpNavigation(Activity activity) {
        Intent upIntent = NavUtils.getParentActivityIntent(activity);
        if (upIntent == null) {
            activity.finish();
        } else if (NavUtils.shouldUpRecreateTask(activity, upIntent) || activity.isTaskRoot()) {
            TaskStackBuilder.create(activity).addNextIntentWithParentStack(upIntent).startActivities();
            activity.finish();
        } else {
            NavUtils.navigateUpTo(activity, upIntent);
        }
    }
}
