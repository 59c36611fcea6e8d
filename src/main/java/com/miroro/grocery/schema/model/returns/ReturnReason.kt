/*
 * Pairs a numeric reason code with its display text and round-trips both through a Parcel, code
 * first and then text.
 */
package com.miroro.grocery.schema.model.returns

import android.os.Parcel
import android.os.Parcelable

data class ReturnReason(
  val code: Int,
  val display: String
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(code)
    dest.writeString(display)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ReturnReason> = object : Parcelable.Creator<ReturnReason> {
      override fun createFromParcel(source: Parcel): ReturnReason = ReturnReason(
        source.readInt(),
        source.readString()!!
      )

      override fun newArray(size: Int): Array<ReturnReason?> = arrayOfNulls(size)
    }
  }
}
