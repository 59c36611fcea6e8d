package com.miroro.grocery.host;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * The device's Play services, which the host has not: the API client that the Play services
 * library builds is connected at once, and a location settings check is answered from the
 * device's GPS provider (satisfied when it is on).
 */
@Implements(className = "com.google.android.gms.common.api.internal.zaaw", isInAndroidSdk = false)
public class ShadowGoogleApiClient {

    @Implementation
    protected void connect() {
    }

    @Implementation
    protected boolean isConnected() {
        return true;
    }

    @Implementation
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected BaseImplementation.ApiMethodImpl enqueue(BaseImplementation.ApiMethodImpl call) {
        final LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        final Status status = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? Status.RESULT_SUCCESS : new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE);
        call.setResult((Result) ReflectionHelpers.callInstanceMethod(call, "createFailedResult",
                ReflectionHelpers.ClassParameter.from(Status.class, status)));
        return call;
    }
}
