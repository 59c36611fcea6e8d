/*
 * Data-binding model for the card setup form. From the mode and the current cardType it decides
 * which fields show and which text matcher checks the card number. Changing cardType notifies
 * bindings, and the cardType-based getters are then read again.
 */
package com.miroro.grocery.screen.payment

import android.content.Context

import androidx.databinding.Bindable

import com.miroro.grocery.impl.BR
import com.miroro.grocery.schema.model.CardType
import com.miroro.grocery.schema.model.Payment
import com.miroro.grocery.screen.BaseViewModel
import com.miroro.grocery.util.PaymentCardUtil
import com.miroro.grocery.view.textmatcher.PaymentCardTextMatcher
import com.miroro.grocery.view.textmatcher.StandardMatchers

class SetupPaymentViewModel(
        context: Context,
        val mode: SetupPaymentFragment.Mode,
        cardTypeRaw: CardType): BaseViewModel(context) {

    /**
     * The setter fires BR.cardType, and bound views re-read showCvv and showExpiration, since
     * those getters read cardType on each call.
     */
    @Bindable var cardType: CardType = cardTypeRaw
        set(value){
            field = value
            notifyPropertyChanged(BR.cardType)
        }

    @Bindable("cardType") private var showExpirationFlag = false
    @Bindable("cardType") private var showCvvFlag = false
    /**
     * For example, a card type with cvvCount 0 hides the CVV field.
     */
    val showCvv get() = cardType.cvvCount > 0
    val showExpiration get() = when (cardType) {
        CardType.EBT -> false
        else -> true
    }

    /**
     * Computed once at construction from the starting card type, so later cardType changes do not
     * update it. In EDIT_PAYMENT mode an EBT card gives false.
     */
    val showBillingAddress = when (mode) {
        SetupPaymentFragment.Mode.ADD_EBT -> false
        SetupPaymentFragment.Mode.EDIT_PAYMENT -> cardType != CardType.EBT
        else -> true
    }

    val inEditMode = mode == SetupPaymentFragment.Mode.EDIT_PAYMENT

    /**
     * Edit mode has no matcher; ADD_EBT uses the EBT matcher and every other mode uses the credit
     * card matcher.
     */
    val matcher: PaymentCardTextMatcher? = when (mode) {
        SetupPaymentFragment.Mode.EDIT_PAYMENT -> null
        SetupPaymentFragment.Mode.ADD_EBT -> StandardMatchers.EBT_MATCHER
        else -> StandardMatchers.CC_MATCHER
    }

    /**
     * A null payment passes null type and digits to the formatter.
     */
    fun cardNumberFormatted(payment: Payment?): String {
        return PaymentCardUtil.formatWithLastFourDigits(payment?.cardType, payment?.lastFourDigits)
    }
}
