/*
 * Holds an order's money amounts as one immutable value, apart from the two membership fields, and
 * derives display values such as a round-up donation, SNAP eligibility and membership-adjusted
 * shipping and grand total. The derived values read the constructor arguments, so they reflect the
 * amounts passed in. Instances cross Android process or component boundaries as a Parcel.
 * writeToParcel writes every field and the private Parcel constructor reads them back in the same
 * sequence, so changing a field means changing both lists and the CREATOR path together.
 */
package com.miroro.grocery.schema.model.cxo

import android.os.Parcel
import android.os.Parcelable
import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.model.readBoolean
import com.miroro.grocery.schema.model.readMoney
import com.miroro.grocery.schema.model.readMoneyOrNull
import com.miroro.grocery.schema.model.writeBoolean
import com.miroro.grocery.schema.model.writeMoney
import com.miroro.grocery.schema.model.writeMoneyOrNull
import java.math.BigDecimal
import org.joda.money.Money

data class Total(
    val subTotal: Money = MoneyUtil.ZERO,
    val shippingCharges: Money = MoneyUtil.ZERO,
    val totalTaxAmount: Money = MoneyUtil.ZERO,
    val bagFee: Money? = null,
    val fees: Money = MoneyUtil.ZERO,
    val promotions: Money = MoneyUtil.ZERO,
    val weightHoldTotal: Money = MoneyUtil.ZERO,
    val ebtCashEligible: Money = MoneyUtil.ZERO,
    val ebtFoodEligible: Money = MoneyUtil.ZERO,
    val nonEbtEligibleAmount: Money = MoneyUtil.ZERO,
    val deltaNonEbtEligibleAmount: Money = MoneyUtil.ZERO,
    val grandTotal: Money = MoneyUtil.ZERO,
    val amountOwed: Money = MoneyUtil.ZERO,
    val amendDeltaTotal: Money = MoneyUtil.ZERO,
    val deltaTaxTotal: Money = MoneyUtil.ZERO,
    val deltaWeightHoldTotal: Money = MoneyUtil.ZERO,
    val deltaAdditionalFee: Money = MoneyUtil.ZERO,
    val ebtSnapRefundTotal: Money = MoneyUtil.ZERO,
    val ebtCashRefundTotal: Money = MoneyUtil.ZERO,
    val driverTip: Money = MoneyUtil.ZERO,
    var membershipEnabled: Boolean = false,
    var membershipPrice: Money? = null
) : Parcelable {

    /**
     * Captured once at construction, so the membership getters below use the values the instance
     * was built with.
     */
    private val plainShippingCharges = shippingCharges
    private val plainGrandTotal = grandTotal

    // one whole unit minus the minor part (cents) of the grand total
    val donationAmount = BigDecimal.ONE.subtract(BigDecimal(grandTotal.minorPart).divide(BigDecimal(100)))
    /**
     * True when either EBT amount is above zero; zero or negative amounts in both leave it false.
     */
    val isSnapEligible = ebtFoodEligible.isPositive || ebtCashEligible.isPositive

    /**
     * Both membership fields are var, so this answer can change after construction and the getters
     * below follow it.
     */
    fun hasMembershipPrice(): Boolean {
        return membershipEnabled && membershipPrice != null
    }

    /**
     * With a membership price set, for example 0.00, the membership price is shown as the shipping
     * charge in place of the regular one.
     */
    val membershipShippingCharges: Money
        get() = if (hasMembershipPrice()) membershipPrice!! else plainShippingCharges

    /**
     * Example: grand total 50.00 with shipping 5.99 and a membership price set gives 44.01;
     * without a membership price the grand total is returned unchanged.
     */
    val membershipGrandTotal: Money
        get() = if (hasMembershipPrice()) plainGrandTotal.minus(shippingCharges) else plainGrandTotal

    /**
     * Reads must stay in the same order as writeToParcel. Every field is written there, so
     * hasMembershipPrice() gives the same answer after a round trip.
     */
    private constructor(source: Parcel) : this(
        subTotal = source.readMoney(),
        shippingCharges = source.readMoney(),
        totalTaxAmount = source.readMoney(),
        bagFee = source.readMoneyOrNull(),
        fees = source.readMoney(),
        promotions = source.readMoney(),
        weightHoldTotal = source.readMoney(),
        ebtCashEligible = source.readMoney(),
        ebtFoodEligible = source.readMoney(),
        grandTotal = source.readMoney(),
        amountOwed = source.readMoney(),
        amendDeltaTotal = source.readMoney(),
        deltaTaxTotal = source.readMoney(),
        deltaWeightHoldTotal = source.readMoney(),
        ebtSnapRefundTotal = source.readMoney(),
        ebtCashRefundTotal = source.readMoney(),
        driverTip = source.readMoney(),
        nonEbtEligibleAmount = source.readMoney(),
        deltaNonEbtEligibleAmount = source.readMoney(),
        deltaAdditionalFee = source.readMoney(),
        membershipPrice = source.readMoneyOrNull(),
        membershipEnabled = source.readBoolean()
    )

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * membershipEnabled and membershipPrice are written with their current values, which may
     * differ from those given at construction.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeMoney(subTotal)
        writeMoney(shippingCharges)
        writeMoney(totalTaxAmount)
        writeMoneyOrNull(bagFee)
        writeMoney(fees)
        writeMoney(promotions)
        writeMoney(weightHoldTotal)
        writeMoney(ebtCashEligible)
        writeMoney(ebtFoodEligible)
        writeMoney(grandTotal)
        writeMoney(amountOwed)
        writeMoney(amendDeltaTotal)
        writeMoney(deltaTaxTotal)
        writeMoney(deltaWeightHoldTotal)
        writeMoney(ebtSnapRefundTotal)
        writeMoney(ebtCashRefundTotal)
        writeMoney(driverTip)
        writeMoney(nonEbtEligibleAmount)
        writeMoney(deltaNonEbtEligibleAmount)
        writeMoney(deltaAdditionalFee)
        writeMoneyOrNull(membershipPrice)
        writeBoolean(membershipEnabled)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Total> = object : Parcelable.Creator<Total> {
            override fun createFromParcel(source: Parcel): Total = Total(source)
            // Returns an array of nulls with the requested length, which the framework then fills.
            override fun newArray(size: Int): Array<Total?> = arrayOfNulls(size)
        }
    }
}
