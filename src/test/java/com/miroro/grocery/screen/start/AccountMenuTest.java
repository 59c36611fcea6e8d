/*
 * Clicks each row of the account tab and checks where it leads. click selects the account tab on
 * the current top screen, taps a row and returns the next start Robolectric recorded, or null when
 * the row opens no activity. The first test walks a table of rows to their expected activity class
 * or intent data, ends with sign-out, then relaunches signed out and checks the sign-in row. The
 * others open the terms of use from About and check that another seeded account sees the in-home
 * row.
 */
package com.miroro.grocery.screen.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.about.AboutActivity;
import com.miroro.grocery.screen.about.ContactUsActivity;
import com.miroro.grocery.screen.about.TermsOfUseActivity;
import com.miroro.grocery.screen.account.AccountActivity;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment;
import com.miroro.grocery.screen.membership.MembershipCreationActivity;
import com.miroro.grocery.screen.orderhistory.OrderHistoryActivity;
import com.miroro.grocery.screen.payment.PaymentActivity;
import com.miroro.grocery.screen.referfriend.ReferFriendActivity;
import com.miroro.grocery.service.account.AccountManager;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Each row of the account tab's menu opens what MainActivity and the app's navigator send
 * it to; About's terms of use show their sections.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountMenuTest {

    /** Clicks the row of the account tab as the user would; returns the Activity that the click starts. */
    private static Intent click(AppHost host, int row) throws Exception {
        // click selects the account tab every time, so rows can be clicked one after another from
        // the same screen.
        final MainActivity main = (MainActivity) host.top();
        main.navigateTo(NavigationListener.Tags.ACCOUNT);
        shadowOf(Looper.getMainLooper()).idle();
        final View item = main.findViewById(R.id.fragment_account_items).findViewById(row);
        // The row's resource entry name labels a failure, e.g. "nav_about shows".
        assertTrue(main.getResources().getResourceEntryName(row) + " shows", item.isShown());
        AppHost.tap(item);
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes and returns the oldest recorded start, so each call sees
        // only the start its own click made.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachAccountMenuItemGoesWhereTheNavigatorSendsIt() throws Exception {
        final AppHost host = new AppHost();
        final AccountManager accountManager = host.signIn().accountManager();
        final Activity main = host.launch(new Intent().setClassName(AppHost.PACKAGE, StartupActivity.class.getName()));
        assertEquals(AppHost.describe(main), MainActivity.class, main.getClass());

        // Booking a slot starts no activity and shows a fragment tagged with the class's simple
        // name.
        assertNull(click(host, R.id.nav_book_slot));
        assertNotNull(((MainActivity) main).getSupportFragmentManager().findFragmentByTag(SlotSelectionFragment.class.getSimpleName()));
        // This account has no in-home row at all.
        assertNull(main.findViewById(R.id.nav_inhome_app));
        // A Class entry is compared with the started component's class name, a String entry with
        // the intent's data, as the store and web rows open URIs.
        final Object[][] rows = {{R.id.unlimited_delivery, MembershipCreationActivity.class},
                {R.id.nav_order_history, OrderHistoryActivity.class},
                {R.id.nav_payment_method, PaymentActivity.class},
                {R.id.nav_contact_us, ContactUsActivity.class},
                {R.id.nav_refer_friends, ReferFriendActivity.class},
                {R.id.nav_walmart_app, "market://details?id=com.miroro.android"},
                {R.id.nav_about, AboutActivity.class},
                {R.id.nav_do_not_sell_personal_information, "https://shop.example/privacy/do-not-sell"},
                {R.id.nav_request_personal_information, "https://shop.example/privacy/request"},
                {R.id.nav_sign_out, StartupActivity.class}};
        for (Object[] row : rows) {
            final Intent started = click(host, (Integer) row[0]);
            // e.g. nav_order_history compares OrderHistoryActivity's name with the started
            // component's class name.
            assertEquals(row[1] instanceof Class ? ((Class<?>) row[1]).getName() : row[1],
                    row[1] instanceof Class ? started.getComponent().getClassName() : started.getDataString());
        }
        // Sign-out comes last in the table, so only after the loop is the user signed out.
        assertFalse(accountManager.isAuthenticated());

        // Launching signed out still lands on MainActivity, now showing the sign-in row.
        final Activity signedOut = host.launch(new Intent().setClassName(AppHost.PACKAGE, StartupActivity.class.getName()));
        assertEquals(AppHost.describe(signedOut), MainActivity.class, signedOut.getClass());
        assertEquals(AccountActivity.class.getName(), click(host, R.id.nav_sign_in).getComponent().getClassName());
    }

    @Test
    public void aboutOpensTheTermsOfUseWithTheirSections() throws Exception {
        final AppHost host = new AppHost();
        host.signIn();
        final MainActivity main = (MainActivity) host.launch(new Intent().setClassName(AppHost.PACKAGE, StartupActivity.class.getName()));
        main.navigateTo(NavigationListener.Tags.ACCOUNT);
        host.settle();
        AppHost.tap(main.findViewById(R.id.nav_about));
        final Activity about = host.settle();
        final ArrayList<View> terms = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects views whose text contains the string, ignoring case; the
        // first match is tapped.
        about.getWindow().getDecorView().findViewsWithText(terms, about.getString(R.string.about_tos), View.FIND_VIEWS_WITH_TEXT);
        AppHost.tap(terms.get(0));
        final Activity shown = host.settle();
        assertEquals(AppHost.describe(shown), TermsOfUseActivity.class, shown.getClass());

        assertFalse(shown.findViewById(R.id.loading).isShown());
        final ViewGroup sections = shown.findViewById(R.id.container);
        // The terms are shown as five child views, the first a WebView.
        assertEquals(5, sections.getChildCount());
        // The WebView's shadow records the last loadDataWithBaseURL call, whose data must start
        // with the first section's heading.
        assertTrue(shadowOf((WebView) sections.getChildAt(0)).getLastLoadDataWithBaseURL().data.startsWith("<h3>Using the app</h3>"));
    }

    @Test
    public void anInHomeMemberGetsTheInHomeRowInPlaceOfDeliveryUnlimited() throws Exception {
        final AppHost host = new AppHost();
        // A different seeded account, which holds the in-home membership.
        host.signIn("sam.ortiz@example.com", "Groceries2!");
        final Activity main = host.launch(new Intent().setClassName(AppHost.PACKAGE, StartupActivity.class.getName()));
        assertEquals(AppHost.describe(main), MainActivity.class, main.getClass());

        // The in-home row's start carries its link as the intent data.
        assertEquals("https://inhome.example/app", click(host, R.id.nav_inhome_app).getDataString());
        // For this account the unlimited delivery row is hidden.
        assertFalse(main.findViewById(R.id.unlimited_delivery).isShown());
    }
}
