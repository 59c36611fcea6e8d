package com.miroro.grocery.service.cxo.impl.v3.checkout;

import static com.miroro.grocery.service.cxo.impl.CartManagerImplTest.await;
import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableList;
import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.schema.model.FulfillmentType;
import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.schema.model.Slot;
import com.miroro.grocery.screen.checkout.PaymentUtil;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.impl.CartManagerImplTest;
import com.miroro.grocery.service.cxo.impl.CartManagerImplTest.Done;

import org.joda.time.LocalDateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.math.BigDecimal;
import java.util.List;

import backend.GroceryBackend;

/**
 * Checkout through the app's own cart and checkout managers, from a signed-in customer's cart to
 * the order list, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CheckoutManagerImplTest {

    @After
    public void tearDown() {
        GroceryBackend.stop();
    }

    @Test
    public void aPlacedOrderAppearsInTheOrderList() throws Exception {
        final MonolithComponent app = CartManagerImplTest.signedIn();
        final CartManager cart = app.cartManager();
        CartManagerImplTest.add(cart, "OF10450114", 6, "OF27608763", 5);
        final Slot slot = cart.getSlots(cart.getFulfillment().getAccessPointId(), FulfillmentType.INSTORE_PICKUP, false, false)
                .getResult().getData().getSlotDays().get(1).getSlots().get(0);
        final Done reserved = new Done();
        cart.reserveSlot(slot, null, reserved);
        await(() -> reserved.done);

        final CheckoutManager checkout = app.checkoutManager();
        final Done contracted = new Done();
        checkout.createPurchaseContract(cart.getCartId(), app.accountManager().getCustomerId(), null, false, contracted);
        await(() -> contracted.done);
        assertEquals(0, new BigDecimal("35.93").compareTo(checkout.getTotal().getSubTotal().getAmount()));
        final Done paid = new Done();
        checkout.setPayments(PaymentUtil.filterNonEbt(checkout.getSelectedPayments()), paid);
        await(() -> paid.done);
        assertEquals(1, checkout.getSelectedPayments().size());

        final Done placed = new Done();
        checkout.submitOrder(false, null, false, null, null, false, ImmutableList.of(), null, null, null, null,
                cart.getStoreId(), placed);
        await(() -> placed.done && cart.getAllItems().isEmpty());

        final List<Order> orders = app.orderService().getOrders(LocalDateTime.now().minusDays(1), 0, 10)
                .getResult().getData().getOrders();
        assertEquals(1, orders.size());
        final Order order = orders.get(0);
        assertEquals(checkout.getOrderInfo().getId(), order.getId());
        assertEquals(2, order.getItems().size());
        assertEquals(checkout.getTotal().getGrandTotal(), order.getTotal().getGrandTotal());
        assertEquals(slot.getInterval().getStartMillis(), order.getReservation().getSlotInterval().getStartMillis());
    }
}
