/*
 * Runs the membership sign-up flow. It picks an enrolment store, loads the customer's payments and
 * the available plan through MembershipViewModel, works out a SignUpState, and shows a
 * MembershipSignUpFragment built from the stored plan, address, payment and tenure ids. When
 * isFromAnonymousSession is set, plans load first and payments load only after an address is
 * confirmed; otherwise payments load first and plans follow. Child fragment actions (onAction),
 * address-activity results (onActivityResult) and added cards (onPaymentAdded) all pass through
 * handleAction, which updates those ids before re-showing a fragment. setObservers must run before
 * the first fetch in onCreate.
 */
package com.miroro.grocery.screen.membership

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.common.collect.ImmutableList
import com.miroro.grocery.analytics.Origin
import com.miroro.grocery.dagger.GroceryViewModelFactory
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.data.membership.MembershipRepository
import com.miroro.grocery.data.vo.NetworkObserver
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.MembershipActivityBinding
import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.model.Plan
import com.miroro.grocery.schema.model.PlansErrorType
import com.miroro.grocery.schema.response.data.vo.NetworkResource
import com.miroro.grocery.schema.response.membership.MembershipState
import com.miroro.grocery.screen.base.activity.GroceryActivity
import com.miroro.grocery.screen.checkout.filterByNotExpiredNonEBTCard
import com.miroro.grocery.screen.membership.MembershipActionListener.Action
import com.miroro.grocery.screen.payment.SetupPaymentFragment
import com.miroro.grocery.service.customer.CustomerManager
import com.miroro.grocery.service.cxo.CartManager
import com.miroro.grocery.util.NavUtil
import com.miroro.grocery.view.TimedProgressDialog
import javax.inject.Inject
import lanletra.electrode.net.Result
import lanletra.electrode.util.logging.ELog

/**
 * Acts as the action listener for its membership fragments and the payment listener for
 * SetupPaymentFragment, so both kinds of callback end in handleAction.
 */
class MembershipCreationActivity : GroceryActivity(), MembershipActionListener, SetupPaymentFragment.OnPaymentAddedListener {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, origin: Origin): Intent {
            val extras = Bundle()
            // The origin is stored as its ordinal and read back in onCreate with
            // Origin.fromOrdinal, so the stored number only holds meaning while the enum order
            // stays the same.
            extras.putInt(Origin.ARG_ORIGIN, origin.ordinal)

