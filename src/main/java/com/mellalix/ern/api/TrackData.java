/*
 * Carries one tracking record, an event name and a payload String, between the Java side and the
 * bridge as a Bundle. A Parcel stores exactly that Bundle, so reading a Parcel goes through the
 * Bundle constructor and its checks.
 */
package com.mellalix.ern.api;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanletra.electrode.reactnative.bridge.Bridgeable;

public class TrackData implements Parcelable, Bridgeable {
  private String event;
  private String payload;

  private TrackData() { }

  /**
   * Both values are taken in the constructor, and nothing here checks them for null.
   */
  public static class Builder {
    private final String event;
    private final String payload;

    public Builder(String event, String payload) {
      this.event = event;
      this.payload = payload;
    }

    public TrackData build() {
      return new TrackData(this);
    }
  }

  private TrackData(Builder builder) {
    event = builder.event;
    payload = builder.payload;
  }

  public static final Creator<TrackData> CREATOR = new Creator<TrackData>() {
    @Override
    public TrackData createFromParcel(Parcel in) {
      return new TrackData(in);
    }

    @Override
    public TrackData[] newArray(int size) {
      return new TrackData[size];
    }
  };

  private TrackData(Parcel parcel) {
    this(parcel.readBundle());
  }

  public TrackData(Bundle bundle) {
    // A missing key and a key stored as null both fail here. A Bundle that lacks event throws
    // before payload is checked.
    if (bundle.get("event") == null) {
      throw new IllegalArgumentException("event property is required");
    }

    if (bundle.get("payload") == null) {
      throw new IllegalArgumentException("payload property is required");
    }

    event = bundle.getString("event");
    payload = bundle.getString("payload");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeBundle(toBundle());
  }

  public String getevent() {
    return event;
  }

  public String getpayload() {
    return payload;
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // Both keys are written even when a value is null.
    bundle.putString("event", event);
    bundle.putString("payload", payload);

    return bundle;
  }
}
