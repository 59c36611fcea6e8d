/*
 * Holds a navigation bar with a required title and an optional list of GroceryNavBarButton items.
 * It is built either with Builder or from a Bundle. Parcel writing and reading both go through
 * toBundle and the Bundle constructor, so the "title" and "buttons" keys are its single format.
 * ErnRoute nests it under its own "navBar" key.
 */
package com.jalsanix.ern.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanletra.electrode.reactnative.bridge.Bridgeable;
import com.lanletra.electrode.reactnative.bridge.util.BridgeArguments;

import java.util.List;

public class GroceryNavBar implements Parcelable, Bridgeable {

  private List<GroceryNavBarButton> buttons;
  private String title;

  private GroceryNavBar() {
    // empty
  }

  private GroceryNavBar(Builder builder) {
    this.title = builder.title;
    // The builder's list reference is stored as is, with no copy, so later changes to that list
    // show through getButtons.
    this.buttons = builder.buttons;
  }

  private GroceryNavBar(Parcel in) {
    this(in.readBundle());
  }

  @SuppressWarnings("WeakerAccess")
  public GroceryNavBar(Bundle bundle) {
    // As in ErnRoute, only presence is checked, so a "title" key that maps to null yields a null
    // title.
    if (!bundle.containsKey("title")) {
      throw new IllegalArgumentException("title property is required");
    }
    this.title = bundle.getString("title");
    // Buttons arrive as a Parcelable array and are turned into a typed list by
    // BridgeArguments.getList; a missing key leaves buttons null.
    this.buttons = bundle.containsKey("buttons") ? BridgeArguments.getList(bundle.getParcelableArray("buttons"), GroceryNavBarButton.class) : null;
  }

  public String getTitle() {
    return title;
  }

  public List<GroceryNavBarButton> getButtons() {
    return buttons;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeBundle(toBundle());
  }

  public static final Parcelable.Creator<GroceryNavBar> CREATOR = new Parcelable.Creator<GroceryNavBar>() {
    @Override
    public GroceryNavBar createFromParcel(Parcel in) {
      return new GroceryNavBar(in);
    }

    @Override
    public GroceryNavBar[] newArray(int size) {
      return new GroceryNavBar[size];
    }
  };

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // Title is always written, even when null, so a round trip passes the required-key check.
    bundle.putString("title", title);
    if (buttons != null) {
      // The list is written under "buttons" only when non-null, matching the containsKey check in
      // the Bundle constructor.
      BridgeArguments.updateBundleWithList(buttons, bundle, "buttons");
    }
    return bundle;
  }

  @Override
  public String toString() {
    // For example, title "Cart" with no buttons gives {title:"Cart",buttons:null}; with buttons
    // set, List.toString prints each button's own toString.
    return "{" +
      "title:" + (title != null ? "\"" + title + "\"" : null) +
      ",buttons:" + (buttons != null ? buttons.toString() : null) +
      "}";
  }

  public static class Builder {
    private final String title;
    private List<GroceryNavBarButton> buttons;

    public Builder(String title) {
      this.title = title;
    }

    public Builder buttons(List<GroceryNavBarButton> buttons) {
      this.buttons = buttons;
      return this;
    }

    public GroceryNavBar build() {
      return new GroceryNavBar(this);
    }
  }
}
