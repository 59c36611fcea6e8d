/*
 * Immutable cart line item that moves across the React Native bridge and Android IPC as a Bundle.
 * It can be built in three ways: from a Builder holding the required id, product and quantity plus
 * optional flags and weights, from a Bundle whose required keys are checked first, or from a
 * Parcel that hands its Bundle to the Bundle constructor. toBundle is used both directly and by
 * writeToParcel, so both forms share the same keys and a round trip restores unset optionals as
 * null.
 */
package com.DalviTro.ern.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanletra.electrode.reactnative.bridge.Bridgeable;
import com.lanletra.electrode.reactnative.bridge.util.BridgeArguments;

/**
 * CartItem
 */
public class CartItem implements Parcelable, Bridgeable {

  private String id;
  private Product product;
  private Integer quantity;
  private Boolean isSubstitutable;
  private Boolean isSynchronized;
  private Boolean isRelative;
  private Double weight;
  private Double weightIncrement;
  private Boolean isSubstitutionsAllowed;

  private CartItem() {
  }

  private CartItem(Builder builder) {
    id = builder.id;
    product = builder.product;
    quantity = builder.quantity;
    isSubstitutable = builder.isSubstitutable;
    isSynchronized = builder.isSynchronized;
    isRelative = builder.isRelative;
    weight = builder.weight;
    weightIncrement = builder.weightIncrement;
    isSubstitutionsAllowed = builder.isSubstitutionsAllowed;
  }

  /**
   * The parcel holds exactly one Bundle, so decoding a parcel reuses every check and default of
   * the Bundle constructor.
   */
  private CartItem(Parcel in) {
    this(in.readBundle());
  }

  /**
   * Throws IllegalArgumentException for the first missing key, checking id, product and quantity
   * in that order; only key presence is checked, so a key mapped to null passes.
   */
  public CartItem(Bundle bundle) {
    if (!bundle.containsKey("id")) {
      throw new java.lang.IllegalArgumentException("id property is required");
    }
    if (!bundle.containsKey("product")) {
      throw new java.lang.IllegalArgumentException("product property is required");
    }
    if (!bundle.containsKey("quantity")) {
      throw new java.lang.IllegalArgumentException("quantity property is required");
    }

    id = bundle.getString("id");
    // The nested Bundle is rebuilt through Product's own Bundle constructor; the containsKey test
    // is always true after the check above.
    product = bundle.containsKey("product") ? new Product(bundle.getBundle("product")) : null;
    // The number is narrowed with intValue(), so a stored Double such as 2.7 becomes 2.
    quantity = BridgeArguments.getNumberValue(bundle,"quantity") == null ? null : BridgeArguments.getNumberValue(bundle,"quantity").intValue();
    // Optional flags keep three states: an absent key gives null instead of the false default of
    // getBoolean.
    isSubstitutable = bundle.containsKey("isSubstitutable") ? bundle.getBoolean("isSubstitutable") : null;
    isSynchronized = bundle.containsKey("isSynchronized") ? bundle.getBoolean("isSynchronized") : null;
    isRelative = bundle.containsKey("isRelative") ? bundle.getBoolean("isRelative") : null;
    // As with the optional booleans, an absent key for these two yields null.
    weight = bundle.containsKey("weight") ? bundle.getDouble("weight") : null;
    weightIncrement = bundle.containsKey("weightIncrement") ? bundle.getDouble("weightIncrement") : null;
    isSubstitutionsAllowed = bundle.containsKey("isSubstitutionsAllowed") ? bundle.getBoolean("isSubstitutionsAllowed") : null;
  }

  public String getId() {
    return id;
  }

  public Product getProduct() {
    return product;
  }

  public Integer getQuantity() {
    return quantity;
  }

  public Boolean getIsSubstitutable() {
    return isSubstitutable;
  }

  public Boolean getIsSynchronized() {
    return isSynchronized;
  }

  public Boolean getIsRelative() {
    return isRelative;
  }

