/*
 * Holds the pickup point values for data binding: four set once in the constructor, and the map
 * set later when it is ready. Arrays are returned exactly as passed in, not copied.
 */
package com.miroro.grocery.checkin;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.miroro.grocery.impl.BR;

/**
 * The pickup point shown in the location details: address, instructions, photos and its place on
 * the map once the map is ready.
 */
public class LocationDetailsViewModel extends BaseObservable {

    private final String mAddress;
    private final String mDetails;
    private final String[] mImageUrls;
    private final LatLng mDestination;
    private GoogleMap mGoogleMap;

    public LocationDetailsViewModel(String address, String details, String[] imageUrls, LatLng destination) {
        mAddress = address;
        mDetails = details;
        mImageUrls = imageUrls;
        mDestination = destination;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getDetails() {
        return mDetails;
    }

    public String[] getImageUrls() {
        return mImageUrls;
    }

    public LatLng getDestination() {
        return mDestination;
    }

    @Bindable
    public GoogleMap getGoogleMap() {
        return mGoogleMap;
    }

    public void setGoogleMap(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // Without this notification the bindings would keep the null map they read at first bind.
        notifyPropertyChanged(BR.googleMap);
    }
}
