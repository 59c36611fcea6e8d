/*
 * Drives the cart screen through the app's own views and checks the result in three places: the
 * app's cart manager, the backend's stored cart lines (read by reflection) and the shown subtotal.
 * The cart is seeded with two products before launch. Home first shows a tipping screen that must
 * be closed, then the cart icon opens the cart. Each row is told apart by its title: the milk row
 * gets one more, the other is deleted.
 */
package com.miroro.grocery.screen.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.start.StartupActivity;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.impl.CartManagerImplTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import backend.GroceryBackend;

/**
 * The cart icon opens the cart screen, whose rows' own controls change one item's
 * quantity and remove another, in the app's cart, the backend's cart and the shown subtotal.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h800dp")
public class CartScreenTest {

    /**
     * The backend is static, so it is stopped after the test to keep its carts out of the next
     * test in the same JVM.
     */
    @After
    public void tearDown() {
        GroceryBackend.stop();
    }

    @Test
    public void rowControlsChangeAndRemoveItems() throws Exception {
        final AppHost host = new AppHost();
        final MonolithComponent component = host.signIn();
        final CartManager cart = AppHost.startCart(component);
        // Seeds two products, with quantities 3 and 2, before any screen opens.
        CartManagerImplTest.add(cart, "OF10450114", 3, "OF27608763", 2);
        final Activity tipping = host.launch(StartupActivity.createIntent(host.top(), null));
        // Home first offers the tip for the customer's delivered order; the customer closes that screen.
        AppHost.tapText(tipping, tipping.getString(R.string.nav_close));
        // settle returns the Activity on top once the tipping screen has closed.
        final Activity main = host.settle();

        AppHost.tap(main.findViewById(R.id.action_cart));
        final Activity screen = host.settle();
        assertEquals(AppHost.describe(screen), CartActivity.class, screen.getClass());
        final ViewGroup list = screen.findViewById(R.id.list_view);
        assertEquals(AppHost.describe(screen), 2, list.getChildCount());
        // Rows are matched by title, not position, since the list order is not fixed here.
        for (int i = 0; i < 2; i++) {
            final View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.title)).getText().toString().startsWith("Whole Milk")) {
                // The collapsed quantity view has to be tapped first so that the add button is
                // shown.
                AppHost.tap(row.findViewById(R.id.collapsed_quantity_view));
                AppHost.tap(row.findViewById(R.id.add_button));
            } else {
                AppHost.tap(row.findViewById(R.id.delete_item));
                // the cart request waits until the undo snackbar is gone
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            }
            // Settling after each row lets that row's cart request finish before the next row is
            // handled.
            host.settle();
        }

        // The milk row ends at 4 after its one add tap, and the deleted product is no longer in
        // the app's cart.
        assertEquals(4, cart.getCartItem("10450114").getQuantity());
        assertNull(cart.getCartItem("27608763"));
        // The backend's lines map must hold exactly the one remaining product at quantity 4.
        assertEquals("{10450114=4}", backendLines(cart.getCartId()).toString());
        assertEquals(AppHost.describe(screen), "$10.72",
                ((TextView) screen.findViewById(R.id.subtotal_value)).getText().toString());
    }

    /**
     * Walks static GroceryBackend.sRunning, then its mShop, then carts. The owner starts null for
     * the static read, and each step looks the next field up on the runtime class of the value
     * just read. It requires the backend to be running.
     */
    private static Map<?, ?> backendLines(String cartId) throws ReflectiveOperationException {
        Object owner = null;
        Class<?> type = GroceryBackend.class;
        for (String name : new String[] {"sRunning", "mShop", "carts"}) {
            final Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            owner = field.get(owner);
            type = owner.getClass();
        }
        final Object backendCart = ((Map<?, ?>) owner).get(cartId);
        final Field lines = backendCart.getClass().getDeclaredField("lines");
        lines.setAccessible(true);
        return (Map<?, ?>) lines.get(backendCart);
    }
}
