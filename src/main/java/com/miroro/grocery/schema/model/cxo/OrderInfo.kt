/*
 * Pairs an optional order id with its status and parcels both, writing the id and then the status
 * ordinal and reading them back in that same order.
 */
package com.miroro.grocery.schema.model.cxo

import android.os.Parcel
import android.os.Parcelable

data class OrderInfo(val id: String?,
                     val status: Status) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderInfo> = object : Parcelable.Creator<OrderInfo> {
            override fun createFromParcel(source: Parcel): OrderInfo {
                return OrderInfo(
                        source.readString(),
                        Status.values()[source.readInt()])
            }

            override fun newArray(size: Int): Array<OrderInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcelled by ordinal, so reordering or inserting constants changes how existing parcels
     * decode.
     */
    enum class Status {
        UNKNOWN,
        CREATED,
        CANCELLED,
        REJECTED,
        PLACED,
        DELIVERED,
        PICKED_UP,
        PROCESSING,
        AMEND_IN_PROGRESS
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeInt(status.ordinal)
        }
    }
}
