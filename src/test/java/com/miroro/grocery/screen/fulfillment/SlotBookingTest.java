/*
 * Drives the fulfillment flow on a signed-in app and checks each choice against the cart held in
 * GroceryBackend's state, read by reflection. The cart id is taken once from the CartManager. The
 * cart is looked up again in the backend after every step, so each assertion sees the latest cart.
 * Screens are reached by tapping views and letting AppHost settle, which returns the Activity left
 * on top. openFulfillment and clickFirstRow wrap the taps that the delivery and pickup steps
 * share.
 */
package com.miroro.grocery.screen.fulfillment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment;
import com.miroro.grocery.screen.start.MainActivity;
import com.miroro.grocery.screen.start.StartupActivity;
import com.miroro.grocery.service.cxo.CartManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Field;
import java.util.Map;

import backend.GroceryBackend;

/**
 * From Home's fulfillment card the customer moves the cart to delivery at the saved
 * address, then to a pickup store found by zip code, and books a slot there.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SlotBookingTest {

    @Test
    public void deliveryThenAPickupStoreThenASlotAreHeldByTheBackendCart() throws Exception {
        final AppHost host = new AppHost();
        final CartManager cartManager = host.signIn().cartManager();
        final Activity main = host.launch(new Intent().setClassName(AppHost.PACKAGE, StartupActivity.class.getName()));
        assertEquals(AppHost.describe(main), MainActivity.class, main.getClass());
        // Read once; the backend's carts map below is keyed by this id.
        final String cartId = cartManager.getCartId();

        FragmentActivity fulfillment = openFulfillment(host, main);
        ((TabLayout) fulfillment.findViewById(R.id.tablayout)).getTabAt(FulfillmentActivity.TAB_SELECT_DELIVERY).select();
        // Picks the first row on the delivery tab.
        clickFirstRow(host, fulfillment, DeliveryFragment.class);
        // At delivery, Home offers the tip for the customer's delivered order; the customer closes that screen.
        final Activity tipping = host.settle();
        AppHost.tapText(tipping, tipping.getString(R.string.nav_close));
        // Once the tipping screen is closed, Home is on top again.
        assertEquals(main, host.settle());
        // Both ids come from the same backend cart and are joined by a space, so one assertion
        // shows both.
        assertEquals("dl-5260 a-1001", field(cart(cartId), "accessPointId") + " " + field(cart(cartId), "addressId"));

        fulfillment = openFulfillment(host, main);
        ((TabLayout) fulfillment.findViewById(R.id.tablayout)).getTabAt(FulfillmentActivity.TAB_SELECT_PICKUP).select();
        ((SearchView) fulfillment.findViewById(R.id.zip_edit)).setQuery("65714", true);
        // Settling lets the search submitted by setQuery(…, true) bring back its stores.
        host.settle();
        // The store's distance is measured from the searched zip code.
        assertTrue(AppHost.describe(fulfillment), AppHost.describe(fulfillment).contains(": 0.7 mi\n"));
        clickFirstRow(host, fulfillment, PickupFragment.class);
        assertEquals(main, host.settle());
        // Choosing a pickup store replaces the cart's access point; the address is not checked
        // here.
        assertEquals("pk-1412", field(cart(cartId), "accessPointId"));

        // The book-slot button opens the slot picker as a fragment on MainActivity itself, tagged
        // with the fragment class's simple name.
        AppHost.tap(main.findViewById(R.id.book_slot_button));
        host.settle();
        final Fragment slots = ((MainActivity) main).getSupportFragmentManager()
                .findFragmentByTag(SlotSelectionFragment.class.getSimpleName());
        // Taps the second child inside the week view's first child, then settles so the slot list
        // shows what that choice offers.
        AppHost.tap(((ViewGroup) ((ViewGroup) slots.getView().findViewById(R.id.week_view)).getChildAt(0)).getChildAt(1));
        host.settle();
        final ViewGroup row = (ViewGroup) ((ViewGroup) slots.getView().findViewById(R.id.slots_list)).getChildAt(0);
        // The slot's time is read before the tap so it can be looked for on Home afterwards.
        final String time = ((TextView) row.findViewById(R.id.time)).getText().toString();
        AppHost.tap(row);
        host.settle();
        // The reservation is a nested object in the backend cart; its slot id must begin with the
        // pickup store's access point id and a dash.
        final String slotId = (String) field(field(cart(cartId), "reservation"), "slotId");
        assertTrue(slotId, slotId.startsWith("pk-1412-"));
        // Home's description must show the booked time after a comma and at the end of a line.
        assertTrue(time + AppHost.describe(main), AppHost.describe(main).contains(", " + time + "\n"));
    }

    /**
     * Taps Home's change-address button and fails unless FulfillmentActivity comes up, so callers
     * can go straight to its tab layout.
     */
    private static FragmentActivity openFulfillment(AppHost host, Activity main) throws Exception {
        AppHost.tap(main.findViewById(R.id.btn_change_address));
        final Activity shown = host.settle();
        assertEquals(AppHost.describe(shown), FulfillmentActivity.class, shown.getClass());
        return (FragmentActivity) shown;
    }

    private static void clickFirstRow(AppHost host, FragmentActivity activity, Class<?> tab) throws Exception {
        // Settling first lets the tab's fragment and its list be created and laid out, so the list
        // has rows to tap.
        host.settle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The class must match exactly, so a subclass of the tab's fragment is not tapped. If
            // no fragment matches, nothing is tapped and the caller's next assertion fails
            // instead.
            if (fragment.getClass() == tab) {
                AppHost.tap(((RecyclerView) fragment.getView().findViewById(R.id.list_view)).getChildAt(0));
            }
        }
    }

    /** The backend stand-in's cart, read from its state. */
    private static Object cart(String cartId) throws ReflectiveOperationException {
        // Walks GroceryBackend's static sRunning field, then its mShop, then the carts map. An
        // unknown id gives null, and a later field read on that null throws a
        // NullPointerException.
        return ((Map<?, ?>) field(field(field(GroceryBackend.class, "sRunning"), "mShop"), "carts")).get(cartId);
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // A Class owner means a static field, read with a null receiver; any other owner is read
        // as an instance field of its runtime class.
        final Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        // getDeclaredField finds only fields declared on that exact class, not inherited ones; for
        // any other name it throws NoSuchFieldException.
        final Field field = type.getDeclaredField(name);
        // Turns access checks off so that non-public fields can be read.
        field.setAccessible(true);
        return field.get(owner instanceof Class ? null : owner);
    }
}
