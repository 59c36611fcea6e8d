/*
 * A dialog that asks for a card's CVV before continuing with a payment. newInstance stores the
 * card type ordinal, the last four digits and the payment in the arguments. onCreateDialog
 * rebuilds the view from these and decides who receives the result. Continue is enabled only when
 * the typed length equals the card type's cvvCount, and then passes the payment and trimmed CVV to
 * that receiver.
 */
package com.miroro.grocery.screen.checkout

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.DialogConfirmCvvBinding
import com.miroro.grocery.schema.model.CardType
import com.miroro.grocery.schema.model.Payment
import com.miroro.grocery.util.ViewUtil
import java.io.Serializable

class CvvRequiredDialog : DialogFragment() {

  private var listener: OnCvvEnteredListener? = null
  private var payment: Payment? = null

  companion object {
    @JvmStatic
    fun newInstance(payment: Payment, listener: OnCvvEnteredListener? = null): CvvRequiredDialog {
      return CvvRequiredDialog().apply {
        arguments = Bundle().apply {
          putInt(ARG_TYPE, payment.cardType.ordinal)
          putString(ARG_LAST_FOUR, payment.lastFourDigits)
          putSerializable(ARG_PAYMENT, payment as? Serializable)
        }
        // The listener is a plain field; the payment also goes into the arguments bundle, so a
        // recreated dialog still has it.
        this.listener = listener
        this.payment = payment
      }
    }
  }

  private val MISSING_LISTENER_ERROR_MSG = "target fragment or activity must implement " +
    "${OnCvvEnteredListener::class.java.simpleName}"

  private val binding: DialogConfirmCvvBinding by lazy {
    DialogConfirmCvvBinding.inflate(LayoutInflater.from(context))
  }

  /**
   * This is lazy so the button is fetched only after onCreateDialog has created the AlertDialog;
   * reading it earlier would fail the cast.
   */
  private val positiveButton by lazy {
    (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // A missing type falls back to ordinal 0. The stored value is an ordinal, so it depends on
    // CardType's declaration order.
    val type = CardType.values()[arguments!!.getInt(ARG_TYPE, 0)]
    val lastFour = arguments!!.getString(ARG_LAST_FOUR)
    // The field set by newInstance takes priority; after recreation it is null, and the serialized
    // copy from the arguments is used.
    payment = payment ?: arguments!!.getSerializable(ARG_PAYMENT) as Payment?

    binding.type = type
    binding.cvv.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable) {
        updateButtonEnabled()
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    // Amex cards get their own message string, chosen by getStringResId. Both strings take the
    // formatted card type and the last four digits as arguments.
    binding.message = Html.fromHtml(
      getString(
        getStringResId(type),
        type.prettyFormat(),
        lastFour
      )
    )

    // The listener is chosen in this order: the explicit listener, then the target fragment, then
    // the host context. If none implements OnCvvEnteredListener, creating the dialog throws.
    val authorizedListener =
      listener ?: (if (targetFragment != null) targetFragment else context) as? OnCvvEnteredListener
      ?: throw IllegalArgumentException(MISSING_LISTENER_ERROR_MSG)

    return AlertDialog.Builder(context!!).apply {
      setTitle(R.string.checkout_confirm_cvv_title)
      setPositiveButton(R.string.checkout_continue) { _, _ ->
        authorizedListener.onCvvEntered(payment!!, binding.cvv.text.toString().trim())
      }
      setNegativeButton(R.string.cancel, null)
      setView(binding.root)
    }.create()
  }

  /**
   * Refreshing here makes Continue start disabled for an empty field; after that the TextWatcher
   * keeps it current on each edit.
   */
  override fun onResume() {
    super.onResume()

    // Shows the keyboard on the current thread's looper 100 ms after resume.
    Handler().postDelayed({
      ViewUtil.showKeyboard(binding.cvv)
    }, 100)

    updateButtonEnabled()
  }

  private fun updateButtonEnabled() {
    // For example, a type with cvvCount 4 enables Continue only at exactly four characters. A null
    // binding type never matches, so the button stays disabled.
    positiveButton.isEnabled = if (binding.cvv.text.length == binding.type?.cvvCount) {
      true
    } else {
      false
    }
  }

  interface OnCvvEnteredListener {
    fun onCvvEntered(payment: Payment, cvv: String)
  }

  @StringRes
  private fun getStringResId(cardType: CardType): Int {
    return when (isAmex(cardType)) {
      true -> R.string.checkout_confirm_cvv_msg_amex
      else -> R.string.checkout_confirm_cvv_msg_default
    }
  }

  private fun isAmex(cardType: CardType): Boolean {
    return cardType == CardType.AMERICAN_EXPRESS
  }
}
