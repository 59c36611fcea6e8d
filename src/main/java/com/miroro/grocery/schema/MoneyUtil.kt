/*
 * Creates USD amounts with joda-money, parses them from strings and formats them, all through
 * static helpers in the companion object. Strings are parsed three ways: [of] reads US-style
 * numbers with grouping, [toMoneyOrNull] reads plain decimals, and [parse] reads the form that
 * [toString] writes.
 */
package com.miroro.grocery.schema

import android.text.TextUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import org.joda.money.format.MoneyFormatterBuilder

/**
 * Utility to create/parse joda Money objects
 */
class MoneyUtil {
    companion object {

        const val CURRENCY_MAJOR_SYMBOL = "$"

        /**
         * Minus sign printed in front of negative amounts.
         */
        @JvmField
        var NEGATIVE_SIGN = "\u2212"

        @JvmField
        val ZERO = Money.zero(CurrencyUnit.USD)!!

        @JvmField
        val DEFAULT_ROUNDING_MODE = RoundingMode.HALF_UP

        private val FORMATTER_WITH_AMOUNT = MoneyFormatterBuilder().appendAmountLocalized().toFormatter(Locale.US);

        private val FORMATTER_WITH_CURRENCY_AND_AMOUNT = MoneyFormatterBuilder().appendCurrencySymbolLocalized().appendAmountLocalized().toFormatter(Locale.US);

        /**
         * The minus literal is copied from [NEGATIVE_SIGN] when the companion initializes, so
         * reassigning that var later does not change what this formatter prints.
         */
        private val FORMATTER_WITH_NEGATIVE_CURRENCY_AND_AMOUNT = MoneyFormatterBuilder().appendLiteral(NEGATIVE_SIGN).appendCurrencySymbolLocalized().appendAmountLocalized().toFormatter(Locale.US);

        @JvmStatic
        fun Money.formatWithAmount(): String = FORMATTER_WITH_AMOUNT.print(this)

        @JvmStatic
        fun Money.formatWithCurrencyAndAmount(): String {
            // Negative amounts are printed from their absolute value behind the minus literal, so
            // -5.00 USD comes out as the sign, then the dollar symbol, then 5.00.
            return if (isPositiveOrZero) {
                FORMATTER_WITH_CURRENCY_AND_AMOUNT.print(this)
            } else {
                FORMATTER_WITH_NEGATIVE_CURRENCY_AND_AMOUNT.print(abs())
            }
        }

        /**
         * Returns [money], or zero USD if it is null.
         */
        @JvmStatic
        fun nonNull(money: Money?): Money = money ?: Money.zero(CurrencyUnit.USD)

        /**
         * Rounds to the two decimal places of USD half-up, so 2.345 becomes 2.35.
         */
        @JvmStatic
        fun of(value: Double): Money = Money.of(CurrencyUnit.USD, value, RoundingMode.HALF_UP)

        @JvmStatic
        fun of(value: String?): Money? = value?.let {
            // NumberFormat accepts grouping commas and stops at the first character it cannot
            // read, so "1,234.5" gives 1234.50 and "12abc" gives 12; text that does not start with
            // a number throws ParseException and yields null.
            try {
                // Parsed with a US number format before being turned into money
                val num = NumberFormat.getNumberInstance(Locale.US).parse(it)
                Money.of(CurrencyUnit.USD, BigDecimal(num.toString()), RoundingMode.HALF_UP)
            } catch (e: NumberFormatException) {
                null
            } catch (e: ParseException) {
                null
            }
        }

        /**
         * Expects the currency-code, space, amount form that [toString] produces, such as "USD
         * 12.50"; only null or empty input yields null, and malformed text throws.
         */
        @JvmStatic
        fun parse(moneyString: String?) : Money? = if (!TextUtils.isEmpty(moneyString)) Money.parse(moneyString!!) else null

        /**
         * Converts this string to USD money using [DEFAULT_ROUNDING_MODE],
         * returning null if an [ArithmeticException] or [NumberFormatException] is thrown.
         */
        @JvmStatic
        fun String?.toMoneyOrNull(): Money? {
            return if (this != null) {
                try {
                    // BigDecimal accepts no grouping commas, so "1,234" throws here and becomes
                    // null, unlike in [of].
                    Money.of(CurrencyUnit.USD, BigDecimal(this), DEFAULT_ROUNDING_MODE)
                } catch (exception : ArithmeticException) {
                    null
                } catch (exception : NumberFormatException) {
                    null
                }
            } else null
        }

        /**
         * Take a given BigDecimal and convert to money.
         *
         * Return null if the money value is not able to be calculated.
         */
        @JvmStatic
        fun BigDecimal?.toMoneyOrNull(): Money? {
            return if (this != null) {
                try {
                    Money.of(CurrencyUnit.USD, this, DEFAULT_ROUNDING_MODE)
                } catch (exception : ArithmeticException) {
                    null
                }
            } else null
        }

        @JvmStatic
        fun String?.toMoneyOrZero(): Money {
            // Falls back to the shared [ZERO] instance, the same USD zero that [nonNull] returns.
            return toMoneyOrNull() ?: ZERO
        }

        @JvmStatic
        fun toString(money: Money?): String? {
            return money?.toString()
        }

        /**
         * The extension above already compiles to a static formatWithAmount(Money), so this
         * overload needs another JVM name to avoid a signature clash; the wrappers below are
         * renamed for the same reason.
         */
        @JvmName("formatMoneyWithAmount")
        fun formatWithAmount(money: Money): String = money.formatWithAmount()

        @JvmName("formatMoneyWithCurrencyAndAmount")
        fun formatWithCurrencyAndAmount(money: Money): String = money.formatWithCurrencyAndAmount()

        @JvmName("stringToMoneyOrNull")
        fun toMoneyOrNull(value: String?): Money? = value.toMoneyOrNull()

        @JvmName("decimalToMoneyOrNull")
        fun toMoneyOrNull(value: BigDecimal?): Money? = value.toMoneyOrNull()

        @JvmName("stringToMoneyOrZero")
        fun toMoneyOrZero(value: String?): Money = value.toMoneyOrZero()
    }
}
