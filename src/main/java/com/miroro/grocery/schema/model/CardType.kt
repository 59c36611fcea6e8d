/*
 * Maps each card type to its V3 API string and its digit, CVV and grouping counts, and gives each
 * a display label. In the constructor the minimum digit count defaults to the maximum, so most
 * cards take exactly 16 digits, a 3-digit CVV and groups of 4. prettyFormat picks a fixed label
 * per constant, and the Capital One labels come from companion constants passed through
 * Html.fromHtml.
 */
package com.miroro.grocery.schema.model

import android.text.Html

/**
 * Card types with their V3 API value and the digit, CVV and grouping counts used for each.
 */
enum class CardType(
    val v3Value: String,
    val maxDigitCount: Int = 16,
    val minDigitCount: Int = maxDigitCount,
    val cvvCount: Int = 3,
    val groupingCount: Int = 4
) {
    VISA("VISA"),
    MASTERCARD("MASTERCARD"),
    /**
     * AMEX gets 15 digits for both minimum and maximum, a 4-digit CVV and a grouping count of 3.
     */
    AMERICAN_EXPRESS("AMEX", 15, cvvCount = 4, groupingCount = 3),
    DISCOVER("DISCOVER"),
    WALMART_STORECARD("WMUSGESTORECARD"),
    WALMART_MASTERCARD("WMMASTERCARD"),
    SAMS_MASTERCARD("SMGEMASTERCARD"),
    /**
     * EBT accepts 16 to 19 digits and has no CVV, but keeps the default grouping count of 4.
     */
    EBT("EBT", 19, 16, 0),
    /**
     * PAYLATER has zero for every count.
     */
    PAYLATER("PAYLATER", 0, 0, 0, 0),
    SMGESTORECARD("SMGESTORECARD"),
    WM_CAPITAL_ONE("WMCAPITALONE"),
    WM_VCN_CAPITAL_ONE("WMVCNCAPITALONE"),
    WM_CAPITAL_MC("WMCAPITALMC"),
    WM_VCN_CAPITAL_MC("WMVCNCAPITALMC"),
    WM_VCN_CAPITAL_PLUS_MC("WMVCNCAPITALPLUSMC"),
    WM_CAPITAL_PLUS_MC("WMCAPITALPLUSMC"),
    /**
     * UNKNOWN keeps 16 digits but has no CVV.
     */
    UNKNOWN("UNKNOWN", 16, cvvCount = 0);

    companion object {
        const val capitalOnePLCStr: String = "Walmart Rewards Card"
        const val capitalOneCoBrandedStr: String = "Capital One Walmart Rewards Card"
        const val capitalOnePlusStr: String = "Capital One Walmart Rewards Plus Card"
    }

    /**
     * Each VCN constant shares its label with its non-VCN counterpart, and only UNKNOWN reaches
     * the else branch.
     */
    fun prettyFormat(): String {
        return when (this) {
            WALMART_STORECARD -> "Walmart credit card"
            WALMART_MASTERCARD -> "Walmart Mastercard"
            SAMS_MASTERCARD -> "Sam's Club Mastercard"
            VISA -> "Visa"
            MASTERCARD -> "Mastercard"
            AMERICAN_EXPRESS -> "AMEX"
            DISCOVER -> "Discover"
            EBT -> "EBT"
            PAYLATER -> "PAYLATER"
            SMGESTORECARD -> "Sam's Club credit card"
            WM_CAPITAL_ONE -> getCapitalOnePLCDesc()
            WM_VCN_CAPITAL_ONE -> getCapitalOnePLCDesc()
            WM_CAPITAL_MC -> getCapitalOneCoBrandedDesc()
            WM_VCN_CAPITAL_MC -> getCapitalOneCoBrandedDesc()
            WM_VCN_CAPITAL_PLUS_MC -> getCapitalOnePlusDesc()
            WM_CAPITAL_PLUS_MC -> getCapitalOnePlusDesc()
            else -> "Unknown card"
        }
    }

    private fun getCapitalOnePLCDesc(): String {
        return Html.fromHtml(capitalOnePLCStr).toString()
    }

    private fun getCapitalOneCoBrandedDesc(): String {
        return Html.fromHtml(capitalOneCoBrandedStr)
            .toString()
    }

    private fun getCapitalOnePlusDesc(): String {
        return Html.fromHtml(capitalOnePlusStr).toString()
    }
}
