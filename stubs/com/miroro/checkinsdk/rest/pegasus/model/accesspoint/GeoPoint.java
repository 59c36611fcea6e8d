// Stand-in for the maker's check-in SDK (not served by any registry): a position, in decimal degrees as text.
package com.miroro.checkinsdk.rest.pegasus.model.accesspoint;

import java.io.Serializable;

public class GeoPoint implements Serializable {
    private String latitude;
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
