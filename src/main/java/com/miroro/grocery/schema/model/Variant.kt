/*
 * Carries a named, ranked variant with an optional value through an Android Parcel, with the
 * creator rebuilding it from the fields in the order they were written.
 */
package com.miroro.grocery.schema.model

import android.os.Parcel
import android.os.Parcelable

data class Variant (
    val value:String?,
    val name: String,
    val rank: Double,
): Parcelable {

    /**
     * The order value, name, rank must match createFromParcel; a null value is written as a null
     * string and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(name)
        dest.writeDouble(rank)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Variant> = object : Parcelable.Creator<Variant> {
            override fun createFromParcel(source: Parcel): Variant {
                // A missing name is read back as an empty string
                return Variant(source.readString(), source.readString() ?: "", source.readDouble())
            }

            override fun newArray(size: Int): Array<Variant?> {
                return arrayOfNulls(size)
            }
        }
    }
}
