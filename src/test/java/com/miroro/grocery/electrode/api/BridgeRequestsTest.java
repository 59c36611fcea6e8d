package com.miroro.grocery.electrode.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.DalviTro.ern.api.CartApi;
import com.DalviTro.ern.model.CartItem;
import com.DalviTro.ern.model.Product;
import com.galveLin.ern.api.GroceryCcmApi;
import com.jalsanix.ern.api.GroceryNavigationApi;
import com.jalsanix.ern.model.ErnRoute;
import com.lanletra.electrode.reactnative.bridge.BridgeFailureMessage;
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeResponseListener;
import com.lanletra.electrode.reactnative.bridge.None;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.GroceryApp;
import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.screen.account.AccountActivity;
import com.miroro.grocery.screen.base.StoreLogic;
import com.miroro.grocery.screen.cart.CartActivity;
import com.miroro.grocery.screen.search.ENSearchActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Requests sent through the bridge as a mini-app sends them, once the app has started and its
 * first React screen has registered the app's handlers: each handler's answer comes back. The app
 * binds the handlers to its graph once per process, so the test runs in a class loader of its own.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = "com.miroro.grocery.electrode.api")
public class BridgeRequestsTest {

    /**
     * Keeps success payloads and failure codes in one list, in the order they arrive, so one list
     * shows both how many replies came and what they were.
     */
    private static final class Answer<T> implements ElectrodeBridgeResponseListener<T> {
        final List<Object> received = new ArrayList<>();

        @Override
        public void onSuccess(T response) {
            received.add(response);
        }

        @Override
        public void onFailure(BridgeFailureMessage failureMessage) {
            // Only the failure code is kept, which is what the unknown-route check compares.
            received.add(failureMessage.getCode());
        }
    }

