package com.miroro.grocery.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.test.platform.app.InstrumentationRegistry;

import com.miroro.checkinsdk.CheckInSdk;
import com.miroro.grocery.GroceryApp;
import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.host.ShadowGoogleApiClient;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.service.account.AccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

/**
 * Issue 15: with a pickup order for today, the check-in screen checks the order in with the
 * check-in services, and arriving at the store brings the bay-number notification; without one
 * the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = ShadowGoogleApiClient.class)
public class CheckInArrivalTest {
    private final AppHost host = new AppHost();
    private Application app;

    /** The app started and signed in with the seeded account, a returning check-in user. */
    @Before
    public void setUp() throws Exception {
        host.startBackend();
        host.launch(AppHost.launcherIntent());
        app = RuntimeEnvironment.getApplication();
        final MonolithComponent component = GroceryApp.getMonolithComponentProvider().getComponent();
        final AccountManager accountManager = component.accountManager();
        accountManager.authenticate("pat.lee@example.com", "Groceries1!", null, null, null, null).observeForever(resource -> { });
        host.settle();
        assertTrue(accountManager.isAuthenticated());
        component.accountSettings().setHasPreviouslyCheckedIn();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void withNoPickupOrderForTodayTheCheckInScreenCloses() throws Exception {
        final Activity shown = host.launch(CheckInActivity.createIntent(app, null, null));
        assertFalse(AppHost.describe(shown), shown instanceof CheckInActivity);
        assertFalse(CheckInSdk.getInstance().isLocationServiceRunning());
    }

    @Test
    public void checkedInCustomerArrivingAtTheStoreIsAskedForTheBayNumber() throws Exception {
        AppHost.placePickupOrder(GroceryApp.getMonolithComponentProvider().getComponent());
        final Activity shown = host.launch(CheckInActivity.createIntent(app, null, null));
        assertEquals(AppHost.describe(shown), CheckInActivity.class, shown.getClass());
        assertTrue(AppHost.describe(shown), CheckInSdk.getInstance().isLocationServiceRunning());

        final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        arriveAtTheStore();
        final Notification bayNumber = shadowOf(notifications).getNotification(3);
        assertNotNull(bayNumber);
        assertEquals(app.getString(R.string.baynumber_notification_title), shadowOf(bayNumber).getContentTitle());

        // Away from the screen with no bay number chosen, the background receiver asks again.
        notifications.cancel(3);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(shown);
        arriveAtTheStore();
        assertNotNull(shadowOf(notifications).getNotification(3));
    }

    private void arriveAtTheStore() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        final Location store = new Location(LocationManager.GPS_PROVIDER);
        store.setLatitude(37.20);
        store.setLongitude(-93.29);
        store.setTime(System.currentTimeMillis());
        store.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(store);
        host.settle();
    }
}
