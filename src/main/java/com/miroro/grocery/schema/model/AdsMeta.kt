/*
 * Carries ad metadata (a query string, impression beacons and a click beacon) across Android
 * parcels, writing and reading its three fields in one fixed order.
 */
package com.miroro.grocery.schema.model

import android.os.Parcel
import android.os.Parcelable

data class AdsMeta(
    val wpaQs: String? = null,
    val impBeacons: Beacons? = null,
    val clickBeacon: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(wpaQs)
        dest.writeParcelable(impBeacons, flags)
        dest.writeString(clickBeacon)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdsMeta> = object : Parcelable.Creator<AdsMeta> {
            override fun newArray(size: Int): Array<AdsMeta?> = arrayOfNulls(size)

            // Reads in the order writeToParcel wrote; swapping either side shifts values into the
            // wrong fields. The nested Beacons comes back through its own CREATOR.
            override fun createFromParcel(source: Parcel): AdsMeta = AdsMeta(
                source.readString(),
                source.readParcelable<Beacons>(Beacons::class.java.classLoader),
                source.readString()
            )
        }
    }
}
