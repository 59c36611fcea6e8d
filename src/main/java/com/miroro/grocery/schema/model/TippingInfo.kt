/*
 * Holds tip bounds, suggested Money amounts and a preselect index, and sends them through Android
 * Parcels. The write and read sides must agree on one order: min, max, the list count, each list
 * entry, and then preselect.
 */
package com.miroro.grocery.schema.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.money.Money

data class TippingInfo(
    val min: Money?,
    val max: Money?,
    val suggested: List<Money>?,
    val preselect: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TippingInfo> {
            override fun createFromParcel(source: Parcel): TippingInfo =
                with(source) {
                    TippingInfo(
                        min = readMoneyOrNull(),
                        max = readMoneyOrNull(),
                        suggested = toSuggestedTip(),
                        preselect = readInt()
                    )
                }

            override fun newArray(size: Int): Array<TippingInfo?> = arrayOfNulls(size)

            // Reads the count, then that many serialized Money values. A null list was written as
            // count 0, so it comes back empty, not null.
            private fun Parcel.toSuggestedTip(): MutableList<Money> {
                val size = readInt()
                return mutableListOf<Money>().apply {
                    for (i in 0 until size) {
                        add(readSerializable() as Money)
                    }
                }
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeMoneyOrNull(min)
            writeMoneyOrNull(max)
            // The count is written before the entries so toSuggestedTip knows how many to read
            // back.
            writeInt(suggested?.size ?: 0)
            // map is used only for its side effect of writing each element.
            suggested?.map { writeSerializable(it) }
            writeInt(preselect)
        }
    }

    override fun describeContents(): Int = 0
}
