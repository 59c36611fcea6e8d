package com.miroro.grocery.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static com.miroro.grocery.service.cxo.impl.CartManagerImplTest.await;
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

import com.google.common.collect.ImmutableList;
import com.miroro.checkinsdk.CheckInSdk;
import com.miroro.grocery.GroceryApp;
import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.host.ShadowGoogleApiClient;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.FulfillmentType;
import com.miroro.grocery.schema.model.Slot;
import com.miroro.grocery.schema.model.SlotDay;
import com.miroro.grocery.screen.base.StoreLogic;
import com.miroro.grocery.screen.checkout.PaymentUtil;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.impl.CartManagerImplTest;
import com.miroro.grocery.service.cxo.impl.CartManagerImplTest.Done;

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
        placePickupOrder(GroceryApp.getMonolithComponentProvider().getComponent());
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

    /** A pickup order in the first slot left, placed through the app's cart and checkout managers. */
    private static void placePickupOrder(MonolithComponent component) throws Exception {
        final CartManager cart = component.cartManager();
        final CheckoutManager checkout = component.checkoutManager();
        final boolean[] started = {false};
        StoreLogic.handleUnknownStoreChange(component.sessionService(), cart, (success, c) -> started[0] = success);
        await(() -> started[0]);
        CartManagerImplTest.add(cart, "OF10450114", 6, "OF27608763", 5);
        Slot next = null;
        for (SlotDay day : cart.getSlots(cart.getFulfillment().getAccessPointId(), FulfillmentType.INSTORE_PICKUP, false, false)
                .getResult().getData().getSlotDays()) {
            for (Slot slot : day.getSlots()) {
                next = next == null && slot.isAvailable() ? slot : next;
            }
        }
        final Done reserved = new Done();
        cart.reserveSlot(next, null, reserved);
        await(() -> reserved.done);
        final Done contracted = new Done();
        checkout.createPurchaseContract(cart.getCartId(), component.accountManager().getCustomerId(), null, false, contracted);
        await(() -> contracted.done);
        final Done paid = new Done();
        checkout.setPayments(PaymentUtil.filterNonEbt(checkout.getSelectedPayments()), paid);
        await(() -> paid.done);
        final Done placed = new Done();
        checkout.submitOrder(false, null, false, null, null, false, ImmutableList.of(), null, null, null, null, cart.getStoreId(), placed);
        await(() -> placed.done);
    }
}
