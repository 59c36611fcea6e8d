/*
 * Holds where and how an order is fulfilled, with store checkout limits and optional driver and
 * tipping details, and carries it across Android Parcels. writeToParcel flattens the fields in a
 * fixed sequence, and CREATOR rebuilds a Fulfillment by reading that same sequence, so the two
 * lists form one wire format that must change together.
 */
package com.miroro.grocery.schema.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.money.Money
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

data class Fulfillment @JvmOverloads constructor(
    val address: Address,
    val accessPointId: String,
    val type: FulfillmentType,
    val timeZone: DateTimeZone,
    val name: String?,
    val instructions: String?,
    val storePhoneNumber: String?,
    val startDate: LocalDate,
    val isEbtSupported: Boolean,
    val isCrowdSourced: Boolean,
    val hasPayAtPickup: Boolean = false,
    val storeNumber: String = "",
    val isBagFeeMandatory: Boolean = false,
    val deliveryMapUrl: String? = null,
    val driverInfo: DriverInfo? = null,
    val tippingInfo: TippingInfo? = null,
    val storeMinCheckout: Money? = null,
    val storeMaxCheckout: Money? = null
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeParcelable(address, flags)
    writeString(accessPointId)
    // The enum is stored by its name and restored with valueOf, so renaming a FulfillmentType
    // constant makes reading an older parcel throw IllegalArgumentException.
    writeString(type.name)
    writeDateTimeZone(timeZone)
    writeString(name)
    writeString(instructions)
    writeString(storePhoneNumber)
    // LocalDate.toString gives ISO year-month-day text, which LocalDate.parse in CREATOR reads
    // back into the same date.
    writeString(startDate.toString())
    writeBoolean(isEbtSupported)
    writeBoolean(isCrowdSourced)
    writeBoolean(hasPayAtPickup)
    writeString(storeNumber)
    writeBoolean(isBagFeeMandatory)
    writeString(deliveryMapUrl)
    // Either value may be null; CREATOR reads each back using its own class's loader.
    writeParcelable(driverInfo, flags)
    writeParcelable(tippingInfo, flags)
    writeMoneyOrNull(storeMinCheckout)
    writeMoneyOrNull(storeMaxCheckout)
  }

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Fulfillment> {
      // Fields are read in the same order writeToParcel writes them.
      override fun createFromParcel(source: Parcel): Fulfillment = Fulfillment(
          address = source.readParcelable(Address::class),
          accessPointId = source.readString(),
          type = source.readString().let { FulfillmentType.valueOf(it) },
          timeZone = source.readDateTimeZone(),
          name = source.readString(),
          instructions = source.readString(),
          storePhoneNumber = source.readString(),
          startDate = source.readString().let { LocalDate.parse(it) },
          isEbtSupported = source.readBoolean(),
          isCrowdSourced = source.readBoolean(),
          hasPayAtPickup = source.readBoolean(),
          storeNumber = source.readString(),
          isBagFeeMandatory = source.readBoolean(),
          deliveryMapUrl = source.readString(),
          driverInfo = source.readParcelable(DriverInfo::class.java.classLoader),
          tippingInfo = source.readParcelable(TippingInfo::class.java.classLoader),
          storeMinCheckout = source.readMoneyOrNull(),
          storeMaxCheckout = source.readMoneyOrNull()
      )

      override fun newArray(size: Int): Array<Fulfillment?> = arrayOfNulls(size)
    }
  }
}
