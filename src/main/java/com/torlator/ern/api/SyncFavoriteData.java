/*
 * Carries a product id and its favorite flag as the payload of a syncFavorite request. Instances
 * are built by the Builder or rebuilt from a Bundle or Parcel. toBundle writes the keys productId
 * and isFavorite, and the Bundle constructor requires both, so the key names must match in both
 * places.
 */
package com.torlator.ern.api;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanletra.electrode.reactnative.bridge.Bridgeable;

public class SyncFavoriteData implements Parcelable, Bridgeable {

    private String productId;

    private Boolean isFavorite;

    private SyncFavoriteData() {}

    private SyncFavoriteData(Builder builder) {
        this.productId = builder.productId;
        this.isFavorite = builder.isFavorite;
    }

    /**
     * Must stay in step with writeToParcel, which writes exactly one Bundle.
     */
    private SyncFavoriteData(Parcel in) {
        this(in.readBundle());
    }

    public SyncFavoriteData(Bundle data) {
        if (data.get("productId") == null) {
            throw new IllegalArgumentException("productId property is required");
        }
        // A key stored with a null value counts as missing, since Bundle.get returns null either
        // way.
        if (data.get("isFavorite") == null) {
            throw new IllegalArgumentException("isFavorite property is required");
        }
        productId = data.getString("productId");
        isFavorite = data.containsKey("isFavorite") ? data.getBoolean("isFavorite") : null;
    }

    public String getproductId() { return this.productId; }

    public Boolean getisFavorite() { return this.isFavorite; }

    /**
     * Android's parcel machinery finds this field by its exact name CREATOR; newArray only
     * allocates.
     */
    public static final Parcelable.Creator<SyncFavoriteData> CREATOR = new Parcelable.Creator<SyncFavoriteData>() {
        @Override
        public SyncFavoriteData createFromParcel(Parcel in) {
            return new SyncFavoriteData(in);
        }

        @Override
        public SyncFavoriteData[] newArray(int size) {
            return new SyncFavoriteData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(toBundle());
    }

    @Override
    public Bundle toBundle() {
        Bundle data = new Bundle();

        data.putString("productId", this.productId);
        data.putBoolean("isFavorite", this.isFavorite);


                return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Builder {

        private final String productId;

        private final Boolean isFavorite;

        /**
         * No checks run here, so the Builder is the one path that skips the required-key rule.
         */
        public Builder(String productId, Boolean isFavorite) {
            this.productId = productId;
            this.isFavorite = isFavorite;
        }

        public SyncFavoriteData build() {
            return new SyncFavoriteData(this);
        }

    }

}
