/*
 * Backs a checkout payment screen by holding the chosen payments, the order total, promotions and
 * an EBT sub-model, and exposing them as data-binding properties. Selection changes come from the
 * PaymentAdapter listener or from the EBT model's usingEbt toggle, and both pass through
 * setSelectedPayments, which updates the adapter and notifies bindings. Assigning total pushes new
 * eligible amounts into the EBT model and re-notifies the derived getters that read it.
 * allPaidByEbt, showBagfee and ebtPays are computed once in init from the initial total and
 * selection, and later changes do not update them. The selection getters read paymentsAdapter, so
 * the adapter must exist before any of them run.
 */
package com.miroro.grocery.screen.payment

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.widget.PopupMenu

import androidx.annotation.MenuRes
import androidx.databinding.Bindable
import androidx.databinding.Observable

import com.miroro.grocery.impl.BR
import com.miroro.grocery.impl.R
import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.model.CardType
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.model.Payment
import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.schema.model.cxo.OrderInfo
import com.miroro.grocery.schema.model.cxo.Promotion
import com.miroro.grocery.schema.model.cxo.Total
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.EbtBalances
import com.miroro.grocery.screen.BaseViewModel
import com.miroro.grocery.screen.checkout.arePaymentsEqual
import com.miroro.grocery.screen.checkout.firstNonEbtPayment
import com.miroro.grocery.screen.checkout.isEbt
import com.miroro.grocery.util.text.SimpleSpanBuilder

import org.joda.money.Money

/**
 * cxoError and promocodeDiscount are only passed through: the first is exposed as a read-only
 * bindable value, and the second is used only to build the PromotionViewModel.
 */
