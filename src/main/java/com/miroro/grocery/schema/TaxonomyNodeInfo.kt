/*
 * Carries the type and value strings of a taxonomy node so Android can pass them between
 * components as a Parcelable.
 */
package com.miroro.grocery.schema

import android.os.Parcel
import android.os.Parcelable

class TaxonomyNodeInfo(val type: String = "", val value: String = ""): Parcelable {

    /**
     * Reads type, then value, matching the write order in [writeToParcel]; changing the order on
     * only one side would swap the two fields.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TaxonomyNodeInfo> {
        override fun createFromParcel(parcel: Parcel): TaxonomyNodeInfo {
            return TaxonomyNodeInfo(parcel)
        }

        override fun newArray(size: Int): Array<TaxonomyNodeInfo?> {
            return arrayOfNulls(size)
        }

        const val NODE_TYPE_URL = "url"
        const val NODE_TYPE_CATEGORY = "category"
    }
}
