/*
 * Shows the pay-at-pickup payment screen. onCreateView inflates the data-binding layout and
 * attaches a Presenter for clicks and a ViewModel for text. Both are inner classes that reach back
 * into the fragment. Choosing the option goes through savePayAtPickup to the
 * PaymentSelectedListener taken from the target fragment or the activity.
 */
package com.miroro.grocery.screen.payment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.FragmentPayAtPickupBinding
import com.miroro.grocery.screen.base.fragment.GroceryFragment
import com.miroro.grocery.screen.paymentmethods.PaymentMethodsDialogFragment

class PayAtPickupFragment : GroceryFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPayAtPickupBinding.inflate(inflater, container, false)
        val presenter = Presenter()
        val viewModel = ViewModel()
        binding.setPresenter(presenter)
        binding.setModel(viewModel)
        return binding.root
    }

    internal fun savePayAtPickup() {
        getPaymentSelectedListener().onPayAtPickupSelected()
    }

    /**
     * Throws ClassCastException when neither implements the listener, so the fragment must be
     * hosted by one that does.
     */
    private fun getPaymentSelectedListener(): PaymentsFragment.PaymentSelectedListener {
        // The target fragment takes precedence over the hosting activity
        return if (targetFragment is PaymentsFragment.PaymentSelectedListener) {
            targetFragment as PaymentsFragment.PaymentSelectedListener
        } else if (activity is PaymentsFragment.PaymentSelectedListener) {
            activity as PaymentsFragment.PaymentSelectedListener
        } else {
            throw ClassCastException(activity.toString() + " or target fragment must implement PaymentSelectedListener")
        }
    }


    inner class ViewModel {
        /**
         * Parses the learn-more string resource as HTML into styled text once, when the binding's
         * model is created.
         */
        val aboutPaymentsMethodsText: CharSequence = Html.fromHtml(getString(R.string.payments_learn_more))
    }

    inner class Presenter {
        /**
         * Returning true marks the menu click as consumed.
         */
        val ebtSelectedListener = MenuItem.OnMenuItemClickListener {
            savePayAtPickup()
            true
        }

        fun aboutPaymentMethodsClicked() {
            // Does nothing when no fragment manager is available; the dialog's simple class name
            // serves as its tag.
            fragmentManager?.let { fragmentManager ->
                val dialog = PaymentMethodsDialogFragment.newInstance()
                dialog.show(fragmentManager, PaymentMethodsDialogFragment::class.java.simpleName)
            }
        }
    }

}
