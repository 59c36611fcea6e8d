package com.miroro.grocery;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import backend.GroceryBackend;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.screen.account.AccountActivity;
import com.miroro.grocery.screen.appmaintenance.AppMaintenanceActivity;
import com.miroro.grocery.screen.upgrade.UpgradeActivity;

import java.lang.reflect.Field;

import org.joda.time.DateTimeUtils;
import org.joda.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The backend's ops status and version info send the app to maintenance or upgrade. The
 * test starts in a class loader of its own, as a new process would, free of what earlier tests'
 * apps left in static state.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = "com.miroro.grocery.service.config")
public class MaintenanceUpgradeTest {

    private final AppHost mHost = new AppHost();

    /** The backend's seeded data, changed in place (the stand-in has no state API). */
    private static ObjectNode backendData(String part) throws Exception {
        final Field running = GroceryBackend.class.getDeclaredField("sRunning");
        final Field shop = GroceryBackend.class.getDeclaredField("mShop");
        running.setAccessible(true);
        shop.setAccessible(true);
        final Object state = shop.get(running.get(null));
        final Field data = state.getClass().getDeclaredField("data");
        data.setAccessible(true);
        return (ObjectNode) ((ObjectNode) data.get(state)).get(part);
    }

    /** This test's screens stop taking the bridge's routes, which later tests' screens take; the clock is put back. */
    @After
    public void leaveTheApp() {
        mHost.background();
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void maintenanceShowsThePageUntilItIsOver() throws Exception {
        mHost.startBackend();
        backendData("maintenance").put("v3", true);
        Activity shown = mHost.launch(AppHost.launcherIntent());
        assertEquals(AppHost.describe(shown), AppMaintenanceActivity.class, shown.getClass());

        mHost.background();
        backendData("maintenance").remove("v3");
        DateTimeUtils.setCurrentMillisOffset(Duration.standardMinutes(16).getMillis());
        shown = mHost.foreground();
        assertEquals(AppHost.describe(shown), AccountActivity.class, shown.getClass());
    }

    @Test
    public void unsupportedVersionRequiresTheUpgrade() throws Exception {
        mHost.startBackend();
        backendData("version").put("oldestSupportedVersion", 7300000);
        final Activity shown = mHost.launch(AppHost.launcherIntent());
        assertEquals(AppHost.describe(shown), UpgradeActivity.class, shown.getClass());
        assertEquals("Update required", ((TextView) shown.findViewById(com.miroro.grocery.impl.R.id.upgrade_messaging_title)).getText().toString());
    }
}
