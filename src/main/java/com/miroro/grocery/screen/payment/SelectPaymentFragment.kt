/*
 * Lists the customer's saved payment cards and lets the user add, edit or remove a card or pick
 * one to use. The view model is created and observed in onActivityCreated and a fetch is started,
 * so any later call that touches viewModel depends on that step having run. Each successful fetch
 * rebuilds the adapter from customerManager.payments, preselects the membership's preferred
 * payment and refreshes the failure header. Adding, editing and removing a card each end by
 * fetching again, which rebuilds the list. A selection goes to the listener if one is set;
 * otherwise it is returned as the hosting activity's result.
 */
package com.miroro.grocery.screen.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.miroro.grocery.dagger.GroceryViewModelFactory
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.data.membership.MembershipRepository
import com.miroro.grocery.electrode.util.MiniAppNotifier
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.FragmentSelectPaymentBinding
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.screen.base.fragment.GroceryFragment
import com.miroro.grocery.screen.membership.OnPaymentSelectedListener
import com.miroro.grocery.screen.paymentmethods.PaymentMethodsDialogFragment
import com.miroro.grocery.service.customer.CustomerManager
import com.miroro.grocery.util.shouldDisplayPaymentFailureArtifacts
import com.miroro.grocery.util.settings.AppSettings
import com.miroro.grocery.view.TimedProgressDialog
import com.miroro.grocery.data.vo.NetworkObserver
import com.miroro.grocery.schema.response.data.vo.NetworkResource

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import lanletra.electrode.net.CallbackSameThread
import lanletra.electrode.net.Request
import lanletra.electrode.net.Result

/**
 * Implements SetupPaymentFragment.OnPaymentAddedListener so that the add and edit dialogs, which
 * get this fragment as their target, can report back through onPaymentAdded and onPaymentUpdated.
 */
class SelectPaymentFragment : GroceryFragment(), SetupPaymentFragment.OnPaymentAddedListener {

    @Inject
    lateinit var membershipRepository: MembershipRepository

    @Inject
    lateinit var viewModelFactory: GroceryViewModelFactory

    @Inject
    lateinit var customerManager: CustomerManager

    @Inject
    lateinit var appSettings: AppSettings

    /**
     * Assigned in onActivityCreated, so reading it earlier throws.
     */
    lateinit var viewModel: SelectPaymentViewModel
    lateinit var binding: FragmentSelectPaymentBinding
    /**
     * Created only when a fetch succeeds and replaced on every later success, so it is
     * uninitialised until the first success.
     */
    private lateinit var adapter: SelectPaymentAdapter
    /**
     * A plain field set only by newInstance(listener) and not stored in the arguments bundle; when
     * null, paymentSelected returns the choice through the activity result instead.
     */
    var listener: OnPaymentSelectedListener? = null

    companion object {
        /**
         * Intent extra key under which the chosen CustomerPayment is returned to the hosting
         * activity.
         */
        const val SELECTED_PAYMENT = "selected_payment"

        fun newInstance(): SelectPaymentFragment {
            return SelectPaymentFragment()
        }

        @JvmStatic
        fun newInstance(listener: OnPaymentSelectedListener): SelectPaymentFragment {
            return SelectPaymentFragment().apply {
                this.listener = listener
            }
        }

    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSelectPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.aboutPayments.setOnClickListener { aboutPaymentMethodsClicked() }
        binding.paymentList?.apply {
            layoutManager = LinearLayoutManager(this@SelectPaymentFragment.context)
            setHasFixedSize(true)
        }

        binding.fragmentSelectPaymentAddCreditCard.apply {
            setOnClickListener { addCreditCardClicked() }
        }

    }

    /**
     * The text depends on whether another usable card exists; visibility is decided separately by
     * shouldDisplayPaymentFailureArtifacts. The activity!! throws if this runs while the fragment
     * is detached.
     */
    fun displayErrorMessageHeader(validCardsPresent: Boolean) {
        var view = binding.root.findViewById<View>(R.id.fragment_payment_message_top)
        var txtMessage = binding.root.findViewById<TextView>(R.id.fragment_payment_message_top_text)
        if (validCardsPresent) {
            txtMessage.text = getString(R.string.payment_pre_auth_failed_with_valid_cards_error)
        } else {
            txtMessage.text = getString(R.string.payment_pre_auth_failed_no_valid_cards_error)
        }
        if (shouldDisplayPaymentFailureArtifacts(activity!!.applicationContext, appSettings)){
            view.visibility = View.VISIBLE
        }else{
            view.visibility = View.GONE
        }
    }

