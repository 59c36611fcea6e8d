/*
 * Carries checkout outcome data through Android Parcels: an optional subtotal and threshold, the
 * failing line items, and code, payment and description strings. The secondary constructor reads
 * the fields in the exact order writeToParcel writes them, and CREATOR delegates to it.
 */
package com.miroro.grocery.schema.model.cxo

import android.os.Parcel
import android.os.Parcelable

data class CheckoutDetails(
    val newSubtotal: Int? = null,
    val errorLineItems : List<CheckoutErrorLineItem>?,
    val minThreshold: Int? = null,
    val code: String?,
    val paymentId: String?,
    val description: String? = null
) : Parcelable {
    /**
     * Nullable Ints go through writeValue and readValue so that a null survives the round trip.
     * The as? Int cast then turns that value back into null rather than throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(CheckoutErrorLineItem),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(newSubtotal)
        parcel.writeTypedList(errorLineItems)
        parcel.writeValue(minThreshold)
        parcel.writeString(code)
        parcel.writeString(paymentId)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutDetails> {
        override fun createFromParcel(parcel: Parcel): CheckoutDetails {
            return CheckoutDetails(parcel)
        }

        override fun newArray(size: Int): Array<CheckoutDetails?> {
            return arrayOfNulls(size)
        }
    }
}
