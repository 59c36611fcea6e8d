/*
 * Holds a postal address with an optional second line, phone number and delivery instructions, and
 * lets it pass between components as an Android Parcel. A derived five-digit postal code supports
 * a loose comparison. Parcel writing and reading share a fixed field order that differs from the
 * constructor order.
 */
package com.miroro.grocery.schema.model

import android.os.Parcel
import android.os.Parcelable
import com.google.common.base.Objects

class Address(
    val id: String,
    val lineOne: String,
    val lineTwo: String?,
    val city: String,
    val state: String,
    val phoneNumber: String?,
    val postalCode: String,
    val deliveryInstructions: String? = null
) : Parcelable {

    /**
     * Longer codes are cut to their first five characters, so "12345-6789" gives "12345". Codes of
     * five characters or fewer, including an empty one, are returned unchanged.
     */
    val fiveDigitPostalCode: String
        get() {
            if (postalCode.length > 5) {
                return postalCode.substring(0, 5)
            }
            return postalCode
        }

    /**
     * Uses null-safe equality on each field but skips id and delivery instructions, and compares
     * only the five-digit postal codes. Two copies with different ids and different ZIP+4 suffixes
     * therefore still match.
     */
    fun mostlyEqual(address: Address): Boolean {
        return Objects.equal(lineOne, address.lineOne)
                && Objects.equal(lineTwo, address.lineTwo)
                && Objects.equal(city, address.city)
                && Objects.equal(state, address.state)
                && Objects.equal(fiveDigitPostalCode, address.fiveDigitPostalCode)
                && Objects.equal(phoneNumber, address.phoneNumber)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(lineOne)
        parcel.writeString(lineTwo)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(postalCode)
        parcel.writeString(phoneNumber)
        parcel.writeString(deliveryInstructions)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                // Read in the order written by writeToParcel: postal code comes before phone number
                val id = parcel.readString()
                val lineOne = parcel.readString()
                val lineTwo = parcel.readString()
                val city = parcel.readString()
                val state = parcel.readString()
                val postalCode = parcel.readString()
                val phoneNumber = parcel.readString()
                val deliveryInstructions = parcel.readString()
                // Arguments go back in constructor order, where phone number comes before postal
                // code. Both are strings, so swapping them here would mix the two fields without
                // any error.
                return Address(
                    id,
                    lineOne,
                    lineTwo,
                    city,
                    state,
                    phoneNumber,
                    postalCode,
                    deliveryInstructions
                )
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }

}
