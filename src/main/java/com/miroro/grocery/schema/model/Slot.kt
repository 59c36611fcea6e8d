/*
 * Slot holds one bookable time window with its cutoff time, prices, availability and access point,
 * and can be passed between Android components through a Parcel. writeToParcel writes the fields
 * in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order, so adding,
 * removing or reordering a field needs both methods changed together. The nested SlotMeta is
 * written as its own parcelable. The SlotIndicator enum is written as its ordinal, with -1
 * standing for null.
 */
package com.miroro.grocery.schema.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.money.Money
import org.joda.time.DateTime
import org.joda.time.Interval

data class Slot(
    val id: String,
    val interval: Interval,
    val cutoffTime: DateTime,
    val price: Money,
    val memberDeliveryPrice: Money,
    val isAvailable: Boolean,
    val accessPointId: String,
    val slotMetadata: String? = null,
    val isPrimary: Boolean,
    val isExpress: Boolean,
    val slaTime: Int = 0,
    val slotMeta: SlotMeta? = null,
    val slotIndicator: SlotIndicator?
) : Parcelable {

    /**
     * Start and end are read from interval on each access, so they always match its bounds and are
     * not parceled separately.
     */
    val startTime: DateTime
        get() = interval.start
    val endTime: DateTime
        get() = interval.end

    /**
     * writeToParcel writes pickerSla, then priority, and createFromParcel reads two ints; Kotlin
     * evaluates arguments left to right, so the first int read becomes pickerSla.
     */
    class SlotMeta(val pickerSla: Int, val priority: Int): Parcelable{
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(pickerSla)
            dest.writeInt(priority)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SlotMeta> = object : Parcelable.Creator<SlotMeta> {
                override fun createFromParcel(parcel: Parcel): SlotMeta {
                    return SlotMeta(parcel.readInt(), parcel.readInt())
                }

                override fun newArray(size: Int): Array<SlotMeta?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    enum class SlotIndicator() {
        LESS_BUSY,
        BUSY,
        SUPER_BUSY;

        companion object {
            /**
             * A null string gives null; any other string must match a constant name exactly, such
             * as "BUSY", because valueOf throws IllegalArgumentException for a name like "busy".
             */
            fun toSlotIndicatorOrNull(indicatorStr: String?): SlotIndicator? {
                indicatorStr ?: return null
                return valueOf(indicatorStr)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInterval(interval)
        dest.writeDateTime(cutoffTime)
        dest.writeMoney(price)
        dest.writeMoney(memberDeliveryPrice)
        dest.writeBoolean(isAvailable)
        dest.writeString(accessPointId)
        dest.writeString(slotMetadata)
        dest.writeBoolean(isPrimary)
        dest.writeBoolean(isExpress)
        dest.writeInt(slaTime)
        // When slotMeta is null, Parcel writes a null marker, and readParcelable returns null for
        // it.
        dest.writeParcelable(slotMeta, flags)
        // Stores the ordinal, or -1 for null; SUPER_BUSY is written as 2, so reordering the enum
        // constants changes how a written value is read back.
        dest.writeInt(slotIndicator?.ordinal ?: -1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Slot> = object : Parcelable.Creator<Slot> {
            override fun createFromParcel(parcel: Parcel): Slot {
                // The cast throws if a null string was read here; id and accessPointId are written
                // from non-null fields.
                val id = parcel.readString() as String
                val interval = parcel.readInterval()
                val cutoffTime = parcel.readDateTime()
                val price = parcel.readMoney()
                val memberDeliveryPrice = parcel.readMoney()
                val isAvailable = parcel.readBoolean()
                val accessPointId = parcel.readString() as String
                val slotMetadata = parcel.readString()
                val isPrimary = parcel.readBoolean()
                val isExpress = parcel.readBoolean()
                val slaTime = parcel.readInt()
                // The class loader of SlotMeta is passed so the parcel can locate SlotMeta's
                // CREATOR.
                val slotMeta = parcel.readParcelable<SlotMeta>(SlotMeta::class.java.classLoader)
                val slotIndicatorValue = parcel.readInt()
                // -1 maps back to null; any other value indexes values(), so a stored 1 becomes
                // BUSY.
                val slotIndicator = if (slotIndicatorValue == -1) null else SlotIndicator.values()[slotIndicatorValue]
                return Slot(
                    id,
                    interval,
                    cutoffTime,
                    price,
                    memberDeliveryPrice,
                    isAvailable,
                    accessPointId,
                    slotMetadata,
                    isPrimary = isPrimary,
                    isExpress = isExpress,
                    slaTime = slaTime,
                    slotMeta = slotMeta,
                    slotIndicator = slotIndicator
                )
            }

            override fun newArray(size: Int): Array<Slot?> {
                return arrayOfNulls(size)
            }
        }
    }
}
