/*
 * Holds two nullable beacon strings and parcels them for Android, writing hl before wpa.
 */
package com.miroro.grocery.schema.model

import android.os.Parcel
import android.os.Parcelable

data class Beacons(
    val hl: String? = null,
    val wpa: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hl)
        dest.writeString(wpa)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Beacons> = object : Parcelable.Creator<Beacons> {
            override fun newArray(size: Int): Array<Beacons?> = arrayOfNulls(size)

            // Reads in write order: the first string read becomes hl and the second becomes wpa.
            override fun createFromParcel(source: Parcel): Beacons =
                Beacons(source.readString(), source.readString())
        }
    }
}
