package com.miroro.grocery.screen.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.miroro.grocery.GroceryApp;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.start.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** Job 4: a new install's "Get started" takes a zip; a served zip goes on as a guest, another joins the waitlist. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OnboardingTest {

    /** From onboarding: Get started, enter a zip, search; returns the Activity the app settles on. */
    private static Activity enterZip(AppHost host, String zip) throws Exception {
        AppHost.tap(host.launch(AppHost.launcherIntent()).findViewById(R.id.get_started));
        final Activity location = host.settle();
        assertEquals(AppHost.describe(location), LocationActivity.class, location.getClass());
        AppHost.tap(location.findViewById(R.id.enterZipCode));
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) location.findViewById(R.id.zip_entry_text)).setText(zip);
        shadowOf(Looper.getMainLooper()).idle();
        AppHost.tap(location.findViewById(R.id.search_zip_code));
        return host.settle();
    }

    @Test
    public void servedZipGoesOnToTheMainScreenAsGuest() throws Exception {
        final AppHost host = new AppHost();
        host.startBackend();
        final Activity shown = enterZip(host, "65714");
        assertEquals(AppHost.describe(shown), MainActivity.class, shown.getClass());
        assertEquals("65714", GroceryApp.getMonolithComponentProvider().getComponent().accountManager().getZipCode());
    }

    @Test
    public void unservedZipJoinsTheWaitlist() throws Exception {
        final AppHost host = new AppHost();
        host.startBackend();
        final Activity shown = enterZip(host, "10001");
        assertEquals(LocationActivity.class, shown.getClass());
        ((TextInputLayout) shown.findViewById(R.id.enter_email)).getEditText().setText("sam@example.com");
        AppHost.tap(shown.findViewById(R.id.submit_btn));
        host.settle();
        assertNotNull(AppHost.describe(host.top()), ShadowDialog.getLatestDialog().findViewById(R.id.enter_email_message));
    }
}
