/*
 * Holds optional per-page metadata from the server and makes it Parcelable by writing three
 * strings and the nested beacons, which CREATOR reads back in the same order.
 */
package com.miroro.grocery.schema.model

import android.os.Parcel
import android.os.Parcelable

/**
 * This class captures additional data that the server sends to us on every page.
 */
data class ModuleData(
        val adUuid: String? = null,
        val modAuxInfo: String? = null,
        val moduleInfo: String? = null,
        val pageBeacons: Beacons? = null
) : Parcelable {

  /**
   * The write order here must match the constructor argument order in createFromParcel, or values
   * land in the wrong properties.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(adUuid)
    dest.writeString(modAuxInfo)
    dest.writeString(moduleInfo)
    dest.writeParcelable(pageBeacons, flags)
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ModuleData> = object : Parcelable.Creator<ModuleData> {
      // Beacons is read with its own class loader so the nested Parcelable can be recreated, and
      // null fields come back as null.
      override fun createFromParcel(source: Parcel): ModuleData = ModuleData(
              source.readString(),
              source.readString(),
              source.readString(),
              source.readParcelable(Beacons::class.java.classLoader)
      )

      override fun newArray(size: Int): Array<ModuleData?> = arrayOfNulls(size)
    }
  }

}
