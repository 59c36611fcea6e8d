package com.miroro.grocery.service.cxo.impl.v3.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.miroro.grocery.dagger.module.AppServices;
import com.miroro.grocery.schema.model.FulfillmentType;
import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.schema.model.OrderQueryResult;
import com.miroro.grocery.schema.model.Slot;
import com.miroro.grocery.schema.model.cxo.Cart;
import com.miroro.grocery.schema.model.v4.auth.SuccessfulAuthentication;
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract;
import com.miroro.grocery.service.cxo.CartService;
import com.miroro.grocery.service.cxo.CxoRequest;
import com.miroro.grocery.service.cxo.CxoResult;

import org.joda.time.LocalDateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.HashMap;

import backend.GroceryBackend;

/**
 * Checkout through the app's checkout service, from a signed-in customer's cart to the order
 * list, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutServiceTest {
    private static final String PICKUP = "pk-5260";

    private int mPort;

    @Before
    public void setUp() throws Exception {
        mPort = GroceryBackend.start(0);
    }

    @After
    public void tearDown() {
        GroceryBackend.stop();
    }

    private static Cart cart(CxoRequest request) throws InterruptedException {
        final CxoResult result = request.getDomainResult();
        assertNull(String.valueOf(result.getDomainError()), result.getDomainError());
        return result.getData();
    }

    @Test
    public void aPlacedOrderAppearsInTheOrderList() throws InterruptedException {
        final AppServices app = new AppServices(RuntimeEnvironment.getApplication(), mPort);
        final String customerId = ((SuccessfulAuthentication) app.authentication()
                .signIn("pat.lee@example.com", "Groceries1!", "", new HashMap<>(), null, null).getResult().getData()).getCustomerId();
        final CartService cartService = app.cart();
        final String cartId = cart(cartService.getCartFromSession()).getCartInfo().getId();
        cart(cartService.updateAccessPointOnCart(cartId, PICKUP, null));
        cart(cartService.updateItems(cartId, ImmutableMap.of("OF10450114", new BigDecimal(6), "OF27608763", new BigDecimal(5))));
        final Slot slot = cartService.getSlots(cartId, PICKUP, FulfillmentType.INSTORE_PICKUP, false, false)
                .getResult().getData().getSlotDays().get(1).getSlots().get(0);
        cart(cartService.reserveSlot(cartId, PICKUP, slot.getId(), null, slot.getSlaTime(), slot.getSlotMeta(), null, null, null));

        final CheckoutService checkout = app.checkout();
        final PurchaseContract contract = (PurchaseContract) cart(checkout.createContract(customerId, cartId, null, false));
        assertEquals(0, new BigDecimal("35.93").compareTo(contract.getTotal().getSubTotal().getAmount()));
        assertEquals(1, contract.getPayments().size());
        final Cart placed = cart(checkout.placeOrder(contract.getPurchaseContractId(), false, null, false, null, null, false,
                ImmutableList.of(), null, null, null, null, "5260"));
        final String orderId = placed.getOrderInfo().getId();

        final OrderQueryResult orders = app.orders().getOrders(LocalDateTime.now().minusDays(1), 0, 10).getResult().getData();
        assertEquals(1, orders.getTotalCount());
        final Order order = orders.getOrders().get(0);
        assertEquals(orderId, order.getId());
        assertEquals(2, order.getItems().size());
        assertEquals(contract.getTotal().getGrandTotal(), order.getTotal().getGrandTotal());
        assertEquals(slot.getInterval().getStartMillis(), order.getReservation().getSlotInterval().getStartMillis());
        assertTrue(cart(cartService.getCartFromSession()).getCartItems().isEmpty());
    }
}
