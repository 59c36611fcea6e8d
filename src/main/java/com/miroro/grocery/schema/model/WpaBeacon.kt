/*
 * Pairs optional module data with a list of ad item records and passes both through an Android
 * Parcel, so this tracking data can move between Android components.
 */
package com.miroro.grocery.schema.model

import android.os.Parcel
import android.os.Parcelable

data class WpaBeacon (
    // Module that this tracking information is related to.
    val moduleData: ModuleData? = null,
    val adItems: List<AdItemInfo> = listOf()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written first, so it is read first; writeParcelable accepts a null module and the read
        // returns null.
        dest.writeParcelable(moduleData, flags)
        // The list goes out as an array; createFromParcel reads it with readTypedParcelableArray
        // and turns the result back into a list.
        dest.writeParcelableArray(adItems.toTypedArray(), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WpaBeacon> = object : Parcelable.Creator<WpaBeacon> {
            override fun newArray(size: Int): Array<WpaBeacon?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): WpaBeacon {
                return WpaBeacon(
                    source.readParcelable<ModuleData>(ModuleData::class.java.classLoader),
                    source.readTypedParcelableArray(AdItemInfo::class).toList()
                )
            }
        }
    }
}
