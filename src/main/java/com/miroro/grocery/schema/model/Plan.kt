/*
 * Holds one plan with its tenure list and a single tenure, and carries it across Android Parcels:
 * writeToParcel writes the fields in a fixed order, and CREATOR rebuilds a Plan through the Parcel
 * constructor, which reads them back in that same order.
 */
package com.miroro.grocery.schema.model

import android.os.Parcel
import android.os.Parcelable

data class Plan(
        val id: Int,
        val name: String?,
        val displayName: String?,
        val description: String?,
        val startDate: String?,
        val endDate: String?,
        val tenures: List<Tenure>?,
        val tenure: Tenure?) : Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly, because a Parcel stores no field names and
     * one misplaced read shifts every later one.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(Tenure.CREATOR),
            parcel.readParcelable(Tenure::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(displayName)
        parcel.writeString(description)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeTypedList(tenures)
        parcel.writeParcelable(tenure, flags)
    }

    /**
     * Picks the first tenure whose flag is exactly true; a null list, an empty list, or only false
     * or null flags give null.
     */
    fun defaultTenureOrNull(): Tenure? {
        return tenures?.firstOrNull { it.isDefaultTenure == true }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Plan> {
        override fun createFromParcel(parcel: Parcel): Plan = Plan(parcel)

        override fun newArray(size: Int): Array<Plan?> = arrayOfNulls(size)
    }
}
