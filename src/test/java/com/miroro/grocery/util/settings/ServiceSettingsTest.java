/*
 * Opens the service settings dialog over the launched start screen, picks the QA environment in
 * its cxo_v3 spinner and presses OK. The test then checks that the change callback ran and that
 * the service_settings preferences hold QA's host, base path and HTTPS flag, joined by tabs, under
 * the key cxo_v3_env.
 */
package com.miroro.grocery.util.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.miroro.grocery.GroceryApp;
import com.miroro.grocery.host.AppHost;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.service.environment.CxoV3Environment;
import com.miroro.grocery.service.environment.EnvironmentConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** The service settings dialog saves the environment picked in it when OK is pressed. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ServiceSettingsTest {

    @Test
    public void okSavesThePickedEnvironment() throws Exception {
        final AppHost host = new AppHost();
        host.startBackend();
        final Activity shown = host.launch(AppHost.launcherIntent());
        // A one-element array lets the lambda record that the callback ran, since lambdas capture
        // only effectively final locals.
        final boolean[] changed = {false};
        GroceryApp.getMonolithComponentProvider().getComponent().serviceSettings()
                .showServiceSettingsDialog(shown, () -> changed[0] = true);
        // Idling the main looper runs pending main-thread work so the dialog is showing before
        // getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        ((Spinner) dialog.findViewById(R.id.cxo_v3)).setSelection(CxoV3Environment.QA.ordinal());
        shadowOf(Looper.getMainLooper()).idle();
        // no preset has this combination: the preset spinner shows its last entry
        assertEquals(EnvironmentConfig.values().length, ((Spinner) dialog.findViewById(R.id.pre_configured)).getSelectedItemPosition());
        AppHost.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(changed[0]);
        final ServiceConfig qa = CxoV3Environment.QA.getServiceConfig();
        // For QA the expected value is its host, a tab, its base path, a tab, then true or false
        // for HTTPS.
        assertEquals(qa.getHost() + "\t" + qa.getBasePath() + "\t" + qa.getUseHttps(),
                shown.getSharedPreferences("service_settings", Context.MODE_PRIVATE).getString("cxo_v3_env", null));
    }
}
