/*
 * Holds a tenure's id, name, price, optional Trial and nullable default flag, derives a short
 * display word from the name, and moves through Android Parcels field by field in one fixed order.
 */
package com.miroro.grocery.schema.model

import android.os.Parcel
import android.os.Parcelable

data class Tenure(

    val id: Int,

    val name: String,

    val price: String,

    val freeTrial: Trial?,

    val isDefaultTenure: Boolean?

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(Trial::class.java.classLoader),
        (parcel.readValue(Boolean::class.java.classLoader) as? Boolean?)
    ) {
    }

    /**
     * Computed once at construction and case-insensitive: "Annual" becomes "year", while "Weekly"
     * stays "Weekly".
     */
    val displayName: String = when (name.toLowerCase()) {
        "monthly" -> "month"
        "annual" -> "year"
        else -> name
    }

    /**
     * The write order must mirror the Parcel constructor's read order, since reordering would
     * misread every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeParcelable(freeTrial, flags)
        parcel.writeValue(isDefaultTenure)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tenure> {
        override fun createFromParcel(parcel: Parcel): Tenure {
            return Tenure(parcel)
        }

        override fun newArray(size: Int): Array<Tenure?> {
            return arrayOfNulls(size)
        }
    }
}
