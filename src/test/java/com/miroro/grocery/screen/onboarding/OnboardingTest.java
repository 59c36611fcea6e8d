/*
 * Covers the first screens of a fresh install against a running backend with no one signed in.
 * enterZip drives the shared path from onboarding's "Get started" through the zip search, and each
 * zip test goes on from where that search settles. The last test instead signs in from onboarding
 * and uses AppHost.restart to check what survives a restart. Results are checked on screen and in
 * the account manager held by the app's component provider.
 */
package com.miroro.grocery.screen.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.miroro.grocery.GroceryApp;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.account.AccountActivity;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment;
import com.miroro.grocery.screen.start.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new install's "Get started" takes a zip; a served zip goes on as a guest, another joins
 * the waitlist. Onboarding's "Sign in" signs a customer in who stays signed in across restarts
 * until signing out.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OnboardingTest {

    /** From onboarding: Get started, enter a zip, search; returns the Activity the app settles on. */
    private static Activity enterZip(AppHost host, String zip) throws Exception {
        // Each call launches the app afresh from the launcher intent.
        AppHost.tap(host.launch(AppHost.launcherIntent()).findViewById(R.id.get_started));
        final Activity location = host.settle();
        assertEquals(AppHost.describe(location), LocationActivity.class, location.getClass());
        AppHost.tap(location.findViewById(R.id.enterZipCode));
        // Idling the main looper runs the work the tap posted before the zip is typed into the
        // entry field.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) location.findViewById(R.id.zip_entry_text)).setText(zip);
        host.settle();
        AppHost.tap(location.findViewById(R.id.search_zip_code));
        // The caller checks what this Activity must be: Home for a served zip, or the same
        // location screen for an unserved one.
        return host.settle();
    }

    @Test
    public void servedZipGoesOnToTheMainScreenAsGuest() throws Exception {
        final AppHost host = new AppHost();
        // Only the backend is started and no one signs in, so the app runs as a guest.
        host.startBackend();
        final Activity shown = enterZip(host, "65714");
        assertEquals(AppHost.describe(shown), MainActivity.class, shown.getClass());
        // The account manager keeps the searched zip for the guest.
        assertEquals("65714", GroceryApp.getMonolithComponentProvider().getComponent().accountManager().getZipCode());
    }

    /** The guest signs in from Home's "Reserve a time" and finds the slot picker on the main screen that stays. */
    @Test
    public void guestWhoSignsInFromHomesReserveATimeGetsTheSlotPicker() throws Exception {
        final AppHost host = new AppHost();
        host.startBackend();
        final Activity guest = enterZip(host, "65714");
        // A guest's book-slot tap asks for sign-in first.
        AppHost.tap(guest.findViewById(R.id.book_slot_button));
        final Activity account = host.settle();
        assertEquals(AppHost.describe(account), AccountActivity.class, account.getClass());
        ((TextInputLayout) account.findViewById(R.id.sign_in_email)).getEditText().setText("pat.lee@example.com");
        ((TextInputLayout) account.findViewById(R.id.sign_in_password)).getEditText().setText("Groceries1!");
        AppHost.tap(account.findViewById(R.id.sign_in));
        final Activity shown = host.settle();
        assertEquals(AppHost.describe(shown), MainActivity.class, shown.getClass());
        // Signing in replaces the guest's Home with a new MainActivity, and the slot picker must
        // be on the new one.
        assertNotSame(guest, shown);
        final Fragment slots = ((MainActivity) shown).getSupportFragmentManager()
                .findFragmentByTag(SlotSelectionFragment.class.getSimpleName());
        // The fragment must be both present and on screen; if the tag lookup gives null, the
        // assertion fails rather than throwing.
        assertTrue(AppHost.describe(shown), slots != null && slots.getView().isShown());
    }

    @Test
    public void unservedZipJoinsTheWaitlist() throws Exception {
        final AppHost host = new AppHost();
        host.startBackend();
        final Activity shown = enterZip(host, "10001");
        // An unserved zip keeps the customer on the location screen, which now offers the waitlist
        // email field.
        assertEquals(LocationActivity.class, shown.getClass());
        ((TextInputLayout) shown.findViewById(R.id.enter_email)).getEditText().setText("sam@example.com");
        AppHost.tap(shown.findViewById(R.id.submit_btn));
        host.settle();
        // The waitlist confirmation is a dialog; host.top() only builds the failure message.
        assertNotNull(AppHost.describe(host.top()), ShadowDialog.getLatestDialog().findViewById(R.id.enter_email_message));
    }

    @Test
    public void aSignInFromOnboardingOutlivesRestartsUntilSignOut() throws Exception {
        final AppHost host = new AppHost();
        host.startBackend();
        // Signs in from onboarding's own sign-in button rather than through Get started.
        AppHost.tap(host.launch(AppHost.launcherIntent()).findViewById(R.id.sign_in_onboarding));
        final Activity signIn = host.settle();
        ((TextView) signIn.findViewById(R.id.sign_in_email_field)).setText("pat.lee@example.com");
        ((TextView) signIn.findViewById(R.id.sign_in_password_field)).setText("Groceries1!");
        AppHost.tap(signIn.findViewById(R.id.sign_in));
        assertEquals(AppHost.describe(host.top()), MainActivity.class, host.settle().getClass());

        // restart builds the app anew; the sign-in must survive it, and Home greets the customer
        // by first name.
        Activity main = host.restart();
        assertEquals(AppHost.describe(main), MainActivity.class, main.getClass());
        assertEquals("Hello Pat!", ((TextView) main.findViewById(R.id.signed_in_user_text)).getText().toString());

        // The fifth tab holds sign-out; idling the looper lets that tab show before its button is
        // tapped.
        AppHost.tap(((TabLayout) main.findViewById(R.id.tabs)).getTabAt(4).view);
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.tap(main.findViewById(R.id.nav_sign_out));
        host.settle();
        // After sign-out, a restart still opens Home, but as a guest: not authenticated and with
        // no greeting shown.
        main = host.restart();
        assertEquals(AppHost.describe(main), MainActivity.class, main.getClass());
        assertFalse(GroceryApp.getMonolithComponentProvider().getComponent().accountManager().isAuthenticated());
        assertFalse(main.findViewById(R.id.signed_in_user).isShown());
    }
}
