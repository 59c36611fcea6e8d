/*
 * Runs the membership sign-up screen. It reads the sign-up state, plan, store, address, payment
 * and tenure values that newInstance packs into the arguments, then uses the state to pick the
 * title, analytics page and banner layout. It builds one radio button per plan tenure. The sign-up
 * button either walks the eligibility chain (authentication, then address, then payment) through
 * the host's MembershipActionListener, or asks MembershipViewModel to create the membership. Two
 * view-model observers, registered in onCreate, drive the loading dialog and react to the
 * address-fetch and sign-up results. onCreate must run before onCreateView, because the view code
 * reads analyticsPage and membershipSignUpState.
 */
package com.miroro.grocery.screen.membership

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.RadioButton
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.analytics.membership.MembershipAnalytics
import com.miroro.grocery.dagger.GroceryViewModelFactory
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.data.membership.MembershipRepository
import com.miroro.grocery.data.vo.NetworkObserver
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.FragmentMembershipSignupBinding
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.model.Plan
import com.miroro.grocery.schema.model.Tenure
import com.miroro.grocery.schema.response.data.vo.NetworkResource
import com.miroro.grocery.schema.response.membership.MembershipDetails
import com.miroro.grocery.schema.response.membership.MembershipError
import com.miroro.grocery.screen.base.fragment.GroceryFragment
import com.miroro.grocery.screen.payment.SelectPaymentFragment
import com.miroro.grocery.service.account.AccountManager
import com.miroro.grocery.service.customer.CustomerManager
import com.miroro.grocery.view.TimedProgressDialog
import lanletra.electrode.net.Result
import lanletra.electrode.util.logging.ELog
import javax.inject.Inject

/**
 * Implements OnPaymentSelectedListener so SelectPaymentFragment can hand back the chosen card, and
 * acts as presenter for the FAQ/terms include.
 */
class MembershipSignUpFragment : GroceryFragment(), OnPaymentSelectedListener, MembershipFaqTermsViewExtension {

    /**
     * Stays UNKNOWN unless the arguments carry a state; it decides the title, analytics page,
     * banner visibility and FAQ model.
     */
    private var membershipSignUpState = MembershipCreationActivity.SignUpState.UNKNOWN
    private var eligibleStoreId: String? = null
    private var paymentPreferenceId: String? = null
    private var addressPreferenceId: String? = null
    private var selectedPlanTenureId = -1 // initialized to -1 so that the default tenure can be set
    var membershipPlan: Plan? = null
    lateinit var viewModel: MembershipViewModel
    lateinit var analyticsPage: MembershipAnalytics.SignUpPage

    /**
     * One Bundle is reused for every listener action, and only the tenure id is ever written into
     * it, so each action carries the latest selection.
     */
    private val bundle = Bundle()

    @Inject
    lateinit var membershipTrialDataModelFactory: MembershipSignUpDataModel.Factory

    @Inject
    lateinit var viewModelFactory: GroceryViewModelFactory

    @Inject
    lateinit var membershipAnalytics: MembershipAnalytics

    @Inject
    lateinit var membershipRepository: MembershipRepository

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var customerManager: CustomerManager

    @Inject
    lateinit var featuresManager: FeaturesManager

    private lateinit var membershipActionListener: MembershipActionListener

    private lateinit var binding: FragmentMembershipSignupBinding

    private var timedDialog: TimedProgressDialog? = null

