package com.miroro.grocery.service.cxo.impl.v3.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.ImmutableMap;
import com.miroro.grocery.dagger.module.AppServices;
import com.miroro.grocery.schema.model.FulfillmentType;
import com.miroro.grocery.schema.model.Slot;
import com.miroro.grocery.schema.model.cxo.Cart;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.service.cxo.CartService;
import com.miroro.grocery.service.cxo.CxoRequest;
import com.miroro.grocery.service.cxo.CxoResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;

import backend.GroceryBackend;

/**
 * The cart jobs through the app's cart service (session cart, item updates, slots and their
 * reservation), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CartServiceTest {
    private static final String PICKUP = "pk-1412";

    private int mPort;

    @Before
    public void setUp() throws Exception {
        mPort = GroceryBackend.start(0);
    }

    @After
    public void tearDown() {
        GroceryBackend.stop();
    }

    static Cart cart(CxoRequest request) throws InterruptedException {
        final CxoResult result = request.getDomainResult();
        assertNull(String.valueOf(result.getDomainError()), result.getDomainError());
        return result.getData();
    }

    private CartService service() {
        return new AppServices(RuntimeEnvironment.getApplication(), mPort).cart();
    }

    @Test
    public void itemUpdatesAnswerTheCartWithTheTotalsTheServerComputed() throws InterruptedException {
        final CartService service = service();
        final String cartId = cart(service.getCartFromSession()).getCartInfo().getId();

        Cart cart = cart(service.updateItems(cartId, ImmutableMap.of("OF10450114", new BigDecimal(3), "OF51259338", new BigDecimal(2))));
        assertEquals(2, cart.getCartItems().size());
        assertEquals(5, cart.getCartInfo().getItemCount());
        assertEquals(0, new BigDecimal("13.00").compareTo(cart.getTotal().getSubTotal().getAmount()));

        cart = cart(service.updateItems(cartId, ImmutableMap.of("OF51259338", BigDecimal.ZERO)));
        assertEquals(1, cart.getCartItems().size());
        assertEquals(0, new BigDecimal("8.04").compareTo(cart.getTotal().getSubTotal().getAmount()));
        assertEquals(cart.getCartInfo().getId(), cart(service.getCartFromSession()).getCartInfo().getId());
    }

    @Test
    public void aSlotIsReservedUntilItIsFull() throws InterruptedException {
        final CartService[] shoppers = {service(), service(), service(), service()};
        final String[] carts = new String[shoppers.length];
        for (int i = 0; i < shoppers.length; i++) {
            carts[i] = cart(shoppers[i].getCartFromSession()).getCartInfo().getId();
            cart(shoppers[i].updateAccessPointOnCart(carts[i], PICKUP, null));
        }
        final List<Slot> slots = shoppers[0].getSlots(carts[0], PICKUP, FulfillmentType.INSTORE_PICKUP, false, false)
                .getResult().getData().getSlotDays().get(1).getSlots();
        final Slot slot = slots.get(0);
        assertTrue(slot.isAvailable());
        assertEquals(PICKUP, slot.getAccessPointId());

        for (int i = 0; i < 3; i++) {
            final Cart cart = cart(reserve(shoppers[i], carts[i], slot));
            assertEquals(slot.getId(), cart.getReservation().getSlotId());
            assertEquals(slot.getInterval().getStartMillis(), cart.getReservation().getSlotInterval().getStartMillis());
        }
        final CxoResult full = reserve(shoppers[3], carts[3], slot).getDomainResult();
        assertEquals(CxoError.Type.SLOT_OCCUPIED, full.getDomainError().getType());

        assertEquals(slots.get(1).getId(), cart(reserve(shoppers[0], carts[0], slots.get(1))).getReservation().getSlotId());
        assertEquals(slot.getId(), cart(reserve(shoppers[3], carts[3], slot)).getReservation().getSlotId());
    }

    private static CxoRequest reserve(CartService service, String cartId, Slot slot) {
        return service.reserveSlot(cartId, PICKUP, slot.getId(), null, slot.getSlaTime(), slot.getSlotMeta(), null, null, null);
    }
}
