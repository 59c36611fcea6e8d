/*
 * Shows the outcome of a membership eligibility check held in MembershipViewModel and turns it
 * into an activity result for the caller. The layout binds MembershipEligibilityResultPresenter
 * and the view model, and the presenter calls the view methods here. A fulfillment-status stream
 * is observed from onActivityCreated. While loading it shows progress. On success it sets an
 * eligible-address or home-screen result and finishes the activity. On error it opens an address
 * clarification dialog or shows a snackbar. A corrected address from that dialog is stored in the
 * view model and passed to setAndAddNonEligibleAddress.
 */
package com.miroro.grocery.screen.membership

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.analytics.Origin
import com.miroro.grocery.dagger.GroceryViewModelFactory
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.data.vo.NetworkObserver
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.FragmentMembershipEligibilityResultBinding
import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.schema.response.data.vo.NetworkResource
import com.miroro.grocery.screen.account.AccountActivity
import com.miroro.grocery.screen.account.Mode
import com.miroro.grocery.screen.base.fragment.GroceryFragment
import com.miroro.grocery.screen.payment.ClarifyAddressFragment
import com.miroro.grocery.service.account.AccountManager
import com.miroro.grocery.service.customer.AddressError
import com.miroro.grocery.service.customer.AddressErrorType
import com.miroro.grocery.util.AccessibilityUtil

import javax.inject.Inject

/**
 * Request code passed with the guest registration intent started by anonymousNagivateToSignUp.
 */
const val ANONYMOUS_SIGN_IN_RC = 10

class MembershipEligibilityResultFragment : GroceryFragment(), MembershipEligibilityResultView, ClarifyAddressFragment.OnCorrectedAddressListener {

    companion object {
        fun newInstance() = MembershipEligibilityResultFragment()
    }

    @Inject
    lateinit var viewModelFactory: GroceryViewModelFactory
    @Inject
    lateinit var featuresManager: FeaturesManager
    @Inject
    lateinit var accountManager: AccountManager

    private lateinit var viewModel: MembershipViewModel
    private lateinit var presenter: MembershipEligibilityResultPresenter
    private lateinit var binding: FragmentMembershipEligibilityResultBinding
    private var buttonText: CharSequence = ""

    /**
     * Answers from the injected AccountManager on every call, so it reflects a sign-in that
     * happened while the screen was open.
     */
    override fun isAnonymous(): Boolean {
        return accountManager.isAnonymous
    }

    /**
     * Handed to ClarifyAddressFragment to tag where the clarification dialog was opened from.
     */
    private val origin = Origin.MEMBERSHIP_ELIGIBILITY_RESULT

    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the eligibility state survives a configuration change of
        // this screen.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MembershipViewModel::class.java)
        presenter = MembershipEligibilityResultPresenter(this, viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_membership_eligibility_result, container, false)
        binding.presenter = presenter
        binding.viewModel = viewModel
        binding.layMembershipFaqTerms!!.model = MembershipFaqTermsViewModel(context!!)
        // Terms and conditions are shown only when the member is eligible; otherwise the flag is
        // set false.
        binding.layMembershipFaqTerms!!.model!!.showTermsAndConditions = viewModel.isMemberEligible()
        // Only the eligible case restyles the start button with white text on the accent tint and
        // sets the header. A non-eligible result keeps the layout's own styling.
        if (viewModel.isMemberEligible() && isAdded) {
            binding.btnStart.setTextColor(ContextCompat.getColor(activity!!, R.color.white))
            binding.btnStart.backgroundTintList = ContextCompat.getColorStateList(activity!!, R.color.accent)
            if (featuresManager.isFeatureEnabled(FeaturesManager.Feature.WALMART_PLUS)) {
                binding.membershipHeader.imgHeader.background = resources.getDrawable(R.drawable.walmart_plus_membership_eligibility_header)
                binding.membershipHeader.bannerTitle.text = getString(R.string.walmart_plus_membership_eligibility_header_title)
                binding.membershipHeader.bannerSubtitle.text = getString(R.string.walmart_plus_membership_eligibility_header_subtitle)
                binding.membershipHeader.bannerTitle.setTextColor(Color.WHITE)
                binding.membershipHeader.bannerSubtitle.setTextColor(Color.WHITE)
            } else {
                binding.membershipHeader.imgHeader.background = resources.getDrawable(R.drawable.membership_eligibility_header)
                binding.membershipHeader.bannerTitle.text = getString(R.string.membership_eligibility_header_title)
                binding.membershipHeader.bannerSubtitle.text = getString(R.string.membership_eligibility_header_subtitle)
            }

        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        announceEligibilityResult()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered after the activity exists, with this fragment as lifecycle owner, so status
        // updates arrive only while it is at least started.
        setObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, including configuration changes, because the view model
        // outlives the view.
        viewModel.cleanFulfillmentStatus()
    }

    private fun setObservers() {
        viewModel.getFulfillmentStatus().observe(this, object : NetworkObserver<Boolean, AddressError>() {

            override fun onSuccess(result: NetworkResource.Success<Boolean, AddressError>) {
                // A detached fragment sets no result and finishes nothing when a late success
                // arrives.
                if (isAdded) {
                    if (viewModel.isMemberEligible()) {
                        // Eligibility decides the result type. An eligible member gets the address
                        // and store id; anyone else gets the home-screen action. The `!!` requires
                        // the view model to hold an address at this point.
                        setSuccessResult(viewModel.getAddress()!!)
                    } else {
                        setErrorResult()
                    }
                    finish()
                    hideProgress()
                }
            }

            override fun onError(result: NetworkResource.Error<Boolean, AddressError>) {
                hideProgress()
                val errorData = result.errorData
                // With an AddressError, handleInvalidAddress chooses the response. Without one, a
                // generic error snackbar shows, but only if the view still exists.
                if (errorData != null) {
                    handleInvalidAddress(errorData, viewModel.getAddress()!!)
                } else {
                    view?.let {
                        Snackbar.make(it, R.string.error_other, Snackbar.LENGTH_LONG).show()
                    }
                }
            }

            override fun onLoading() {
                showProgress()
            }
        })
    }

