/*
 * Coach screen shown before check-in. Presenter.checkInClicked logs the tap and asks
 * DeviceSettingsUtil whether location is on. If location is on, the fragment goes straight to the
 * permission request. If location needs turning on, a system dialog opens and its result comes
 * back through onActivityResult. Once permission is granted, the host context is told through
 * CheckInCoachListener. A refusal at either step goes to the host's OnActionCompleteListener. Both
 * interfaces have to be implemented by the host, or that outcome is dropped.
 */
package com.miroro.grocery.checkin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.CheckInAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.databinding.FragmentCheckinCoachBinding;
import com.miroro.grocery.screen.account.OnActionCompleteListener;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.util.DeviceSettingsUtil;
import com.miroro.grocery.util.PermissionsUtil;
import com.lanletra.anivia.AniviaEventAsJson;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

/**
 * First check-in: explains check-in, then gets location turned on and permitted before the host
 * activity goes on to the check-in itself.
 */
public class CheckInCoachFragment extends GroceryFragment {

    /**
     * Implemented by the host, which starts the check-in once location is on and permitted.
     */
    public interface CheckInCoachListener {
        void onCheckInRequested();
    }

    @Inject DeviceSettingsUtil mDeviceSettingsUtil;
    @Inject CheckInAnalytics mCheckInAnalytics;
    @Inject Analytics analytics;

    /**
     * args become the fragment arguments as given, and null is allowed.
     */
    public static CheckInCoachFragment newInstance(@Nullable Bundle args) {
        CheckInCoachFragment fragment = new CheckInCoachFragment();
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
        // Each new view gets a fresh Presenter, whose methods the layout calls on taps.
        FragmentCheckinCoachBinding binding = FragmentCheckinCoachBinding.inflate(inflater, container, false);
        binding.setPresenter(new Presenter());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so it is sent again each time the fragment comes back, e.g. after
        // a system dialog has covered it.
        analytics.trackEvent(new AniviaEventAsJson.Builder("pageView")
                .putString("name", CheckInActivity.epv.pageName_checkInCoach)
                .putString("section", CheckInActivity.epv.section_checkIn));
    }

    /**
     * Only logs the dismissal tap; the back navigation itself is not handled here.
     */
    public void onBackPressed() {
        trackButtonTap(CheckInActivity.epv.buttonName_explicitDismiss);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The settings dialog's result is delivered to the activity, so it reaches this fragment
        // only if the host passes it on.
        if (requestCode == CheckInActivity.REQUEST_CHECK_SETTINGS_COACH_FRAGMENT) {
            // The answer is logged before acting on it, whichever way it went.
            mCheckInAnalytics.trackLocationSettingsResult(resultCode == Activity.RESULT_OK);
            if (resultCode == Activity.RESULT_OK) {
                requestLocationPermission();
            } else {
                reportDenial(OnActionCompleteListener.Action.LOCATION_DEVICE_SETTINGS_DENIED);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void requestLocationPermission() {
        // The permission request needs a live activity. A missing or finishing one drops the
        // request with no callback.
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        PermissionsUtil.requestPermissionIfNecessary(activity, PermissionsUtil.Permission.LOCATION, new PermissionsUtil.PermissionsCallback() {
            @Override
            public void onPermissionGranted() {
                // The listener is the host context, and one that does not implement it makes a
                // granted permission do nothing.
                Context context = getContext();
                if (context instanceof CheckInCoachListener) {
                    ((CheckInCoachListener) context).onCheckInRequested();
                }
            }

            @Override
            public void onPermissionDenied() {
                reportDenial(OnActionCompleteListener.Action.LOCATION_PERMISSION_DENIED);
            }
        });
    }

    private void reportDenial(OnActionCompleteListener.Action action) {
        // The host must implement OnActionCompleteListener and must not be finishing; otherwise
        // the denial is dropped. sourcePage tells the host that the denial came from this coach
        // screen.
        if (getActivity() instanceof OnActionCompleteListener && !getActivity().isFinishing()) {
            Bundle args = new Bundle();
            args.putString("sourcePage", CheckInActivity.epv.sourcePage_checkInCoach);
            ((OnActionCompleteListener) getActivity()).onAction(action, args);
        }
    }

    private void trackButtonTap(String buttonName) {
        analytics.trackEvent(new AniviaEventAsJson.Builder("buttonTap")
                .putString("buttonName", buttonName)
                .putString("pageName", CheckInActivity.epv.pageName_checkInCoach)
                .putString("section", CheckInActivity.epv.section_checkIn));
    }

    public class Presenter {

        /**
         * Location settings first, then the permission; each refusal shows the matching denial
         * screen.
         */
        public void checkInClicked() {
            // The tap is logged before the settings check, so it is sent whatever the outcome.
            trackButtonTap(CheckInActivity.epv.buttonName_checkIn);
            mDeviceSettingsUtil.checkLocationDeviceSettings(new DeviceSettingsUtil.LocationDeviceSettingsCallback() {
                @Override
                public void onLocationDeviceSettingsEnabled() {
                    requestLocationPermission();
                }

                @Override
                public void onLocationDeviceSettingsDisabled() {
                    reportDenial(OnActionCompleteListener.Action.LOCATION_DEVICE_SETTINGS_DENIED);
                }

                @Override
                public void onLocationDeviceSettingsResolutionRequired(Status status) {
                    try {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            // Opens the system dialog to turn location on. Its result comes back
                            // under REQUEST_CHECK_SETTINGS_COACH_FRAGMENT.
                            status.startResolutionForResult(getActivity(), CheckInActivity.REQUEST_CHECK_SETTINGS_COACH_FRAGMENT);
                        }
                    } catch (IntentSender.SendIntentException e) {
                        // If the dialog cannot be started, the flow stops with only a log entry.
                        ELog.e(CheckInCoachFragment.this, "checkin_error: CheckInCoachFragment could not ask to enable location", e);
                    }
                }

                @Override
                public void onFailed() {
                    // A failed check neither goes on nor reports a denial, so the user stays on
                    // this screen.
                    ELog.e(CheckInCoachFragment.this, "checkin_error: CheckInCoachFragment location settings check failed");
                }
            });
        }

        public void notNowClicked() {
            // Both exit buttons close the whole host activity, not just this fragment.
            trackButtonTap("notNow");
            finish();
        }

        public void dismissClicked() {
            trackButtonTap(CheckInActivity.epv.buttonName_explicitDismiss);
            finish();
        }

        private void finish() {
            // getActivity is null once the fragment is detached, so a tap that arrives then does
            // nothing.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }
}