    /**
     * Notifies the mini app that the pre-auth alert should be hidden by sending shouldShow =
     * false.
     */
    fun sendEvent(){
        val dataToNotify = HashMap<String, Any>()
        dataToNotify["shouldShow"] = false
        MiniAppNotifier.getInstance(activity).notify(MiniAppNotifier.ACTION.UPDATE_PREAUTH_ALERT, dataToNotify)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SelectPaymentViewModel::class.java)
        setObservers()
        // Runs after setObservers so that the result of this first fetch reaches the observer.
        viewModel.fetchCustomerPayments()


    }

    private fun setObservers() {

        viewModel.paymentsLiveData.observe(this, object : NetworkObserver<Boolean, Result.Error>() {
            override fun onSuccess(result: NetworkResource.Success<Boolean, Result.Error>) {
                val membershipPaymentId = membershipRepository.membership?.paymentPreferenceId
                // Index of the card matching the membership's payment preference, or -1 when no
                // card id matches, which is passed on as the checked position.
                val checkedItemPosition: Int = customerManager.payments.indexOfFirst { it.id == membershipPaymentId }
                // toMutableList gives the adapter its own list rather than customerManager's.
                adapter = SelectPaymentAdapter(customerManager.payments.toMutableList(), membershipRepository.membership, checkedItemPosition)
                binding.paymentList?.adapter = adapter

                adapter.onPaymentEditClicked = {
                    editCreditCardClicked(it)
                }

                adapter.onPaymentRemoveCc = {
                    removeCreditCardClicked(it)
                }

                adapter.onPaymentSelectedClicked = {
                    paymentSelected(it)
                }

                // Tapping the row and tapping its radio button both lead to the same selection
                // path.
                adapter.onRadioButtonClicked = {
                    paymentSelected(it)
                }
                binding.paymentList.adapter = adapter

                //Show alert that there are some valid cards available other than expired one
                var isValidCardPresent = false
                // A card counts as valid if it is not the membership's preferred card and has not
                // expired. Example: preferred A plus expired B gives false; adding an unexpired C
                // gives true.
                customerManager.payments.forEach {
                    if (it.id != membershipPaymentId && !it.hasExpired()) {
                        isValidCardPresent = true
                        return@forEach
                    }
                }
                displayErrorMessageHeader(isValidCardPresent)
            }

            // Loading and error states change nothing, so the list from the last successful fetch
            // stays on screen.
            override fun onLoading() {

            }

            override fun onError(result: NetworkResource.Error<Boolean, Result.Error>) {

            }
        })
    }

    
    /**
     * Asks for confirmation, naming the card's last four digits. On yes it shows a progress
     * dialog, deletes the card through customerManager, then dismisses the dialog and either
     * refetches or shows an error.
     */
    private fun removeCreditCardClicked(creditCard: CustomerPayment) {
        context?.let { context ->
            AlertDialog.Builder(context)
                    .setMessage(String.format(getString(R.string.remove_card_confirmation), creditCard.lastFourDigits))
                    .setPositiveButton(android.R.string.yes, { _, _ ->

                        val progressDialog = TimedProgressDialog.Factory.show(this@SelectPaymentFragment.context, R.string.progress_removing_items)

                        customerManager.deleteCreditCard(creditCard, object : CallbackSameThread<Void>() {

                            override fun onResultSameThread(request: Request<Void>?, result: Result<Void>?) {
                                progressDialog.dismiss()
                                // A null result throws here; the progress dialog has already been
                                // dismissed.
                                if (result!!.successful()) {
                                    val message = String.format(getString(R.string.payment_removed), creditCard.cardType.prettyFormat())
                                    showToast(message)
                                    // Refetching triggers the observer's onSuccess, which rebuilds
                                    // the adapter without the removed card.
                                    viewModel.fetchCustomerPayments()

                                } else {
                                    showRemoveCardError()
                                }

                            }
                        })
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show()
        }
    }


    private fun showRemoveCardError() {
        context?.let { context ->
            AlertDialog.Builder(context)
                    .setMessage(R.string.error_unable_to_remove_card)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
        }
    }

    /**
     * Whichever path returns the payment, the failure notice is then marked as seen and, outside
     * test mode, the alert-hide event is sent.
     */
    private fun paymentSelected(payment: CustomerPayment) {
        if (listener != null) {
            // The back stack is popped before the listener is called, so this screen is already
            // leaving when the listener acts on the payment.
            activity?.supportFragmentManager?.popBackStack()
            listener?.onPaymentSelected(payment)
        } else if (isAdded) {
            // Without a listener, the selection is returned to the hosting activity
            activity?.let {
                // Finishing right after setResult delivers RESULT_OK with the chosen payment to
                // whoever started the activity.
                val intent = Intent()
                intent.putExtra(SELECTED_PAYMENT, payment)
                it.setResult(Activity.RESULT_OK, intent)
                it.finish()
            }
        }
        //Mark the payment failure notice as seen
        appSettings.setHasSeen(AppSettings.ShowCase.PAYMENT_FAILED_AUTH_ERROR, true)
        if(!isTestMode) {
            sendEvent()
        }
    }

    private fun aboutPaymentMethodsClicked() {
        fragmentManager?.apply {
            val dialog = PaymentMethodsDialogFragment.newInstance()
            dialog.show(this, PaymentMethodsDialogFragment::class.java.simpleName)
        }
    }

    private fun addCreditCardClicked() {
        fragmentManager?.apply {
            val dialog = SetupPaymentFragment.newInstance()
            // The target lets the SetupPaymentFragment dialog reach this fragment's
            // OnPaymentAddedListener callbacks.
            dialog.setTargetFragment(this@SelectPaymentFragment, 0)
            dialog.show(this, dialog::class.java.simpleName)
        }
    }

    private fun editCreditCardClicked(customerPayment: CustomerPayment) {
        fragmentManager?.apply {
            // EDIT_PAYMENT mode with the existing payment, so the dialog reports back through
            // onPaymentUpdated.
            val dialog = SetupPaymentFragment.newInstance(SetupPaymentFragment.Mode.EDIT_PAYMENT, customerPayment)
            dialog.setTargetFragment(this@SelectPaymentFragment, 0)
            dialog.show(this, dialog::class.java.simpleName)
        }
    }

    /**
     * Both callbacks ignore the card passed in and refetch the full list instead.
     */
    override fun onPaymentAdded(creditCard: CustomerPayment) {
        viewModel.fetchCustomerPayments()
    }

    override fun onPaymentUpdated(creditCard: CustomerPayment) {
        viewModel.fetchCustomerPayments()
    }
}
