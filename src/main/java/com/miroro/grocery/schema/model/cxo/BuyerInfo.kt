/*
 * Holds the buyer's optional SMS mobile number and passes it through an Android Parcel as a single
 * string.
 */
package com.miroro.grocery.schema.model.cxo

import android.os.Parcel
import android.os.Parcelable

data class BuyerInfo (
        val smsMobileNumber : String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This is the only field written, so createFromParcel reads exactly one string, and a null
        // number comes back null.
        dest.writeString(smsMobileNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyerInfo> = object : Parcelable.Creator<BuyerInfo> {
            override fun newArray(size: Int): Array<BuyerInfo?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): BuyerInfo {
                return BuyerInfo(source.readString())
            }
        }
    }
}
