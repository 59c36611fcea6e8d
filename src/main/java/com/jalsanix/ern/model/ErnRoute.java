/*
 * Holds a navigation target: a path, an optional JSON payload string and an optional
 * GroceryNavBar. It is built either with Builder or from a Bundle, and no setters exist. Parcel
 * writing and reading both go through toBundle and the Bundle constructor, so the Bundle keys
 * "path", "jsonPayload" and "navBar" are its single wire format.
 */
package com.jalsanix.ern.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanletra.electrode.reactnative.bridge.Bridgeable;

public class ErnRoute implements Parcelable, Bridgeable {

  private String path;
  private String jsonPayload;
  private GroceryNavBar navBar;

  private ErnRoute() {
    // empty
  }

  private ErnRoute(Builder builder) {
    this.path = builder.path;
    this.jsonPayload = builder.jsonPayload;
    this.navBar = builder.navBar;
  }

  private ErnRoute(Parcel in) {
    // Reading from a Parcel delegates to the Bundle constructor, so the required-key check also
    // runs on parcelled input.
    this(in.readBundle());
  }

  @SuppressWarnings("WeakerAccess")
  public ErnRoute(Bundle bundle) {
    // Only the key's presence is checked; a "path" key that maps to null passes and leaves path
    // null.
    if (!bundle.containsKey("path")) {
      throw new IllegalArgumentException("path property is required");
    }
    this.path = bundle.getString("path");
    this.jsonPayload = bundle.getString("jsonPayload");
    // The nested bundle is parsed by GroceryNavBar, which throws if it lacks "title".
    this.navBar = bundle.containsKey("navBar") ? new GroceryNavBar(bundle.getBundle("navBar")) : null;
  }

  public String getPath() {
    return path;
  }

  public String getJsonPayload() {
    return jsonPayload;
  }

  public GroceryNavBar getNavBar() {
    return navBar;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeBundle(toBundle());
  }

  public static final Parcelable.Creator<ErnRoute> CREATOR = new Parcelable.Creator<ErnRoute>() {
    @Override
    public ErnRoute createFromParcel(Parcel in) {
      return new ErnRoute(in);
    }

    @Override
    public ErnRoute[] newArray(int size) {
      return new ErnRoute[size];
    }
  };

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // Path is always written, even when null, so a round trip through the Bundle constructor
    // passes its required-key check.
    bundle.putString("path", path);
    // Optional fields are left out when null, so the reader's containsKey checks give null back.
    if (jsonPayload != null) {
      bundle.putString("jsonPayload", jsonPayload);
    }
    if (navBar != null) {
      bundle.putBundle("navBar", navBar.toBundle());
    }
    return bundle;
  }

  @Override
  public String toString() {
    // For example, path "home" with nothing else set gives
    // {path:"home",jsonPayload:null,navBar:null}.
    return "{" +
      "path:" + (path != null ? "\"" + path + "\"" : null) +
      ",jsonPayload:" + (jsonPayload != null ? "\"" + jsonPayload + "\"" : null) +
      ",navBar:" + (navBar != null ? navBar.toString() : null) +
      "}";
  }

  public static class Builder {
    private final String path;
    private String jsonPayload;
    private GroceryNavBar navBar;

    /**
     * Path is the one value the constructor needs; the Builder accepts null without checking it.
     */
    public Builder(String path) {
      this.path = path;
    }

    public Builder jsonPayload(String jsonPayload) {
      this.jsonPayload = jsonPayload;
      return this;
    }

    public Builder navBar(GroceryNavBar navBar) {
      this.navBar = navBar;
      return this;
    }

    public ErnRoute build() {
      return new ErnRoute(this);
    }
  }
}
