/*
 * Tests cart add, change, remove and rollback through the app's own cart manager, after signing
 * the seeded customer in against a local backend. The public static helpers signedIn, add and
 * await are meant to be called in that order: signedIn starts the backend and the app,
 * authenticates, and loads the cart. The add helper sends updates and waits for Done. Because
 * every result arrives asynchronously, each check polls with await, which runs the main looper
 * between tries. tearDown stops the backend after each test.
 */
package com.miroro.grocery.service.cxo.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.miroro.grocery.GroceryApp;
import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.cxo.CartItemUpdate;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.screen.base.StoreLogic;
import com.miroro.grocery.service.cxo.CartListener;
import com.miroro.grocery.service.cxo.CartManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import backend.GroceryBackend;

/**
 * The cart jobs through the app's own cart manager, taken from the app's graph after a
 * customer signs in, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CartManagerImplTest {

    /** A cart manager callback that fails the test on failure. */
    public static final class Done extends CartManager.SingleCallback {
        /**
         * Set only in onResult, after the null-error assertion has passed.
         */
        public boolean done;

        /**
         * Any non-null CxoError fails the test, whether or not wasSuccessful is true.
         */
        @Override
        public void onResult(boolean wasSuccessful, CxoError error) {
            assertNull(error);
            done = true;
        }
    }

    /**
     * Also covers the test that stops the backend on purpose partway through.
     */
    @After
    public void tearDown() {
        GroceryBackend.stop();
    }

    /**
     * Idles the main looper and sleeps 20 ms between checks, failing with timed out after 20 s; a
     * condition that is already true returns without idling.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        final long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Starts the backend and the app, signs the seeded customer in and loads the cart. */
    public static MonolithComponent signedIn() throws Exception {
        // The backend must be running before RuntimeEnvironment.getApplication creates the app.
        final AppHost host = new AppHost();
        host.startBackend();
        RuntimeEnvironment.getApplication();
        host.settle();
        final MonolithComponent app = GroceryApp.getMonolithComponentProvider().getComponent();
        // The returned LiveData is ignored; success is detected by polling isAuthenticated.
        app.accountManager().authenticate("pat.lee@example.com", "Groceries1!", "", null, null, null);
        await(() -> app.accountManager().isAuthenticated());
        final boolean[] started = {false};
        // Loads the session and the cart; the callback's success flag ends the wait, so a failed
        // start makes await time out.
        StoreLogic.handleUnknownStoreChange(app.sessionService(), app.cartManager(), (success, c) -> started[0] = success);
        await(() -> started[0]);
        assertTrue(app.accountManager().isAuthenticated());
        return app;
    }

    /** Puts the given offers in the cart, quantity after offer id, and waits for the server's cart. */
    public static void add(CartManager cart, Object... offersAndQuantities) throws InterruptedException {
        // Reads arguments in pairs: ("A", 3, "B", 1) gives two updates. A leftover argument is
        // dropped by the integer division, and a quantity that is not an Integer throws
        // ClassCastException.
        final CartItemUpdate[] updates = new CartItemUpdate[offersAndQuantities.length / 2];
        for (int i = 0; i < updates.length; i++) {
            updates[i] = new CartItemUpdate((String) offersAndQuantities[2 * i],
                    new BigDecimal((Integer) offersAndQuantities[2 * i + 1]), Arrays.asList());
        }
        final Done added = new Done();
        // Sends every update in one call against the current cart id; Done fails the test on any
        // error.
        cart.updateItems(cart.getCartId(), Arrays.asList(updates), added);
        await(() -> added.done);
    }

    /**
     * compareTo ignores scale, so "0" matches 0.00 and "8.04" matches 8.040; a missing total or
     * subtotal counts as false.
     */
    private static boolean subtotalIs(CartManager cart, String amount) {
        return cart.getCartTotal() != null && cart.getCartTotal().getSubTotal() != null
                && new BigDecimal(amount).compareTo(cart.getCartTotal().getSubTotal().getAmount()) == 0;
    }

    @Test
    public void addChangeAndRemoveAnItemWithTheServersTotals() throws Exception {
        final CartManager cart = signedIn().cartManager();
        add(cart, "OF10450114", 3);
        // 3 units give a subtotal of 8.04, which is 2.68 each.
        await(() -> subtotalIs(cart, "8.04"));
        final Product milk = cart.getAllItems().get(0).getProduct();
        assertEquals(3, cart.getItemCount());

        // A change is relative by default: 3 and 2 more make 5.
        cart.updateItem(milk, 2, null);
        // 5 units at 2.68 each give 13.40.
        await(() -> subtotalIs(cart, "13.40"));
        assertEquals(5, cart.getItemCount());

        cart.removeItem(cart.getCartItem(milk.getId()), null);
        // Removing the only item brings the subtotal to zero, and the item lookup then returns
        // null.
        await(() -> subtotalIs(cart, "0"));
        assertNull(cart.getCartItem(milk.getId()));
        assertTrue(cart.getAllItems().isEmpty());
    }

    @Test
    public void aChangeTheServerNeverGetsIsTakenBack() throws Exception {
        final CartManager cart = signedIn().cartManager();
        add(cart, "OF10450114", 3);
        final Product milk = cart.getAllItems().get(0).getProduct();
        final CxoError[] failed = new CxoError[1];
        cart.addCartListener(new CartListener.EmptyCartListener() {
            @Override
            public void onError(CxoError error) {
                failed[0] = error;
            }
        });
        // With the backend stopped, the update below cannot reach the server, so the cart listener
        // receives an error.
        GroceryBackend.stop();
        cart.updateItem(milk, 2, null);
        await(() -> failed[0] != null);
        // The failed change of 2 more is rolled back, and the quantity returns to 3.
        assertEquals(3, cart.getCartItem(milk.getId()).getQuantity());
    }
}
