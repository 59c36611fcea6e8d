/*
 * Forwards a settings-dialog button press to ServiceSettings, which reads and persists the chosen
 * values. The constructor captures the settings object, the dialog's view binding, the current
 * Environment, the per-service environment values and a SettingChangedCallback. onClick hands all
 * of them, plus the dialog and the pressed button index, to updateAndPersistPreferenceValues in a
 * single call. The listener keeps no other state, so each click passes the same objects that were
 * captured when it was built.
 */
package com.miroro.grocery.util.settings;

import android.content.DialogInterface;

import com.miroro.grocery.checkin.PegasusEnvironment;
import com.miroro.grocery.impl.databinding.DialogServiceSettingsBinding;
import com.miroro.grocery.service.environment.AcculynkEnvironment;
import com.miroro.grocery.service.environment.CxoV3Environment;
import com.miroro.grocery.service.environment.DeviceMessagingEnvironment;
import com.miroro.grocery.service.environment.Environment;
import com.miroro.grocery.service.environment.QuimbyServiceEnvironment;

/**
 * Click listener for the service settings dialog
 */
public final class ServiceSettingsDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Each field is assigned once in the constructor and never reassigned. A click therefore
     * always passes the same binding instance and environment objects, even if the dialog is shown
     * again.
     */
    private final ServiceSettings settings;
    private final Environment environment;
    private final DialogServiceSettingsBinding binding;
    private final QuimbyServiceEnvironment quimbyEnvironment;
    private final CxoV3Environment cxoV3Environment;
    private final AcculynkEnvironment acculynkEnvironment;
    private final PegasusEnvironment pegasusEnvironment;
    private final ServiceSettings.BlueGreenEnvironment blueGreenEnvironment;
    private final ServiceSettings.MustangBlueGreenEnvironment mustangBlueGreenEnvironment;
    private final ServiceSettings.PangaeaSenvEnvironment pangaeaSenvEnvironment;
    private final DeviceMessagingEnvironment deviceMessagingEnvironment;
    private final ServiceSettings.SettingChangedCallback callback;

    /**
     * All twelve arguments are stored as given, with no null checks. A null argument only shows
     * its effect when updateAndPersistPreferenceValues runs on a click, not when the listener is
     * created.
     */
    public ServiceSettingsDialogClickListener(ServiceSettings settings,
                                       Environment environment,
                                       DialogServiceSettingsBinding binding,
                                       QuimbyServiceEnvironment quimbyEnvironment,
                                       CxoV3Environment cxoV3Environment,
                                       AcculynkEnvironment acculynkEnvironment,
                                       PegasusEnvironment pegasusEnvironment,
                                       ServiceSettings.BlueGreenEnvironment blueGreenEnvironment,
                                       ServiceSettings.MustangBlueGreenEnvironment mustangBlueGreenEnvironment, ServiceSettings.PangaeaSenvEnvironment pangaeaSenvEnvironment, DeviceMessagingEnvironment deviceMessagingEnvironment, ServiceSettings.SettingChangedCallback callback) {
        this.settings = settings;
        this.environment = environment;
        this.binding = binding;
        this.quimbyEnvironment = quimbyEnvironment;
        this.cxoV3Environment = cxoV3Environment;
        this.acculynkEnvironment = acculynkEnvironment;
        this.pegasusEnvironment = pegasusEnvironment;
        this.blueGreenEnvironment = blueGreenEnvironment;
        this.mustangBlueGreenEnvironment = mustangBlueGreenEnvironment;
        this.pangaeaSenvEnvironment = pangaeaSenvEnvironment;
        this.deviceMessagingEnvironment = deviceMessagingEnvironment;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is not inspected here; which and the dialog go through unchanged. Any
        // choice between positive, negative or neutral buttons is made inside
        // updateAndPersistPreferenceValues.
        settings.updateAndPersistPreferenceValues(
                environment,
                binding,
                quimbyEnvironment,
                cxoV3Environment,
                acculynkEnvironment,
                pegasusEnvironment,
                blueGreenEnvironment,
                mustangBlueGreenEnvironment,
                pangaeaSenvEnvironment,
                deviceMessagingEnvironment,
                callback,
                dialog,
                which
        );
    }
}
