/*
 * Carries a slot reservation's identifiers, time window, price, fulfillment type and amendment
 * state, and lets it cross Android component boundaries as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must list the same fields in the same order, because a Parcel stores
 * values by position with no names. Adding a field means adding it at the matching position in
 * both.
 */
package com.miroro.grocery.schema.model.cxo

import android.os.Parcel
import android.os.Parcelable

import com.miroro.grocery.schema.model.FulfillmentType
import com.miroro.grocery.schema.model.Slot
import com.miroro.grocery.schema.model.readDateTimeOrNull
import com.miroro.grocery.schema.model.readInterval
import com.miroro.grocery.schema.model.readMoney
import com.miroro.grocery.schema.model.writeDateTimeOrNull
import com.miroro.grocery.schema.model.writeInterval
import com.miroro.grocery.schema.model.writeMoney

import org.joda.money.Money
import org.joda.time.DateTime
import org.joda.time.Interval

data class Reservation(
    val id: String,
    val slotId: String,
    val slotInterval: Interval,
    val cutoffTime: DateTime?,
    val expiryTime: DateTime?,
    val price: Money,
    val fulfillmentType: FulfillmentType,
    val plannedDeliveryTime: DateTime?,
    val complete: DateTime? = null,
    val slaTime: Int,
    val amendCount: Int = 0,
    val selectedSlot: Slot? = null
) : Parcelable {

    /**
     * Joda treats a null argument to isAfter as the current instant, so a reservation with no
     * expiryTime reports false.
     */
    fun hasExpired(): Boolean {
        return DateTime.now().isAfter(expiryTime)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(slotId)
            writeInterval(slotInterval)
            writeDateTimeOrNull(cutoffTime)
            writeDateTimeOrNull(expiryTime)
            writeMoney(price)
            // Stored by constant name and restored with valueOf, so renaming a FulfillmentType
            // constant makes older parcels throw on read.
            writeString(fulfillmentType.name)
            writeDateTimeOrNull(plannedDeliveryTime)
            writeDateTimeOrNull(complete)
            writeInt(slaTime)
            writeInt(amendCount)
            // Null is allowed here; the reader passes Slot's class loader so the nested object can
            // be rebuilt.
            writeParcelable(selectedSlot, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Reservation> {
            override fun createFromParcel(source: Parcel): Reservation {
                return with(source) {
                    // The !! reads match the non-null String fields written first; a null there
                    // throws instead of building a reservation.
                    Reservation(
                        id = readString()!!,
                        slotId = readString()!!,
                        slotInterval = readInterval(),
                        cutoffTime = readDateTimeOrNull(),
                        expiryTime = readDateTimeOrNull(),
                        price = readMoney(),
                        fulfillmentType = FulfillmentType.valueOf(readString()!!),
                        plannedDeliveryTime = readDateTimeOrNull(),
                        complete = readDateTimeOrNull(),
                        slaTime = readInt(),
                        amendCount = readInt(),
                        selectedSlot = readParcelable(Slot::class.java.classLoader)
                    )
                }
            }

            override fun newArray(size: Int): Array<Reservation?> = arrayOfNulls(size)
        }
    }
}
