package com.miroro.grocery.screen.tipping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.start.StartupActivity;
import com.torlator.ern.api.GroceryNotifierApi;
import com.torlator.ern.api.OnActionData;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import backend.GroceryBackend;

/**
 * Home offers the tip for the seeded customer's delivered order; the tipping screen it
 * opens takes the mini-app's tip events through the bridge, and the order is marked tipped. The app
 * binds the bridge's handlers to its graph once per process, so the test runs in a class loader of
 * its own.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = "com.miroro.grocery.screen.tipping")
public class DriverTippingActivityTest {
    private static final String DELIVERED = "o-90001";

    @After
    public void tearDown() {
        GroceryBackend.stop();
    }

    @Test
    public void homeOffersTheTipAndTheMiniAppsEventsMarkTheOrderTipped() throws Exception {
        final AppHost host = new AppHost();
        final MonolithComponent app = host.signIn();
        AppHost.startCart(app);
        final Activity home = host.launch(StartupActivity.createIntent(host.top(), null));
        // With something in the cart, Home turns from the pickup/delivery choice to the customer's orders.
        AppHost.tap(home.findViewById(R.id.amount));
        final Activity shown = host.settle();
        assertTrue(AppHost.describe(shown), shown instanceof DriverTippingActivity);
        assertEquals(DELIVERED, ((DriverTippingActivity) shown).getOrderId());
        assertTrue(AppHost.describe(shown), ((DriverTippingActivity) shown).getSupportFragmentManager()
                .findFragmentById(R.id.content) instanceof CombinedTippingFragment);

        // The mini-app submits an $8 tip, then reports it committed.
        for (String status : new String[] {"submitted", "committed"}) {
            GroceryNotifierApi.events().emitOnAction(new OnActionData.Builder("tip_action_name", new JSONObject()
                    .put("tipAction", "tip").put("tipActionStatus", status).put("tipAmount", "8.00")
                    .put("orderId", DELIVERED).put("toastMessage", "Thanks! Your $8.00 tip goes to your driver.")
                    .toString()).build());
        }
        host.settle();

        assertTrue(app.driverTippingManager().isTippingFulfilled(DELIVERED));
        assertEquals("Thanks! Your $8.00 tip goes to your driver.", ShadowToast.getTextOfLatestToast());
    }
}
