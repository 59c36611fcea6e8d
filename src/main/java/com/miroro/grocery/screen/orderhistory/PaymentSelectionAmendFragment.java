/*
 * Runs payment confirmation for amending an existing order. It shows the amended payment choice
 * and the change-only totals, then steps through CVV entry, EBT PIN entry and final submission. On
 * continue, validateAndSubmit asks for a CVV when the first non-EBT payment needs one and sends it
 * through checkoutManager, encrypted first when a feature flag is on. validateNextPayment then
 * queues EBT payments with a positive amount and runs a coach dialog and PIN fragment for each,
 * before placeOrder submits the amendment. Each asynchronous callback drops its result unless the
 * fragment is resumed, except a successful submission, which is replayed from onResume.
 */
package com.miroro.grocery.screen.orderhistory;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.snackbar.Snackbar;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.dagger.component.MonolithInjectHelper;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.CardType;
import com.miroro.grocery.schema.model.CustomerPayment;
import com.miroro.grocery.schema.model.Payment;
import com.miroro.grocery.schema.model.cxo.CheckoutDetails;
import com.miroro.grocery.schema.model.cxo.CheckoutPayment;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.schema.model.cxo.PaymentType;
import com.miroro.grocery.schema.model.cxo.Total;
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract;
import com.miroro.grocery.screen.checkout.CvvRequiredDialog;
import com.miroro.grocery.screen.checkout.PaymentUtil;
import com.miroro.grocery.screen.payment.CheckoutPinFragment;
import com.miroro.grocery.screen.payment.PaymentAdapter;
import com.miroro.grocery.screen.payment.PaymentSelectionFragment;
import com.miroro.grocery.screen.payment.PaymentViewModel;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CxoUtil;
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutManagerImpl;
import com.miroro.grocery.service.cxo.impl.v3.checkout.InitAccuResponse;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.view.TimedProgressDialog;
import com.lanletra.voltage.EncryptCreditCardService;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.joda.money.Money;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

/**
 * Fragment used for choosing payments in the order amend flow.
 */

public class PaymentSelectionAmendFragment extends PaymentSelectionFragment {

    private static final String TAG = PaymentSelectionAmendFragment.class.getSimpleName();
    private static final boolean debug = false;

    /**
     * Sent as the card-number argument of every encrypt call in encryptPaymentCvvAndProceed,
     * paired with the CVV the user typed.
     */
    private static final String creditCardPlaceholder = "4012000077777777";

    /**
     * The checkout manager in use for this transaction
     */
    protected CheckoutManagerImpl checkoutManager;

    /**
     * Receives the purchase contract after a submission that succeeded with no purchase error
     * code; it is set only by newInstance, and onResultPlaceOrder skips it when null.
     */
    private OnCompleteListener completeListener;
    /**
     * Three-state flag: null until the first initAndBindModel call, then fixed to whether a
     * non-EBT payment was already selected at that moment. When true, the list shows only that
     * card and card-decline errors get amend wording; the error formatter reads it as a plain
     * boolean, so it must be set before any error is formatted.
     */
    private Boolean ccPredefined;


    /**
     * Replaced by resetEncryptCreditCardService before each encrypted CVV attempt and again after
     * an encryption result, so each attempt uses a newly preloaded instance.
     */
    protected EncryptCreditCardService mEncryptCreditCardService;

    /**
     * Action-bar label for the amend delta total; it stays null until onCreateOptionsMenu runs,
     * which is why initAndBindModel checks it before writing.
     */
    protected TextView txtActionBarTotal;


