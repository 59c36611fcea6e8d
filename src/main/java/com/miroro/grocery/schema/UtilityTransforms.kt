@file:JvmName("UtilityTransforms")

package com.miroro.grocery.schema

import android.text.TextUtils
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import org.joda.money.Money
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Interval
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormatter
import lanletra.electrode.util.logging.ELog

/**
 * Matching is exact and case-sensitive, so "False", "FALSE" or " 0" count as truthy.
 */
private val FALSEY_VALUES = arrayOf<String?>(null, "", "false", "0", "-0", "undefined", "NaN")

fun String?.isFalsey(): Boolean = FALSEY_VALUES.contains(this)
fun String?.isTruthy(): Boolean = !isFalsey()

/**
 * Invokes transform and conveniently returns a null T (or supertype) if an IllegalArgumentException is thrown.
 */
inline fun <T, R> T.tryTransform(transform: (T) -> R, logError: Boolean = true): R? {
    return try {
        // Only IllegalArgumentException and its subclasses, such as those thrown by require and
        // requireNotNull, turn into null. Any other exception propagates.
        transform(this)
    }
    catch (e: IllegalArgumentException) {
        if (logError) {
            if (TextUtils.isEmpty(e.message)) {
                ELog.e("Transform", "Failed to transform: $this", e)
            }
            else {
                ELog.e("Transform", "Failed to transform ${(this as Any?)?.let { it::class.simpleName }}: ${e.message}", e)
            }
        }
        null
    }
}

/**
 * Parse a String of the format "value string" where the first String with a space is a number.
 *
 * Example:
 * "27 mins". -> 27
 */
fun String.toIntDuration(): Int? = this.split(" ")[0].toIntOrNull()

fun String.toIntOrNull(): Int? {
    return try {
        this.toInt()
    } catch (e: NumberFormatException) {
        null
    }
}

/**
 * Transform an ISO8601 [String] to a [DateTime], returning null if the format is invalid.
 *
 * [timeZone] should be a string representation of a time zone, see [DateTimeZone.forID].
 *
 * If [timeZone] is an invalid value an IllegalArgumentException is thrown and caught
 * to return null from this operation.
 */
fun String.toDateTimeOrNull(timeZone: String? = null): DateTime? {
    return try {
        if (timeZone == null) {
            // Without a zone the offset written in the string is kept. With one, the same instant
            // is expressed in that zone.
            DateTime.parse(this)
        }
        else {
            DateTime(this, DateTimeZone.forID(timeZone))
        }
    }
    catch (e: IllegalArgumentException) {
        null
    }
}

fun String.toIntervalOrNull(endTime: String?, timeZone: String? = null): Interval? =
    toDateTimeOrNull(timeZone)?.let {
        endTime?.toDateTimeOrNull(timeZone)?.let { endDateTime ->
            try {
                // Interval rejects an end before its start, and that case gives null. A null
                // endTime or an unparsable bound also gives null.
                Interval(it, endDateTime)
            }
            catch (e: IllegalArgumentException) {
                null
            }
        }
    }

/**
 * Returns the mapped enum for a given value.
 * If no match exists it will return null.
 * The match is case-insensitive.
 */
fun <T : Enum<*>> KClass<T>.valueOfOrNull(value: String?): T? {
    // A null value never equals a constant name, so it always yields null here and the default
    // below.
    return java.enumConstants.firstOrNull { it.name.equals(value, ignoreCase = true) }
}

/**
 * Returns the mapped enum for a given value.
 * If no match exists, it will return the [default].
 * If null is passed in as a value, it matches to the [default] enum.
 * The match is case-insensitive.
 */
fun <T : Enum<*>> KClass<T>.valueOf(value: String?, default: T): T {
    return java.enumConstants.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: default
}

/**
 * Returns [value] if it is not `null` and not empty, otherwise throws an [IllegalArgumentException].
 */
fun requireNotEmpty(value: String?): String = requireNotNull(value.emptyAsNull())

/**
 * Returns [value] if it is not `null` and not empty, otherwise throws an [IllegalArgumentException]
 * with the result of [lazyMessage].
 */
fun requireNotEmpty(value: String?, lazyMessage: () -> Any): String = requireNotNull(value.emptyAsNull(), lazyMessage)

/**
 * Returns the input [String?] value if it is not `null` and not empty, otherwise,
 * returns `null`.
 */
fun String?.emptyAsNull() : String? = if (this.isNullOrEmpty()) null else this

fun String.toDateTimeZoneOrNull(): DateTimeZone? = try {
    DateTimeZone.forID(this)
}
catch (e: IllegalArgumentException) {
    null
}

/**
 * Unknown or malformed zone IDs fall back to the JVM default zone.
 */
fun String.toDateTimeZoneOrDefault(): DateTimeZone = this.toDateTimeZoneOrNull() ?: DateTimeZone.getDefault()

fun String.toLocalDateOrNull(dateTimeZone: DateTimeZone): LocalDate? = try {
    LocalDate(org.joda.time.LocalDate.parse(this), dateTimeZone)
}
catch (e: IllegalArgumentException) {
    null
}

fun String.toLocalDateOrNull(formatter: DateTimeFormatter): LocalDate? = try {
    LocalDate.parse(this, formatter)
}
catch (e: IllegalArgumentException) {
    null
}

fun Long.toDateTime(timeZone: DateTimeZone) = DateTime(this, timeZone)

fun Long.toLocalDate() = LocalDate(this)

/**
 * Transform a [String] to a [DateTime], returning null if the format is invalid.
 */
fun String.toDateTimeOrNull(formatter: DateTimeFormatter): DateTime? {
    return try {
        DateTime.parse(this, formatter)
    }
    catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * The sum starts at USD zero, so an empty iterable gives zero. Adding a non-USD amount throws a
 * currency mismatch.
 */
fun <T> Iterable<T>.sumByMoney(selector: (T) -> Money): Money =
    fold(MoneyUtil.ZERO) { accumulator, money ->
        accumulator + selector(money)
    }

/**
 * Divides [quantity] by [quantityIncrement], rounding half-even.
 *
 * @param quantity The requested amount of quantity measured by weight.
 * @param quantityIncrement The quantity increment of that measurement.
 */
fun computeQuantityForWeight(quantity: BigDecimal, quantityIncrement: BigDecimal) =
    quantity.divide(quantityIncrement, RoundingMode.HALF_EVEN)

/**
 * Reports that this value is missing,
 * while also returning a default value.
 */
internal fun <T> MISSING(property: KProperty<T>, stub: T): T {
    // Logged only at debug level, and the caller gets stub instead of a failure.
    ELog.d("Model", "$property is missing")
    return stub
}

fun String?.defaultIfNull(defaultValue: String): String {
    // Only null is replaced, so an empty string is returned as is.
    return if (this == null) {
        return defaultValue
    } else {
        this
    }
}
