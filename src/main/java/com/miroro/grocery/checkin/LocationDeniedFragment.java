/*
 * Displays why check-in cannot continue without location and leads the user to the matching
 * setting. The denial type given to newInstance is read in onCreateView and then decides both the
 * availability test in onResume and the path openSettings takes. Every path that finds location
 * usable ends in returnToCheckIn, which pops the parent fragment manager's back stack to leave
 * this screen. The child page argument only feeds the page-view analytics event.
 */
package com.miroro.grocery.checkin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.api.Status;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.util.DeviceSettingsUtil;
import com.miroro.grocery.util.settings.ServiceSettings;
import com.lanletra.anivia.AniviaEventAsJson;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

/**
 * Check-in needs the device's location turned on and permitted. This screen says so and leads to
 * the setting; once location is available again it returns to the screen that was refused.
 */
public class LocationDeniedFragment extends GroceryFragment {

    /**
     * Selects between the app-permission check and the device location-setting check.
     */
    public enum LOCATION_DENIAL_TYPE {
        LOCATION_DEVICE_SETTINGS_DENIED,
        LOCATION_PERMISSION_DENIED
    }

    private static final String ARG_DENIAL_TYPE = "arg:denial_type";
    private static final String ARG_CHILD_PAGE = "arg:child_page";
    /**
     * Request code of the location resolution dialog; onActivityResult uses it to tell that
     * dialog's result from others.
     */
    private static final int REQUEST_CHECK_SETTINGS = 4;

    @Inject ServiceSettings mServiceSettings;
    @Inject DeviceSettingsUtil mDeviceSettingsUtil;
    @Inject Analytics analytics;

    private LOCATION_DENIAL_TYPE mDenialType;

    public static LocationDeniedFragment newInstance(LOCATION_DENIAL_TYPE denialType, String childPage) {
        LocationDeniedFragment fragment = new LocationDeniedFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DENIAL_TYPE, denialType);
        args.putString(ARG_CHILD_PAGE, childPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onResume and openSettings rely on this being set, which holds because the view is
        // created before the fragment resumes. requireArguments throws if the fragment has no
        // arguments bundle.
        mDenialType = (LOCATION_DENIAL_TYPE) requireArguments().getSerializable(ARG_DENIAL_TYPE);
        View view = inflater.inflate(R.layout.fragment_location_denied, container, false);
        view.findViewById(R.id.location_denied_settings).setOnClickListener(v -> openSettings());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, including each return from a settings screen.
        analytics.trackEvent(new AniviaEventAsJson.Builder("pageView")
                .putString("name", CheckInActivity.epv.name_checkInLocDenial)
                .putString("section", CheckInActivity.epv.section_checkIn)
                .putString("childPage", requireArguments().getString(ARG_CHILD_PAGE)));
        // Rechecked on every resume so a return from settings needs no callback: a user sent to
        // the app details page who grants fine location comes back, this finds PERMISSION_GRANTED,
        // and the screen pops itself.
        boolean available = mDenialType == LOCATION_DENIAL_TYPE.LOCATION_PERMISSION_DENIED
                ? ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                : LocationManagerCompat.isLocationEnabled((LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE));
        if (available) {
            returnToCheckIn();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK means the user accepted the resolution dialog started from openSettings; any
        // other code goes to the superclass and the screen stays.
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK) {
            returnToCheckIn();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void openSettings() {
        analytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                .putString("buttonName", CheckInActivity.epv.buttonName_settings)
                .putString("pageName", CheckInActivity.epv.pageName_checkInLocDenial));
        if (mDenialType == LOCATION_DENIAL_TYPE.LOCATION_PERMISSION_DENIED) {
            // Permission denials open this app's details page in system settings, addressed by a
            // package URI; the outcome is seen in onResume, not through a result.
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().getPackageName(), null)));
            return;
        }
        // DeviceSettingsUtil reports one of four outcomes: enabled returns at once, disabled opens
        // the system location settings, a resolvable status shows the dialog answered in
        // onActivityResult, and failure is only logged.
        mDeviceSettingsUtil.checkLocationDeviceSettings(new DeviceSettingsUtil.LocationDeviceSettingsCallback() {
            @Override
            public void onLocationDeviceSettingsEnabled() {
                returnToCheckIn();
            }

            @Override
            public void onLocationDeviceSettingsDisabled() {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }

            @Override
            public void onLocationDeviceSettingsResolutionRequired(Status status) {
                try {
                    startIntentSenderForResult(status.getResolution().getIntentSender(), REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException e) {
                    ELog.e(LocationDeniedFragment.this, "checkin_error: LocationDeniedFragment could not ask to enable location", e);
                }
            }

            @Override
            public void onFailed() {
                ELog.e(LocationDeniedFragment.this, "checkin_error: LocationDeniedFragment location settings check failed");
            }
        });
    }

    private void returnToCheckIn() {
        // Popping after state is saved throws IllegalStateException and a detached fragment has no
        // parent manager, so both cases skip the pop; the next onResume check can still leave.
        if (isAdded() && !isStateSaved()) {
            getParentFragmentManager().popBackStack();
        }
    }
}
