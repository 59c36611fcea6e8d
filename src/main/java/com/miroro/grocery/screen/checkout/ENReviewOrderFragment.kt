/*
 * Runs the checkout review-order screen as an Electrode mini-app fragment and carries out native
 * actions that the React Native side requests through GroceryNotifierApi action events. A
 * validation request first collects a CVV when any selected payment needs one and sends it either
 * plainly or encrypted, depending on feature flags. It then walks the EBT payments one at a time
 * through a coach dialog, a server initiation call and a PIN fragment. Outcomes of validation go
 * back through MiniAppNotifier as REVIEW_ORDER_PAYMENT_VALIDATION_RESPONSE with "success" or
 * "failure". Other actions move the host's CheckoutStepper, sign out, or pass the submitted
 * purchase contract to the host callback.
 */
package com.miroro.grocery.screen.checkout

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.android.material.snackbar.Snackbar
import com.google.common.collect.Sets
import com.torlator.ern.api.GroceryNotifierApi
import com.torlator.ern.api.OnActionData
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.analytics.MParticleEventTracker
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.dagger.component.MonolithInjectHelper
import com.miroro.grocery.electrode.core.ElectrodeCoreFragment
import com.miroro.grocery.electrode.util.MiniAppNotifier
import com.miroro.grocery.electrode.util.MiniApps
import com.miroro.grocery.impl.R
import com.miroro.grocery.navigation.Route
import com.miroro.grocery.schema.model.CardType
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.model.Payment
import com.miroro.grocery.schema.model.cxo.CheckoutPayment
import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.schema.model.cxo.PaymentType
import com.miroro.grocery.screen.payment.CheckoutPinFragment
import com.miroro.grocery.screen.payment.SetupPaymentFragment
import com.miroro.grocery.screen.start.StartupActivity
import com.miroro.grocery.service.account.AccountManager
import com.miroro.grocery.service.cxo.CartManager
import com.miroro.grocery.service.cxo.CheckoutManager
import com.miroro.grocery.service.cxo.CxoUtil
import com.miroro.grocery.service.cxo.impl.v3.checkout.InitAccuResponse
import com.miroro.grocery.service.cxo.impl.v3.checkout.toPurchaseContract
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeEventListener
import com.lanletra.voltage.EncryptCreditCardService
import java.util.LinkedList
import java.util.UUID
import javax.inject.Inject
import lanletra.electrode.net.CallbackSameThread
import lanletra.electrode.net.Request
import lanletra.electrode.net.Result
import lanletra.electrode.util.logging.ELog

/**
 * The hosting activity must implement both CheckoutStepper and ReviewOrderFragment.Callback,
 * because onAttach casts the context to each. CVV and new-payment results come back through the
 * two listener interfaces.
 */
