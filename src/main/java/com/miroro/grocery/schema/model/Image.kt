/*
 * Holds an image's id, type, rank and its thumb, main and optional zoom strings, and flattens them
 * into an Android Parcel and back.
 */
package com.miroro.grocery.schema.model

import android.os.Parcel
import android.os.Parcelable

data class Image(
        val id: String,
        val type: ImageType,
        val rank: Int,
        val thumb: String,
        val main: String,
        val zoom: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            // Reads fields in exactly the order writeToParcel writes them, and the type travels as
            // its enum name; only zoom may come back null, since the other strings throw on null.
            override fun createFromParcel(source: Parcel): Image = Image(
                source.readString()!!,
                ImageType.valueOf(source.readString()!!),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()
            )

            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type.name)
        dest.writeInt(rank)
        dest.writeString(thumb)
        dest.writeString(main)
        dest.writeString(zoom)
    }
}
