/*
 * Runs the start command's default path as a test: a fresh install with the backend running,
 * opened from the launcher, must land on the account screen showing "Get started".
 */
package com.miroro.grocery.host;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.miroro.grocery.screen.account.AccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The start command's path: a new install goes from the launcher to onboarding. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartTest {
    @Test
    public void newInstallReachesOnboarding() throws Exception {
        final AppHost host = new AppHost();
        // The returned port is not needed here; the backend only has to be up before launch.
        host.startBackend();
        final Activity shown = host.launch(AppHost.launcherIntent());
        assertEquals(AccountActivity.class, shown.getClass());
        assertEquals("Get started", ((android.widget.TextView) shown.findViewById(
                com.miroro.grocery.impl.R.id.get_started)).getText().toString());
    }
}