    private fun handleInvalidAddress(addressError: AddressError, address: Address) {
        // Returns early once the view is gone, since every branch below needs it, either for a
        // snackbar anchor or for the fragment manager.
        if (view == null) {
            return
        }
        // Destructures the error into its type and its list of candidate addresses; only the
        // clarification branch uses the list.
        val (type, list) = addressError
        when (type) {
            AddressErrorType.ADDRESS_NEEDS_CLARIFICATION -> {
                // The candidates are copied into an ArrayList for the dialog. The target fragment
                // links the dialog back to this fragment, which implements its
                // OnCorrectedAddressListener.
                ClarifyAddressFragment.newInstance(address, ArrayList(list), origin).apply {
                    setTargetFragment(this@MembershipEligibilityResultFragment, 0)
                }.show(this.fragmentManager!!, "clarify_dialog")
            }
            AddressErrorType.INVALID_ADDRESS_APARTMENT -> {
                Snackbar.make(view!!, R.string.address_error_invalid_apt, Snackbar.LENGTH_LONG).show()
            }
            AddressErrorType.INVALID_ADDRESS -> {
                Snackbar.make(view!!, R.string.address_error_invalid_address, Snackbar.LENGTH_LONG).show()
            }
            else -> {
                Snackbar.make(view!!, R.string.address_could_not_be_saved, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun showProgress(){
        // Saves the label before blanking it, so only the progress bar shows on the button until
        // hideProgress restores it.
        buttonText = binding.btnStart.text
        binding.progressBar.visibility = View.VISIBLE
        binding.btnStart.text = ""
    }

    override fun hideProgress(){
        binding.progressBar.visibility = View.GONE
        binding.btnStart.text = buttonText
    }

    override fun setSuccessResult(address: Address) {
        if (isAdded && activity != null) {
            activity!!.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("arg:membershipAction", MembershipActionListener.Action.ADDRESS_ELIGIBLE.name)
                // The store id is derived from the address by the view model, unlike the
                // choose-address screen, which reads it from the access point.
                putExtra("arg:storeId", viewModel.storeIdFromAddress(address))
                putExtra("arg:addressId", address.id)
            })
        }
    }

    override fun setErrorResult() {
        if (isAdded && activity != null) {
            activity!!.setResult(Activity.RESULT_OK, Intent().apply {
                // A non-eligible result is still RESULT_OK; the action name tells the caller to
                // show the home screen.
                putExtra("arg:membershipAction", MembershipActionListener.Action.SHOW_HOME_SCREEN.name)
            })
        }
    }

    override fun openCheckEligibilityScreen() {
        if (isAdded && activity != null) {

            val intent = activity!!.intent
            val extras = intent.extras
            // When this screen was opened from the eligibility check screen, it finishes without
            // setting a result here. Any other caller receives SHOW_ADDRESS_CHECK, so it can open
            // that screen itself.
            var sourceFragment : String? = extras?.getString("arg:callingFragment")
            // Coming from the eligibility check screen: just close and go back to it
            if(sourceFragment == MembershipCheckEligibilityFragment.FRAGMENT_NAME){
                finish()
            } else {
                activity!!.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("arg:membershipAction", MembershipActionListener.Action.SHOW_ADDRESS_CHECK.name)
                })
                finish()
            }
        }
    }

    private fun announceEligibilityResult(){
        var textView: TextView? = null
        // The message view comes from the success layout or the pay-as-you-go layout, depending on
        // eligibility. If that included binding is null, nothing is focused or announced.
        if (viewModel.isMemberEligible()) {
            textView = binding.layoutSuccess?.let {
                binding.layoutSuccess!!.txtEligibilityMessage
            }
        } else {
            textView = binding.layoutPayAsYouGo?.let { binding.layoutPayAsYouGo!!.txtEligibilityMessage }
        }
        // Focus is requested whether or not accessibility is on; only the spoken announcement
        // depends on it.
        textView?.let { it.requestFocus() }
        textView?.let {
            if (AccessibilityUtil.isAccessibilityEnabled(activity)) {
                AccessibilityUtil.announceText(it, it.text.toString())
            }
        }
    }

    override fun finish() {
        if (isAdded && activity != null){
            activity!!.finish()
        }
    }

    override fun onCorrectedAddress(fragment: ClarifyAddressFragment, correctedAddress: Address) {
        // The corrected address is stored first, then the dialog is dismissed, and then the same
        // address goes to setAndAddNonEligibleAddress.
        viewModel.setAddress(correctedAddress)
        fragment.dismiss()
        viewModel.setAndAddNonEligibleAddress(correctedAddress)
    }

    override fun anonymousNagivateToSignUp() {
        // Runs only while attached to an activity. The result of the guest registration is
        // delivered to this fragment under ANONYMOUS_SIGN_IN_RC.
        activity?.let {
            startActivityForResult(AccountActivity.createIntent(it, Mode.REGISTER_GUEST, true), ANONYMOUS_SIGN_IN_RC)
        }
    }

}
