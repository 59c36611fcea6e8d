/*
 * Carries a driver's image and name across Parcels, exposing the name only in capitalized form.
 */
package com.miroro.grocery.schema.model

import android.os.Parcel
import android.os.Parcelable

data class DriverInfo(val image: String?, private val name: String?) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Capitalizes only the first character of the whole name, e.g. "sam lee" becomes "Sam lee";
     * null stays null.
     */
    fun getFirstName(): String? {
        return name?.capitalize()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(name)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<DriverInfo> {
            // Reads image then name, matching writeToParcel's order.
            override fun createFromParcel(source: Parcel) = DriverInfo(source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<DriverInfo>(size)
        }
    }
}
