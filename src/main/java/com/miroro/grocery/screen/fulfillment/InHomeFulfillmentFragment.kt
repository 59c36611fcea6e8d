/*
 * Lists the customer's deliverable addresses for in-home delivery and lets the user move the
 * cart's fulfillment to the access point of a tapped address. onCreate gets the view model,
 * onCreateView inflates the layout and registers both observers, and onViewCreated starts the
 * address fetch. A tap may pass through a max-amount dialog and then a change confirmation before
 * viewModel.updateAccessPoint runs. That result either reports completion to the hosting activity
 * or, on an out-of-stock error, offers to finish the activity with a result code.
 */
package com.miroro.grocery.screen.fulfillment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.common.collect.ImmutableList
import com.miroro.grocery.dagger.GroceryViewModelFactory
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.data.vo.NetworkObserver
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.FragmentInHomeFulfillmentBinding
import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.schema.response.data.vo.NetworkResource
import com.miroro.grocery.screen.base.fragment.GroceryFragment
import com.miroro.grocery.screen.checkout.CheckoutActivity
import com.miroro.grocery.screen.common.FragmentCompletedListener
import com.miroro.grocery.service.account.AccountManager
import com.miroro.grocery.service.customer.AddressError
import com.miroro.grocery.service.customer.DeliverableAddress
import com.miroro.grocery.service.cxo.CartManager
import com.miroro.grocery.service.cxo.FulfillmentManager
import com.miroro.grocery.view.itemdecoration.ItemDecorationUtil
import javax.inject.Inject

class InHomeFulfillmentFragment : GroceryFragment() {
    @Inject
    lateinit var viewModelFactory: GroceryViewModelFactory
    @Inject lateinit var accountManager: AccountManager
    @Inject lateinit var fulfillmentManager: FulfillmentManager
    @Inject lateinit var cartManager: CartManager

