/*
 * Immutable cart summary pairing an item count with a price, passed across the React Native bridge
 * and Android IPC as a Bundle. It is built from a Builder holding both values, from a Bundle that
 * must contain both keys, or from a Parcel whose single Bundle is handed to the Bundle
 * constructor. toBundle is used directly and by writeToParcel, so both forms share the same two
 * keys.
 */
package com.DalviTro.ern.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanletra.electrode.reactnative.bridge.Bridgeable;
import com.lanletra.electrode.reactnative.bridge.util.BridgeArguments;

/**
 * CartTotal
 */
public class CartTotal implements Parcelable, Bridgeable {

  private Integer quantity;
  private Double price;

  private CartTotal() {
  }

  private CartTotal(Builder builder) {
    quantity = builder.quantity;
    price = builder.price;
  }

  private CartTotal(Parcel in) {
    this(in.readBundle());
  }

  /**
   * Throws IllegalArgumentException if either key is absent; quantity goes through getNumberValue
   * and intValue, so a stored 3.0 becomes 3, while price is read directly with getDouble.
   */
  public CartTotal(Bundle bundle) {
    if (!bundle.containsKey("quantity")) {
      throw new java.lang.IllegalArgumentException("quantity property is required");
    }
    if (!bundle.containsKey("price")) {
      throw new java.lang.IllegalArgumentException("price property is required");
    }

    quantity = BridgeArguments.getNumberValue(bundle,"quantity") == null ? null : BridgeArguments.getNumberValue(bundle,"quantity").intValue();
    price = bundle.getDouble("price");
  }

  public Integer getQuantity() {
    return quantity;
  }

  public Double getPrice() {
    return price;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Bundle bundle = toBundle();
    dest.writeBundle(bundle);
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // Both values are unboxed, so a null passed to the Builder throws NullPointerException here
    // rather than at build time.
    bundle.putInt("quantity", quantity);
    bundle.putDouble("price", price);

    return bundle;
  }

  @Override
  public String toString() {
    return "{"
        + "quantity:" + quantity
        + ",price:" + price
        + "}";
  }

  public static final Creator<CartTotal> CREATOR = new Creator<CartTotal>() {
    @Override
    public CartTotal createFromParcel(Parcel in) {
      return new CartTotal(in);
    }

    @Override
    public CartTotal[] newArray(int size) {
      return new CartTotal[size];
    }
  };

  public static class Builder {
    private final Integer quantity;
    private final Double price;

    public Builder(Integer quantity, Double price) {
      this.quantity = quantity;
      this.price = price;
    }

    public CartTotal build() {
      return new CartTotal(this);
    }
  }
}
