/*
 * Holds one element of Product's variants list, made of a text value, a name and a numeric rank,
 * and moves it across the Parcel and Bundle boundary the same way Product does. writeToParcel
 * stores toBundle's output, and CREATOR rebuilds the object through the Bundle constructor. Unlike
 * Product, every field is required, both by the Builder constructor and as a Bundle key.
 */
package com.DalviTro.ern.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.lanletra.electrode.reactnative.bridge.Bridgeable;

public class Variants implements Parcelable, Bridgeable {


    private String value;
    private String name;
    /**
     * Boxed, yet toBundle passes it to putDouble, which takes a primitive. rank must therefore be
     * non-null whenever the object is written, because unboxing null throws NullPointerException.
     */
    private Double rank;

    private Variants() {
    }

    private Variants(Builder builder) {
        this.value = builder.value;
        this.name = builder.name;
        this.rank = builder.rank;
    }

    private Variants(Parcel source) {
        this(source.readBundle());
    }

    /**
     * A constructor that takes a Bundle.
     * @param bundle a Bundle object.
     */
    public Variants(Bundle bundle) {
        // All three keys must exist. value and name may still map to null, but getDouble returns a
        // primitive, so rank is never null after this constructor.
        if (!bundle.containsKey("value")) {
            throw new IllegalArgumentException("value property is required");
        }
        if (!bundle.containsKey("name")) {
            throw new IllegalArgumentException("name property is required");
        }
        if (!bundle.containsKey("rank")) {
            throw new IllegalArgumentException("rank property is required");
        }
        this.value = bundle.getString("value");
        this.name = bundle.getString("name");
        this.rank = bundle.getDouble("rank");
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public Double getRank() {
        return rank;
    }

    // Parcelable impl

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(toBundle());
    }

    public static final Creator<Variants> CREATOR = new Creator<Variants>() {
        @Override
        public Variants createFromParcel(Parcel source) {
            return new Variants(source);
        }

        @Override
        public Variants[] newArray(int size) {
            return new Variants[size];
        }
    };

    // Bridgeable impl

    @Override
    public Bundle toBundle() {
        // Writes all three keys unconditionally, which matches the required-key checks of the
        // Bundle constructor.
        Bundle bundle = new Bundle();
        bundle.putString("value", this.value);
        bundle.putString("name", this.name);
        bundle.putDouble("rank", this.rank);
        return bundle;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // Uses the same format as Product.toString, with quoted text, a bare rank and null printed
        // as the word null, for example {value:"x",name:"y",rank:1.0}.
        sb.append("value:").append(value != null ? "\""+value+"\"":null);
        sb.append(",name:").append(name != null ? "\""+name+"\"":null);
        sb.append(",rank:").append(rank);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Takes all three fields at once and has no setters, so every Variants it builds carries that
     * one set of values. Nulls are not checked.
     */
    public static class Builder {

        private final String value;
        private final String name;
        private final Double rank;

        public Builder(String value, String name, Double rank) {
            this.value = value;
            this.name = name;
            this.rank = rank;
        }

        public Variants build() {
            return new Variants(this);
        }
    }

}