    lateinit var binding: FragmentInHomeFulfillmentBinding
    lateinit var viewModel: InHomeFulfillmentViewModel
    /**
     * This is only assigned inside the address success callback, so reading it before the first
     * successful fetch throws an uninitialized-property exception.
     */
    lateinit var inHomeDeliveryAddressAdapter: InHomeAddressAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment. viewModelFactory must already be injected at
        // this point, or the lateinit read throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            InHomeFulfillmentViewModel::class.java
        )
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_in_home_fulfillment, container, false)
        ItemDecorationUtil.addDefaultItemDecoration(binding.listView)
        // The observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // registered again for each new view.
        setObservers()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fetch runs after setObservers, so its loading and result states reach the observers
        // that toggle the spinner and fill the list.
        viewModel.fetchAddresses()
    }

    private fun setObservers() {
        viewModel.addressesLiveData.observe(viewLifecycleOwner, object : NetworkObserver<ImmutableList<DeliverableAddress>, AddressError>() {
            override fun onSuccess(result: NetworkResource.Success<ImmutableList<DeliverableAddress>, AddressError>) {
                // Each success builds a new adapter, replacing any earlier one. Null data becomes
                // an empty list rather than failing.
                inHomeDeliveryAddressAdapter =
                        InHomeAddressAdapter(result.data ?: emptyList())
                // The cart's current access point id and address are read at the moment of each
                // success, not when the fragment was created.
                inHomeDeliveryAddressAdapter.currentFulfillmentAccessPointId = cartManager.fulfillment.accessPointId
                inHomeDeliveryAddressAdapter.currentFulfillmentAddress = cartManager.fulfillment.address
                inHomeDeliveryAddressAdapter.onDeliverableAddressClicked = { deliverableAddress ->
                    deliveryAddressClicked(deliverableAddress)
                }
                binding.listView.adapter = inHomeDeliveryAddressAdapter
                binding.loading.visibility = View.GONE
            }

            override fun onError(result: NetworkResource.Error<ImmutableList<DeliverableAddress>, AddressError>) {
                binding.loading.visibility = View.GONE
            }

            override fun onLoading() {
                binding.loading.visibility = View.VISIBLE
            }
        })

        viewModel.fulfillmentUpdateResultLiveData.observe(viewLifecycleOwner, object : NetworkObserver<Boolean, CxoError>() {
            override fun onSuccess(result: NetworkResource.Success<Boolean, CxoError>) {
                // The safe cast means a host that doesn't implement FragmentCompletedListener gets
                // no callback, and the spinner is simply hidden.
                binding.loading.visibility = View.GONE
                (activity as? FragmentCompletedListener)?.onFragmentCompleted()
            }

            override fun onError(result: NetworkResource.Error<Boolean, CxoError>) {
                binding.loading.visibility = View.GONE
                // Error data may be null. alertUserAboutError then returns without showing
                // anything.
                alertUserAboutError(result.errorData)
            }

            override fun onLoading() {
                binding.loading.visibility= View.VISIBLE
            }
        })
    }

    private fun alertUserAboutError(cxoError: CxoError?) {
        if (cxoError == null) return

        // Only CHECKOUT_OUT_OF_STOCK produces a dialog. For every other type, the user sees only
        // the spinner disappear.
        when (cxoError.type) {
            CxoError.Type.CHECKOUT_OUT_OF_STOCK -> {
                showFulfillmentChangeErrorDialog()
            }
            else -> {}
        }
    }

    private fun showFulfillmentChangeErrorDialog() {
        // Nothing is shown while detached from an activity. The dialog can't be cancelled, so its
        // single button is the only way out: it sets RESULT_CODE_OUT_OF_STOCK_PICKUP and finishes
        // the host activity.
        activity?.let {
            AlertDialog.Builder(it)
                    .setMessage(R.string.pickup_out_of_stock_items)
                    .setCancelable(false)
                    .setPositiveButton(
                            R.string.change
                    ) { _, _ ->
                        it.setResult(CheckoutActivity.RESULT_CODE_OUT_OF_STOCK_PICKUP)
                        it.finish()
                    }
                    .show()
        }
    }

    /**
     * This is wired to the adapter's click callback. An address with no access point is ignored,
     * and so is one whose access point id equals accountManager.accessPointId, so re-selecting the
     * current point triggers no update.
     */
    internal fun deliveryAddressClicked(deliverableAddress: DeliverableAddress) {
        deliverableAddress.accessPoint?.apply {
            if (id != accountManager.accessPointId) {
                val addressId = deliverableAddress.address.id
                // Whether to ask for confirmation is decided at tap time from the cart's
                // reservation or item state.
                confirmDeliveryAmountAndShowAlertDialog(
                        this,
                        addressId,
                        cartManager.hasValidReservationOrItemsInCart()
                )
            }
        }
    }

    private fun confirmDeliveryAmountAndShowAlertDialog(
        newAccessPoint: AccessPoint,
        addressId: String,
        shouldShowChangeConfirmation: Boolean
    ) {
        // When the view model says the new access point needs it, the max-amount dialog comes
        // first. Its positive button continues to the change confirmation, while its negative
        // button only dismisses, abandoning the switch.
        if (viewModel.needDeliveryDialog(newAccessPoint)) {
            DeliveryAlertDialog.Factory.showMaxDeliveryAmountMessage(activity,
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            showChangeConfirmation(
                                shouldShowChangeConfirmation,
                                newAccessPoint,
                                addressId
                            )
                        },
                        DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
                        newAccessPoint.maxAmountForCheckout
                )
        } else {
            showChangeConfirmation(
                shouldShowChangeConfirmation,
                newAccessPoint,
                addressId
            )
        }
    }

    private fun showChangeConfirmation(
        shouldShowChangeConfirmation: Boolean,
        newAccessPoint: AccessPoint,
        addressId: String
    ) {
        // Confirmation is asked only when the cart holds a valid reservation or items. Cancel does
        // nothing, so the fulfillment stays as it was, and an empty cart switches immediately.
        if (shouldShowChangeConfirmation) {
            // This dialog is built on the fragment's context.
            android.app.AlertDialog.Builder(this.context)
                    .setMessage(R.string.pickup_confirm_store_change)
                    .setPositiveButton(
                            R.string.change
                    ) { _, _ -> viewModel.updateAccessPoint(newAccessPoint, addressId) }
                    .setNegativeButton(
                            android.R.string.cancel
                    ) { _, _ -> }
                    .show()

        } else {
            // The outcome arrives through fulfillmentUpdateResultLiveData, observed in
            // setObservers.
            viewModel.updateAccessPoint(newAccessPoint, addressId)
        }
    }
}
