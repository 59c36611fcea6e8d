/*
 * Carries a modal sync payload, a modal type string plus a display flag, across the bridge and
 * Android parcels. The Builder sets both fields as given, and the Bundle constructor requires both
 * keys. writeToParcel stores the whole object as one Bundle from toBundle, which the Parcel
 * constructor reads back through the Bundle constructor.
 */
package com.torlator.ern.api;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanletra.electrode.reactnative.bridge.Bridgeable;

public class SyncCbbModalData implements Parcelable, Bridgeable {

    private String modalType;

    private Boolean displayMode;

    private SyncCbbModalData() {}

    private SyncCbbModalData(Builder builder) {
        this.modalType = builder.modalType;
        this.displayMode = builder.displayMode;
    }

    private SyncCbbModalData(Parcel in) {
        this(in.readBundle());
    }

    public SyncCbbModalData(Bundle data) {
        // Both keys are checked before either field is assigned, so a Bundle missing either one
        // yields no object at all.
        if (data.get("modalType") == null) {
            throw new IllegalArgumentException("modalType property is required");
        }
        if (data.get("displayMode") == null) {
            throw new IllegalArgumentException("displayMode property is required");
        }
        modalType = data.getString("modalType");
        displayMode = data.containsKey("displayMode") ? data.getBoolean("displayMode") : null;
    }

    public String getmodalType() { return this.modalType; }

    public Boolean getdisplayMode() { return this.displayMode; }

    public static final Parcelable.Creator<SyncCbbModalData> CREATOR = new Parcelable.Creator<SyncCbbModalData>() {
        @Override
        public SyncCbbModalData createFromParcel(Parcel in) {
            return new SyncCbbModalData(in);
        }

        @Override
        public SyncCbbModalData[] newArray(int size) {
            return new SyncCbbModalData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(toBundle());
    }

    @Override
    public Bundle toBundle() {
        Bundle data = new Bundle();

        data.putString("modalType", this.modalType);
        // displayMode is stored as a primitive boolean under the same key the Bundle constructor
        // reads.
        data.putBoolean("displayMode", this.displayMode);


                return data;
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    public static class Builder {

        private final String modalType;

        private final Boolean displayMode;

        /**
         * Values are kept as passed; the key checks run only on the Bundle path.
         */
        public Builder(String modalType, Boolean displayMode) {
            this.modalType = modalType;
            this.displayMode = displayMode;
        }

        public SyncCbbModalData build() {
            return new SyncCbbModalData(this);
        }

    }

}
