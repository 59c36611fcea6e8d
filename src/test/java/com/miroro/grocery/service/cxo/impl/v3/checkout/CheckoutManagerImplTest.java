/*
 * Drives one checkout through the cart and checkout managers of a signed-in app graph, then reads
 * the result back from the order service. setUp takes both managers from the component that
 * CartManagerImplTest.signedIn returns, so the checkout acts on the cart the test fills. The
 * helpers run in the order the tests need: fill the cart, reserve a slot, create a purchase
 * contract, set payments, submit. Each helper hands a flag to await that its callback sets, so
 * each step has finished before the next one starts. tearDown stops GroceryBackend after every
 * test.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout;

import static com.miroro.grocery.service.cxo.impl.CartManagerImplTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.common.collect.ImmutableList;
import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.schema.model.FulfillmentType;
import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.schema.model.Slot;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.screen.checkout.PaymentUtil;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.impl.CartManagerImplTest;
import com.miroro.grocery.service.cxo.impl.CartManagerImplTest.Done;

import org.joda.time.LocalDateTime;
import org.junit.After;
import org.junit.Before;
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
    private MonolithComponent mApp;
    private CartManager mCart;
    private CheckoutManager mCheckout;

    @Before
    public void setUp() throws Exception {
        mApp = CartManagerImplTest.signedIn();
        mCart = mApp.cartManager();
        mCheckout = mApp.checkoutManager();
    }

    @After
    public void tearDown() {
        // JUnit calls @After methods even when a test fails, so the backend is stopped after every
        // test whatever its outcome.
        GroceryBackend.stop();
    }

    private Slot reserveSlot() throws Exception {
        // Takes the first slot of the second slot day (index 1) for in-store pickup at the cart's
        // current access point. The backend must offer at least two days, and that day must hold a
        // slot, or the list lookup throws.
        final Slot slot = mCart.getSlots(mCart.getFulfillment().getAccessPointId(), FulfillmentType.INSTORE_PICKUP, false, false)
                .getResult().getData().getSlotDays().get(1).getSlots().get(0);
        final Done reserved = new Done();
        // The slot is returned so the first test can compare its start time with the reservation
        // on the placed order.
        mCart.reserveSlot(slot, null, reserved);
        await(() -> reserved.done);
        return slot;
    }

    private void createContract() throws InterruptedException {
        final Done contracted = new Done();
        // The first test reads getTotal and getSelectedPayments only after this contract exists.
        mCheckout.createPurchaseContract(mCart.getCartId(), mApp.accountManager().getCustomerId(), null, false, contracted);
        await(() -> contracted.done);
    }

    /** Submits the order as the review screen does; answers the error, null once placed. */
    private CxoError submit() throws InterruptedException {
        // One-element arrays let the anonymous callback hand back its result, because inner
        // classes capture only effectively final locals. answered is kept apart from outcome
        // because a successful submit leaves outcome null.
        final CxoError[] outcome = new CxoError[1];
        final boolean[] answered = {false};
        // Every option is false, null or an empty list; only the store id, taken from the cart,
        // and the callback carry values.
        mCheckout.submitOrder(false, null, false, null, null, false, ImmutableList.of(), null, null, null, null,
                mCart.getStoreId(), new CartManager.SingleCallback() {
                    @Override
                    public void onResult(boolean wasSuccessful, CxoError error) {
                        outcome[0] = error;
                        answered[0] = true;
                    }
                });
        await(() -> answered[0]);
        return outcome[0];
    }

    @Test
    public void aPlacedOrderAppearsInTheOrderList() throws Exception {
        // Two different items go into the cart, which is why the placed order is later expected to
        // hold 2 lines.
        CartManagerImplTest.add(mCart, "OF10450114", 6, "OF27608763", 5);
        final Slot slot = reserveSlot();
        createContract();
        // compareTo is used instead of equals because BigDecimal.equals also compares scale: 35.93
        // and 35.930 compare as 0 but are not equal.
        assertEquals(0, new BigDecimal("35.93").compareTo(mCheckout.getTotal().getSubTotal().getAmount()));
        final Done paid = new Done();
        // Keeps only the non-EBT payments the contract selected and sets them back; exactly one is
        // expected to remain.
        mCheckout.setPayments(PaymentUtil.filterNonEbt(mCheckout.getSelectedPayments()), paid);
        await(() -> paid.done);
        assertEquals(1, mCheckout.getSelectedPayments().size());

        // A null answer means the callback reported no error.
        assertNull(submit());
        // The cart empties only after the order goes through, so the test waits for that before it
        // asks for orders.
        await(() -> mCart.getAllItems().isEmpty());
        // Asks for orders from the last day; exactly one is expected, the one just placed, and its
        // id, item count, grand total and slot start must match the checkout.
        final List<Order> orders = mApp.orderService().getOrders(LocalDateTime.now().minusDays(1), 0, 10)
                .getResult().getData().getOrders();
        assertEquals(1, orders.size());
        final Order order = orders.get(0);
        assertEquals(mCheckout.getOrderInfo().getId(), order.getId());
        assertEquals(2, order.getItems().size());
        assertEquals(mCheckout.getTotal().getGrandTotal(), order.getTotal().getGrandTotal());
        assertEquals(slot.getInterval().getStartMillis(), order.getReservation().getSlotInterval().getStartMillis());
    }

    @Test
    public void anOrderWithoutASlotOrBelowTheStoresMinimumIsRefusedAndTheCartKept() throws Exception {
        // One item and no reserved slot: the first submit is refused with
        // SUBMIT_RESERVATION_EXPIRED.
        CartManagerImplTest.add(mCart, "OF10450114", 1);
        createContract();
        assertEquals(CxoError.Type.SUBMIT_RESERVATION_EXPIRED, submit().getType());

        // Once a slot is reserved the reservation error is gone, and the same small cart now fails
        // on the store's minimum, which the error details give as 30.
        reserveSlot();
        final CxoError belowMinimum = submit();
        assertEquals(CxoError.Type.SUBMIT_MINIMUM_AMOUNT, belowMinimum.getType());
        assertEquals(Integer.valueOf(30), belowMinimum.getErrorDetails().getMinThreshold());
        // Neither refused submit cleared the cart; it still counts one item.
        assertEquals(1, mCart.getItemCount());
    }
}
