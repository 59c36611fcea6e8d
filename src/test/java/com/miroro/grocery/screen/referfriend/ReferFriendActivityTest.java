/*
 * Opens refer-a-friend from the account tab as a signed-in user in two tests. The first raises the
 * terms alert, checks its message and button text, closes it and finds the same screen still on
 * top. The second taps share, waits until an activity start is recorded, and checks that a chooser
 * wraps a send intent whose text is the referral message built from the customer's link.
 */
package com.miroro.grocery.screen.referfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.start.MainActivity;
import com.miroro.grocery.screen.start.NavigationListener;
import com.miroro.grocery.screen.start.StartupActivity;
import com.miroro.grocery.service.cxo.impl.CartManagerImplTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * Refer a friend from the account menu: its terms link raises the alert, whose okay button closes
 * it; "Share now" offers the referral link the backend made for the customer.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReferFriendActivityTest {
    @Test
    public void termsLinkShowsTheTermsUntilOkayIsPressed() throws Exception {
        // Each test makes its own host and signs in before launching, so neither test depends on
        // the other's state.
        final AppHost host = new AppHost();
        host.signIn();
        final MainActivity main = (MainActivity) host.launch(
                new Intent().setClassName(AppHost.PACKAGE, StartupActivity.class.getName()));
        main.navigateTo(NavigationListener.Tags.ACCOUNT);
        host.settle();

        main.findViewById(R.id.nav_refer_friends).performClick();
        final Activity shown = host.settle();
        assertEquals(AppHost.describe(shown), ReferFriendActivity.class, shown.getClass());

        shown.findViewById(R.id.terms_conditions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog returns the most recently shown dialog; the cast expects the appcompat
        // AlertDialog.
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The platform's android.R.id.message view holds the alert's body text.
        assertEquals(shown.getString(R.string.refer_friend_terms_and_conditions),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(shown.getString(R.string.refer_friend_terms_and_conditions_okay_button),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The okay button dismisses the alert.
        assertFalse(dialog.isShowing());
        // settle returning the same activity shows closing the alert neither finished the screen
        // nor opened another.
        assertEquals(shown, host.settle());
    }

    @Test
    public void shareNowOffersTheReferralLinkTheBackendMadeForTheCustomer() throws Exception {
        final AppHost host = new AppHost();
        // signIn returns the injection component, kept to read the customer id for the expected
        // link.
        final MonolithComponent component = host.signIn();
        final MainActivity main = (MainActivity) host.launch(
                new Intent().setClassName(AppHost.PACKAGE, StartupActivity.class.getName()));
        main.navigateTo(NavigationListener.Tags.ACCOUNT);
        host.settle();
        AppHost.tap(main.findViewById(R.id.nav_refer_friends));
        final Activity shown = host.settle();

        AppHost.tap(shown.findViewById(R.id.sharebutton));
        final Application app = RuntimeEnvironment.getApplication();
        // The share work finishes asynchronously, so await polls, each time advancing the main
        // looper by 50 ms, until a start is recorded; peek leaves it in place for
        // getNextStartedActivity below.
        CartManagerImplTest.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        final Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share request in EXTRA_INTENT.
        final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // the stand-in's link for customer and campaign 44802
        final String link = "https://shop.example/r/"
                + Integer.toHexString((component.accountManager().getCustomerId() + "/44802").hashCode());
        // The link ends in Integer.toHexString of the key's String.hashCode; a negative hash
        // prints as unsigned hex, e.g. -1 gives "ffffffff". The whole text, with "$10.00" and the
        // link, must match exactly.
        assertEquals(shown.getString(R.string.refer_friend_message, "$10.00", link), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