            return createIntent(context, extras)
        }

        @JvmStatic
        fun createIntent(context: Context, extras: Bundle): Intent {
            return Intent(context, MembershipCreationActivity::class.java).apply {
                putExtras(extras)
            }
        }

        /**
         * Bundle keys shared by fragments, the address activities' result extras and handleAction,
         * which reads them back.
         */
        const val ARG_MEMBERSHIP_ACTION = "arg:membershipAction"
        const val ARG_ADDRESS_PREFERENCE_ID = "arg:addressId"
        const val ARG_PAYMENT_PREFERENCE_ID = "arg:paymentId"
        const val ARG_ELIGIBLE_STORE_ID = "arg:storeId"
        const val ARG_MEMBERSHIP_PLAN = "arg:membershipPlan"
        const val ARG_PLAN_TENURE_ID = "arg:tenureId"
        const val ARG_CALLING_FRAGMENT = "arg:callingFragment"
        const val ARG_MEMBERSHIP_SIGN_UP_STATE = "arg:membershipSignUpState"
        /**
         * All three address activities share this request code, so onActivityResult does not tell
         * them apart; the returned action name decides what happens.
         */
        const val ELIGIBLE_ADDRESS_CHECK_REQUEST_CODE = 1
    }

    /**
     * getMembershipSignUpState only ever returns the six eligibility states and never UNKNOWN.
     */
    enum class SignUpState {
        TRIAL_REQUIRE_INFO,
        TRIAL_ELIGIBLE,
        TRIAL_ELIGIBLE_HAPPY_PATH,
        DELIVERY_UNLIMITED_REQUIRED_INFO,
        DELIVERY_UNLIMITED_ELIGIBLE,
        DELIVERY_UNLIMITED_ELIGIBLE_HAPPY_PATH,
        UNKNOWN
    }

    @Inject
    lateinit var viewModelFactory: GroceryViewModelFactory

    @Inject
    lateinit var cartManager: CartManager

    @Inject
    lateinit var customerManager: CustomerManager

    @Inject
    lateinit var membershipRepository: MembershipRepository

    private lateinit var binding: MembershipActivityBinding
    private lateinit var viewModel: MembershipViewModel

    private var membershipPlan: Plan? = null
    private lateinit var enrollStoreId: String
    private var customerPayments: List<CustomerPayment>? = null
    private var paymentPreferenceId: String? = null
    private var addressPreferenceId: String? = null
    /**
     * Held so showLoading can dismiss the previous dialog before it opens another.
     */
    private var timedDialog: TimedProgressDialog? = null
    /**
     * Stays -1 until a bundle carrying ARG_PLAN_TENURE_ID passes through handleAction; every
     * sign-up fragment then receives the latest value.
     */
    private var selectedPlanTenureId: Int = -1
    /**
     * Set in onCreate before observers are attached, because both the fetch order and the payment
     * callback branch on it.
     */
    private var isFromAnonymousSession: Boolean = true

    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.let {
            // Kept in the repository; MEMBERSHIP_CREATED and SHOW_HOME_SCREEN read it later. A
            // missing extra passes -1 to fromOrdinal.
            membershipRepository.screenOrigin = Origin.fromOrdinal(it.getInt(Origin.ARG_ORIGIN, -1))
        }

        binding = DataBindingUtil.setContentView(this, R.layout.membership_activity)
        setSupportActionBar(findViewById<View>(R.id.mainToolbar)?.findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MembershipViewModel::class.java)

        // An existing membership's enrolled store wins over the cart store; for example,
        // enrolledStoreId "S1" with cart store "S2" gives "S1". The anonymous first fetch below
        // still uses the cart store directly.
        enrollStoreId = viewModel.getMembership()?.enrolledStoreId ?: cartManager.storeId
        viewModel.getMembership()?.let {
            ELog.i(this, "[Membership]  last enrolledStoreId: ${it.enrolledStoreId}")
        }

        // Must be set before setObservers, since the observer callbacks read it.
        isFromAnonymousSession = !hasNotAnonymousSession()
        setObservers()
        // Fetch only on first creation; after recreation the view model's data sources still hold
        // earlier results, and the observers skip those.
        if (savedInstanceState == null) {
            if (isFromAnonymousSession) {
                viewModel.fetchAvailablePlans(cartManager.storeId)
            } else {
                viewModel.fetchCustomerPayments()
            }
        }
    }

    private fun setObservers() {
        // After recreation the view model still holds the results the previous instance handled;
        // they are skipped, so only results that arrive later act.
        val handledPayments = viewModel.getCustomerPayments().value
        val handledPlans = viewModel.getAvailablePlansDataSource().value
        viewModel.getCustomerPayments().observe(this, object : NetworkObserver<ImmutableList<CustomerPayment>, Result.Error>() {
            override fun onChanged(result: NetworkResource<ImmutableList<CustomerPayment>, Result.Error>?) {
                // The check compares identity, so only that exact resource object is skipped; a
                // new result with equal content is still dispatched.
                if (result !== handledPayments) super.onChanged(result)
            }

            override fun onSuccess(result: NetworkResource.Success<ImmutableList<CustomerPayment>, Result.Error>) {
                customerPayments = result.data

                // In this branch, payments are fetched only after ADDRESS_ELIGIBLE or a retry, so
                // the address id is already known and only a usable card is still needed.
                if (isFromAnonymousSession) {
                    binding.loadingPayments = false
                    paymentPreferenceId = validPaymentId
                    proceedToPaymentCheck()
                } else {
                    // Plans are refetched when none are cached, or whenever the membership has an
                    // enrolled store; the plans observer then runs checkMembershipEligibility.
                    // Otherwise the cached plan is used at once.
                    if (viewModel.getAvailablePlans() == null || viewModel.getMembership()?.enrolledStoreId != null) {
                        viewModel.fetchAvailablePlans(enrollStoreId)
                    } else {
                        binding.loadingPayments = false
                        checkMembershipEligibility()
                    }
                }
            }

            override fun onError(result: NetworkResource.Error<ImmutableList<CustomerPayment>, Result.Error>) {
                ELog.e(this, "[Membership] Error while fetching payments. ${result.errorData?.name}")

                binding.loadingPayments = false
                // The Snackbar's retry action calls fetchCustomerPayments again.
                showError(R.string.error_other, ErrorType.PAYMENT_ERROR)
            }

            override fun onLoading() {
                binding.loadingPayments = true
            }
        })

        viewModel.getAvailablePlansDataSource().observe(this, object : NetworkObserver<Plan, PlansErrorType>() {
            override fun onChanged(result: NetworkResource<Plan, PlansErrorType>?) {
                if (result !== handledPlans) super.onChanged(result)
            }

            override fun onSuccess(result: NetworkResource.Success<Plan, PlansErrorType>) {
                binding.loadingPayments = false
                // Detaches after the first success so that later emissions cannot run
                // checkMembershipEligibility again and replace the shown fragment; after an error
                // the observer stays attached for the retry.
                viewModel.getAvailablePlansDataSource().removeObservers(this@MembershipCreationActivity)

                checkMembershipEligibility()
            }

            override fun onError(result: NetworkResource.Error<Plan, PlansErrorType>) {
                ELog.e(this, "[Membership] Error while fetching plans. ${result.errorData?.name}")
                binding.loadingPayments = false
                showError(R.string.error_other, ErrorType.PLAN_ERROR)
            }

            override fun onLoading() {
                // Skips the write when the payments spinner is already showing.
                if (!binding.loadingPayments) {
                    binding.loadingPayments = true
                }
            }
        })
    }

    private enum class ErrorType {
        PAYMENT_ERROR,
        PLAN_ERROR
    }

    /**
     * The message stays until it is dismissed or the retry is tapped. A plan retry fetches for
     * enrollStoreId, which can differ from the cart store used on the first anonymous fetch.
     */
    private fun showError(@StringRes errorResId: Int, error: ErrorType) {
        Snackbar.make(binding.root, errorResId, BaseTransientBottomBar.LENGTH_INDEFINITE)
                .setAction(R.string.retry) {
                    when (error) {
                        ErrorType.PLAN_ERROR -> viewModel.fetchAvailablePlans(enrollStoreId)
                        ErrorType.PAYMENT_ERROR -> viewModel.fetchCustomerPayments()
                    }
                }
                .show()
    }

    private val validPaymentId: String?
        get() {
            // Null when payments are not loaded yet or when filterByNotExpiredNonEBTCard returns
            // nothing; otherwise the id of the first entry that filter returns.
            return customerPayments?.run {
                filterByNotExpiredNonEBTCard().firstOrNull()?.id
            }
        }

    // Only a delivery cart whose access point supports membership yields an eligible address
    private val membershipEligibleDefaultAddressId: String?
        get() {
            if (cartManager.fulfillment.type.isDelivery()) {
                val accessPoint: AccessPoint? = cartManager.accessPoint
                if (accessPoint != null && accessPoint.isMembership) {
                    return cartManager.fulfillment.address.id
                }
            }
            return null
        }

    /**
     * Derives address and payment from the cart and loaded payments with no user input. For
     * example, a delivery cart at a membership access point plus one card that passes the filter
     * gives a *_HAPPY_PATH state, while a pickup cart gives a *_REQUIRE_INFO state. The fragment
     * replaces the container without going on the back stack.
     */
    private fun checkMembershipEligibility() {
        membershipPlan = viewModel.getAvailablePlans()
        paymentPreferenceId = validPaymentId
        addressPreferenceId = membershipEligibleDefaultAddressId

        showFragment(getMembershipSignUpFragment(getMembershipSignUpState(addressPreferenceId != null && paymentPreferenceId != null, true)), isAddToBackStack = false)
    }

    private fun showTrial(): Boolean {
        // Only NOT_A_MEMBER and OPT_IN lead to the trial states; every other membership state
        // leads to the delivery-unlimited states.
        val membershipState = membershipRepository.membershipState
        return membershipState == MembershipState.NOT_A_MEMBER || membershipState == MembershipState.OPT_IN
    }

    private fun getMembershipSignUpState(isMembershipEligible: Boolean, isHappyPath: Boolean = false): SignUpState {

        // isHappyPath matters only when eligible. For example, (true, false) with OPT_IN gives
        // TRIAL_ELIGIBLE, and (false, any) with another state gives
        // DELIVERY_UNLIMITED_REQUIRED_INFO.
        return if (isMembershipEligible) {
            if (isHappyPath) {
                if (showTrial()) SignUpState.TRIAL_ELIGIBLE_HAPPY_PATH else SignUpState.DELIVERY_UNLIMITED_ELIGIBLE_HAPPY_PATH
            } else {
                if (showTrial()) SignUpState.TRIAL_ELIGIBLE else SignUpState.DELIVERY_UNLIMITED_ELIGIBLE
            }
        } else {
            if (showTrial()) SignUpState.TRIAL_REQUIRE_INFO else SignUpState.DELIVERY_UNLIMITED_REQUIRED_INFO
        }
    }

    private fun getMembershipSignUpFragment(membershipSignUpState: SignUpState): MembershipSignUpFragment {
        // Copies the field values as they are at call time, so the ids must be updated before this
        // is called.
        return MembershipSignUpFragment.newInstance(
                membershipSignUpState = membershipSignUpState,
                membershipPlan = membershipPlan,
                eligibleAddressStoreId = enrollStoreId,
                eligibleAddressPreferenceId = addressPreferenceId,
                eligiblePaymentPreferenceId = paymentPreferenceId,
                selectedPlanTenureId = selectedPlanTenureId)
    }

    private fun showFragment(fragment: Fragment, isAddToBackStack: Boolean) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment).also { fragmentTransaction ->
                    if (isAddToBackStack) {
                        // The back-stack entry is named after the fragment's simple class name.
                        fragmentTransaction.addToBackStack(fragment::class.simpleName)
                    }
                }
                .commit()
    }

    override fun onAction(action: Action, args: Bundle?) {
        // Writes the action name into the caller's bundle, so that fragment actions look like
        // activity-result extras when handleAction reads them.
        val bundle = args ?: Bundle()
        bundle.putString(ARG_MEMBERSHIP_ACTION, action.name)

        handleAction(bundle)
    }

    private fun handleAction(extras: Bundle) {
        val actionName = extras.getString(ARG_MEMBERSHIP_ACTION, "")
        // Results or bundles without an action name are ignored. Action.valueOf throws
        // IllegalArgumentException for any name that is not an Action constant.
        if (actionName == "") {
            return
        }

        val action = Action.valueOf(actionName)
        ELog.i(this, " [Membership] MembershipAction " + action.name)

        // The tenure changes only when the key is present, so bundles without it keep the earlier
        // choice.
        if (extras.containsKey(ARG_PLAN_TENURE_ID)) {
            selectedPlanTenureId = extras.getInt(ARG_PLAN_TENURE_ID)
        }

        when (action) {
            // The chosen address comes back as result extras, which onActivityResult passes to
            // handleAction again.
            Action.SHOW_ADDRESS_CHECK -> startActivityForResult(MembershipCheckEligibilityActivity.createIntent(this), ELIGIBLE_ADDRESS_CHECK_REQUEST_CODE)
            Action.SHOW_CHOOSE_ADDRESS -> startActivityForResult(MembershipChooseAddressActivity.createIntent(this), ELIGIBLE_ADDRESS_CHECK_REQUEST_CODE)
            Action.SHOW_ELIGIBILITY_RESULT_SCREEN -> startActivityForResult(MembershipEligibilityResultActivity.createIntent(this), ELIGIBLE_ADDRESS_CHECK_REQUEST_CODE)
            Action.SHOW_ADD_PAYMENT -> showPaymentFragment()
            Action.ADDRESS_ELIGIBLE -> {
                addressPreferenceId = extras.getString(ARG_ADDRESS_PREFERENCE_ID)

                // In this branch payments are not loaded yet, so they are fetched and the payments
                // observer continues the flow; otherwise they are already loaded.
                if (isFromAnonymousSession) {
                    viewModel.fetchCustomerPayments()
                } else {
                    proceedToPaymentCheck()
                }
            }
            Action.VALID_PAYMENT_METHOD -> {
                // Arrives from onPaymentAdded or from a fragment, and then shows the eligible
                // state with the chosen card.
                paymentPreferenceId = extras.getString(ARG_PAYMENT_PREFERENCE_ID)
                showMembershipEligibleSignUpFragment()
            }
            Action.MEMBERSHIP_ELIGIBLE -> showMembershipEligibleSignUpFragment()
            Action.MEMBERSHIP_CREATED -> {
                ELog.i(this, "[Membership] membership created from stand alone flow")
                // Starts nothing and does not finish again once the activity is already finishing.
                if (isAlive(this)) {
                    // When the origin was HOME, the activity just finishes. Otherwise
                    // FLAG_ACTIVITY_CLEAR_TASK clears the task and ENDeliveryUnlimitedActivity
                    // becomes its only activity.
                    if (membershipRepository.screenOrigin != Origin.HOME) {
                        startActivity(
                                ENDeliveryUnlimitedActivity.createIntent(this)
                                        .putExtra("LAUNCH_UNLIMITEDDELIVERY_FRAGMENT", true)
                                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    }

                    finish()
                }
            }
            Action.SHOW_HOME_SCREEN -> {
                if (membershipRepository.screenOrigin == Origin.ACCOUNT) {
                    // Result code the caller treats as "go to home screen"
                    setResult(7)
                }
                finish()
            }
        }
    }

    private fun proceedToPaymentCheck() {
        // With no usable card, the payment setup opens, and its onPaymentAdded callback resumes
        // the flow through VALID_PAYMENT_METHOD.
        if (paymentPreferenceId != null) {
            showMembershipEligibleSignUpFragment()
        } else {
            showPaymentFragment()
        }
    }

    private fun showPaymentFragment() {
        // Shown through the fragment's own show call rather than replacing R.id.container, so the
        // current sign-up fragment stays in place.
        val fragment = SetupPaymentFragment.newInstance()
        fragment.show(this@MembershipCreationActivity.supportFragmentManager, fragment.javaClass.simpleName)
    }

    private fun showMembershipEligibleSignUpFragment() {
        // Only add to the back stack when not coming from an anonymous session.
        val addToBackStack = !isFromAnonymousSession
        // Always requests an eligible, non-happy-path state with whatever address and payment ids
        // are stored.
        showFragment(getMembershipSignUpFragment(getMembershipSignUpState(true, false)), addToBackStack)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results, or results without data, leave every stored id unchanged.
        if (requestCode == ELIGIBLE_ADDRESS_CHECK_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            data.extras?.let {
                handleAction(it)
            }
        }
    }

    fun showLoading(loadingString: Int) {
        if (isAlive(this)) {
            // Dismisses any earlier dialog first, so that only the newest one is referenced by
            // timedDialog.
            stopLoading()
            timedDialog = TimedProgressDialog.Factory.show(this, loadingString)
        }
    }

    fun stopLoading() {
        timedDialog?.dismissImmediate()
    }

    private fun isAlive(activity: Activity?): Boolean {
        // Comparing with false makes a null activity count as not alive.
        return activity?.isFinishing == false
    }

    override fun onSupportNavigateUp(): Boolean {
        NavUtil.handleUpNavigation(this)
        return true
    }

    override fun onPaymentAdded(creditCard: CustomerPayment) {
        // Wraps the new card's id in the same bundle shape a fragment would send, and reuses
        // VALID_PAYMENT_METHOD.
        val args = Bundle().apply {
            putString(ARG_PAYMENT_PREFERENCE_ID, creditCard.id)
        }
        onAction(Action.VALID_PAYMENT_METHOD, args)
    }

    override fun onPaymentUpdated(creditCard: CustomerPayment) {
        // do nothing in this use case
    }
}