    @Test
    public void miniAppRequestsReachTheAppsHandlers() throws Exception {
        final AppHost host = new AppHost();
        host.startBackend();
        final Activity first = host.launch(AppHost.launcherIntent());
        // Read after the first launch, since with lazy loading the Application and its graph exist
        // only once an Activity has started.
        final MonolithComponent component = GroceryApp.getMonolithComponentProvider().getComponent();
        // Set before the search screen is opened, so that screen is started with the feature on.
        component.featuresManager().overrideFeature(FeaturesManager.Feature.RN_SEARCH, true);
        assertTrue(host.launch(ENSearchActivity.createIntent(first)) instanceof ENSearchActivity);

        // Stays null until the callback runs, so the loop below can tell no reply yet from a reply
        // of false.
        final Boolean[] cartReady = new Boolean[1];
        StoreLogic.handleUnknownStoreChange(component.sessionService(), component.cartManager(), (success, cart) -> cartReady[0] = success);
        // Gives up after 10 settles; each settle can itself run for up to AppHost's 30-second
        // timeout.
        for (int i = 0; i < 10 && cartReady[0] == null; i++) {
            host.settle();
        }
        assertEquals(Boolean.TRUE, cartReady[0]);

        final Answer<String> ccm = new Answer<>();
        // The reply is one String, expected to contain the key that was asked for.
        GroceryCcmApi.requests().getCcm(Collections.singletonList("ORDER_LIVE_TRACKER"), ccm);
        assertEquals(1, ccm.received.size());
        assertTrue((String) ccm.received.get(0), ((String) ccm.received.get(0)).contains("ORDER_LIVE_TRACKER"));

        final Answer<None> navigated = new Answer<>();
        // The route named "cart" starts an Activity, which settle follows and leaves on top.
        GroceryNavigationApi.requests().navigate(new ErnRoute.Builder("cart").build(), navigated);
        final Activity top = host.settle();
        assertTrue(top.getClass().getName(), top instanceof CartActivity);
        // Checks only that one reply came back, whether a success or a failure.
        assertEquals(1, navigated.received.size());

        final Answer<None> unknown = new Answer<>();
        GroceryNavigationApi.requests().navigate(new ErnRoute.Builder("no-such-page").build(), unknown);
        host.settle();
        // The unknown route is answered through onFailure, so the list holds only the failure
        // code.
        assertEquals(Collections.singletonList("NAVIGATION_FAILED"), unknown.received);

        final Answer<Boolean> updated = new Answer<>();
        // The same product is reused by every bananas request below and allows up to 12.
        final Product bananas = new Product.Builder("44390948", "OF44390948", "Bananas, each").salesUnit("EACH").maxAllowedQuantity(12).build();
        CartApi.requests().updateItem(new CartItem.Builder("44390948", bananas, 3).isRelative(false).build(), updated);
        final Activity shown = host.settle();
        // The bridge replies true even though, for a guest, the item does not stay in the cart.
        assertEquals(Collections.singletonList(true), updated.received);
        // A new install is a guest: the item is taken back out and guest registration opens.
        assertNull(component.cartManager().getCartItem("44390948"));
        // settle follows the Activity that the guest path starts, so it is the one on top.
        assertTrue(shown.getClass().getName(), shown instanceof AccountActivity);

        // Signed in, the change the mini-app made stays in the app's cart.
        component.accountManager().authenticate("pat.lee@example.com", "Groceries1!", "", null, null, null);
        // Waits up to 10 settles for the sign-in to finish.
        for (int i = 0; i < 10 && !component.accountManager().isAuthenticated(); i++) {
            host.settle();
        }
        final Answer<Boolean> signedIn = new Answer<>();
        CartApi.requests().updateItem(new CartItem.Builder("44390948", bananas, 3).isRelative(false).build(), signedIn);
        host.settle();
        assertEquals(Collections.singletonList(true), signedIn.received);
        // The absolute request for 3 leaves exactly 3 in the cart.
        assertEquals(3, component.cartManager().getCartItem("44390948").getQuantity());

        // With a weight but no weight increment, the quantity stands as sent.
        final Answer<Boolean> weighed = new Answer<>();
        // Sends quantity 5 with a weight of 1.2 over the 3 already there.
        CartApi.requests().updateItem(new CartItem.Builder("44390948", bananas, 5).isRelative(false).weight(1.2).build(), weighed);
        host.settle();
        assertEquals(Collections.singletonList(true), weighed.received);
        // Fully qualified because the bridge model's CartItem is the one imported.
        final com.miroro.grocery.schema.model.cxo.CartItem inCart = component.cartManager().getCartItem("44390948");
        // Counts a missing item as 0, so the failure reads 5 against 0 instead of a
        // NullPointerException.
        assertEquals("bananas in the cart", 5, inCart == null ? 0 : inCart.getQuantity());

        // An item at its max takes a smaller absolute quantity.
        final Product beer = new Product.Builder("10535041", "OF10535041", "Light Lager Beer, 12 pack").salesUnit("EACH").maxAllowedQuantity(6).build();
        final Answer<Boolean> atMax = new Answer<>();
        // 6 is the beer's maxAllowedQuantity, so this fills it to its maximum.
        CartApi.requests().updateItem(new CartItem.Builder("10535041", beer, 6).isRelative(false).build(), atMax);
        host.settle();
        assertEquals(Collections.singletonList(true), atMax.received);
        assertEquals(6, component.cartManager().getCartItem("10535041").getQuantity());
        final Answer<Boolean> lowered = new Answer<>();
        // Asks for 2 after 6; with isRelative false the cart should go from 6 to 2, not drop by 2
        // to 4.
        CartApi.requests().updateItem(new CartItem.Builder("10535041", beer, 2).isRelative(false).build(), lowered);
        host.settle();
        assertEquals(Collections.singletonList(true), lowered.received);
        assertEquals("an item at its max takes a smaller absolute quantity", 2, component.cartManager().getCartItem("10535041").getQuantity());
    }
}