@Suppress("TooManyFunctions")
class PaymentViewModel(
        context: Context,
        val isPickup: Boolean,
        val isBagfeeMandatory: Boolean,
        val ebtEnabled: Boolean,
        val ebtSupportedByStore: Boolean,
        val ebtBalance: EbtBalances?,
        val foodAdjusted: Boolean = false,
        val cashAdjusted: Boolean = false,
        initSelectedPayments: Set<Payment>,
        initialPromotions: List<Promotion>,
        availablePayments: Set<Payment>,
        initTotal: Total,
        val orderInfo: OrderInfo?,
        val ccEditDisabled: Boolean = false,
        val promocodeDiscount: Money,
        @get:Bindable
        val cxoError: CxoError?
) : BaseViewModel(context) {

    /**
     * Set from outside this class; getCanContinue lists it as a binding dependency, so setting it
     * to true blocks continuing.
     */
    @get:Bindable
    var inValidFoodAndCash: Boolean = false
        set(value) {
            if (value == field) {
                return
            }
            field = value
            notifyPropertyChanged(BR.inValidFoodAndCash)
        }

    /**
     * Drives getInfoMessage; the setter skips notifying when the value does not change.
     */
    @get:Bindable
    var orderTotalIncreased: Boolean = false
        set(value) {
            if (value == field) {
                return
            }
            field = value
            notifyPropertyChanged(BR.orderTotalIncreased)
        }

    val availablePayments: Set<Payment>
    /**
     * Although it is lateinit, init assigns it before anything reads it; getSelectedPayments and
     * every getter built on it would throw if they ran earlier.
     */
    lateinit var paymentsAdapter: PaymentAdapter

    /**
     * This private copy is only used by the setter's equality check; the bindable getter reads the
     * adapter instead.
     */
    private var selectedPayments: Set<Payment> = initSelectedPayments
        get
        set

    @get:Bindable
    var promotions: List<Promotion> = initialPromotions
        set(value) {
            if (value == field) {
                return
            }

            field = value
            notifyPropertyChanged(BR.promotions)
        }

    @get:Bindable
    var ebtViewModel: EbtViewModel? = null
        set(value) {
            // The old model is detached first so its later property changes are no longer
            // forwarded by ebtModelObservable.
            field?.removeOnPropertyChangedCallback(ebtModelObservable)
            field = value
            field?.addOnPropertyChangedCallback(ebtModelObservable)
            notifyPropertyChanged(BR.ebtViewModel)
        }

    @get:Bindable
    var promotionViewModel: PromotionViewModel? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.promotionViewModel)
        }

    val aboutPaymentsMethodsText: CharSequence

    @get:Bindable
    var total: Total = initTotal
        set(value) {
            if (field == value) {
                return
            }
            field = value
            // Both used amounts are reset to the full new eligible amounts, so any amounts entered
            // earlier are overwritten when the total changes.
            ebtViewModel?.apply {
                foodEligible = field.ebtFoodEligible
                cashEligible = field.ebtCashEligible
                foodUsed = foodEligible
                cashUsed = cashEligible
            }
            notifyPropertyChanged(BR.total)
            // These getters have no backing fields and are computed from total, so each one has to
            // be notified here by hand.
            notifyPropertyChanged(BR.canContinue)
            notifyPropertyChanged(BR.totalAmountOwed)
            notifyPropertyChanged(BR.showOwedOnCredit)
            notifyPropertyChanged(BR.ebtInEligibleAmount)
            notifyPropertyChanged(BR.showEbtInEligible)
        }

    val fulfillmentFeeTitle: String

    val allPaidByEbt: Boolean
    val showBagfee: Boolean
    val ebtPays: Money

    @Bindable
    fun getSelectedPayments(): MutableSet<Payment> = paymentsAdapter.selected.orEmpty().toMutableSet()

    fun setSelectedPayments(value: Set<Payment>) {
        // This early return also ends the loop in which the adapter update or the EBT callback
        // calls back into this setter with the same set.
        if (arePaymentsEqual(value, selectedPayments)) {
            return
        }

        selectedPayments = value

        paymentsAdapter.selected = value
        notifyPropertyChanged(BR.selectedPayments)

        // Because isUsingEbt is assigned before createModel runs, createModel's default flag reads
        // true. When the store does not support EBT, the isUsingEbt setter stores false, and the
        // new model gets false as well.
        if (!isUsingEbt && selectedPayments.any { it.cardType.isEbt() }) {
            // an ebt payment was selected while ebt is off, so turn ebt back on
            isUsingEbt = true
            ebtViewModel = createModel(value.filter { it.cardType.isEbt() })
            notifyPropertyChanged(BR.isUsingEbt)
        }
    }

    /**
     * Passes on the EBT model's foodUsed, cashUsed and ebtBalance changes under the same ids. It
     * is declared before init, so it is already non-null when init attaches it to the first EBT
     * model.
     */
    private val ebtModelObservable: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            if (propertyId == BR.foodUsed) {
                notifyPropertyChanged(BR.foodUsed)
            }
            else if (propertyId == BR.cashUsed) {
                notifyPropertyChanged(BR.cashUsed)
            }
            else if (propertyId == BR.ebtBalance) {
                notifyPropertyChanged(BR.ebtBalance)
            }
            else if (propertyId == BR.usingEbt) {
                isUsingEbt = ebtViewModel?.usingEbt == true

                // keep the ebt payments in the selection in step with the ebt toggle
                if (isUsingEbt) {
                    // Adds the model's EBT payments to the current selection; when they are
                    // already in it, the equality check in the setter turns the call into a no-op.
                    setSelectedPayments(getSelectedPayments() + (ebtViewModel?.ebtPayments ?: emptyList()))
                }
                else {
                    setSelectedPayments(getSelectedPayments().filterNot { it.cardType.isEbt() }.toSet())
                }
            }
        }
    }

    init {
        this.availablePayments = availablePayments

        // The adapter lists only non-EBT payments, because EBT cards are handled by EbtViewModel.
        // The initial selection it receives can still include EBT payments.
        paymentsAdapter = PaymentAdapter(availablePayments.filterNot { it.cardType.isEbt() }, initSelectedPayments, ebtEnabled, ccEditDisabled).apply {
            setOnPaymentsSelectedListener(object : PaymentAdapter.OnPaymentsSelectedListener {
                override fun onSelected(newSelection: Set<Payment>) {
                    setSelectedPayments(newSelection)
                }
            })
        }

        // built from the selected ebt payments, or else from the first available ebt card
        ebtViewModel = fromInitialPayments(initSelectedPayments, initTotal)

        // Only the first promotion is shown, and only when EBT is enabled.
        promotionViewModel = if (ebtEnabled && promotions.isNotEmpty()) {
            PromotionViewModel(
                    context,
                    promotions[0],
                    promocodeDiscount
            )
        }
        else {
            null
        }

        aboutPaymentsMethodsText = SimpleSpanBuilder(this.context, R.string.payments_learn_more)
                .append(" ")
                .append(getString(R.string.payments_payment_methods), ForegroundColorSpan(getColor(R.color.accent)))
                .append(" ")
                .append(getString(R.string.payments_we_accept))
                .build()

        fulfillmentFeeTitle = if (isPickup) {
            getString(R.string.review_pickup_fee)
        }
        else {
            getString(R.string.review_delivery_fee)
        }

        // True only when nothing is owed and every selected payment is EBT. An empty selection
        // with zero owed also gives true, because all is true for an empty set.
        allPaidByEbt = if (total.amountOwed.isZero) {
            getSelectedPayments().all { it.cardType.isEbt() }
        }
        else {
            false
        }

        val bagFee = total.bagFee
        // Shown only when EBT is not both enabled and supported by the store, and the fee is
        // non-null and not positive. For example, a zero fee with EBT disabled is shown, while a
        // 2.00 fee is hidden.
        showBagfee = !((ebtEnabled && ebtSupportedByStore) || bagFee == null || bagFee.isPositive)

        // Sums amountPaid over the selected EBT payments; for example, payments of 10 and 5 give
        // 15. getTotalAmountOwed uses this sum for amends.
        ebtPays = getSelectedPayments().filter { it.cardType.isEbt() }.fold(MoneyUtil.ZERO) { sum, payment ->
            sum.plus(payment.amountPaid)
        }
    }

    @get:Bindable
    var isUsingEbt: Boolean = getSelectedPayments().any { it.cardType.isEbt() }
        set(value) {
            if (field == value) {
                return
            }

            // When the store does not support EBT, the field always ends up false.
            field = if (!ebtSupportedByStore) false else value
            notifyPropertyChanged(BR.isUsingEbt)
        }

    /**
     * Returns null when EBT is disabled. Otherwise it builds a model from the selected EBT
     * payments with using set to true. If none are selected, it uses the first available EBT card,
     * or an empty list, with using set to false.
     */
    private fun fromInitialPayments(initialSelectedPayments: Set<Payment>, total: Total): EbtViewModel? =
        if (!ebtEnabled) {
            null
        }
        else {
            initialSelectedPayments.filter { it.cardType.isEbt() }.let {
                when {
                    it.isNotEmpty() -> createModel(it, total, true)
                    else -> {
                        val firstEbtCardFromAvailablePayments = availablePayments.firstOrNull { payment -> payment.cardType.isEbt() }
                        if (firstEbtCardFromAvailablePayments != null) {
                            createModel(listOf(firstEbtCardFromAvailablePayments), total, false)
                        }
                        else {
                            createModel(emptyList(), total, false)
                        }
                    }
                }
            }
        }

    private fun isAmend(): Boolean {
        return orderInfo?.status == OrderInfo.Status.AMEND_IN_PROGRESS
    }

    /**
     * The default arguments read the current total and isUsingEbt at the time of the call.
     */
    private fun createModel(payments: List<Payment>, total: Total = this.total, isUsingEbt: Boolean = this.isUsingEbt): EbtViewModel {
        return EbtViewModel(context,
            payments,
            total.ebtFoodEligible,
            total.ebtCashEligible,
            isUsingEbt,
            ebtSupportedByStore,
            isAmend(),
            ebtEnabled = ebtEnabled,
            ebtBalance = ebtBalance,
            foodAdjusted = foodAdjusted,
            cashAdjusted = cashAdjusted)
    }

    @Bindable("selectedPayments")
    fun getPaymentsMenu(): Menu? {
        return when {
            // Returns a menu only when EBT is enabled and supported but no EBT model exists; in
            // every other case it returns null.
            ebtEnabled and ebtSupportedByStore and (ebtViewModel == null) -> inflateMenu(R.menu.payments_w_ebt)
            else -> null
        }
    }

    @Bindable
    fun getShowWhatsOwed(): Boolean {
        // For example, with EBT in use, an amount owed of 0 shows the owed line and a negative
        // amount hides it.
        return (isAmend() || isUsingEbt) && total.amountOwed.isPositiveOrZero
    }

    @Bindable
    fun getHighlightWhatsOwed(): Boolean {
        // Highlighted only when money is still owed and no card is selected to cover it.
        return (isAmend() || isUsingEbt) && total.amountOwed.isPositive && !getHasSelectedCCs()
    }

    @Bindable("selectedPayments")
    fun getAmountOnCredit(): Money {
        // Uses the amount of the first non-EBT selected payment, or zero when there is none.
        return getSelectedPayments().firstNonEbtPayment()?.amountPaid ?: MoneyUtil.ZERO
    }

    @Bindable("selectedPayments")
    fun getAmountRemaining(): Money {
        // Gives the positive amount owed; otherwise it falls back to the amount placed on the
        // card.
        return if (total.amountOwed.isPositive) total.amountOwed else getAmountOnCredit()
    }

    /**
     * When this is true, nothing is owed, so getAmountRemaining returns the card amount and the
     * check is on that amount.
     */
    @get:Bindable("hasSelectedCCs", "total")
    val showPaidOnCredit: Boolean
        get() = ebtEnabled && total.amountOwed.isZero && getAmountRemaining().isPositiveOrZero && getHasSelectedCCs()

    /**
     * A narrower form of showPaidOnCredit that also needs EBT to be in use.
     */
    @get:Bindable("hasSelectedCCs", "total")
    val showOwedOnCredit: Boolean
        get() = isUsingEbt && showPaidOnCredit && getHasSelectedCCs()

    @Bindable
    fun getHasCCs(): Boolean = availablePayments.any { !it.cardType.isEbt() }

    @Bindable("selectedPayments")
    fun getHasSelectedCCs(): Boolean = getSelectedPayments().any { !it.cardType.isEbt() }

    @Bindable("total")
    fun getTotalAmountOwed(): String? {
        // For an amend with EBT, the amount is the amend delta minus the initial EBT amount; for
        // example, 30 minus 12 gives 18. Otherwise the remaining amount is formatted when it is
        // non-negative or EBT is in use, and the result is null when neither holds.
        return when {
            isAmend() && isUsingEbt -> {
                getString(R.string.payment_amount_remaining, MoneyUtil.formatWithCurrencyAndAmount(total.amendDeltaTotal.minus(ebtPays)))
            }
            getAmountRemaining().isPositiveOrZero || isUsingEbt -> {
                getString(R.string.payment_amount_remaining, MoneyUtil.formatWithCurrencyAndAmount(getAmountRemaining()))
            }
            else -> null
        }
    }

    @Bindable("total", "inValidFoodAndCash")
    fun getCanContinue() = total.amountOwed.isNegativeOrZero && !inValidFoodAndCash

    fun getAmountPaying(): Money {
        // Unlike getAmountOnCredit, this total includes EBT payments.
        return getSelectedPayments().fold(MoneyUtil.ZERO) { sum, payment -> sum + payment.amountPaid }
    }

    @Bindable("orderTotalIncreased")
    fun getInfoMessage(): String? = if (orderTotalIncreased) {
        getString(R.string.checkout_order_total_increased)
    }
    else {
        null
    }

    @Bindable("total")
    fun getEbtInEligibleAmount(): Money = if (isAmend()) total.deltaNonEbtEligibleAmount else total.nonEbtEligibleAmount

    @Bindable("total")
    fun getShowEbtInEligible(): Boolean = isUsingEbt && total.amountOwed.isPositive && getEbtInEligibleAmount().isPositive && !getHasSelectedCCs()

    /**
     * An EBT payment replaces the whole EBT model with a new one that has using set to true. For
     * any other card type, addPayment is resolved first against the adapter, which is the receiver
     * of apply. The adapter is returned in both cases.
     */
    fun addPayment(payment: CustomerPayment): PaymentAdapter {
        return paymentsAdapter.apply {
            when (payment.cardType) {
                CardType.EBT -> ebtViewModel = EbtViewModel(
                        context,
                        listOf(payment),
                        total.ebtFoodEligible,
                        total.ebtCashEligible, true, ebtSupportedByStore,
                        ebtEnabled = true)
                else -> addPayment(payment)
            }
        }
    }

    private fun inflateMenu(@MenuRes resId: Int): Menu {
        // The PopupMenu has no anchor view and is never shown; it is only used to get a Menu that
        // the inflater can fill.
        return PopupMenu(context, null)
                .apply {
                    // Inflate the menu from xml
                    MenuInflater(context).inflate(resId, menu)
                }.menu
    }

    fun isChangeStoreVisible(): Boolean {
        // EBT is enabled, EBT is selected, the total is snap eligible and the store doesn't support EBT
        return ebtEnabled && isUsingEbt && total.isSnapEligible && !ebtSupportedByStore
    }
}
