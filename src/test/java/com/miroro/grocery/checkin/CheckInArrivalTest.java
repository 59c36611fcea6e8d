package com.miroro.grocery.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.miroro.checkinsdk.CheckInSdk;
import com.miroro.checkinsdk.commom.IntentBroadcaster;
import com.miroro.checkinsdk.model.checkin.CheckInError;
import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.util.settings.ServiceSettings;
import com.miroro.grocery.view.ShowcaseView;

import okhttp3.Request;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * With a pickup order for today, the check-in screen checks the order in with the
 * check-in services, and arriving at the store brings the bay-number notification; without one
 * the screen closes. Home's check-in card leads there from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CheckInArrivalTest {
    private final AppHost host = new AppHost();
    private Application app;
    private MonolithComponent component;

    /** The app started and signed in with the seeded account, a returning check-in user. */
    @Before
    public void setUp() throws Exception {
        component = host.signIn();
        app = RuntimeEnvironment.getApplication();
        assertTrue(component.accountManager().isAuthenticated());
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
        // The first slot left is at most a day ahead, so the order can be checked in now.
        final String orderId = AppHost.placePickupOrder(component);
        final Activity first = host.launch(AppHost.launcherIntent());
        // On the first visit Home shows a tip on pickup and delivery; a tap puts it away.
        View tip = first.findViewById(R.id.tv_showcase_title);
        while (!(tip instanceof ShowcaseView)) {
            tip = (View) tip.getParent();
        }
        AppHost.tap(tip);
        // Back in the app later, Home first offers the tip for the customer's delivered order, which
        // the customer closes, then offers to check the order in.
        host.background();
        final Activity tipping = host.foreground();
        AppHost.tapText(tipping, tipping.getString(R.string.nav_close));
        final Activity home = host.settle();
        final View checkIn = home.findViewById(R.id.check_in_button);
        assertTrue(AppHost.describe(home), checkIn != null && checkIn.isShown());
        AppHost.tap(checkIn);
        Activity shown = host.settle();
        assertEquals(AppHost.describe(shown), CheckInActivity.class, shown.getClass());
        assertTrue(AppHost.describe(shown), CheckInSdk.getInstance().isLocationServiceRunning());
        assertEquals("CHECKED_IN", checkInStatus(orderId));

        // The phone is turned. One failed call of the check-in services before the screen hears
        // the status again leaves the checked-in customer on the check-in screen.
        shown.recreate();
        shadowOf(Looper.getMainLooper()).runOneTask();
        new IntentBroadcaster(app).broadcastCheckInError(new CheckInError("HTTP 503"));
        shown = host.settle();
        assertNull(AppHost.describe(shown), ((FragmentActivity) shown).getSupportFragmentManager()
                .findFragmentByTag(CheckInFailureCallStoreFragment.class.getSimpleName()));

        final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        arriveAtTheStore();
        final Notification bayNumber = shadowOf(notifications).getNotification(3);
        assertNotNull(bayNumber);
        assertEquals(app.getString(R.string.baynumber_notification_title), shadowOf(bayNumber).getContentTitle());
        // The store accepts a check-in on arrival.
        assertEquals("ACCEPTED", checkInStatus(orderId));
        // The store's access point lists bays 1 to 6; the picker offers them, the first one marked.
        final ViewGroup bays = shown.findViewById(R.id.bay_number_recycler);
        assertTrue(AppHost.describe(shown), bays.isShown());
        final List<String> offered = new ArrayList<>();
        final List<String> marked = new ArrayList<>();
        for (int i = 0; i < bays.getChildCount(); i++) {
            final View bay = bays.getChildAt(i);
            final String number = ((TextView) bay.findViewById(R.id.bay_number)).getText().toString();
            offered.add(number);
            if (bay.findViewById(R.id.selected_bay_number).isShown()) {
                marked.add(number);
            }
        }
        assertEquals(AppHost.describe(shown), Arrays.asList("1", "2", "3", "4", "5", "6"), offered);
        assertEquals(AppHost.describe(shown), Collections.singletonList("1"), marked);

        // Away from the screen with no bay number chosen, the background receiver asks again.
        notifications.cancel(3);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(shown);
        arriveAtTheStore();
        assertNotNull(shadowOf(notifications).getNotification(3));
    }

    /** The order's check-in status as the backend has it. */
    private String checkInStatus(String orderId) throws Exception {
        final String server = app.getSharedPreferences("service_settings", Context.MODE_PRIVATE)
                .getString(ServiceSettings.AUTOMATION_MOCK_SERVER, null);
        final String status = component.okHttpClient().newCall(new Request.Builder().url("http://" + server
                + "/pegasus/v2/customers/" + component.accountManager().getCustomerId() + "/orders/" + orderId + "/status")
                .build()).execute().body().string();
        return new JSONObject(status).getString("checkInStatus");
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
