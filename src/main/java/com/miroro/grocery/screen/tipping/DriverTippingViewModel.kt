/*
 * Builds the state for the driver tipping screen from one order: the first non-EBT payment
 * supplies the card title and icon, fulfillment supplies driver and tipping info, and the
 * reservation completion time supplies the date line. The Factory asks DriverTippingManager
 * whether the order is eligible and passes the answer in as tippingEnabled. When tipping info
 * exists, a TipAmountAdapter is built from the suggested amounts. Its listener writes the chosen
 * option or custom amount back into the adapter and fires binding notifications, so validTip and
 * customTipError are recomputed.
 */
package com.miroro.grocery.screen.tipping

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean

import com.miroro.grocery.impl.BR
import com.miroro.grocery.impl.R
import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.model.DriverInfo
import com.miroro.grocery.schema.model.Order
import com.miroro.grocery.schema.model.Payment
import com.miroro.grocery.schema.model.TippingInfo
import com.miroro.grocery.screen.BaseViewModel
import com.miroro.grocery.screen.checkout.firstNonEbtPayment
import com.miroro.grocery.screen.common.PaymentCardIconMapper
import com.miroro.grocery.util.GroceryDateFormatting
import com.miroro.grocery.util.PaymentCardUtil

import java.math.BigDecimal

import org.joda.money.Money

class DriverTippingViewModel private constructor(
        context: Context,
        private val order: Order? = null,
        var tippingEnabled: Boolean = false
) : BaseViewModel(context) {

    private val payment: Payment? = order?.payments?.let { it.firstNonEbtPayment() }
    val cardTitle = payment?.let { PaymentCardUtil.getPaymentText(it, context).toString()}
    @DrawableRes val cardIcon = PaymentCardIconMapper.INSTANCE.mapResId(payment?.cardType)
    val driverInfo: DriverInfo? = order?.fulfillment?.driverInfo
    val tippingInfo: TippingInfo? = order?.fulfillment?.tippingInfo
    val deliveryDateFormatted = order?.reservation?.complete?.let {
        getString(R.string.order_status_completed_on,
                GroceryDateFormatting.formatDayAndMonth(it.toLocalDate()))} ?: ""
    /**
     * Both pieces must be present; if either is missing, the ineligible error message is shown
     * below.
     */
    val hasDriverTippingInfo = driverInfo != null && tippingInfo != null

    /**
     * Set to false on every custom amount change and back to true whenever getCustomTipError runs
     * while errors are enabled, so observers see a toggle on each edit.
     */
    val customErrorChange = ObservableBoolean()
    /**
     * Stays false until the first custom amount arrives, so no min or max error is shown before
     * the user types anything.
     */
    var customTipErrorEnabled = false

    /**
     * Must be declared above tipAdapter, because the adapter receives this listener in its
     * constructor and would otherwise get null. The listener reads tipAdapter only when a callback
     * fires, by which point the adapter exists.
     */
    val tipSelectionListener: TipAmountAdapter.TipSelectionListener = (object: TipAmountAdapter.TipSelectionListener {
        override fun onTipSelected(tipAmountViewModel: TipAmountViewModel) {
            // The adapter's selection setter updates the no-tip and custom flags and rebinds every
            // row.
            tipAdapter?.selection = tipAmountViewModel
            notifyChange()
            notifyPropertyChanged(BR.validTip)
            notifyPropertyChanged(BR.customTipError)
        }

        override fun onCustomTipChanged(amount: Money) {
            // The typed amount is stored only on a model of type CUSTOM; the error notifications
            // below fire either way.
            if (tipAdapter?.customTipViewModel?.tipType == TipAmountViewModel.TipType.CUSTOM){
                tipAdapter?.customTipViewModel?.money = amount
                customTipErrorEnabled = true
            }
            customErrorChange.set(false)

            notifyChange()
            notifyPropertyChanged(BR.validTip)
            notifyPropertyChanged(BR.customTipError)
        }
    })

    /**
     * Without tipping info there is no adapter, so every selection-based check below sees a null
     * selection.
     */
    val tipAdapter: TipAmountAdapter? = if (tippingInfo != null) {
        TipAmountAdapter(getTipAmounts(), tippingInfo.preselect, tipSelectionListener, tippingEnabled)
    } else null

    @get:Bindable
    var errorMessage: String? = if (!tippingEnabled || !hasDriverTippingInfo) getString(R.string.tip_ineligible_error) else null


    /**
     * Button names are 1-based positions found with indexOf, so equal amounts share the first
     * one's name: suggested amounts 2, 3, 2 give "1", "2", "1".
     */
    private fun getTipAmounts(): MutableList<TipAmountViewModel> {
        val vmList: MutableList<TipAmountViewModel> = ArrayList()
        tippingInfo?.let { info ->
            info.suggested?.forEach { amount -> vmList.add(
                TipAmountViewModel(amount, buttonName = (info.suggested!!.indexOf(amount) + 1).toString(),enabled = tippingEnabled))
            }
        }
        return vmList
    }

    /**
     * An empty selection, or a missing tippingInfo or min, counts as an error. A selection with no
     * money is compared as zero. For example, a min of 1.00 against a custom 0.50 is an error.
     */
    private fun minTipError(): Boolean {
        return if (tipAdapter?.selection == null) true
        else tippingInfo?.min?.isGreaterThan(tipAdapter?.selection?.money ?: MoneyUtil.ZERO)?: true
    }

    /**
     * Mirrors minTipError: a missing tippingInfo or max also counts as an error.
     */
    private fun maxTipError(): Boolean {
        return if (tipAdapter?.selection == null) true
        else tippingInfo?.max?.isLessThan(tipAdapter?.selection?.money ?: MoneyUtil.ZERO)?: true
    }

    @Bindable
    fun isNoTipSelected(): Boolean {
        return tippingEnabled && tipAdapter?.selection?.tipType == TipAmountViewModel.TipType.NONE
    }

    fun selectedTipAmount(): BigDecimal {
        return tipAdapter?.selection?.tipAmount()?: BigDecimal.ZERO
    }

    @Bindable
    fun isValidAmount(): Boolean {
        // Suggested amounts skip the bounds check; only CUSTOM selections must fall within min and
        // max. The no-tip model has no money, so it fails here and is covered by isNoTipSelected.
        return tippingEnabled && tipAdapter?.selection?.money != null && !(tipAdapter?.selection?.tipType == TipAmountViewModel.TipType.CUSTOM &&
                (minTipError() || maxTipError()))
    }

    @Bindable
    fun isValidTip(): Boolean {
        return isNoTipSelected() || isValidAmount()
    }

    @Bindable
    fun getCustomTipError(): String? {
        // This getter has a side effect on customErrorChange. When an amount breaks both bounds,
        // only the min message is returned.
        if (!customTipErrorEnabled) return null
        customErrorChange.set(true)
        return when {
            minTipError() -> getString(R.string.driver_tipping_error_min, tippingInfo?.min?.let { MoneyUtil.formatWithCurrencyAndAmount(it) })
            maxTipError() -> getString(R.string.driver_tipping_error_max, tippingInfo?.max?.let { MoneyUtil.formatWithCurrencyAndAmount(it) })
            else -> null
        }
    }

    class Factory constructor(private val driverTippingManager: DriverTippingManager) {
        val TAG = DriverTippingViewModel::class.simpleName

        fun create(context: Context, order: Order? = null): DriverTippingViewModel {
            // A null order is never eligible, so tipping stays disabled.
            val eligibleOrder = if (order != null) driverTippingManager.eligibleOrder(order) else false
            return DriverTippingViewModel(context, order, eligibleOrder)
       }
    }
}
