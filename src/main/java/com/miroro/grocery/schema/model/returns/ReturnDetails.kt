/*
 * Holds the requested, received and refunded counts for a returned line, with an optional money
 * total and an optional reason, and turns them into an Android Parcel and back. writeToParcel and
 * createFromParcel must keep the same field order, because the parcel stores values by position
 * and not by name.
 */
package com.miroro.grocery.schema.model.returns

import android.os.Parcel
import android.os.Parcelable

import com.miroro.grocery.schema.model.readMoneyOrNull
import com.miroro.grocery.schema.model.readParcelable
import com.miroro.grocery.schema.model.writeMoneyOrNull

import org.joda.money.Money

data class ReturnDetails(
  val requested: Int,
  val received: Int,
  val refunded: Int,
  val returnLineTotal: Money?,
  val reason: ReturnReason?
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(requested)
    dest.writeInt(received)
    dest.writeInt(refunded)
    dest.writeMoneyOrNull(returnLineTotal)
    // Android's writeParcelable stores the class name ahead of the fields, and writes only a null
    // marker when reason is null.
    dest.writeParcelable(reason, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ReturnDetails> = object : Parcelable.Creator<ReturnDetails> {
      override fun createFromParcel(source: Parcel): ReturnDetails = ReturnDetails(
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readMoneyOrNull(),
        source.readParcelable(ReturnReason::class)
      )

      override fun newArray(size: Int): Array<ReturnDetails?> = arrayOfNulls(size)
    }
  }
}
