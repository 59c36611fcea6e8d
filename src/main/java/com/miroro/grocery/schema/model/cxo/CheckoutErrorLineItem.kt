/*
 * Holds one checkout line item's ids, seller, thumbnail URL, quantity and prices, all as nullable
 * strings, and makes it Parcelable so it can be passed between Android components. writeToParcel
 * writes the thirteen fields in constructor order, and the secondary constructor reads them back
 * in that same order. CREATOR's createFromParcel goes through that constructor, so the write and
 * read sequences must stay in step: a field added to one but not the other shifts every later
 * value.
 */
package com.miroro.grocery.schema.model.cxo

import android.os.Parcel
import android.os.Parcelable

data class CheckoutErrorLineItem(
    val id: String? = null,
    val offerId: String? = null,
    val productId: String? = null,
    val productName: String? = null,
    val itemId: String? = null,
    val sellerId: String? = null,
    val sellerName: String? = null,
    val thumbnailUrl: String? = null,
    val cartItemId: String? = null,
    val quantity: String? = null,
    val unitPrice: String? = null,
    val linePrice: String? = null,
    val maxQuantity: String? = null
) : Parcelable {
    // Reads the fields in the same order writeToParcel writes them
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings may be null here; each null written is read back as null by the parcel constructor,
     * so absent fields survive the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(offerId)
            writeString(productId)
            writeString(productName)
            writeString(itemId)
            writeString(sellerId)
            writeString(sellerName)
            writeString(thumbnailUrl)
            writeString(cartItemId)
            writeString(quantity)
            writeString(unitPrice)
            writeString(linePrice)
            writeString(maxQuantity)
        }
    }

    /**
     * The companion is named CREATOR so that Android finds it through the static CREATOR field it
     * looks up when unparceling this class.
     */
    companion object CREATOR : Parcelable.Creator<CheckoutErrorLineItem> {
        override fun createFromParcel(parcel: Parcel): CheckoutErrorLineItem {
            return CheckoutErrorLineItem(parcel)
        }

        /**
         * Gives an array of nulls of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<CheckoutErrorLineItem?> {
            return arrayOfNulls(size)
        }
    }
}
