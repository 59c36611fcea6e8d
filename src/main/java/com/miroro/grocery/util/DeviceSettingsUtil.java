/*
 * Wraps a Google Play services client to check whether the device's location settings are on, and
 * checks that Play services itself is available. The constructor builds the client and starts
 * connecting it. checkLocationDeviceSettings runs the check directly when connected; otherwise it
 * waits for the connection through one-shot listeners. helperCheckLocationDeviceSettings then maps
 * the settings status to a callback method. destroy disconnects and nulls the client, so it must
 * come after every check.
 */
package com.miroro.grocery.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import lanletra.electrode.util.logging.ELog;

public class DeviceSettingsUtil {
    /**
     * Request code handed to the Play services error dialog so the activity can match the result
     * it gets back.
     */
    public static final int REQUEST_GOOGLE_PLAY_SERVICES = 1000;

    /**
     * A check ends in one of these: enabled, disabled, resolution required with the status needed
     * to resolve it, or failed when the client cannot connect.
     */
    public interface LocationDeviceSettingsCallback{
        void onLocationDeviceSettingsEnabled();
        void onLocationDeviceSettingsDisabled();
        void onLocationDeviceSettingsResolutionRequired(Status status);
        void onFailed();
    }

    private GoogleApiClient mGoogleApiClient;

    public DeviceSettingsUtil(Context context) {
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    /**
     * synchronized so concurrent calls register their listeners one at a time. A null callback
     * still runs the check but reports nothing.
     */
    public synchronized void checkLocationDeviceSettings(@Nullable LocationDeviceSettingsCallback callback){
        ELog.d(this, "Google api connected = " + mGoogleApiClient.isConnected());
        if (mGoogleApiClient.isConnected()) {
            helperCheckLocationDeviceSettings(callback);
        } else {
            // A one-element array lets both listeners refer to the failure listener, which is
            // created after the connection callback that unregisters it.
            final GoogleApiClient.OnConnectionFailedListener[] failedListener = new GoogleApiClient.OnConnectionFailedListener[1];
            final GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(@Nullable Bundle bundle) {
                    // Both listeners are removed on the first connect or failure, so later
                    // reconnects do not rerun this check.
                    mGoogleApiClient.unregisterConnectionCallbacks(this);
                    mGoogleApiClient.unregisterConnectionFailedListener(failedListener[0]);
                    helperCheckLocationDeviceSettings(callback);
                }

                @Override
                public void onConnectionSuspended(int i) {
                    //Unused
                }
            };
            failedListener[0] = connectionResult -> {
                mGoogleApiClient.unregisterConnectionCallbacks(connectionCallbacks);
                mGoogleApiClient.unregisterConnectionFailedListener(failedListener[0]);
                if (callback != null){
                    callback.onFailed();
                }
            };
            mGoogleApiClient.registerConnectionCallbacks(connectionCallbacks);
            mGoogleApiClient.registerConnectionFailedListener(failedListener[0]);
            // Connecting after both listeners are registered means they are in place before any
            // connection result arrives.
            mGoogleApiClient.connect();
        }
    }

    private void helperCheckLocationDeviceSettings(@Nullable final LocationDeviceSettingsCallback callback){
        // High-accuracy, balanced and low-power requests are sent together in one settings check.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                // Add a wide range of location requests
                .addLocationRequest(new LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
                .addLocationRequest(new LocationRequest().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY))
                .addLocationRequest(new LocationRequest().setPriority(LocationRequest.PRIORITY_LOW_POWER))
                .setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(@NonNull LocationSettingsResult result) {
                Status status = result.getStatus();
                // Only SUCCESS counts as enabled, and RESOLUTION_REQUIRED passes its status on so
                // the caller can start the resolution. Every other code is reported as disabled.
                switch (status.getStatusCode()){
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        ELog.d(this,"Location device setting resolution required");
                        if (callback != null){
                            callback.onLocationDeviceSettingsResolutionRequired(result.getStatus());
                        }
                        break;
                    case LocationSettingsStatusCodes.SUCCESS:
                        ELog.d(this, "Location device settings enabled");
                        if (callback != null){
                            callback.onLocationDeviceSettingsEnabled();
                        }
                        break;
                    default:
                        ELog.d(this,"Location device settings disabled");
                        if (callback != null){
                            callback.onLocationDeviceSettingsDisabled();
                        }
                }
            }
        });
    }

    /**
     * Calls after the first do nothing, since the client is set to null.
     */
    public void destroy() {
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting()) {
                mGoogleApiClient.disconnect();
            }
            mGoogleApiClient = null;
        }
    }

    /**
     * Returns true only when Play services is available. Otherwise it returns false, after showing
     * the Play services error dialog if the user can resolve the problem, or a long toast if not.
     */
    public boolean checkPlayServices(Activity activity)
    {
        final GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        final int result = googleAPI.isGooglePlayServicesAvailable(activity);
        if (result != ConnectionResult.SUCCESS)
        {
            if(googleAPI.isUserResolvableError(result))
            {
                googleAPI.getErrorDialog(activity, result, REQUEST_GOOGLE_PLAY_SERVICES).show();
            }
            else
            {
                Toast.makeText(activity, "This device is not supported.", Toast.LENGTH_LONG).show();
            }
            return false;
        }
        return true;
    }

}
