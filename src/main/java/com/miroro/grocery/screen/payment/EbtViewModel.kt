/*
 * Holds the bindable state for the EBT section of a payment screen: store and card support flags,
 * the food and cash amounts that are eligible and used, and the card balance. Derived getters use
 * that state to decide visibility, enablement and the info message. Setters skip unchanged values
 * and call notifyPropertyChanged with the matching BR id. The @Bindable annotations on derived
 * getters name the properties whose change refreshes them. Used amounts are checked against
 * eligible amounts at construction and on every change, which sets the invalid flags and error
 * messages, so the order in which fields are declared matters.
 */
package com.miroro.grocery.screen.payment

import android.content.Context
import android.text.TextUtils

import androidx.databinding.Bindable

import com.miroro.grocery.impl.BR
import com.miroro.grocery.impl.R
import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.MoneyUtil.Companion.formatWithCurrencyAndAmount
import com.miroro.grocery.schema.model.Payment
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.EbtBalances
import com.miroro.grocery.screen.BaseViewModel
import com.miroro.grocery.screen.checkout.ebtCashPayment
import com.miroro.grocery.screen.checkout.ebtFoodPayment
import com.miroro.grocery.view.Toast

import org.joda.money.Money

/**
 * Several constructor values, such as amendMode, only seed the starting values of properties and
 * are not kept.
 */
