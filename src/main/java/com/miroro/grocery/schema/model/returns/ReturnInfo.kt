/*
 * Holds refunded and non-refunded quantities, each with an optional money total, and turns them
 * into an Android Parcel and back. createFromParcel reads in exactly the order writeToParcel
 * writes, Int then Money then Int then Money, so reordering one side alone would misread every
 * later value.
 */
package com.miroro.grocery.schema.model.returns

import android.os.Parcel
import android.os.Parcelable

import com.miroro.grocery.schema.model.readMoneyOrNull
import com.miroro.grocery.schema.model.writeMoneyOrNull

import org.joda.money.Money

data class ReturnInfo(
  val refundedQuantity: Int,
  val refundedLineTotal: Money?,
  val nonRefundedQuantity: Int,
  val nonRefundedLineTotal: Money?
) : Parcelable {

  /**
   * No file descriptors are held, so the content flags are zero.
   */
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(refundedQuantity)
    dest.writeMoneyOrNull(refundedLineTotal)
    dest.writeInt(nonRefundedQuantity)
    dest.writeMoneyOrNull(nonRefundedLineTotal)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ReturnInfo> = object : Parcelable.Creator<ReturnInfo> {
      override fun createFromParcel(source: Parcel): ReturnInfo = ReturnInfo(
        source.readInt(),
        source.readMoneyOrNull(),
        source.readInt(),
        source.readMoneyOrNull()
      )

      override fun newArray(size: Int): Array<ReturnInfo?> = arrayOfNulls(size)
    }
  }
}
