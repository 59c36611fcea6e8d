package com.miroro.grocery.schema.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.reflect.KClass
import org.joda.money.Money
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Interval

/**
 * Markers are 1 for true, 0 for false and -1 for null. readBoolean reads every byte but 1,
 * including -1, as false.
 */
private val TRUE: Byte = 1.toByte()
private val FALSE: Byte = 0.toByte()
private val NULL: Byte = (-1).toByte()

fun <T : Parcelable> Parcel.readTypedParcelableArray(kotlinClass: KClass<T>): Array<T> {
    return readParcelableArray(kotlinClass.java.classLoader) as Array<T>
}

/**
 * Null entries and entries not of T are dropped, so the array can be shorter than the one written.
 */
private inline fun <reified T : Parcelable> Parcel.readNullableTypedParcelableArray(kotlinClass: KClass<T>): Array<T?>? {
    return readParcelableArray(kotlinClass.java.classLoader)
        ?.mapNotNull { it as? T? }?.toTypedArray()
}

fun <T : Parcelable> Parcel.readParcelable(kotlinClass: KClass<T>): T {
    return readParcelable<T>(kotlinClass.java.classLoader)
}


fun Parcel.writeDateTime(dateTime: DateTime) = writeDateTimeOrNull(dateTime)

/**
 * Serializes a [DateTime] of type [org.joda.time.DateTime] or null to a string.
 * To keep the timezone, the zone ID of its chronology is saved as well.
 * Use the corresponding read method [Parcel.readDateTime] or [Parcel.readDateTimeOrNull] respectively after.
 */
fun Parcel.writeDateTimeOrNull(dateTime: DateTime?) {
    // The zone ID is written only for a non-null value, and readDateTimeOrNull reads it only after
    // a non-null string.
    writeString(dateTime?.toString())
    dateTime?.run {
        writeDateTimeZone(chronology.zone)
    }
}

/**
 * Deserializes a [DateTime] of type [DateTime] from a string.
 */
fun Parcel.readDateTime() =
    DateTime(readString(), DateTimeZone.forID(readString()))

/**
 * Deserializes a [DateTime] of type [DateTime] or null from a string.
 */
fun Parcel.readDateTimeOrNull() =
    readString()?.let { DateTime(it, readDateTimeZone()) }

fun Parcel.writeDateTimeZone(value: DateTimeZone) {
    writeString(value.id)
}

fun Parcel.readDateTimeZone(): DateTimeZone =
    DateTimeZone.forID(readString())

fun Parcel.writeBoolean(value: Boolean) {
    writeByte(if (value) TRUE else FALSE)
}

fun Parcel.writeBooleanOrNull(value: Boolean?) {
    if (value == null) {
        writeByte(NULL)
    } else {
        writeBoolean(value)
    }
}

fun Parcel.readBoolean(): Boolean {
    return readByte() == TRUE
}

fun Parcel.readBooleanOrNull(): Boolean? {
    return when (readByte()) {
        TRUE -> true
        FALSE -> false
        else -> null
    }
}

fun Parcel.writeMoney(value: Money) {
    // Written as text such as "USD 1.50", which Money.parse reads back.
    writeString(value.toString())
}

fun Parcel.writeMoneyOrNull(value: Money?) {
    writeString(value?.toString())
}

fun Parcel.readMoney(): Money =
    Money.parse(readString())

fun Parcel.readMoneyOrNull() =
    readString()?.let { Money.parse(it) }

fun Parcel.writeInterval(value: Interval) {
    writeString(value.toString())
}

/**
 * The zone comes back as the fixed offset in the string, not the original zone ID.
 */
fun Parcel.readInterval(): Interval =
    Interval.parseWithOffset(readString())