class EbtViewModel(
        context: Context,
        @get:Bindable val ebtPayments: List<Payment>,
        foodEligible: Money,
        cashEligible: Money,
        usingEbt: Boolean = false,
        val ebtSupportedByStore: Boolean,
        amendMode: Boolean = false,
        val ebtEnabled: Boolean = false,
        ebtBalance: EbtBalances? = null,
        foodAdjusted: Boolean = false,
        cashAdjusted: Boolean = false
) : BaseViewModel(context) {

    /**
     * Computed once at construction and not bindable, so it does not follow later changes.
     */
    val errorMessage: String? = if(!ebtSupportedByStore) "Store does not support EBT" else null
    /**
     * Taken from the first payment in the list only; null when the list is empty.
     */
    val lastFourDigits: String? = ebtPayments.firstOrNull()?.lastFourDigits
    val id: String? = ebtPayments.firstOrNull()?.id
    val hasEbtPayment: Boolean = ebtPayments.isNotEmpty()
    /**
     * Plain vars with no change notification; in amend mode both controls start hidden, and the
     * remove control also needs an existing EBT payment.
     */
    var switchVisible: Boolean = !amendMode
    var removeVisible: Boolean = hasEbtPayment && !amendMode

    @get:Bindable
    var switchEnabled: Boolean = ebtEnabled && ebtSupportedByStore && hasEbtPayment
        set(value) {
            field = value
            notifyPropertyChanged(BR.switchEnabled)
        }

    @get:Bindable
    var usingEbt: Boolean = usingEbt
        set(value) {
            if (field == value) {
                return
            }
            field = value
            notifyPropertyChanged(BR.usingEbt)
        }

    @get:Bindable
    var foodEligible: Money = foodEligible
        set(value) {
            if (field == value) {
                return
            }
            field = value
            // When the switch cannot be toggled, a change in eligibility turns EBT usage off;
            // assigning usingEbt sends its own notification before this one.
            if (!switchEnabled) {
                usingEbt = false
            }
            notifyPropertyChanged(BR.foodEligible)
        }

    @get:Bindable
    var cashEligible: Money = cashEligible
        set(value) {
            if (field == value) {
                return
            }
            field = value
            if (!switchEnabled) {
                usingEbt = false
            }
            notifyPropertyChanged(BR.cashEligible)
        }

    /**
     * Seeds cashUsed from the cash payment's amount paid, or zero when there is none, and
     * validates it so an over-eligible saved amount shows its error at once.
     */
    private fun initCashUsed(): Money {
        val ebtCashPayment = ebtPayments.ebtCashPayment
        val amountPaid = ebtCashPayment?.amountPaid ?: MoneyUtil.ZERO
        validateCashUsed(amountPaid)
        return amountPaid
    }

    private fun initFoodUsed(): Money {
        val ebtFoodPayment = ebtPayments.ebtFoodPayment
        val amountPaid = ebtFoodPayment?.amountPaid ?: MoneyUtil.ZERO
        validateFoodUsed(amountPaid)
        return amountPaid
    }

    // Declared before cashUsed and foodUsed, whose initial validation may set them
    @get:Bindable
    var ebtFoodErrorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.ebtFoodErrorMessage)
        }

    @get:Bindable
    var ebtCashErrorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.ebtCashErrorMessage)
        }

    /**
     * Declared before cashUsed and foodUsed so these false initializers run first and do not reset
     * the flags set by the initial validation.
     */
    var isInvalidCashAmount = false
    var isInvalidFoodAmount = false
    /**
     * Example: with cashEligible 20.00, a cashUsed of 25.00 shows a short toast, marks the amount
     * invalid and sets the or_less error with the formatted 20.00; 20.00 or less clears both. The
     * toast appears on each failing check, including at construction.
     */
    private fun validateCashUsed(cashUsed: Money) {
        if (cashUsed > cashEligible) {
            Toast.showShort(context, getString(R.string.ebt_max_eligible_reached))
            isInvalidCashAmount = true
            ebtCashErrorMessage = getString(R.string.or_less, cashEligible.formatWithCurrencyAndAmount())
        } else {
            isInvalidCashAmount = false
            ebtCashErrorMessage = null
        }
    }

    private fun validateFoodUsed(foodUsed: Money) {
        if (foodUsed > foodEligible) {
            Toast.showShort(context, getString(R.string.ebt_max_eligible_reached))
            isInvalidFoodAmount = true
            ebtFoodErrorMessage = getString(R.string.or_less, foodEligible.formatWithCurrencyAndAmount())
        } else {
            isInvalidFoodAmount = false
            ebtFoodErrorMessage = null
        }
    }

    @get:Bindable
    var cashUsed: Money = initCashUsed()
        set(value) {
            if (field == value) {
                return
            }
            // Validation runs before the value is stored, so the flag and error message change and
            // notify before cashUsed itself notifies.
            validateCashUsed(value)
            field = value
            notifyPropertyChanged(BR.cashUsed)
        }

    @get:Bindable
    var foodUsed: Money = initFoodUsed()
        set(value) {
            if (field == value) {
                return
            }
            validateFoodUsed(value)
            field = value
            notifyPropertyChanged(BR.foodUsed)
        }

    @get:Bindable
    var ebtBalance: EbtBalances? = ebtBalance
        set(value) {
            if (field == value) {
                return
            }
            field = value
            notifyPropertyChanged(BR.ebtBalance)
        }

    /**
     * E.g. switch enabled with food 0.00 and cash 5.00 is still eligible; both at zero or below is
     * not.
     */
    fun isEbtEligible(): Boolean {
        return switchEnabled && (foodEligible.isPositive || cashEligible.isPositive)
    }

    /**
     * An empty message, such as the balance case with no adjustment, hides it.
     */
    fun getEbtMessageVisible(): Boolean = hasEbtPayment && !TextUtils.isEmpty(getEbtInfoFormatted())

    @Bindable("switchEnabled")
    fun getHighlightMessage(): Boolean = !isEbtEligible() || foodAdjusted || cashAdjusted

    /**
     * Checks in order: null without store support, then the ineligible message, then with no known
     * balance a message chosen by usingEbt and by whether the food amount is positive, and with a
     * balance the cases below.
     */
    @Bindable("foodEligible", "usingEbt")
    fun getEbtInfoFormatted(): String? = if (!ebtSupportedByStore) {
        null
    } else if (!isEbtEligible()) {
        getString(R.string.payment_ebt_message_ebt_ineligible, foodEligible.formatWithCurrencyAndAmount())
    } else {
        val balance = ebtBalance
        if (balance == null) {
            if (usingEbt) {
                if (foodEligible.isPositive) {
                    getString(R.string.payment_ebt_message_ebt_enabled_food_eligible)
                } else {
                    getString(R.string.payment_ebt_message_ebt_enabled_food_ineligible)
                }
            } else {
                if (foodEligible.isPositive) {
                    getString(R.string.payment_ebt_message_ebt_disabled_food_eligible, foodEligible.formatWithCurrencyAndAmount())
                } else {
                    getString(R.string.payment_ebt_message_ebt_disabled_food_ineligible, foodEligible.formatWithCurrencyAndAmount())
                }
            }
        } else {
            // Either balance at zero or below counts as ineligible; a null balance component does
            // not.
            if (balance.currentSnap?.isNegativeOrZero() == true || balance.currentCash?.isNegativeOrZero() == true) {
                getString(R.string.payment_ebt_message_ebt_ineligible, foodEligible.formatWithCurrencyAndAmount())
            } else if (foodAdjusted || cashAdjusted) {
                getString(R.string.payment_ebt_message_ebt_amount_adjusted)
            } else {
                ""
            }
        }

    }

    /**
     * Joda Money addition, which throws if the currencies differ; e.g. food 10.00 plus cash 5.00
     * gives 15.00.
     */
    fun getEbtPays() = foodUsed.plus(cashUsed)

    /**
     * Also shown while EBT is on and a cash or food EBT payment already exists, even with no
     * message.
     */
    fun getDividerVisible(): Boolean = getEbtMessageVisible() || (usingEbt && (ebtPayments.ebtCashPayment != null || ebtPayments.ebtFoodPayment != null))

    fun getFoodAndCashVisible(): Boolean = usingEbt && isEbtEligible()

    /**
     * Cash input is enabled only while EBT is in use and the cash eligible amount is above zero.
     */
    fun getCashEnabled(): Boolean = usingEbt && cashEligible.isPositive

    fun getFoodEnabled(): Boolean = usingEbt && foodEligible.isPositive

    @Bindable("foodEligible")
    fun getFoodEligibleFormatted(): String = getString(R.string.ebt_max_eligible, foodEligible.formatWithCurrencyAndAmount())

    @Bindable("cashEligible")
    fun getCashEligibleFormatted(): String = getString(R.string.ebt_max_eligible, cashEligible.formatWithCurrencyAndAmount())

    /**
     * Shown whenever a card is attached, even without store support, or when both store support
     * and ebtEnabled are true.
     */
    fun ebtCardVisibility(): Boolean = ebtPayments.isNotEmpty() || (ebtSupportedByStore && ebtEnabled)

    /**
     * These properties, not the constructor parameters, are what getHighlightMessage and
     * getEbtInfoFormatted read.
     */
    @get:Bindable
    val foodAdjusted: Boolean = foodAdjusted

    @get:Bindable
    val cashAdjusted: Boolean = cashAdjusted

}