  public Double getWeight() {
    return weight;
  }

  public Double getWeightIncrement() {
    return weightIncrement;
  }

  public Boolean getIsSubstitutionsAllowed() {
    return isSubstitutionsAllowed;
  }

  @Override
  public int describeContents() {
    // Zero because everything is written into a plain Bundle with no file descriptors.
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
    bundle.putString("id", id);
    // Required fields are written unconditionally, so product and quantity must be non-null, since
    // product.toBundle() and unboxing quantity for putInt would otherwise throw
    // NullPointerException.
    bundle.putBundle("product", product.toBundle());
    bundle.putInt("quantity", quantity);
    // Skipping null optionals is what lets the Bundle constructor read them back as null.
    if (isSubstitutable != null) {
        bundle.putBoolean("isSubstitutable", isSubstitutable);
    }
    if (isSynchronized != null) {
        bundle.putBoolean("isSynchronized", isSynchronized);
    }
    if (isRelative != null) {
        bundle.putBoolean("isRelative", isRelative);
    }
    if (weight != null) {
      bundle.putDouble("weight", weight);
    }
    if (weightIncrement != null) {
      bundle.putDouble("weightIncrement", weightIncrement);
    }
    if (isSubstitutionsAllowed != null) {
        bundle.putBoolean("isSubstitutionsAllowed", isSubstitutionsAllowed);
    }

    return bundle;
  }

  @Override
  public String toString() {
    // Prints JSON-like text with only id quoted and nulls printed as null, e.g.
    // {id:"a1",...,quantity:2,isSubstitutable:null,...}.
    return "{"
        + "id:" + (id != null ? "\"" + id + "\"" : null)
        + ",product:" + (product != null ? product.toString() : null)
        + ",quantity:" + quantity
        + ",isSubstitutable:" + isSubstitutable
        + ",isSynchronized:" + isSynchronized
        + ",isRelative:" + isRelative
        + ",weight:" + weight
        + ",weightIncrement:" + weightIncrement
        + ",isSubstitutionsAllowed:" + isSubstitutionsAllowed
        + "}";
  }

  /**
   * Android looks up this static field by name to recreate instances from a Parcel.
   */
  public static final Creator<CartItem> CREATOR = new Creator<CartItem>() {
    @Override
    public CartItem createFromParcel(Parcel in) {
      return new CartItem(in);
    }

    @Override
    public CartItem[] newArray(int size) {
      return new CartItem[size];
    }
  };

  /**
   * Required values are fixed in the constructor and optional ones start as null; nothing is
   * validated, so a null required value first fails in toBundle.
   */
  public static class Builder {
    private final String id;
    private final Product product;
    private final Integer quantity;
    private Boolean isSubstitutable;
    private Boolean isSynchronized;
    private Boolean isRelative;
    private Double weight;
    private Double weightIncrement;
    private Boolean isSubstitutionsAllowed;

    public Builder(String id, Product product, Integer quantity) {
      this.id = id;
      this.product = product;
      this.quantity = quantity;
    }

    /**
     * Each setter returns this for chaining; passing null makes toBundle omit the key.
     */
    public Builder isSubstitutable(Boolean isSubstitutable) {
      this.isSubstitutable = isSubstitutable;
      return this;
    }

    public Builder isSynchronized(Boolean isSynchronized) {
      this.isSynchronized = isSynchronized;
      return this;
    }

    public Builder isRelative(Boolean isRelative) {
      this.isRelative = isRelative;
      return this;
    }

    public Builder weight(Double weight) {
      this.weight = weight;
      return this;
    }

    public Builder weightIncrement(Double weightIncrement) {
      this.weightIncrement = weightIncrement;
      return this;
    }

    public Builder isSubstitutionsAllowed(Boolean isSubstitutionsAllowed) {
      this.isSubstitutionsAllowed = isSubstitutionsAllowed;
      return this;
    }

    public CartItem build() {
      return new CartItem(this);
    }
  }
}
