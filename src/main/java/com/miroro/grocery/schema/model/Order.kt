/*
 * Holds a snapshot of a grocery order and moves it between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order,
 * because Parcel data carries no field names and is read back purely by position. Enum values
 * travel as their name strings and are rebuilt with valueOf. isAmendable combines status,
 * fulfillment type and the reservation cutoff into one yes/no check.
 */
package com.miroro.grocery.schema.model

import android.os.Parcel
import android.os.Parcelable
import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.toImmutableList
import com.miroro.grocery.schema.model.cxo.BuyerInfo
import com.miroro.grocery.schema.model.cxo.OrderItem
import com.miroro.grocery.schema.model.cxo.Reservation
import com.miroro.grocery.schema.model.cxo.Total
import org.joda.time.DateTime

data class Order @JvmOverloads constructor(
        val id: String,
        val version: Long,
        val status: OrderStatus?,
        val items: ImmutableList<OrderItem>,
        val fulfilledItems: ImmutableList<OrderItem>,
        val total: Total?,
        val reservation: Reservation?,
        val fulfillment: Fulfillment?,
        val payments: ImmutableList<CustomerPayment>,
        val checkInToken: String,
        val hasBagFee: Boolean,
        val hasAcceptedBagFee: Boolean,
        val tcNumber: String?,
        val buyerInfo: BuyerInfo?,
        val percentComplete: Int = -1,
        val feedback: Boolean = false,
        val isTippingEnabled: Boolean = false,
        val isTrackingEnabled: Boolean = false,
        val selfServiceReturn: Boolean = false,
        val subsAndNilsCtaStatus: SubsNils = SubsNils.NONE,
        val hasAlcohol: Boolean = false
) : Parcelable {

    /**
     * Returns true only when status is PLACED, the fulfillment type exists and is not express, and
     * a reservation exists whose cutoff has not passed. A null fulfillment or type makes the
     * comparison null == false, which is false. Example: with a cutoff of 10:00 and a current time
     * of exactly 10:00, isAfter is false, so the order is still amendable.
     */
    fun isAmendable(): Boolean {
        return status == OrderStatus.PLACED
                && fulfillment?.type?.isExpress() == false
                && reservation?.let {  !DateTime.now().isAfter(it.cutoffTime) } ?: false
    }

    /**
     * The order of these writes is the wire format, so any added or reordered field must be
     * mirrored in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeLong(version)
        // A null status is written as a null string, and the reader's ?.let turns it back into
        // null.
        dest.writeString(status?.name)
        dest.writeParcelableArray(items.toTypedArray(), flags)
        dest.writeParcelableArray(fulfilledItems.toTypedArray(), flags)
        dest.writeParcelable(total, flags)
        dest.writeParcelable(reservation, flags)
        dest.writeParcelable(fulfillment, flags)
        dest.writeParcelableArray(payments.toTypedArray(), flags)
        dest.writeString(checkInToken)
        dest.writeBoolean(hasBagFee)
        dest.writeBoolean(hasAcceptedBagFee)
        dest.writeString(tcNumber)
        dest.writeParcelable(buyerInfo, flags)
        dest.writeInt(percentComplete)
        dest.writeBoolean(feedback)
        dest.writeBoolean(isTippingEnabled)
        dest.writeBoolean(isTrackingEnabled)
        dest.writeBoolean(selfServiceReturn)
        // This field is non-null, so its name is always written; valueOf on read throws
        // IllegalArgumentException for a name SubsNils lacks.
        dest.writeString(subsAndNilsCtaStatus.name)
        dest.writeBoolean(hasAlcohol)
    }

    /**
     * Zero means the parcel contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Order> {
            override fun createFromParcel(source: Parcel): Order {
                return Order(
                        id = source.readString(),
                        version = source.readLong(),
                        status = source.readString()?.let { OrderStatus.valueOf(it) },
                        items = source.readTypedParcelableArray(OrderItem::class).toImmutableList(),
                        fulfilledItems = source.readTypedParcelableArray(OrderItem::class).toImmutableList(),
                        total = source.readParcelable(Total::class),
                        reservation = source.readParcelable(Reservation::class),
                        fulfillment = source.readParcelable(Fulfillment::class),
                        payments = source.readTypedParcelableArray(CustomerPayment::class).toImmutableList(),
                        checkInToken = source.readString(),
                        hasBagFee = source.readBoolean(),
                        hasAcceptedBagFee = source.readBoolean(),
                        tcNumber = source.readString(),
                        buyerInfo = source.readParcelable(BuyerInfo::class),
                        percentComplete = source.readInt(),
                        feedback = source.readBoolean(),
                        isTippingEnabled = source.readBoolean(),
                        isTrackingEnabled = source.readBoolean(),
                        selfServiceReturn = source.readBoolean(),
                        subsAndNilsCtaStatus = SubsNils.valueOf(source.readString()),
                        hasAlcohol = source.readBoolean())
            }

            // Arrays start out full of nulls, and the framework fills them in.
            override fun newArray(size: Int): Array<Order?> {
                return arrayOfNulls(size)
            }
        }
    }
}
