// Stand-in for the maker's check-in SDK (not served by any registry): an order that can be checked in,
// with its pickup reservations and access points.
package com.miroro.checkinsdk.rest.pegasus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.miroro.checkinsdk.rest.pegasus.model.accesspoint.PegasusAccessPoint;

import java.io.Serializable;
import java.util.List;

public class PegasusOrder implements Parcelable, Serializable {
    private String id;
    private List<Reservation> reservations;
    private List<PegasusAccessPoint> accessPointInfo;

    public String getId() {
        return id;
    }

    public List<Reservation> getReservations() {
        return reservations;
    }

    public List<PegasusAccessPoint> getAccessPointInfo() {
        return accessPointInfo;
    }

    public PegasusAccessPoint getFirstAccessPoint() {
        return accessPointInfo != null && !accessPointInfo.isEmpty() ? accessPointInfo.get(0) : null;
    }

    @Override
    public String toString() {
        return "PegasusOrder{id=" + id + ", reservations=" + reservations + ", accessPoints=" + accessPointInfo + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<PegasusOrder> CREATOR = new Creator<PegasusOrder>() {
        @Override
        public PegasusOrder createFromParcel(Parcel in) {
            return (PegasusOrder) in.readSerializable();
        }

        @Override
        public PegasusOrder[] newArray(int size) {
            return new PegasusOrder[size];
        }
    };
}
