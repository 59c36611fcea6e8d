/*
 * Walks checkout end to end through the app's own buttons and checks the placed order against
 * values captured along the way. Each test signs in, fills a cart (which also gives a reservation)
 * and opens the cart screen directly by class name. The checkout Activity stays the same while its
 * steps change, so later lookups reuse that Activity after each settle. The second test, signed in
 * as another customer, checks that the payment list marks only the tapped card.
 */
package com.miroro.grocery.screen.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.schema.model.cxo.OrderItem;
import com.miroro.grocery.screen.cart.CartActivity;
import com.miroro.grocery.service.cxo.CartManager;

import org.joda.money.Money;
import org.joda.time.Interval;
import org.joda.time.LocalDateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * With a filled cart and a reserved pickup slot, checkout opens from the cart and the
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
        // The reserved slot is taken before checkout so the placed order's reservation can be
        // compared with it.
        final Interval slot = cart.getReservation().getSlotInterval();

        final Activity cartScreen = host.launch(new Intent().setClassName(AppHost.PACKAGE, CartActivity.class.getName()));
        AppHost.tap(cartScreen.findViewById(R.id.cart_checkout));
        final Activity checkout = host.settle();
        assertEquals(AppHost.describe(checkout), CheckoutActivity.class, checkout.getClass());
        // Moves from the first checkout step to payment, which the next assertion checks through
        // the described screen text.
        AppHost.tap(checkout.findViewById(R.id.continue_checkout));
        host.settle();
        assertTrue(AppHost.describe(checkout), AppHost.describe(checkout).contains("Select payment"));
        // The same cart_checkout id is the continue button on the payment step; tapping it leads
        // to the review showing the seeded card.
        AppHost.tap(checkout.findViewById(R.id.cart_checkout));
        host.settle();
        assertTrue(AppHost.describe(checkout), AppHost.describe(checkout).contains("Visa ending in 1111"));
        // The grand total is taken before placing the order, so the order's stored total must
        // equal what review showed.
        final Money total = component.checkoutManager().getTotal().getGrandTotal();
        AppHost.tap(checkout.findViewById(R.id.place_order));
        host.settle();

        // Lists the account's orders from a day back, so the one just placed must be the only one
        // returned.
        final List<Order> orders = component.orderService().getOrders(LocalDateTime.now().minusDays(1), 0, 10)
                .getResult().getData().getOrders();
        assertEquals(1, orders.size());
        final Order order = orders.get(0);
        assertEquals(component.checkoutManager().getOrderInfo().getId(), order.getId());
        // A TreeMap sorts the items by id, which keeps the map's string form stable for the
        // comparison below.
        final Map<String, Integer> items = new TreeMap<>();
        for (OrderItem item : order.getItems()) {
            items.put(item.getId(), item.getQuantity());
        }
        assertEquals("{10450114=6, 27608763=5}", items.toString());
        assertEquals(total, order.getTotal().getGrandTotal());
        // isEqual compares the two intervals' start and end instants; the order's interval text is
        // the failure message.
        assertTrue(order.getReservation().getSlotInterval().toString(), slot.isEqual(order.getReservation().getSlotInterval()));
        assertEquals(1, order.getPayments().size());
        assertEquals("1111", order.getPayments().get(0).getLastFourDigits());
        // The confirmation dialog fragment is found by the tag equal to its class's simple name.
        final Dialog placed = ((DialogFragment) ((FragmentActivity) checkout).getSupportFragmentManager()
                .findFragmentByTag(OrderConfirmationDialogFragment.class.getSimpleName())).getDialog();
        final ArrayList<View> title = new ArrayList<>();
        // findViewsWithText gathers views whose text contains the phrase; the first one must be
        // visible, and so must the dialog.
        placed.getWindow().getDecorView().findViewsWithText(title, "Order placed", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(placed.isShowing() && title.get(0).isShown());
    }

    @Test
    public void tappingAnotherCardOnThePaymentStepShowsOnlyThatCardSelected() throws Exception {
        final AppHost host = new AppHost();
        // This second account has more than one card; its card ending 4444 starts out checked.
        final MonolithComponent component = host.signIn("sam.ortiz@example.com", "Groceries2!");
        AppHost.fillCart(AppHost.startCart(component));

        final Activity cartScreen = host.launch(new Intent().setClassName(AppHost.PACKAGE, CartActivity.class.getName()));
        AppHost.tap(cartScreen.findViewById(R.id.cart_checkout));
        final Activity checkout = host.settle();
        AppHost.tap(checkout.findViewById(R.id.continue_checkout));
        host.settle();
        final RecyclerView cards = checkout.findViewById(R.id.payment_list);
        assertEquals(AppHost.describe(checkout), "[4444]", checkedCards(cards).toString());
        View other = null;
        // The row whose last-four text contains 1881 is the one tapped; if several match, the last
        // one is kept.
        for (int i = 0; i < cards.getChildCount(); i++) {
            final TextView lastFour = cards.getChildAt(i).findViewById(R.id.payment_last_four);
            other = lastFour.getText().toString().contains("1881") ? cards.getChildAt(i) : other;
        }
        AppHost.tap(other);
        host.settle();
        // After the tap, only the tapped card may be checked, so the earlier one must have been
        // cleared.
        assertEquals(AppHost.describe(checkout), "[1881]", checkedCards(cards).toString());
    }

    /** The last four digits of each card row whose radio button is checked. */
    private static List<String> checkedCards(RecyclerView cards) {
        // Only rows that are laid out are scanned, so cards scrolled off the list are not counted.
        final List<String> checked = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            final View row = cards.getChildAt(i);
            if (((CompoundButton) row.findViewById(R.id.radio_button)).isChecked()) {
                final String text = ((TextView) row.findViewById(R.id.payment_last_four)).getText().toString();
                // Keeps the text's last four characters: "ending in 4444" gives "4444". Text
                // shorter than four characters would make substring throw.
                checked.add(text.substring(text.length() - 4));
            }
        }
        return checked;
    }
}
