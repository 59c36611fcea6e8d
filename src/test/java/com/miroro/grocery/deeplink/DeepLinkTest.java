/*
 * Signs in through AppHost, then opens each link in the table as a VIEW intent, one after another,
 * on the same host. AppHost.launch resolves the intent through the package manager, falls back to
 * the launcher Activity when no filter takes the link, and settles before returning the top
 * Activity. For each link the test checks the top Activity's class and that it is a new instance.
 * When the table names a fragment, the test checks that the fragment is there. For the search link
 * it also checks the query passed in, and for the order-details link the order id.
 */
package com.miroro.grocery.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.screen.cart.CartActivity;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment;
import com.miroro.grocery.screen.orderhistory.OrderDetailsActivity;
import com.miroro.grocery.screen.orderhistory.OrderHistoryActivity;
import com.miroro.grocery.screen.productdetails.ENProductDetailsFragment;
import com.miroro.grocery.screen.productdetails.ProductDetailsActivity;
import com.miroro.grocery.screen.search.SearchFragment;
import com.miroro.grocery.screen.start.HomeFragment;
import com.miroro.grocery.screen.start.MainActivity;
import com.miroro.grocery.screen.start.StartupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A link opened as the system opens it lands, through the start screen, where UriToIntentMapper sends it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DeepLinkTest {

    /** The resumed fragment of the class on the activity, or the one its tag names. */
    private static Fragment shown(Activity activity, Object fragment) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // A String matches by tag alone, even when the fragment is not resumed; a Class
            // matches only that exact class, not a subclass, and only when the fragment is
            // resumed.
            if (fragment instanceof String ? fragment.equals(f.getTag()) : f.getClass() == fragment && f.isResumed()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void eachLinkLandsWhereTheMapperSendsIt() throws Exception {
        final AppHost host = new AppHost();
        host.signIn();

        // Each row holds the link, the Activity class expected on top, and either a fragment
        // class, a fragment tag, or null to skip the fragment check; the book-slot row, for
        // example, uses SlotSelectionFragment's simple name as a tag.
        final Object[][] links = {
                {"walmart-grocery://product/44390948", ProductDetailsActivity.class, ENProductDetailsFragment.class},
                {"https://grocery.shop.example/ip/Bananas-each/44390948", ProductDetailsActivity.class, ENProductDetailsFragment.class},
                {"https://grocery.shop.example/search/?query=milk", MainActivity.class, SearchFragment.class},
                {"https://grocery.shop.example/orders", OrderHistoryActivity.class, null},
                {"https://grocery.shop.example/orders/o-2001", OrderDetailsActivity.class, null},
                {"https://goto.grocery.shop.example/c/1?u=https%3A%2F%2Fgrocery.shop.example%2Forders", OrderHistoryActivity.class, null},
                {"https://grocery.shop.example/cart", CartActivity.class, null},
                {"https://grocery.shop.example/book-slot", MainActivity.class, SlotSelectionFragment.class.getSimpleName()},
                {"https://grocery.shop.example/no/such/page", MainActivity.class, HomeFragment.class}};
        // Starts as the Activity that signing in left on top.
        Activity previous = host.top();
        for (Object[] link : links) {
            // Activities are not cleared between links, so each link opens on top of the screens
            // the earlier links left.
            final Activity shown = host.launch(AppHost.viewIntent((String) link[0]));
            assertEquals(link[0] + "\n" + AppHost.describe(shown), link[1], shown.getClass());
            // Compares identity, so two links that both land on MainActivity must still give two
            // different instances.
            assertNotSame(link[0] + " opens a new screen", previous, shown);
            final Fragment fragment = link[2] == null ? null : shown(shown, link[2]);
            if (link[2] != null) {
                assertNotNull(link[0] + " shows " + link[2], fragment);
            }
            if (fragment instanceof SearchFragment) {
                // The link's query=milk must arrive as the fragment's initial query.
                assertEquals("milk", fragment.getArguments().getString(SearchFragment.ARG_INITIAL_QUERY));
            }
            if (shown instanceof OrderDetailsActivity) {
                // The order id is the last path segment of the link.
                assertEquals("o-2001", ((OrderDetailsActivity) shown).getOrderId());
            }
            previous = shown;
        }
    }
}
