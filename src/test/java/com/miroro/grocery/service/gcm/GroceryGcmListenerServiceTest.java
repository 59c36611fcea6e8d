/*
 * Checks the push path of a signed-in app. A new token from the messaging service is saved in app
 * settings, and it counts as sent once the pending registration job has been run by hand through
 * runJob. Each data message in the table must post a notification under a given id, and tapping it
 * must open StartupActivity. Launching that tap through AppHost must then reach the screen listed
 * for the message. A last message carries a short link; the service resolves it over HTTP through
 * the JVM proxy settings, and the link must open the order details of order o-90001.
 */
package com.miroro.grocery.service.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Intent;
import android.os.PersistableBundle;

import com.google.firebase.messaging.RemoteMessage;
import com.miroro.grocery.GroceryPushManager;
import com.miroro.grocery.checkin.CheckInActivity;
import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.screen.cart.CartActivity;
import com.miroro.grocery.screen.orderhistory.LocationTrackerActivity;
import com.miroro.grocery.screen.orderhistory.OrderDetailsActivity;
import com.miroro.grocery.screen.start.StartupActivity;
import com.miroro.grocery.screen.tipping.DriverTippingActivity;
import com.miroro.grocery.service.environment.MultiVersionEnvironment;

import java.lang.reflect.Constructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * A new push token is registered with the backend, each kind of message becomes a
 * notification that opens its screen, and a short link opens the order it resolves to.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GroceryGcmListenerServiceTest {

    /** Runs the scheduled job of the service as the job scheduler does. */
    private static void runJob(JobInfo job) throws Exception {
        // Picks the public JobParameters constructor with the most parameters; on a tie the one
        // found first is kept.
        Constructor<?> constructor = null;
        for (Constructor<?> c : JobParameters.class.getConstructors()) {
            constructor = constructor == null || c.getParameterCount() > constructor.getParameterCount() ? c : constructor;
        }
        // Fills each argument by its type, not its position, so the loop works for whichever
        // constructor was chosen: an int gets the job id, a boolean gets false, a
        // PersistableBundle gets the job's extras, and anything else gets null.
        final Object[] args = new Object[constructor.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            final Class<?> type = constructor.getParameterTypes()[i];
            args[i] = type == int.class ? job.getId() : type == boolean.class ? false
                    : type == PersistableBundle.class ? job.getExtras() : null;
        }
        // Loads the service class named in the JobInfo, creates it through Robolectric and calls
        // onStartJob directly, as the scheduler would. The cast to JobService fails if the class
        // is not one.
        @SuppressWarnings("unchecked")
        final Class<? extends Service> service = (Class<? extends Service>) Class.forName(job.getService().getClassName());
        ((JobService) Robolectric.buildService(service).create().get()).onStartJob((JobParameters) constructor.newInstance(args));
    }

    @Test
    public void tokenIsRegisteredAndMessagesOpenTheirScreens() throws Exception {
        // Signs in and launches the startup screen first, so the notification taps below open into
        // a signed-in app.
        final AppHost host = new AppHost();
        final MonolithComponent component = host.signIn();
        host.launch(new Intent().setClassName(AppHost.PACKAGE, StartupActivity.class.getName()));

        final Application app = RuntimeEnvironment.getApplication();
        // One service instance is created and used for the token and for every message.
        final GroceryGcmListenerService service = Robolectric.buildService(GroceryGcmListenerService.class).create().get();
        service.onNewToken("fcm-token-1");
        host.settle();
        assertEquals("fcm-token-1", component.appSettings().getGcmRegistrationToken());
        // Only pending jobs for GroceryPushManager.RegistrationJobService are run; any other
        // pending jobs are left as they are.
        for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            if (job.getService().getClassName().equals(GroceryPushManager.RegistrationJobService.class.getName())) {
                runJob(job);
            }
        }
        host.settle();
        assertTrue("the backend took the token", component.appSettings().isGcmRegistrationTokenSent());

        // Each row holds the message url, the notification id it should be posted under, and the
        // activity a tap should end on. A null activity marks the check-in row, whose tap intent
        // is checked by its extras instead of being launched.
        final Object[][] messages = {
                {"https://grocery.shop.example/orders/tipping?orderID=o-1", 5, DriverTippingActivity.class},
                {"https://grocery.shop.example/orders/tracking?orderID=o-1", 6, LocationTrackerActivity.class},
                {"https://grocery.shop.example/orders/o-1?editSubs=1", 8, OrderDetailsActivity.class},
                {"walmart-grocery://cart", 7, CartActivity.class},
                {"walmart-grocery://checkin?customer=c-1001&order=o-1&auth=a1", 2, null}};
        for (Object[] message : messages) {
            // Title and text are the same for every message, so only the url decides which id and
            // screen the notification gets.
            service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.example").addData("url", (String) message[0])
                    .addData("title", "Grocery").addData("text", "News about your order").build());
            // getNotification gives null when nothing was posted under that id, and assertNotNull
            // then fails with the url in its message.
            final Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification((Integer) message[1]);
            assertNotNull(message[0] + " is shown", notification);
            // getSavedIntent reads the intent wrapped in the notification's PendingIntent without
            // firing it.
            final Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(StartupActivity.class.getName(), tap.getComponent().getClassName());
            if (message[2] == null) {
                // The check-in message opens Startup, which redirects to check-in for the order.
                assertTrue(tap.getBooleanExtra("extra:checkin_redirect", false));
                assertEquals("o-1", tap.getBundleExtra(CheckInActivity.CKI_DBG).getString(CheckInActivity.CKI_DBG_ORDER_ID));
                continue;
            }
            // Launching the tap runs StartupActivity, which must route on to the expected screen;
            // AppHost.describe adds the shown screen to any failure message.
            final Activity shown = host.launch(tap);
            assertEquals(message[0] + "\n" + AppHost.describe(shown), message[2], shown.getClass());
        }

        // A short link opens the order it resolves to; the device's HTTP proxy is the backend stand-in.
        System.setProperty("http.proxyHost", "localhost");
        // The port is the text after the colon in LOCAL_MOCK's host, so that host must be written
        // as name:port, or index 1 of the split is out of range.
        System.setProperty("http.proxyPort", MultiVersionEnvironment.LOCAL_MOCK.getHost().split(":")[1]);
        // The proxy properties apply to the whole JVM, so the finally block clears them even if
        // handling the message throws.
        try {
            service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.example").addData("url", "http://link-short.example/Kq7oRd")
                    .addData("title", "Grocery").addData("text", "Your order").build());
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        // settle hands back the activity on screen once the short link has been followed; it must
        // be OrderDetailsActivity for order o-90001.
        final Activity order = host.settle();
        assertEquals(AppHost.describe(order), OrderDetailsActivity.class, order.getClass());
        assertEquals("o-90001", ((OrderDetailsActivity) order).getOrderId());
    }
}
