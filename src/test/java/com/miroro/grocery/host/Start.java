package com.miroro.grocery.host;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The start command (README): starts the app on Robolectric and prints the screen it reaches.
 * -Dstart.uri=LINK opens a link, -Dstart.activity=CLASS an Activity; by default the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Start {
    @Test
    public void start() throws Exception {
        final AppHost host = new AppHost();
        final int port = host.startBackend();
        final String uri = System.getProperty("start.uri", "");
        final String activity = System.getProperty("start.activity", "");
        final Intent intent;
        if (!uri.isEmpty()) {
            intent = AppHost.viewIntent(uri);
        } else if (!activity.isEmpty()) {
            intent = new Intent().setClassName(AppHost.PACKAGE, activity);
        } else {
            intent = AppHost.launcherIntent();
        }
        final Activity shown = host.launch(intent);
        System.out.println("backend on localhost:" + port);
        System.out.println(AppHost.describe(shown));
    }
}
