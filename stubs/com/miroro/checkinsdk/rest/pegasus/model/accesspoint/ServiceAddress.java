// Stand-in for the maker's check-in SDK (not served by any registry): an access point's address and position.
package com.miroro.checkinsdk.rest.pegasus.model.accesspoint;

import java.io.Serializable;

public class ServiceAddress implements Serializable {
    private String addressLineOne;
    private String city;
    private String state;
    private String postalCode;
    private GeoPoint geoPoint;

    public String getAddressLineOne() {
        return addressLineOne;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public GeoPoint getGeoPoint() {
        return geoPoint;
    }
}
