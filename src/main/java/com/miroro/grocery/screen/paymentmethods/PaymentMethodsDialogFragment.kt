/*
 * Shows a full-screen dialog listing the accepted card types and an info note. Once the view
 * exists, onViewCreated asks the checkout manager whether there is a purchase contract.
 * getSettingsAndUpdateBinding then combines pay-at-pickup, the EBT check and the capital feature
 * flags to filter every CardType constant, and pushes the adapter, text and pay-at-pickup flag
 * into the binding. The three managers are field-injected through injectComponent and must be set
 * before onViewCreated runs. Discarding the dialog dismisses the fragment.
 */
package com.miroro.grocery.screen.paymentmethods

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.FeaturesManager.Feature.CAPITAL_ONE_BACK_BOOK
import com.miroro.grocery.FeaturesManager.Feature.CAPITAL_ONE_FRONT_BOOK
import com.miroro.grocery.FeaturesManager.Feature.CAPITAL_ONE_PLUS
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.DialogPaymentMethodsBinding
import com.miroro.grocery.schema.model.CardType
import com.miroro.grocery.schema.model.CardType.EBT
import com.miroro.grocery.schema.model.CardType.PAYLATER
import com.miroro.grocery.schema.model.CardType.UNKNOWN
import com.miroro.grocery.schema.model.CardType.WM_CAPITAL_MC
import com.miroro.grocery.schema.model.CardType.WM_CAPITAL_ONE
import com.miroro.grocery.schema.model.CardType.WM_CAPITAL_PLUS_MC
import com.miroro.grocery.schema.model.CardType.WM_VCN_CAPITAL_MC
import com.miroro.grocery.schema.model.CardType.WM_VCN_CAPITAL_ONE
import com.miroro.grocery.schema.model.CardType.WM_VCN_CAPITAL_PLUS_MC
import com.miroro.grocery.screen.base.activity.FullScreenDialog
import com.miroro.grocery.screen.base.fragment.GroceryDialogFragment
import com.miroro.grocery.service.cxo.CartManager
import com.miroro.grocery.service.cxo.CheckoutManager

import javax.inject.Inject

class PaymentMethodsDialogFragment : GroceryDialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: DialogPaymentMethodsBinding
    private var paymentsAdapter: PaymentMethodsAdapter? = null

    @Inject
    lateinit var cartManager: CartManager

    @Inject
    lateinit var checkoutManager: CheckoutManager

    @Inject
    lateinit var featuresManager: FeaturesManager

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return FullScreenDialog.Builder(context!!)
            .setTitle(R.string.payment_methods_title)
            .setOnDiscardListener(object : FullScreenDialog.OnDiscardListener {
                override fun onDiscard(it: FullScreenDialog) {
                    dismiss()
                }
            })
            .setView(R.layout.dialog_payment_methods)
            .build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPaymentMethodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val hasPurchaseContract = checkoutManager.hasPurchaseContract()
        getSettingsAndUpdateBinding(hasPurchaseContract)
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    private fun getSettingsAndUpdateBinding(hasPurchaseContract: Boolean) {

        // Pay at pickup is only read from the checkout fulfillment when a purchase contract
        // exists; otherwise it is false.
        val isPayAtPickup = if (hasPurchaseContract) {
            checkoutManager.getFulfillment().hasPayAtPickup
        } else false

        // EBT is hidden unless its feature flag is on and the cart's fulfillment supports it
        val shouldShowEbtView = shouldShowEbtView()
        // Pay buttons are hidden only when pickup payment applies and EBT is not shown; for
        // example, pay at pickup with EBT shown gives false.
        val isHidePayButtons = isPayAtPickup && !shouldShowEbtView

        // Here we hide CapOne only if all three CapOne feature flags have been disabled
        fun shouldHideCapital() = !featuresManager.isFeatureEnabled(CAPITAL_ONE_FRONT_BOOK) &&
            !featuresManager.isFeatureEnabled(CAPITAL_ONE_BACK_BOOK) &&
            !featuresManager.isFeatureEnabled(CAPITAL_ONE_PLUS)

        // PAYLATER, UNKNOWN and the three VCN types are always left out. EBT is added when its
        // view is hidden, and the three non-VCN capital types are added when all three capital
        // flags are off.
        val disabledCardTypes = listOf(
            PAYLATER,
            UNKNOWN,
            WM_VCN_CAPITAL_ONE,
            WM_VCN_CAPITAL_MC,
            WM_VCN_CAPITAL_PLUS_MC
        ).plus(if (!shouldShowEbtView) listOf(EBT) else emptyList())
            .plus(if (shouldHideCapital()) listOf(WM_CAPITAL_ONE, WM_CAPITAL_MC, WM_CAPITAL_PLUS_MC) else emptyList())
            .toList()

        // Starts from every CardType constant in declaration order, so the rows follow the enum
        // order. enumConstants is non-null for an enum class.
        val payOptions = CardType::class.java.enumConstants!!
            .asSequence()
            .filter { it !in disabledCardTypes }
            .toList()
        // The general info text is used when EBT is shown or pay buttons are hidden. Only when
        // both are false, for example no EBT and no pay at pickup, is the no-EBT text chosen.
        val infoText = getString(
            when (shouldShowEbtView || isHidePayButtons) {
                true -> R.string.payment_methods_info
                false -> R.string.payment_methods_no_ebt
            }
        )

        // Create adapter for recycler view
        paymentsAdapter = PaymentMethodsAdapter(payOptions)
        binding.paymentMethodAdapter = paymentsAdapter
        binding.paymentInfoText = infoText
        // The layout's hasPayAtPickup variable receives the hide-buttons result, not the raw
        // pay-at-pickup value.
        binding.hasPayAtPickup = isHidePayButtons
    }

    private fun shouldShowEbtView(): Boolean {
        val isFeatureFlagEnabled = featuresManager.isFeatureEnabled(FeaturesManager.Feature.EBT_SNAP)
        if (isFeatureFlagEnabled) {
            // With the flag on, the cart's fulfillment decides; with it off, EBT is never shown.
            return cartManager.fulfillment.isEbtSupported
        }
        return false
    }

    companion object {
        @JvmStatic
        fun newInstance() = PaymentMethodsDialogFragment()
    }
}
