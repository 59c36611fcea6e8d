/*
 * Holds the optional settings of a navigation bar's left button and carries them across the bridge
 * and through Parcels as a Bundle. Instances come from the Builder, from a Bundle, or from a
 * Parcel, and a Parcel is read back as a Bundle, so the Bundle keys are the single wire format for
 * both paths. Every field may be null. toBundle leaves null fields out, and the Bundle constructor
 * reads absent keys back as null.
 */
package com.ixriTor.ern.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanletra.electrode.reactnative.bridge.Bridgeable;

public class NavigationBarLeftButton implements Parcelable, Bridgeable {
  private String title;
  private String icon;
  private String tint;
  private String id;
  /**
   * Boxed so that an unset value stays distinct from false.
   */
  private Boolean disabled;
  private String adaLabel;

  private NavigationBarLeftButton() { }

  /**
   * Every setter is optional. Calling build() with no setters yields a button whose fields are all
   * null and whose toBundle is empty.
   */
  public static class Builder {
    private String title;
    private String icon;
    private String tint;
    private String id;
    private Boolean disabled;
    private String adaLabel;

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    public Builder tint(String tint) {
      this.tint = tint;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder disabled(Boolean disabled) {
      this.disabled = disabled;
      return this;
    }

    public Builder adaLabel(String adaLabel) {
      this.adaLabel = adaLabel;
      return this;
    }

    public NavigationBarLeftButton build() {
      return new NavigationBarLeftButton(this);
    }
  }

  private NavigationBarLeftButton(Builder builder) {
    title = builder.title;
    icon = builder.icon;
    tint = builder.tint;
    id = builder.id;
    disabled = builder.disabled;
    adaLabel = builder.adaLabel;
  }

  public static final Creator<NavigationBarLeftButton> CREATOR = new Creator<NavigationBarLeftButton>() {
    @Override
    public NavigationBarLeftButton createFromParcel(Parcel in) {
      return new NavigationBarLeftButton(in);
    }

    @Override
    public NavigationBarLeftButton[] newArray(int size) {
      return new NavigationBarLeftButton[size];
    }
  };

  /**
   * Reads what writeToParcel wrote, which is one Bundle, so both methods must keep that one-Bundle
   * layout.
   */
  private NavigationBarLeftButton(Parcel parcel) {
    this(parcel.readBundle());
  }

  public NavigationBarLeftButton(Bundle bundle) {
    title = bundle.getString("title");
    icon = bundle.getString("icon");
    tint = bundle.getString("tint");
    id = bundle.getString("id");
    // getBoolean would return false for a missing key, so containsKey keeps absence as null. For
    // example, a Bundle without "disabled" yields null, and one with disabled=true yields TRUE.
    disabled = bundle.containsKey("disabled") ? bundle.getBoolean("disabled") : null;
    adaLabel = bundle.getString("adaLabel");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeBundle(toBundle());
  }

  public String getTitle() {
    return title;
  }

  public String getIcon() {
    return icon;
  }

  public String getTint() {
    return tint;
  }

  public String getId() {
    return id;
  }

  public Boolean getDisabled() {
    return disabled;
  }

  public String getAdaLabel() {
    return adaLabel;
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();

    if (title != null) {
      bundle.putString("title", title);
    }

    if (icon != null) {
      bundle.putString("icon", icon);
    }

    if (tint != null) {
      bundle.putString("tint", tint);
    }

    if (id != null) {
      bundle.putString("id", id);
    }

    if (disabled != null) {
      bundle.putBoolean("disabled", disabled);
    }

    if (adaLabel != null) {
      bundle.putString("adaLabel", adaLabel);
    }

    return bundle;
  }

  @Override
  public String toString() {
    // Prints a JSON-like form in which String values are quoted and nulls are not. For example,
    // with only title "Back" set it gives
    // {title:"Back",icon:null,tint:null,id:null,disabled:null,adaLabel:null}.
    return "{" +
        "title:" + (title != null ? "\"" + title + "\"" : null) +
        ",icon:" + (icon != null ? "\"" + icon + "\"" : null) +
        ",tint:" + (tint != null ? "\"" + tint + "\"" : null) +
        ",id:" + (id != null ? "\"" + id + "\"" : null) +
        ",disabled:" + disabled +
        ",adaLabel:" + (adaLabel != null ? "\"" + adaLabel + "\"" : null) +
        "}";
  }
}