    companion object {


        /**
         * Optional ids are written only when non-null, so onCreate's reads return null for any
         * omitted one; the tenure id is always written.
         */
        fun newInstance(membershipSignUpState: MembershipCreationActivity.SignUpState, membershipPlan: Plan?,
                        eligibleAddressStoreId: String? = null, eligibleAddressPreferenceId: String? = null,
                        eligiblePaymentPreferenceId: String? = null, selectedPlanTenureId: Int
        ): MembershipSignUpFragment {
            return MembershipSignUpFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("arg:membershipSignUpState", membershipSignUpState)
                    membershipPlan?.let {
                        putParcelable("arg:membershipPlan", it)
                    }
                    eligibleAddressStoreId?.let {
                        putString("arg:storeId", it)
                    }
                    eligibleAddressPreferenceId?.let {
                        putString("arg:addressId", it)
                    }
                    eligiblePaymentPreferenceId?.let {
                        putString("arg:paymentId", it)
                    }
                    putInt("arg:tenureId", selectedPlanTenureId)
                }
            }
        }
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    /**
     * The host activity must implement MembershipActionListener; in test mode the check is skipped
     * and the lateinit listener stays unset.
     */
    override fun onAttach(context: Context) {
        if (context is MembershipActionListener) {
            membershipActionListener = context
        } else {
            if (!isTestMode) {
                throw IllegalStateException("Activity must implement MembershipActionListener")
            }
        }

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        membershipPlan = arguments?.getParcelable("arg:membershipPlan")
        eligibleStoreId = arguments?.getString("arg:storeId", null)
        paymentPreferenceId = arguments?.getString("arg:paymentId", null)
        addressPreferenceId = arguments?.getString("arg:addressId", null)
        // getInt yields 0, not -1, when the bundle exists but lacks the key; -1 results only when
        // arguments is null.
        selectedPlanTenureId = arguments?.getInt("arg:tenureId") ?: -1
        arguments?.get("arg:membershipSignUpState")?.let {
            membershipSignUpState = it as MembershipCreationActivity.SignUpState
        }

        // Title and analytics page both depend on membershipSignUpState, read just above; the
        // observers use this fragment as lifecycle owner.
        setScreenTitle()
        setAnalyticsPage() // needs to be after setting sign up state for membership
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MembershipViewModel::class.java)
        setObservers()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_membership_signup, container, false)
        // The FAQ/terms include gets a model built from the sign-up state and this fragment as
        // presenter; both !! assume the include exists and a context is attached.
        binding.layMembershipFaqTerms!!.setModel(MembershipSignUpFaqTermsViewModel(context!!, membershipSignUpState))
        binding.layMembershipFaqTerms!!.setPresenter(this)
        binding.analyticsPage = analyticsPage
        // binding.model is assigned in setupUI only when a plan exists, and its
        // membershipRequireInfoState chooses between collecting missing info and starting the
        // membership.
        binding.signUpButton.setOnClickListener {
            if (binding.model!!.membershipRequireInfoState) {
                checkMembershipEligibility()
            } else {
                startMembership()
            }
        }
        binding.editCreditDebitCard.setOnClickListener {
            showPaymentScreen()
        }
        // Radio button ids equal tenure indexes (see setupAvailablePlans), so the checked id i
        // indexes tenures directly: checking id 1 selects tenures[1] and stores its tenure id.
        binding.rgrpMembershipPlans.setOnCheckedChangeListener { radioGroup, i ->
            //Update Submit button as Tenures change
            membershipPlan?.tenures?.let { tenures ->
                binding.model?.setSelectedTenure(i)
                selectedPlanTenureId = tenures[i].id
                membershipAnalytics.trackTenureSelection(tenures[i].name, analyticsPage)
            }
        }

        membershipAnalytics.registerIgnoreClickHandler(R.id.txt_sign_up_terms)

        // The condition reduces to "feature off, or state is TRIAL_ELIGIBLE_HAPPY_PATH"; only then
        // is the banner's second line hidden.
        if (!isWPlusEnabled() || (isWPlusEnabled() && membershipSignUpState == MembershipCreationActivity.SignUpState.TRIAL_ELIGIBLE_HAPPY_PATH)) {
            binding.bannerTitleLineTwo.visibility = View.GONE
        }

        return binding.root
    }

    private fun setAnalyticsPage() {
        // Both "require info" states map to CHOOSE_PLAN, UNKNOWN maps to UNKNOWN, and every other
        // state maps to SIGN_UP.
        analyticsPage = when {
            membershipSignUpState == MembershipCreationActivity.SignUpState.UNKNOWN -> MembershipAnalytics.SignUpPage.UNKNOWN
            membershipSignUpState == MembershipCreationActivity.SignUpState.TRIAL_REQUIRE_INFO ||
                    membershipSignUpState == MembershipCreationActivity.SignUpState.DELIVERY_UNLIMITED_REQUIRED_INFO -> MembershipAnalytics.SignUpPage.CHOOSE_PLAN
            else -> MembershipAnalytics.SignUpPage.SIGN_UP
        }
    }

    /**
     * Stops at the first missing prerequisite in this order: authentication, address, payment. The
     * address case is asynchronous and continues in checkAddressEligibility once the address
     * observer reports success.
     */
    private fun checkMembershipEligibility() {
        bundle.apply {
            putInt("arg:tenureId", selectedPlanTenureId)
        }
        when {
            !accountManager.isAuthenticated -> {
                membershipActionListener.onAction(MembershipActionListener.Action.SHOW_ADDRESS_CHECK, bundle)
            }
            addressPreferenceId == null -> viewModel.fetchDeliverableAddresses()
            paymentPreferenceId == null -> {
                membershipActionListener.onAction(MembershipActionListener.Action.SHOW_ADD_PAYMENT, bundle)
            }
            else -> {
                membershipActionListener.onAction(MembershipActionListener.Action.MEMBERSHIP_ELIGIBLE, bundle)
            }
        }
    }

    /**
     * With no eligible address, the result screen shows if any deliverable address exists, else
     * the address check. One eligible address is chosen automatically and marked eligible. Two or
     * more go to the chooser.
     */
    private fun checkAddressEligibility() {
        val eligibleAddressList = viewModel.getMembershipEligibleAddressList()
        when {
            eligibleAddressList == null || eligibleAddressList.isEmpty() -> {
                val addressList = viewModel.getDeliverableAddressList()
                if (addressList != null && addressList.isNotEmpty()) {
                    membershipActionListener.onAction(MembershipActionListener.Action.SHOW_ELIGIBILITY_RESULT_SCREEN, bundle)
                } else {
                    membershipActionListener.onAction(MembershipActionListener.Action.SHOW_ADDRESS_CHECK, bundle)
                }
            }
            eligibleAddressList.size == 1 -> {
                viewModel.setAddress(eligibleAddressList[0].address)
                viewModel.setIsMemberEligible(true)
                membershipActionListener.onAction(MembershipActionListener.Action.SHOW_ELIGIBILITY_RESULT_SCREEN, bundle)
            }
            else -> {
                membershipActionListener.onAction(MembershipActionListener.Action.SHOW_CHOOSE_ADDRESS, bundle)
            }
        }
    }

    /**
     * Does nothing without a plan; the !! calls require store, payment and address ids, which come
     * from the arguments or from onPaymentSelected.
     */
    private fun startMembership() {
        membershipPlan?.let {
            viewModel.startMembership(MembershipSignUpRequest(it.id, selectedPlanTenureId, eligibleStoreId!!,
                    paymentPreferenceId!!, addressPreferenceId!!))
        }
    }

    private fun setObservers() {
        viewModel.getDeliverableAddressesResult().observe(this, object : NetworkObserver<Boolean, Result.Error>() {
            // Delivers the result of viewModel.fetchDeliverableAddresses, started from
            // checkMembershipEligibility or the snackbar retry.
            override fun onLoading() = showLoading()
            override fun onSuccess(result: NetworkResource.Success<Boolean, Result.Error>) {
                stopLoading()
                checkAddressEligibility()
            }
            override fun onError(result: NetworkResource.Error<Boolean, Result.Error>) {
                ELog.e(this, "[Membership] Error while fetching addresses from membership flow. error: ${result.errorData?.name}")
                stopLoading()
                // The snackbar stays until acted on, and its retry refetches addresses, which
                // routes back through this observer.
                showAddressError(R.string.error_other)
            }
        })

        viewModel.getMembershipSignUpData().observe(this, object : NetworkObserver<MembershipDetails, MembershipError>() {
            override fun onLoading() {
                showLoading()
            }

            override fun onSuccess(result: NetworkResource.Success<MembershipDetails, MembershipError>) {
                stopLoading()
                // clearMembershipSignUpState is called on both success and error, before the
                // result is acted on.
                viewModel.clearMembershipSignUpState()
                membershipAnalytics.trackSignUpSuccessMessage()
                // MEMBERSHIP_CREATED is the only action sent with a null bundle.
                membershipActionListener.onAction(MembershipActionListener.Action.MEMBERSHIP_CREATED, null)
            }

            override fun onError(result: NetworkResource.Error<MembershipDetails, MembershipError>) {
                stopLoading()
                viewModel.clearMembershipSignUpState()
                result.errorData?.let { handleSignUpError(it) }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    /**
     * Maps selectedPlanTenureId to a radio position. With tenure ids [5, 7] and a selected id of 7
     * it returns 1. An id of 0, an id with no match (including -1), or a missing plan or tenure
     * list gives 0. With duplicate ids the last match wins.
     */
    private fun getRadioButtonPositionFromTenureId(): Int {
        if (selectedPlanTenureId != 0) {
            return membershipPlan?.tenures?.lastOrNull {
                it.id == selectedPlanTenureId
            }?.let {
                membershipPlan?.tenures?.indexOf(it)
            } ?: 0
        } else {
            return 0
        }
    }

    /**
     * Radio buttons are built before the data model so the group exists when the model's initial
     * position is applied; nothing is set up without a plan.
     */
    private fun setupUI() {
        membershipPlan?.let {
            val tenures = it.tenures
            setupAvailablePlans(tenures)

            binding.model = membershipTrialDataModelFactory.create(membershipSignUpState,
                    it,
                    paymentPreferenceId,
                    getRadioButtonPositionFromTenureId(),
                    featuresManager)
        }
    }

    private fun isWPlusEnabled(): Boolean {
        return featuresManager.isFeatureEnabled(FeaturesManager.Feature.WALMART_PLUS)
    }

    private fun setScreenTitle() {
        val title = when (membershipSignUpState) {
            MembershipCreationActivity.SignUpState.TRIAL_REQUIRE_INFO -> getString(R.string.choose_plan)
            MembershipCreationActivity.SignUpState.DELIVERY_UNLIMITED_REQUIRED_INFO -> getString(R.string.choose_plan)
            MembershipCreationActivity.SignUpState.DELIVERY_UNLIMITED_ELIGIBLE -> {
                if (isWPlusEnabled()) getString(R.string.walmart_plus_sign_up) else getString(R.string.delivery_unlimited_sign_up)
            }
            MembershipCreationActivity.SignUpState.DELIVERY_UNLIMITED_ELIGIBLE_HAPPY_PATH -> {
                if (isWPlusEnabled()) getString(R.string.walmart_plus_sign_up) else getString(R.string.delivery_unlimited_sign_up)
            }
            else -> getString(R.string.sign_up)
        }
        // The window-state event makes accessibility services pick up the new title.
        activity?.apply {
            setTitle(title)
            window?.decorView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
        }

        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    /**
     * Rebuilds the radio group from scratch, giving each button its list position as its view id.
     * A button is checked when no tenure was chosen yet (-1) and the tenure is the default, or
     * when its tenure id matches the stored one. For example, stored id 7 with tenure ids [5, 7]
     * checks position 1.
     */
    private fun setupAvailablePlans(tenures: List<Tenure>?) {
        binding.rgrpMembershipPlans.removeAllViews()
        val planSize = tenures?.size ?: 0
        val layoutInflater = LayoutInflater.from(context)
        // When planSize is 0 the range 0..-1 is empty, so a null tenure list never reaches the !!
        // below.
        for (position in 0..planSize - 1) {
            val isDefaultTenure: Boolean = tenures?.get(position)?.isDefaultTenure ?: false
            val radioButton = layoutInflater.inflate(R.layout.list_item_membership_radio_button, binding.rgrpMembershipPlans, false) as RadioButton
            radioButton.apply {
                id = position
                text = getString(R.string.membership_plan, tenures?.get(position)?.price, tenures?.get(position)?.name?.toLowerCase())
                // The content description reuses the button text, with an empty string as its
                // second format argument.
                contentDescription = getString(R.string.plan_content_description, text, "")

                // Each position is also registered with the analytics ignore-click handler,
                // matching the radio ids set above.
                membershipAnalytics.registerIgnoreClickHandler(position)

                if (selectedPlanTenureId == -1 && isDefaultTenure) {
                    isChecked = true
                } else {
                    // Reached when a tenure id is stored or this tenure is not the default; with
                    // -1 stored, only a tenure whose id is -1 would match.
                    if (selectedPlanTenureId == tenures?.get(position)?.id!!) {
                        isChecked = true
                    }
                }

                binding.rgrpMembershipPlans.addView(this)
            }
        }
    }

    /**
     * Any previous dialog is dismissed first, so repeated loading callbacks leave a single dialog
     * on screen.
     */
    private fun showLoading() {
        stopLoading()

        timedDialog = TimedProgressDialog.Factory.show(context)
    }

    private fun stopLoading() {
        timedDialog?.dismissImmediate()
    }

    /**
     * The updated id feeds both the payment step of checkMembershipEligibility and the request
     * built in startMembership.
     */
    override fun onPaymentSelected(customerPayment: CustomerPayment) {
        this.paymentPreferenceId = customerPayment.id
    }

    private fun showAddressError(@StringRes errorResId: Int) {
        // The indefinite snackbar remains until the user retries or it is replaced.
        binding.root?.let {
            Snackbar.make(it, errorResId, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.retry) { viewModel.fetchDeliverableAddresses() }
                    .show()
        }
    }

    private fun showPaymentScreen() {
        // Replaces the shared container and adds the transaction to the back stack under the
        // payment fragment's class name, so back navigation returns here.
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.container, SelectPaymentFragment.newInstance(this))?.addToBackStack(SelectPaymentFragment::class.simpleName)?.commit()
    }

    private fun handleSignUpError(membershipSignUpError: MembershipError) {
        when (membershipSignUpError.errorType) {
            // Both payment-authorization failures open the card dialog. An active membership gets
            // a message chosen by the feature flag. Any other error type offers a retry that
            // rebuilds the request from the current field values.
            MembershipError.Type.PAYMENT_AUTH_FAILED_BANK, MembershipError.Type.PAYMENT_AUTH_FAILED_NO_RETRY -> {
                showCardAuthorizationErrorDialog()
            }
            MembershipError.Type.ACTIVE_MEMBERSHIP -> {
                Snackbar.make(binding.root,
                        if (isWPlusEnabled()) R.string.walmart_plus_active_membership_error_message else R.string.active_membership_error_message,
                        Snackbar.LENGTH_LONG).show()
            }
            else -> {
                Snackbar.make(binding.root, R.string.error_other, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.retry) { startMembership() }
                        .show()
            }
        }

    }

    private fun showCardAuthorizationErrorDialog() {
        // Edit card reopens the payment screen, and cancel only records analytics; the error
        // message itself is tracked right after the dialog is shown.
        AlertDialog.Builder(context)
                .setTitle(getString(R.string.card_authorization_error))
                .setMessage(getString(R.string.card_authorization_error_message))
                .setPositiveButton(R.string.edit_card) { _: DialogInterface, _: Int ->
                    membershipAnalytics.trackCardAuthorizationErrorEditCardClicked()
                    showPaymentScreen()
                }
                .setNegativeButton(R.string.cancel) { _: DialogInterface, _: Int ->
                    membershipAnalytics.trackCardAuthorizationErrorCancelClicked()
                }
                .show()
        membershipAnalytics.trackCardAuthorizationErrorMessage(
                getString(R.string.card_authorization_error))
    }
}