    /**
     * Creates a new instance bound to the given checkout manager and completion listener.
     */
    public static PaymentSelectionAmendFragment newInstance(@NonNull final CheckoutManagerImpl checkoutManager,
        @NonNull final OnCompleteListener completeListener){
        // Fields are set directly rather than through an arguments Bundle, so they are not
        // restored if the system recreates the fragment; onCreate then takes the injected manager.
        PaymentSelectionAmendFragment fragment = new PaymentSelectionAmendFragment();
        fragment.checkoutManager = checkoutManager;
        fragment.completeListener = completeListener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every caller passes the app's checkout manager, which is also injected as mCheckoutManager.
        if (checkoutManager == null) {
            // The cast requires the injected manager to be a CheckoutManagerImpl, because the
            // amend calls used below are made on that class.
            checkoutManager = (CheckoutManagerImpl) mCheckoutManager;
        }

        // Replaces the inherited formatter so that a card decline on a card already attached to
        // the order gets amend-specific wording instead of the generic checkout text.
        errorFormatter = new CxoUtil.CxoErrorFormatter(true, getContext()) {
            @Override
            public String format(final String cxoError, final boolean multiErrors) {
                // Either of these two error strings counts as an authorization failure; a null
                // error never does.
                final boolean ccAuthFailed = cxoError != null && (cxoError.equals("400.CHECKOUT_SERVICE.509") ||
                    cxoError.equals("payment_service_authorization_decline"));
                // The amend text needs all three conditions: a predefined card, a matching code
                // and a single error. For example, the same code with multiErrors true, or after
                // the user picked a new card, falls back to the base formatting.
                if (ccPredefined && ccAuthFailed && !multiErrors) {
                    return PaymentSelectionAmendFragment.this.getString(R.string.cxo_error_payment_auth_failed_amend);
                }
                else {
                    return super.format(cxoError, multiErrors);
                }
            }
        };
    }

    @Override
    public void onCreateOptionsMenu(final Menu aMenu, final MenuInflater aMenuInflater) {
        // The inflated menu's cart-total item carries a custom action view; its label and arrow
        // icon are handed to the binding step below.
        aMenuInflater.inflate(R.menu.payments_using_ebt, aMenu);
        final View cartView = aMenu.findItem(R.id.action_cart_total).getActionView();
        txtActionBarTotal = (TextView) cartView.findViewById(R.id.actionbar_cart_count);
        final ImageView toggle = cartView.findViewById(R.id.toggle);
        onCreateOptionsMenuInitBinding(cartView, toggle);
    }

    /**
     * Shows the amend delta rather than the full order total in the action bar, lets that total
     * toggle the right-hand drawer, and swaps the regular totals table for the totals-changes
     * layout. An IllegalStateException from any step goes to handleNoPurchaseContractError, and
     * the remaining setup is skipped.
     */
    @VisibleForTesting
    protected void onCreateOptionsMenuInitBinding(View cartView, ImageView toggle) {
        try {
            txtActionBarTotal.setText(MoneyUtil.formatWithCurrencyAndAmount(
                    checkoutManager.getTotal().getAmendDeltaTotal()));
            toggle.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
            cartView.findViewById(R.id.actionbar_payment_total).setOnClickListener(view ->
            {
                if (mBinding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    mBinding.drawerLayout.openDrawer(Gravity.RIGHT);
                }
            });

            // The totals-changes panel shown here is filled by initAndBindModel; the regular table
            // is hidden so only the change figures appear.
            mBinding.getRoot().findViewById(R.id.fragment_payment_selection_totals_changes).setVisibility(View.VISIBLE);
            mBinding.getRoot().findViewById(R.id.totals_table).setVisibility(View.GONE);
        } catch (IllegalStateException e) {
            handleNoPurchaseContractError(e, "Failed to create PaymentSelectionAmendFragment options menu");
        }
    }

