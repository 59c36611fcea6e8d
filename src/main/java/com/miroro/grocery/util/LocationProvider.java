package com.miroro.grocery.util;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.LiveData;

import com.miroro.grocery.schema.response.data.vo.NetworkResource;
import com.miroro.grocery.screen.common.LocationServiceProvider;

/**
 * The device's current location for the screens that sort stores by distance, from the app's
 * location service.
 */
public class LocationProvider {

    private final Context mContext;
    private final LocationServiceProvider mLocationServiceProvider = new LocationServiceProvider();

    public LocationProvider(Context context) {
        mContext = context.getApplicationContext();
    }

    public LiveData<NetworkResource<Location, Integer>> getCurrentLocation() {
        return mLocationServiceProvider.subscribeToCurrentLocation(mContext);
    }
}
