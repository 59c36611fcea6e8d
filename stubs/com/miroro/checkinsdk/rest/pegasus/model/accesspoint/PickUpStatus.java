// Stand-in for the maker's check-in SDK (not served by any registry): whether an access point is open for pickup.
package com.miroro.checkinsdk.rest.pegasus.model.accesspoint;

public enum PickUpStatus {
    ACCESS_POINT_OPEN,
    ACCESS_POINT_OPEN_SOON,
    ACCESS_POINT_CLOSING_SOON,
    ACCESS_POINT_CLOSED
}
