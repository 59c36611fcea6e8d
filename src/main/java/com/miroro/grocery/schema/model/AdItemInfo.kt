/*
 * Carries an ad item's id, query string, impression beacons and click beacon, and lets them pass
 * between Android components as a Parcel. writeToParcel and CREATOR must handle the four fields in
 * the same order, since Parcel reads are positional.
 */
package com.miroro.grocery.schema.model

import android.os.Parcel
import android.os.Parcelable

data class AdItemInfo(val itemId: String? = null,
                      val wpaQs: String? = null,
                      val impBeacons: Beacons? = null,
                      val clickBeacon: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemId)
        dest.writeString(wpaQs)
        // The nested beacons are written as a Parcelable, so reading them back needs a class
        // loader that can find Beacons.
        dest.writeParcelable(impBeacons, flags)
        dest.writeString(clickBeacon)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdItemInfo> = object : Parcelable.Creator<AdItemInfo> {
            override fun newArray(size: Int): Array<AdItemInfo?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): AdItemInfo {
                return AdItemInfo(
                    source.readString(),
                    source.readString(),
                    source.readParcelable<Beacons>(Beacons::class.java.classLoader),
                    source.readString()
                )
            }
        }
    }
}