    @Override
    @SuppressWarnings("CheckResult")
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
    }

    /**
     * Returns only the payment changes for the amendment: the manager's selection is reduced with
     * PaymentUtil.deltaPayments. validateAndSubmit, showCvvRequired and validateNextPayment all
     * read this reduced set, not the full selection.
     */
    @Override
    protected Set<CheckoutPayment> getSelectedPayments() {
        return PaymentUtil.deltaPayments(checkoutManager.getSelectedPayments());
    }

    /**
     * Binds the payment list and the totals-changes panel from the manager's current total. With a
     * predefined card, the list is built from that card alone and marked editable, and its edit
     * and selection listeners are then cleared so it can't be swapped. Otherwise the caller's
     * selection and edit flag pass through unchanged.
     */
    @Override
    protected PaymentViewModel initAndBindModel(final Set<? extends Payment> selected, final boolean canEdit) {
        final CheckoutPayment ccPayment = (CheckoutPayment) PaymentUtil.firstNonEbtPayment(
            checkoutManager.getSelectedPayments());
        // Set only on the first bind, so a card the user picks later in the amend never makes
        // ccPredefined true.
        if (ccPredefined == null) {
            ccPredefined = (ccPayment != null);
        }
        final PaymentViewModel model;
        if (ccPayment != null && ccPredefined) {
            model = super.initAndBindModel(Collections.singleton(ccPayment), true);
            final PaymentAdapter paymentAdapter = model.getPaymentsAdapter();
            // Clearing both listeners after the base bind leaves the single card visible but
            // inert.
            paymentAdapter.setOnEditClickListener(null);
            paymentAdapter.setOnPaymentsSelectedListener(null);
        }
        else {
            model = super.initAndBindModel(selected, canEdit);
        }

        //bind the totals changes view
        View rootView = mBinding.getRoot();
        TextView subtotalTextView = rootView.findViewById(R.id.layout_totals_changes_subtotal);
        TextView totalChargesTextView = rootView.findViewById(R.id.layout_totals_changes_total);
        TextView weightDebitTextView = rootView.findViewById(R.id.layout_totals_changes_weight_debit);
        TextView bottleFeeTextView = rootView.findViewById(R.id.layout_totals_changes_bottle_fee);
        TextView taxTextView = rootView.findViewById(R.id.layout_totals_changes_tax);

        Total total = checkoutManager.getTotal();

        Money deltaTotal = total.getAmendDeltaTotal();
        Money deltaWeightHoldTotal = total.getDeltaWeightHoldTotal();
        Money deltaAdditionalFee = total.getDeltaAdditionalFee();
        Money deltaTaxTotal = total.getDeltaTaxTotal();

        // The subtotal is derived, not read: delta total minus weight hold, additional fee and tax
        // deltas. For example, a delta total of 12.00 with weight hold 3.00, fee 0.50 and tax 0.75
        // shows a subtotal of 7.75. Joda Money subtraction throws unless all four amounts share
        // one currency.
        Money subTotal = deltaTotal
            .minus(deltaWeightHoldTotal)
            .minus(deltaAdditionalFee)
            .minus(deltaTaxTotal);

        subtotalTextView.setText(MoneyUtil.formatWithCurrencyAndAmount(subTotal));
        weightDebitTextView.setText(MoneyUtil.formatWithCurrencyAndAmount(deltaWeightHoldTotal));
        bottleFeeTextView.setText(MoneyUtil.formatWithCurrencyAndAmount(deltaAdditionalFee));
        taxTextView.setText(MoneyUtil.formatWithCurrencyAndAmount(deltaTaxTotal));
        totalChargesTextView.setText(MoneyUtil.formatWithCurrencyAndAmount(deltaTotal));

        //update the action bar
        if (txtActionBarTotal != null) {
            // When the menu is not created yet, onCreateOptionsMenuInitBinding writes the same
            // delta total once it is.
            txtActionBarTotal.setText(MoneyUtil.formatWithCurrencyAndAmount(deltaTotal));
        }

        return model;
    }

    @Override
    public void onPaymentAdded(CustomerPayment newPayment) {
        // After the base class takes the new payment, the customer's full payment list is
        // evaluated again; an IllegalStateException from either call goes to the
        // no-purchase-contract handler.
        try {
            super.onPaymentAdded(newPayment);
            handleAvailablePayments(mCustomerManager.getPayments());
        } catch (IllegalStateException e) {
            handleNoPurchaseContractError(e, "Failed on payment added");
        }
    }

    /**
     * Returns the shown dialog so the caller can pass it on, as getSelectedCallback does with its
     * dialog argument, and dismiss it when saving ends.
     */
    protected TimedProgressDialog showSelectedProgressDialog() {
        return TimedProgressDialog.Factory.show(getContext(),
            R.string.checkout_saving_payment);
    }

    /**
     * Builds the callback for saving selected payments. It always dismisses the dialog and logs,
     * then drops the result unless the fragment is resumed, so no rebind or error message happens
     * while it is paused.
     */
    protected CartManager.SingleCallback getSelectedCallback(final Set<Payment> selectedPayments,
        final AlertDialog dialog) {
        return new CartManager.SingleCallback() {
            @Override
            public void onResult(final boolean success, final CxoError cxoError) {
                dialog.dismiss();

                ELog.d(this, "Finished saving payment");

                final Lifecycle.State state = getLifecycle().getCurrentState();
                if (state != Lifecycle.State.RESUMED) {
                    return;
                }

                onResultSelected(selectedPayments, success, cxoError);
            }
        };
    }

    /**
     * Rebinds the model from the manager's current state first, so the list shows what the server
     * kept even after a failure. On failure, cxoError must be non-null. It goes to handleCxoError
     * with a retry that re-sends the same selection, and if that returns false, the generic
     * amend-payment message is shown with the same retry.
     */
    @VisibleForTesting
    protected void onResultSelected(final Set<Payment> selectedPayments,
        final boolean success, final CxoError cxoError) {
        try {
            initAndBindModel();
            if (!success) {
                final String error = cxoError.getError();
                final String errorDescription = cxoError.getDescription();
                ELog.e(this, "Setting payments for amend failed, Error: " + error + "Description: " + errorDescription );
                if (!handleCxoError(cxoError, () -> setSelected(selectedPayments))) {
                    showErrorMessage(R.string.order_details_amend_payment_failed,
                            () -> setSelected(selectedPayments));
                }
            }
        } catch (IllegalStateException e) {
            handleNoPurchaseContractError(e, "Failed to set selected on result");
        }

    }

    @Override
    protected void onContinueClicked() {
        validateAndSubmit();
    }

    /**
     * Runs on each continue press. Clearing ebtPaymentsToValidate makes validateNextPayment
     * rebuild its EBT queue from the current delta set. A non-EBT payment that needs a CVV is
     * handled first, and the CVV callbacks move on to validateNextPayment after a success.
     */
    private void validateAndSubmit()
    {
        final CheckoutPayment cc = PaymentUtil.firstNonEbtCheckoutPayment(getSelectedPayments());
        ebtPaymentsToValidate = null;

        if (cc != null && cc.getCvvRequired())
        {
            showCvvRequired();
        }
        else
        {
            validateNextPayment();
        }

    }

    /**
     * Opens the CVV dialog for the first non-EBT delta payment, and the entered value comes back
     * through onCvvEntered. It is also reopened whenever a CVV update or the final submission
     * fails with SUBMIT_CVV_ERROR.
     */
    private void showCvvRequired()
    {
        final CvvRequiredDialog dialog = CvvRequiredDialog.newInstance(
                PaymentUtil.firstNonEbtCheckoutPayment(getSelectedPayments()), this::onCvvEntered);

        dialog.show(getFragmentManager(), CvvRequiredDialog.class.getSimpleName());
    }


    /**
     * Shows the placing-order progress, then sends the CVV either encrypted, when
     * MIN_ORDER_CVV_ENCRYPT is enabled, or as plain text; the dialog is passed down so the result
     * callback can dismiss it.
     */
    protected void onCvvEntered(final Payment payment, final String cvv) {
        final TimedProgressDialog progressDialog = TimedProgressDialog.Factory.show(getContext(),
            R.string.progress_placing_order);
        if (mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.MIN_ORDER_CVV_ENCRYPT)) {
            // A new, preloaded service is created before each encrypted attempt, so a retry never
            // reuses the instance from the previous one.
            resetEncryptCreditCardService();
            encryptPaymentCvvAndProceed(progressDialog, payment, cvv);
        } else {
            proceedCVVAmend(progressDialog, payment, cvv);
        }
    }

    /**
     * Sends the CVV together with its encrypted form through amendSetPaymentsCVV; the progress
     * dialog goes to the callback, which dismisses it when the result arrives.
     */
    protected void proceedEncryptedCVVAmend(final TimedProgressDialog progressDialog, final Payment payment, final String cvv,
        final EncryptCreditCardService.EncryptedCc encryptedCc) {
        try {
            checkoutManager.amendSetPaymentsCVV(payment, cvv, encryptedCc, getEncryptedCVVAmendCallback(progressDialog, payment, cvv));
        } catch (IllegalStateException e) {
            handleNoPurchaseContractError(e, "Failed to amend set payments cvv");
        }
    }

    /**
     * On success the flow moves on to EBT validation. On failure, SUBMIT_CVV_ERROR reopens the CVV
     * dialog. Other errors go to handleCxoError with a retry that re-enters onCvvEntered with the
     * same CVV, and when it returns false a generic CVV alert with only an OK button is shown.
     */
    protected CartManager.SingleCallback getEncryptedCVVAmendCallback(final TimedProgressDialog progressDialog,
            final Payment payment, final String cvv) {
        return new CartManager.SingleCallback() {
            @Override
            public void onResult(final boolean success, final CxoError cxoError) {
                progressDialog.dismiss();

                final Lifecycle.State state = getLifecycle().getCurrentState();
                if (state != Lifecycle.State.RESUMED) {
                    return;
                }

                if (success) {
                    validateNextPayment();
                }
                else {
                    // cxoError may be null here, so its description is read only when present.
                    ELog.e(this, "Cvv entered failed on Amend flow, Error: " + cxoError + " Description: "
                            + (cxoError != null ? cxoError.getDescription() : null));
                    if (cxoError != null && cxoError.getType() == CxoError.Type.SUBMIT_CVV_ERROR) {
                        showCvvRequired();
                    }
                    else if (!handleCxoError(cxoError, () -> onCvvEntered(payment, cvv))) {
                        new AlertDialog.Builder(getContext())
                                .setTitle(R.string.payment_error_cvv_title)
                                .setMessage(R.string.payment_error_cvv_message)
                                .setNeutralButton(R.string.ok_btn, null)
                                .show();
                    }
                }
            }
        };
    }

    /**
     * Sends the plain CVV with amendSetPayments. It is reached when encryption is off, or when
     * encryption is unavailable or fails and the hard-fail feature is off.
     */
    protected void proceedCVVAmend(final TimedProgressDialog progressDialog, final Payment payment, final String cvv) {
        try {
            checkoutManager.amendSetPayments(payment, cvv, getCVVAmendCallback(progressDialog, payment, cvv));
        } catch (IllegalStateException e) {
            handleNoPurchaseContractError(e, "Failed to amend set payments");
        }
    }

    /**
     * Handles outcomes the same way as the encrypted callback, but for the unencrypted
     * amendSetPayments call, so a retry goes back through onCvvEntered and may pick the encrypted
     * path again.
     */
    protected CartManager.SingleCallback getCVVAmendCallback(final TimedProgressDialog progressDialog,
            final Payment payment, final String cvv) {
        return new CartManager.SingleCallback() {
            @Override
            public void onResult(final boolean success, final CxoError cxoError) {
                progressDialog.dismiss();

                final Lifecycle.State state = getLifecycle().getCurrentState();
                if (state != Lifecycle.State.RESUMED) {
                    return;
                }

                if (success) {
                    validateNextPayment();
                }
                else {
                    ELog.e(this, "Cvv entered failed on Amend flow, Error: " + cxoError + " Description: "
                            + (cxoError != null ? cxoError.getDescription() : null));
                    if (cxoError != null && cxoError.getType() == CxoError.Type.SUBMIT_CVV_ERROR) {
                        showCvvRequired();
                    }
                    else if (!handleCxoError(cxoError, () -> onCvvEntered(payment, cvv))) {
                        new AlertDialog.Builder(getContext())
                                .setTitle(R.string.payment_error_cvv_title)
                                .setMessage(R.string.payment_error_cvv_message)
                                .setNeutralButton(R.string.ok_btn, null)
                                .show();
                    }
                }
            }
        };
    }

    /**
     * Tries to encrypt the CVV and send it through the encrypted amend call. When the service
     * can't encrypt, or encryption reports an error, MIN_ORDER_CVV_ENCRYPT_HARD_FAIL decides the
     * outcome. With that feature enabled and an activity present, the dialog is dismissed and a
     * snackbar error shown; otherwise the plain CVV path is used.
     */
    protected void encryptPaymentCvvAndProceed(final TimedProgressDialog progressDialog,
        final Payment payment, final String cvv) {
        if (mEncryptCreditCardService.canEncrypt()) {
            mEncryptCreditCardService.encrypt(creditCardPlaceholder, cvv, new EncryptCreditCardService.Callback() {
                // Captured when the callback is built, while still attached; a null value there
                // makes onResult drop the encrypted result without sending anything.
                private final Context context = getContext();

                @Override
                public void onResult(
                    final EncryptCreditCardService.EncryptedCc result) {
                    if (context == null) {
                        return;
                    }
                    proceedEncryptedCVVAmend(progressDialog, payment, cvv, result);
                    // Replaced after use, so the next attempt starts from a new instance.
                    PaymentSelectionAmendFragment.this.resetEncryptCreditCardService();
                }

                @Override
                public void onError(final Result.Error error) {
                    ELog.d(this, "Failed to encrypt CC: " + error);
                    // Unlike onResult, this checks the current context rather than the one
                    // captured at creation.
                    final Context context = getContext();
                    if(context == null){
                        return;
                    }
                    if(mFeaturesManager.isFeatureEnabled(
                        FeaturesManager.Feature.MIN_ORDER_CVV_ENCRYPT_HARD_FAIL) && getActivity() != null) {
                        progressDialog.dismiss();
                        showError(getActivity().getBaseContext().getString(R.string.error_other),
                                getActivity().getBaseContext().getString(android.R.string.ok), null);
                        // The service is reset only on the hard-fail branch; the plain fallback
                        // leaves it as is.
                        PaymentSelectionAmendFragment.this.resetEncryptCreditCardService();
                    }
                    else {
                        proceedCVVAmend(progressDialog, payment, cvv);
                    }
                }
            });
        } else {
            ELog.wtf(this, "encryptPayment: can't encrypt right now");
            if(mFeaturesManager.isFeatureEnabled(
                    FeaturesManager.Feature.MIN_ORDER_CVV_ENCRYPT_HARD_FAIL) && getActivity() != null) {
                progressDialog.dismiss();
                showError(getActivity().getBaseContext().getString(R.string.error_other),
                        getActivity().getBaseContext().getString(android.R.string.ok), null);
            }
            else {
                proceedCVVAmend(progressDialog, payment, cvv);
            }
        }
    }

    /**
     * Destroys the current encrypt service and, while attached to a context, creates and preloads a new one.
     */
    protected void resetEncryptCreditCardService() {
        if (mEncryptCreditCardService != null){
            mEncryptCreditCardService.destroy();
        }
        if(getContext() != null) {
            mEncryptCreditCardService = MonolithInjectHelper.provideMonolithComponent().encryptCreditCardService();
            mEncryptCreditCardService.preLoad();
        }
    }

    /**
     * Shows a long snackbar on the activity's content view. The action button appears only for a
     * non-empty buttonText, and a null buttonAction makes the button only close the snackbar. It
     * needs an attached activity, and both callers check getActivity first.
     */
    protected void showError(final String messageToDisplay, final String buttonText,
                    final Runnable buttonAction) {
        ELog.d(this, "showError=" + messageToDisplay);
        final Snackbar snackbar = Snackbar.make(
                getActivity().findViewById(android.R.id.content), messageToDisplay, Snackbar.LENGTH_LONG);
        if (!TextUtils.isEmpty(buttonText)) {
            snackbar.setAction(buttonText, view -> {
                if (buttonAction != null) {
                    buttonAction.run();
                }
            });
        }
        snackbar.show();
    }

    /**
     * Queue of EBT payments that still need a PIN. It stays null until the first
     * validateNextPayment call, which fills it with selected EBT payments whose paid amount is
     * positive. An entry is removed only after its PIN entry succeeds, and the field is reset on
     * each continue press, so only retries resume from whatever remains.
     */
    List<CheckoutPayment> ebtPaymentsToValidate;


    /**
     * Handles queued EBT payments one at a time. The head of the queue gets a coach dialog, and
     * Continue asks the manager to start a PIN session for it. A successful PIN result removes
     * that payment and calls this method again, until an empty queue leads to placeOrder. Cancel
     * does nothing, so the payment stays at the head for the next continue press.
     */
    protected void validateNextPayment() {

        if (ebtPaymentsToValidate == null) {
            ebtPaymentsToValidate = new LinkedList<>();
            for (CheckoutPayment payment : getSelectedPayments()) {
                // Only EBT payments with a positive paid amount need a PIN; for example, an EBT
                // card whose delta amount is zero is skipped, and with no such payments the order
                // is placed at once.
                if (payment.getCardType() == CardType.EBT && payment.getAmountPaid().isPositive()) {
                    ebtPaymentsToValidate.add(payment);
                }
            }
        }
        if (ebtPaymentsToValidate.size() == 0) {
            placeOrder();
        }
        else {
            // The head is only read here; it leaves the queue after its PIN entry succeeds.
            final CheckoutPayment payment = ebtPaymentsToValidate.get(0);


            showEBTCoach(payment,
                (dialog, which) -> checkoutManager.initiateAcculynkForPayment(payment.getPaymentId()).addCallback(
                        new CallbackSameThread<InitAccuResponse>() {
                            @Override
                            public void onResult(Request<InitAccuResponse> request, Result<InitAccuResponse> result) {
                                // A failed session start becomes a SERVER_ERROR CxoError carrying
                                // the response message, plus the payment id and description when
                                // details are present. It is handled with a retry of this step,
                                // before the resumed check below.
                                if (!result.successful()) {
                                    ELog.e(this, "validateNextPayment() unsuccessful, request: " + request +
                                            "error: " + result.getData().getErrorMessage());
                                    String errorMessage = result.getData().getErrorMessage();
                                    CxoError cxoError = new CxoError(CxoError.Type.SERVER_ERROR, null, null, errorMessage);
                                    CheckoutDetails details = result.getData().getDetails();
                                    if(details != null) {
                                        cxoError = new CxoError(CxoError.Type.SERVER_ERROR, details.getPaymentId(),
                                                details.getDescription(), errorMessage);
                                    }
                                    handleCxoError(cxoError, () -> validateNextPayment());
                                    return;
                                }

                                Lifecycle.State state = getLifecycle().getCurrentState();
                                if (state != Lifecycle.State.RESUMED) {
                                    return;
                                }

                                InitAccuResponse initAccuResponse = result.getData();
                                CheckoutPinFragment fragment = null;
                                try {
                                    // CheckoutPinFragment.newInstance may throw
                                    // IllegalArgumentException for this response; the catch then
                                    // shows a network error with a retry, and the payment stays
                                    // queued.
                                    fragment = CheckoutPinFragment.newInstance(initAccuResponse,
                                               (success, cxoError) -> {
                                                    // The PIN fragment added below is popped first,
                                                    // whatever the outcome, so the payment screen is
                                                    // back on top before the next step or error.
                                                    getActivity().getSupportFragmentManager().popBackStack();
                                                    if(success) {
                                                        ebtPaymentsToValidate.remove(payment);
                                                        validateNextPayment();
                                                    }
                                                    else {
                                                        ELog.i(this, "Error while getting Acculink Code, Error: " + result.getError());
                                                        // Formatted as one of several errors, so the
                                                        // amend-specific decline wording from onCreate never
                                                        // applies to PIN failures.
                                                        final String errorMessage = errorFormatter.format(cxoError, true);
                                                        // Analytics reads the purchase contract from the
                                                        // injected mCheckoutManager, not from
                                                        // checkoutManager.
                                                        mCheckoutAnalytics.trackUnsuccessfulPinEntry(mCheckoutManager.getPurchaseContract(), errorMessage);
                                                        showErrorMessage(errorMessage, () -> validateNextPayment());
                                                    }
                                               }
                                    );
                                }
                                catch(IllegalArgumentException e) {
                                    ELog.e(this, "Error while getting instance of CheckoutPinFragment class" + e.getMessage());
                                    showErrorMessage(R.string.error_network, () -> validateNextPayment());
                                }
                                // If creating the PIN fragment threw, an error with a retry is
                                // shown and the payment stays queued.
                                if (fragment == null) {
                                    return;
                                }
                                // The PIN fragment goes over the content container and onto the
                                // back stack, which its result callback pops.
                                getActivity().getSupportFragmentManager().beginTransaction()
                                        .add(R.id.content, fragment)
                                        .addToBackStack(fragment.getClass().getSimpleName())
                                        .commit();

                            }

                        }
                    ),
                (dialog, which) ->
                {
                }
            );
        }
    }



    /**
     * Submits the amendment under a placing-order dialog that getPlaceOrderCallback dismisses. An
     * IllegalStateException from the submit call goes to the no-purchase-contract handler instead.
     */
    protected void placeOrder() {
        final TimedProgressDialog progressDialog = showPlacingOrderProgressDialog();

        try {
            checkoutManager.amendOrderSubmit(getPlaceOrderCallback(progressDialog));
        } catch (IllegalStateException e) {
            handleNoPurchaseContractError(e, "Failed to amend order submit");
        }
    }

    protected TimedProgressDialog showPlacingOrderProgressDialog() {

        return TimedProgressDialog.Factory.show(getContext(),
                R.string.progress_placing_order);
    }

    /**
     * Set when a successful submission arrives while the fragment is not resumed. Only a success
     * is kept; a failure in that state is dropped and never shown.
     */
    private boolean pendingPlaceOrderSuccess;

    @Override
    public void onResume() {
        super.onResume();
        if (pendingPlaceOrderSuccess) {
            // Cleared before the replay so the success is handled once. The replay passes a null
            // error, which the success branch never reads.
            pendingPlaceOrderSuccess = false;
            onResultPlaceOrder(true, null);
        }
    }

    protected CartManager.SingleCallback getPlaceOrderCallback(TimedProgressDialog progressDialog) {
        return new CartManager.SingleCallback() {
            @Override
            public void onResult(final boolean success, final CxoError cxoError) {
                // The dialog is always dismissed; a success that arrives when not resumed is
                // delivered on the next resume.
                progressDialog.dismiss();
                final Lifecycle.State state = getLifecycle().getCurrentState();
                if(state != Lifecycle.State.RESUMED) {
                    if (success) {
                        pendingPlaceOrderSuccess = true;
                    }
                    return;
                }
                onResultPlaceOrder(success, cxoError);
            }
        };
    }


    /**
     * A reported success can still fail when the purchase contract carries an error code. In that
     * case the keyboard is hidden, the list is rebound read-only from the customer's saved
     * payments, and the formatted code is shown with no retry. Otherwise the fragment pops itself,
     * if still added, and hands the contract to the listener.
     */
    @VisibleForTesting
    protected void onResultPlaceOrder(boolean success, CxoError cxoError) {
        try {
            if (success) {
                PurchaseContract pcontract = checkoutManager.getPurchaseContract();

                //  Check purchase errors
                if ((pcontract != null) && (pcontract.getErrorCode() != null)) {
                    ViewUtil.hideKeyboard(getActivity().getCurrentFocus());
                    initAndBindModel(mCustomerManager.getPayments(), false);
                    showErrorMessage(errorFormatter.format(pcontract.getErrorCode(), true), null);
                } else {       //  Order succeeded
                    if (isAdded() && getActivity() != null) {
                        getActivity().getSupportFragmentManager().popBackStack();
                    }

                    if (completeListener != null) {
                        completeListener.onComplete(pcontract);
                    }
                }
            } else {
                final String error = cxoError != null ? cxoError.getError() : null;
                final String errorDescription = cxoError != null ? cxoError.getDescription() : null;
                ELog.e(this, "Error while placing order on amend flow, Error: "  + error + "Description: " + errorDescription );
                // Failures split three ways: SUBMIT_CVV_ERROR asks for the CVV again, and
                // SUBMIT_INSUFFICIENT_FUNDS rebinds the model and reports the error with no retry.
                // Anything else, including a null error, goes to handleCxoError with a retry that
                // resubmits the order.
                if (cxoError != null && cxoError.getType() == CxoError.Type.SUBMIT_CVV_ERROR) {
                    showCvvRequired();
                }
                else if(cxoError != null && cxoError.getType() == CxoError.Type.SUBMIT_INSUFFICIENT_FUNDS){
                    initAndBindModel();
                    handleCxoError(cxoError, null, true);
                }
                else {
                    handleCxoError(cxoError, () -> placeOrder());
                }
            }
        } catch (IllegalStateException e) {
            handleNoPurchaseContractError(e, "Failed to initialize view model");
        }

    }

    /**
     * Shows the EBT dialog before a PIN session. The title names the benefit: EBTSNAP payments use
     * the food label and every other type the cash label.
     */
    private void showEBTCoach(CheckoutPayment payment,
                              DialogInterface.OnClickListener positiveDelegate,
                              DialogInterface.OnClickListener negativeDelegate) {
        String title = getString(R.string.payment_ebt_coach_checkout_title, (payment.getPaymentType() ==
                PaymentType.EBTSNAP) ? getString(R.string.ebt_food) : getString(R.string.ebt_cash));
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(R.string.payment_ebt_coach_balance_message)
                .setPositiveButton(R.string.checkout_continue, positiveDelegate)
                .setNegativeButton(R.string.cancel, negativeDelegate)
                .show();
    }

    /**
     * Notified with the purchase contract once an amended order is submitted without purchase
     * errors; it may receive a null contract if the manager holds none.
     */
    public interface OnCompleteListener
    {
        void onComplete(final PurchaseContract purchaseContract);
    }


}
