/*
 * Holds a trial length as a count plus a unit and carries it through an Android Parcel by writing
 * and reading the two fields in one fixed order.
 */
package com.miroro.grocery.schema.model

import android.os.Parcel
import android.os.Parcelable

data class Trial(
    val duration: Int,
    val unit: String
) : Parcelable {

    /**
     * Reads the int before the string, matching writeToParcel; swapping either side would misalign
     * both values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(duration)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Trial> {
        override fun createFromParcel(parcel: Parcel): Trial {
            return Trial(parcel)
        }

        override fun newArray(size: Int): Array<Trial?> {
            return arrayOfNulls(size)
        }
    }
}