open class ENReviewOrderFragment : ElectrodeCoreFragment(), CvvRequiredDialog.OnCvvEnteredListener,
    SetupPaymentFragment.OnPaymentAddedListener {
    @Inject
    lateinit var accountManager: AccountManager
    @Inject
    lateinit var checkoutManager: CheckoutManager
    @Inject
    lateinit var cartManager: CartManager
    @Inject
    lateinit var featuresManager: FeaturesManager
    @Inject
    lateinit var encryptCreditCardService: EncryptCreditCardService
    @Inject
    lateinit var mParticleEventTracker: MParticleEventTracker

    /**
     * Set in onAttach from the host context. Every navigation action goes through it, so those
     * actions need the fragment attached first.
     */
    internal lateinit var checkoutStepper: CheckoutStepper
    private lateinit var cartSubmittedCallback: ReviewOrderFragment.Callback
    /**
     * Id returned when the action listener is registered in onCreate. onDestroy passes it back to
     * unregister that same listener.
     */
    internal var reactNativeEventListener: UUID? = null
    /**
     * Null means "rebuild from the current selected payments on the next validateNextPayment
     * call". A non-null list holds the EBT payments whose PIN step has not yet succeeded.
     */
    internal var ebtPaymentsToValidate : LinkedList<CheckoutPayment>? = null
    /**
     * Built in onCreate. Used only to turn Acculynk PIN error messages into display text, with a
     * string resource as the fallback when it is null.
     */
    protected var errorFormatter : CxoUtil.CxoErrorFormatter? = null
    /**
     * Passed as the card-number argument to encrypt, so that only the CVV the user typed is real
     * input to the encryption call.
     */
    private val creditCardPlaceholder = "4012000077777777"

    //Actions from RN
    companion object {
        @JvmStatic
        fun newInstance(): ENReviewOrderFragment {
            // The arguments set here are replaced in onCreate by a bundle that also carries the
            // purchase contract id.
            val fragment = ENReviewOrderFragment()
            fragment.arguments = MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.ReviewOrder)
            return fragment
        }

        const val REVIEW_ORDER_PAYMENT_VALIDATION_REQUEST = "REVIEW_ORDER_PAYMENT_VALIDATION_REQUEST"
        const val REVIEW_ORDER_CHECKOUT_RESTART = "REVIEW_ORDER_CHECKOUT_RESTART"
        const val REVIEW_ORDER_CHECKOUT_TOPICKUP = "REVIEW_ORDER_CHECKOUT_TOPICKUP"
        const val REVIEW_ORDER_CHECKOUT_COMPLETE = "REVIEW_ORDER_CHECKOUT_COMPLETE"
        const val REVIEW_ORDER_CHECKOUT_SIGNOUT = "REVIEW_ORDER_CHECKOUT_SIGNOUT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bundle is rebuilt so it can carry the purchase contract id held by checkoutManager
        // at creation time. When there is no purchase contract, the safe calls put a null id.
        val bundle = MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.ReviewOrder)
        Log.d("WM_RN_CNV", "Purchase Contract " + checkoutManager.purchaseContract?.purchaseContractId);
        bundle.putString("purchaseContractId", checkoutManager.purchaseContract?.purchaseContractId)
        arguments = bundle

        // Every action event from the bridge is routed to handleReactNativeEvent for as long as
        // this instance has not been destroyed.
        reactNativeEventListener = GroceryNotifierApi.events()
            .addOnActionEventListener(object: ElectrodeBridgeEventListener<OnActionData> {
                override fun onEvent(data: OnActionData?) {
                    handleReactNativeEvent(data)
                }
            })

        errorFormatter = CxoUtil.CxoErrorFormatter(false, context)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The title and action bar text are set, and a window-state accessibility event is sent so
        // screen readers announce the new screen title.
        getGroceryActivity().title = getString(R.string.review_order_title)
        getGroceryActivity().supportActionBar?.title = getString(R.string.review_order_title)
        getGroceryActivity().window.decorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)

        // Throws ClassCastException if the host activity does not implement CheckoutStepper or
        // ReviewOrderFragment.Callback.
        checkoutStepper = context as CheckoutStepper
        cartSubmittedCallback = context as ReviewOrderFragment.Callback
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the same title and accessibility announcement that onAttach applied, each time
        // the fragment resumes.
        getGroceryActivity().title = getString(R.string.review_order_title)
        getGroceryActivity().supportActionBar?.title = getString(R.string.review_order_title)
        getGroceryActivity().window.decorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
    }

    override fun onDestroy() {
        // Unregistering here stops bridge events from reaching a destroyed fragment. Those events
        // would otherwise touch a missing context and checkoutStepper.
        reactNativeEventListener?.let {
            GroceryNotifierApi.events().removeOnActionEventListener(it)
        }
        super.onDestroy()
    }
    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    /**
     * Only the PaymentMethods and BookSlot routes are handled here. `.let { true }` turns each
     * Unit-returning navigation call into a true "handled" result. Every other route goes to the
     * superclass.
     */
    override fun navigate(route: Route): Boolean {
        ELog.d(this, "ENReviewOrderFragment.navigate handling route ${route.page.name}")
        when (route.page) {

            Route.Page.PaymentMethods -> return navigateToPaymentEdit(null).let { true }

            Route.Page.BookSlot -> return navigateToBookslot().let { true }

            else -> {}
        }

        return super.navigate(route)
    }

    /**
     * Returns true for the five action names in the companion object. Returns false when the data
     * is null or the name is unrecognized, so unknown actions have no effect.
     */
    fun handleReactNativeEvent(actionData: OnActionData?): Boolean {

        actionData?.let {
            ELog.d(it, "Native Event Received: ${it.getactionName()}")
            when (actionData.getactionName()) {

                REVIEW_ORDER_PAYMENT_VALIDATION_REQUEST -> return validatePayments().let { true }
                REVIEW_ORDER_CHECKOUT_RESTART -> return restartCheckout().let { true }
                REVIEW_ORDER_CHECKOUT_TOPICKUP -> return navigateToFulfilmentEdit().let { true }
                REVIEW_ORDER_CHECKOUT_COMPLETE -> return navigateToNext(actionData.getjsonPayload()).let { true }
                REVIEW_ORDER_CHECKOUT_SIGNOUT -> return handleSignout().let { true }




                else -> {}
            }
        }
        return false
    }

    /**
     * Clears the EBT queue so each request starts from the current payments. When any selected
     * payment needs a CVV, the EBT walk starts only after the CVV call succeeds, because both CVV
     * paths call validateNextPayment on success.
     */
    fun validatePayments(){
        ebtPaymentsToValidate = null
        if (checkoutManager.getSelectedPayments() != null && checkoutManager.getSelectedPayments().any { payment -> payment.cvvRequired })
            showCvvDialog();
        else{
            validateNextPayment();
        }
    }

    /**
     * EBT payments are checked one at a time through a queue built only while it is null: selected
     * payments of card type EBT with a positive amount paid. validatePayments sets it back to null,
     * so each validation request rebuilds it from the current payments. An empty queue reports success
     * to React Native.
     */
    internal fun validateNextPayment(){
        //iterate through payments
            if (ebtPaymentsToValidate == null){
                // Example: selected payments are a credit card for 20.00, an EBT food payment for
                // 15.00 and an EBT cash payment for 0.00. Only the EBT food payment enters the
                // queue, and once its PIN succeeds the queue is empty and "success" is sent.
                val list = LinkedList<CheckoutPayment>();
                for (payment in checkoutManager.getSelectedPayments()){
                    if (payment.cardType == CardType.EBT && payment.amountPaid.isPositive)
                        list.add(payment);
                }

                ebtPaymentsToValidate = list;
            }

            if (ebtPaymentsToValidate != null){
                if (ebtPaymentsToValidate!!.size != 0) {
                    // The head of the queue is only read here, not removed. It leaves the queue
                    // only after a successful PIN, so a retry re-validates the same payment.
                    val payment: CheckoutPayment = ebtPaymentsToValidate!!.first
                    validateEbtPayment(payment)
                }
                else{
                    MiniAppNotifier.getInstance(context).notify(MiniAppNotifier.ACTION.REVIEW_ORDER_PAYMENT_VALIDATION_RESPONSE, Status("success"))
                }
            }
                        else{
                MiniAppNotifier.getInstance(context).notify(MiniAppNotifier.ACTION.REVIEW_ORDER_PAYMENT_VALIDATION_RESPONSE, Status("success"))
            }
    }

    /**
     * Shows the EBT coach dialog first. Continue starts the Acculynk initiation for this payment,
     * and Cancel reports "failure" straight away.
     */
    fun validateEbtPayment(payment : CheckoutPayment) {
        showEBTCoach(payment,
            DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
            Log.d("WM_RN_CNV", "user accept")

            payment.paymentId?.let{
                Log.d("WM_RN_CNV", "payment id ok")
                // The server call needs the payment id. When the id is null, this block is skipped
                // and the check below reports "failure".
                val request: Request<InitAccuResponse> = checkoutManager.initiateAcculynkForPayment(it)

                Log.d("WM_RN_CNV", "adding callback")
                request.addCallback(object : CallbackSameThread<InitAccuResponse>() {
                    override fun onResult(request: Request<InitAccuResponse>?, result: Result<InitAccuResponse>?) {
                        Log.d("WM_RN_CNV", "onResult")

                        if(result?.successful() == true) {
                            val response: InitAccuResponse = result.data
                            try {
                                // CheckoutPinFragment.newInstance throwing
                                // IllegalArgumentException is caught below and reported as
                                // "failure" instead of opening the PIN screen.
                                val fragment: CheckoutPinFragment = CheckoutPinFragment.newInstance(response!!,
                                    object : CheckoutPinFragment.OnCompleteListener {
                                        override fun onComplete(successful: Boolean, errorMessage: String?) {
                                            // Remove CheckoutPinFragment from the back stack.
                                            activity?.supportFragmentManager?.popBackStack()

                                            if (successful) {
                                                // Removing the payment before calling
                                                // validateNextPayment lets that call move on to the
                                                // next EBT payment, or send "success" when none
                                                // remain.
                                                ebtPaymentsToValidate?.remove(payment)
                                                validateNextPayment();
                                            }
                                            else
                                            {
                                                // fail
                                                val acculynkErrorMessage : String = errorFormatter?.format(errorMessage, true) ?: getString(R.string.cxo_error_acculynk_no_pin_validation)
                                                // A failed PIN sends no response yet. Instead, the
                                                // snackbar's retry action calls validateNextPayment
                                                // again, which re-shows the coach dialog for the
                                                // same head payment.
                                                showSnackbarErrorMessage(acculynkErrorMessage, View.OnClickListener {validateNextPayment();})

                                            }
                                        }
                                    })
                                // The PIN fragment is added over R.id.content and put on the back
                                // stack as "pinpad", so the popBackStack call in onComplete
                                // removes it again.
                                activity?.supportFragmentManager?.beginTransaction()?.add(R.id.content, fragment)?.addToBackStack("pinpad")?.commit()
                                Log.d("WM_RN_CNV", "onResult success")

                                Log.d("WM_RN_CNV", "notify RN")
                            }
                            catch (ex: IllegalArgumentException){
                                Log.d("WM_RN_CNV", "onResult catch")

                                Log.d("WM_RN_CNV", "notify RN")
                                MiniAppNotifier.getInstance(context).notify(MiniAppNotifier.ACTION.REVIEW_ORDER_PAYMENT_VALIDATION_RESPONSE, Status("failure"))
                            }
                        } else {
                            // Uses the server's error message when the response carries a
                            // non-empty one, and otherwise the generic network error string.
                            val errorMessage: String = if (result?.data != null  && !TextUtils.isEmpty(result.data.errorMessage)) {
                                result.data.errorMessage!!
                            } else getString(R.string.error_network)

                            var cxoError: CxoError? = CxoError(CxoError.Type.SERVER_ERROR, null, null, errorMessage)
                            if (result?.data != null  && result?.data?.details != null) {
                                result?.data?.details?.let {
                                    cxoError = CxoError(CxoError.Type.SERVER_ERROR, it.paymentId, it.description, errorMessage)
                                }
                            }

                            Log.d("WM_RN_CNV", "onResult ! success")
                            Log.d("WM_RN_CNV", "errorMessage")

                            Log.d("WM_RN_CNV", "notify RN")
                            MiniAppNotifier.getInstance(context).notify(MiniAppNotifier.ACTION.REVIEW_ORDER_PAYMENT_VALIDATION_RESPONSE, Status("failure"))
                        }
                    }
                })
            }
            // Covers the case the let block skipped. A payment without an id cannot be initiated,
            // so validation fails at once.
            if(payment.paymentId == null){
                Log.d("WM_RN_CNV", "paymentid null")

                Log.d("WM_RN_CNV", "notify RN")
                MiniAppNotifier.getInstance(context).notify(MiniAppNotifier.ACTION.REVIEW_ORDER_PAYMENT_VALIDATION_RESPONSE, Status("failure"))
            }


        },
            DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->
                Log.d("WM_RN_CNV", "user cancel")
                Log.d("WM_RN_CNV", "notify RN")
                MiniAppNotifier.getInstance(context).notify(MiniAppNotifier.ACTION.REVIEW_ORDER_PAYMENT_VALIDATION_RESPONSE, Status("failure"))
            });
    }

    internal fun showSnackbarErrorMessage(message : String, clickListener: View.OnClickListener){
        view?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_LONG).setAction(getString(R.string.retry), clickListener).show()
        }
    }

    /**
     * The title names food benefits for EBTSNAP payments and cash benefits for every other payment
     * type.
     */
    private fun showEBTCoach(payment: CheckoutPayment, positiveClick: DialogInterface.OnClickListener, negativeClick: DialogInterface.OnClickListener) {
        val title = getString(R.string.payment_ebt_coach_checkout_title, getString(
            if (payment.paymentType == PaymentType.EBTSNAP) R.string.ebt_food else R.string.ebt_cash))

        val builder: AlertDialog.Builder? = AlertDialog.Builder(context).setTitle(title)
            .setMessage(R.string.payment_ebt_coach_balance_message)
            .setPositiveButton(R.string.checkout_continue, positiveClick)
            .setNegativeButton(R.string.cancel, negativeClick)

        builder?.show()
    }

    /**
     * Both the CVV dialog and the encrypted CVV call use this payment. It is chosen by
     * firstNonEbtCheckoutPayment from the selected payments.
     */
    fun getPrimaryPayment(): CheckoutPayment? {
        return checkoutManager.getSelectedPayments().firstNonEbtCheckoutPayment()
    }

    internal fun showCvvDialog() {
        // Returns silently when the fragment is detached or has no fragment manager, because the
        // dialog cannot be shown then.
        if (activity == null || fragmentManager == null)
            return

        val payment = getPrimaryPayment()

        if (payment != null) {
            val dialog = CvvRequiredDialog.newInstance(payment, this)
            // This fragment is set as the target, so the dialog hands its result back through
            // onCvvEntered.
            dialog.setTargetFragment(this, 0)
            dialog.show(fragmentManager?: throw NullPointerException(), CvvRequiredDialog::class.java.simpleName)
        }
    }

    override fun onCvvEntered(payment: Payment, cvv: String) {
        // When MIN_ORDER_CVV_ENCRYPT is on, the encryption service is replaced with a freshly
        // preloaded one before use. Otherwise the CVV is sent as plain text.
        if (featuresManager.isFeatureEnabled(FeaturesManager.Feature.MIN_ORDER_CVV_ENCRYPT)) {
            resetEncryptCreditCardService()
            encryptedCvvCheckout(payment, cvv)
        } else {
            standardCvvCheckout(payment, cvv)
        }
    }

    override fun onPaymentAdded(creditCard: CustomerPayment) {
        // A linked hash set keeps the current selection order and ignores a card that is already
        // selected. The new card is appended last.
        val payments = Sets.newLinkedHashSet<Payment>(checkoutManager.getSelectedPayments())
        payments.add(creditCard)
        try {
            // The result of setPayments and any IllegalStateException it throws are both ignored,
            // so adding a card never reports anything to the React Native side.
            checkoutManager.setPayments(payments, object : CartManager.SingleCallback() {
                override fun onResult(wasSuccessful: Boolean, error: CxoError?) {
                }
            })
        } catch (e: IllegalStateException) {
        }
    }

    override fun onPaymentUpdated(creditCard: CustomerPayment) {
    }

    internal fun standardCvvCheckout(payment: Payment, cvv: String) {
        Log.d("WM_RN_CNV", "Standard Checkout")
        // A payment without an id throws NullPointerException here. On success, the EBT validation
        // step continues.
        checkoutManager.setPaymentCvv(payment.id?: throw NullPointerException(), cvv, object : CartManager.Callback {
            override fun onSuccess() {
                validateNextPayment();
            }

            override fun onFailure(error: CxoError) {

                // "failure" is sent before the dialog appears. Re-Enter reopens the CVV dialog,
                // Change moves to payment setup carrying the error, and Cancel just closes.
                MiniAppNotifier.getInstance(context).notify(MiniAppNotifier.ACTION.REVIEW_ORDER_PAYMENT_VALIDATION_RESPONSE, Status("failure"))
                val builder: android.app.AlertDialog.Builder? = android.app.AlertDialog.Builder(context)
                    .setTitle(R.string.payment_error_cvv_title)
                    .setMessage(R.string.payment_error_cvv_message)
                    .setPositiveButton("Re-Enter", object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            showCvvDialog()
                        }
                    })
                    .setNegativeButton(R.string.change, object: DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {

                           navigateToPaymentEdit(error);
                        }

                    })
                    .setNeutralButton(R.string.cancel, null)
                builder?.show()
            }
        })
    }


    fun encryptedCvvCheckout(payment: Payment, cvv: String) {
        Log.d("WM_RN_CNV", "Encrypted Checkout")
        // Example of branch choice: when canEncrypt is false and MIN_ORDER_CVV_ENCRYPT_HARD_FAIL
        // is on while attached, the result is "failure". With that flag off, it falls back to
        // standardCvvCheckout. Encryption errors follow the same rule.
        if (encryptCreditCardService.canEncrypt()) {
            encryptCreditCardService.encrypt(creditCardPlaceholder, cvv, object : EncryptCreditCardService.Callback {
                override fun onResult(result: EncryptCreditCardService.EncryptedCc) {
                    // A result that arrives after the fragment has detached is dropped without
                    // sending anything.
                    if (context == null) return



                    proceedEncryptedCVVCheckout(cvv, result)
                    // The service is replaced after each successful encryption, so the next CVV
                    // attempt uses a newly preloaded instance.
                    resetEncryptCreditCardService()
                }

                override fun onError(error: Result.Error?) {
                    if (featuresManager.isFeatureEnabled(FeaturesManager.Feature.MIN_ORDER_CVV_ENCRYPT_HARD_FAIL) &&
                        activity != null) {
                        MiniAppNotifier.getInstance(context).notify(MiniAppNotifier.ACTION.REVIEW_ORDER_PAYMENT_VALIDATION_RESPONSE, Status("failure"))
                    } else {
                        standardCvvCheckout(payment, cvv)
                    }
                }
            })
        } else if (featuresManager.isFeatureEnabled(FeaturesManager.Feature.MIN_ORDER_CVV_ENCRYPT_HARD_FAIL) &&
            activity != null) {
            MiniAppNotifier.getInstance(context).notify(MiniAppNotifier.ACTION.REVIEW_ORDER_PAYMENT_VALIDATION_RESPONSE, Status("failure"))
        } else {
            standardCvvCheckout(payment, cvv)
        }
    }

    internal fun proceedEncryptedCVVCheckout(cvv: String, encryptedCc: EncryptCreditCardService.EncryptedCc) {
        try {
            // The encrypted CVV is attached to the primary payment, not to the payment given to
            // onCvvEntered. When that payment or its id is null, nothing is sent.
            val payment = getPrimaryPayment()
            if (payment != null) {
                payment.id?.let {
                    checkoutManager.setPaymentCvvEncrypted(it, cvv, encryptedCc, encryptedCVVCheckoutCallback)
                }
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException from setPaymentCvvEncrypted is handed to
            // handleNoPurchaseContractError together with a description of the failed step.
            handleNoPurchaseContractError(e, "Failed to set payment cvv encrypted")
        }
    }

    /**
     * A new callback is created on each read. Failure is logged and reported to React Native.
     */
    private val encryptedCVVCheckoutCallback: CartManager.Callback
        get() = object : CartManager.Callback {
            override fun onSuccess() {
                Log.d("WM_RN_CNV", "Encrypted Checkout: Success")
                 validateNextPayment();
            }

            override fun onFailure(error: CxoError) {
                Log.d("WM_RN_CNV", "Encrypted Checkout: Failure")
                MiniAppNotifier.getInstance(context).notify(MiniAppNotifier.ACTION.REVIEW_ORDER_PAYMENT_VALIDATION_RESPONSE, Status("failure"))
            }
        }



    internal fun resetEncryptCreditCardService() {
        // The old instance is always destroyed. A replacement is fetched and preloaded only while
        // attached, so when detached the field keeps the destroyed instance.
        encryptCreditCardService.destroy()
        if (context != null) {
            encryptCreditCardService = MonolithInjectHelper.provideMonolithComponent().encryptCreditCardService()
            encryptCreditCardService.preLoad()
        }
    }

    fun handleSignout() {
        accountManager.signOut()
        // NEW_TASK with CLEAR_TASK drops the current task's activities, so the app restarts from
        // StartupActivity after sign-out.
        startActivity(Intent(context, StartupActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    fun restartCheckout() {
        // Index 0 is the first declared step of CheckoutStepper.Step, so checkout restarts from
        // its first step.
        checkoutStepper.gotoStep(CheckoutStepper.Step.values()[0])
    }

    fun navigateToBookslot() {
            checkoutStepper.gotoStep(CheckoutStepper.Step.STEP_1_BOOK_SLOT)
    }

    internal fun navigateToPaymentEdit(error: CxoError?) {
        // The error, if any, is turned into step data by dataFromError. A null error comes from
        // the PaymentMethods route.
        checkoutStepper.gotoStep(CheckoutStepper.Step.STEP_4_PAYMENT_SETUP, dataFromError(error))
    }

    fun navigateToFulfilmentEdit() {
        checkoutStepper.gotoStep(CheckoutStepper.Step.STEP_1B_FULFILLMENT)
    }

    fun navigateToNext(jsonPayload: String?){
        Log.d("WM_RN_CNV", jsonPayload);

       if (jsonPayload != null) {
            // Unknown JSON properties are ignored so that extra fields in the React Native payload
            // do not stop parsing. Malformed JSON makes readValue throw.
            val mapper = jacksonObjectMapper()
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            val payload = mapper.readValue<Payload>(jsonPayload)

            if (payload != null) {
                // The payload's response is converted into a purchase contract. When there is no
                // response or no contract, nothing is submitted or tracked.
                val contract = payload.response?.toPurchaseContract()
                if (contract != null) {
                    // The submitted contract goes to the host with the signed-in account's email
                    // and the payload's phone, bag-fee and opt-in values, and the last argument
                    // fixed to false. A purchase event is tracked afterwards.
                    cartSubmittedCallback.onCartSubmitted(
                        contract,
                        accountManager.email,
                        payload.mobileNumber,
                        payload.acceptBagFee, payload.optIn, false
                    )
                    mParticleEventTracker.mParticleTrackPurchase(contract)
                }
            }
        }
    }
}
