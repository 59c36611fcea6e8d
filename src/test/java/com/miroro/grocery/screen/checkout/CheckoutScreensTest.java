package com.miroro.grocery.screen.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.screen.cart.CartActivity;
import com.miroro.grocery.service.cxo.CartManager;

import org.joda.time.LocalDateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

/**
 * Job 18: with a filled cart and a reserved pickup slot, checkout opens from the cart and the
 * customer steps through its screens with their own buttons (stock-up, payment with the seeded
 * card, review) until the order is placed and its confirmation shows.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CheckoutScreensTest {

    @Test
    public void theCartsCheckoutPlacesTheOrderThroughItsScreens() throws Exception {
        final AppHost host = new AppHost();
        final MonolithComponent component = host.signIn();
        final CartManager cart = AppHost.startCart(component);
        AppHost.fillCart(cart);

        final Activity cartScreen = host.launch(new Intent().setClassName(AppHost.PACKAGE, CartActivity.class.getName()));
        cartScreen.findViewById(R.id.cart_checkout).performClick();
        final Activity checkout = host.settle();
        assertEquals(AppHost.describe(checkout), CheckoutActivity.class, checkout.getClass());
        checkout.findViewById(R.id.continue_checkout).performClick();
        host.settle();
        assertTrue(AppHost.describe(checkout), AppHost.describe(checkout).contains("Select payment"));
        checkout.findViewById(R.id.cart_checkout).performClick();
        host.settle();
        assertTrue(AppHost.describe(checkout), AppHost.describe(checkout).contains("Visa ending in 1111"));
        checkout.findViewById(R.id.place_order).performClick();
        host.settle();

        final List<Order> orders = component.orderService().getOrders(LocalDateTime.now().minusDays(1), 0, 10)
                .getResult().getData().getOrders();
        assertEquals(1, orders.size());
        assertEquals(component.checkoutManager().getOrderInfo().getId(), orders.get(0).getId());
        assertNotNull(((FragmentActivity) checkout).getSupportFragmentManager()
                .findFragmentByTag(OrderConfirmationDialogFragment.class.getSimpleName()));
    }
}
