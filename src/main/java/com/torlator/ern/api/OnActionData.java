/*
 * Carries an onAction payload, an action name plus a JSON payload string, across the bridge and
 * Android parcels. Instances come from the Builder, a Bundle, or a Parcel. Every way out goes
 * through toBundle, and the parcel way back in goes through the Bundle constructor, so both
 * required keys are checked on each read.
 */
package com.torlator.ern.api;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanletra.electrode.reactnative.bridge.Bridgeable;

public class OnActionData implements Parcelable, Bridgeable {

    private String actionName;

    private String jsonPayload;

    private OnActionData() {}

    private OnActionData(Builder builder) {
        this.actionName = builder.actionName;
        this.jsonPayload = builder.jsonPayload;
    }

    /**
     * Reads the single Bundle that writeToParcel wrote, so parcel decoding gets the same key
     * checks as bridge data.
     */
    private OnActionData(Parcel in) {
        this(in.readBundle());
    }

    public OnActionData(Bundle data) {
        // Bundle.get yields null for an absent key, so a missing or null value fails here before
        // any field is set.
        if (data.get("actionName") == null) {
            throw new IllegalArgumentException("actionName property is required");
        }
        if (data.get("jsonPayload") == null) {
            throw new IllegalArgumentException("jsonPayload property is required");
        }
        actionName = data.getString("actionName");
        jsonPayload = data.getString("jsonPayload");
    }

    public String getactionName() { return this.actionName; }

    public String getjsonPayload() { return this.jsonPayload; }

    /**
     * Android looks up this public static field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<OnActionData> CREATOR = new Parcelable.Creator<OnActionData>() {
        @Override
        public OnActionData createFromParcel(Parcel in) {
            return new OnActionData(in);
        }

        @Override
        public OnActionData[] newArray(int size) {
            return new OnActionData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(toBundle());
    }

    @Override
    public Bundle toBundle() {
        Bundle data = new Bundle();

        data.putString("actionName", this.actionName);
        data.putString("jsonPayload", this.jsonPayload);


                return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Builder {

        private final String actionName;

        private final String jsonPayload;

        public Builder(String actionName, String jsonPayload) {
            this.actionName = actionName;
            this.jsonPayload = jsonPayload;
        }

        public OnActionData build() {
            return new OnActionData(this);
        }

    }

}
