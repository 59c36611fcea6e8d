/*
 * Runs the payment methods screen: it loads the customer's saved payments, binds them through
 * PaymentMethodsViewModel and its adapter, and handles adding, editing and removing credit and EBT
 * cards. An EBT balance check first starts an Acculynk session, then shows a PIN fragment, and on
 * success fetches and displays the SNAP balance. Every reload passes through fetchPayments, which
 * shows a progress dialog, rebinds the model and then branches. The initial load can open the
 * setup dialog in the slot abuse flow, while later loads can finish the activity once a slot is
 * reserved. The request codes chain that flow: setup result, then slot selection, then activity
 * finish. A shared main-thread handler re-enables buttons after a delay, and its pending messages
 * are cleared when the fragment detaches.
 */
package com.miroro.grocery.screen.payment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.collect.ImmutableList;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.Origin;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentPaymentMethodsBinding;
import com.miroro.grocery.impl.databinding.LayoutEbtBalancesBinding;
import com.miroro.grocery.schema.model.CardType;
import com.miroro.grocery.schema.model.CustomerPayment;
import com.miroro.grocery.schema.model.EbtBalance;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.checkout.PaymentUtil;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment;
import com.miroro.grocery.screen.paymentmethods.PaymentMethodsDialogFragment;
import com.miroro.grocery.service.cxo.impl.v3.checkout.InitAccuResponse;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.util.text.SimpleSpanBuilder;
import com.miroro.grocery.view.TimedProgressDialog;

import javax.inject.Inject;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

public class PaymentMethodsFragment extends GroceryFragment implements SetupPaymentFragment.OnPaymentAddedListener {

    @Inject
    CustomerManager mCustomerManager;

    @Inject
    public CartManager mCartManager;

    @Inject
    CheckoutManager mCheckoutManager;

    @Inject
    FeaturesManager mFeaturesManager;

    FragmentPaymentMethodsBinding mBinding;
    /**
     * Posts delayed work on the main thread to re-enable buttons disabled by handleBackPressure.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Request codes that onActivityResult uses to tell the setup-payment result of the slot abuse
     * flow apart from the slot selection result.
     */
    static int ORIGIN_SLOT_ABUSE_REQUEST = 1;
    static int SLOT_RESERVE_REQUEST = 2;
    /**
     * Set to true by showBalanceDialog the first time a balance dialog shows a model with no info.
     */
    private boolean mHasEbtBalances = false;

    public PaymentMethodsFragment() {
    }

    public static PaymentMethodsFragment newInstance() {
        return new PaymentMethodsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        // Fills the @Inject managers, which every click handler and fetchPayments rely on.
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity().setTitle(R.string.payment_methods_title);
        // The binding is kept so onViewCreated and initAndBindModel can reach the list, buttons
        // and model variable.
        mBinding = FragmentPaymentMethodsBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.paymentList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.paymentList.setHasFixedSize(true);
        mBinding.aboutPayments.setText(aboutPaymentMethodsText());
        mBinding.aboutPayments.setOnClickListener(v -> aboutPaymentMethodsClicked());
        mBinding.addCreditCard.setOnClickListener(v -> ccClicked(v));
        mBinding.fragmentPaymentMethodsBalance.setOnClickListener(v -> balancesClicked());
        mBinding.addEbt.setOnClickListener(v -> ebtClicked());
        mBinding.removeEbt.setOnClickListener(v -> removeEbtClicked());
        mBinding.title.setOnClickListener(v -> onEbtCardTitleClicked());
        // true marks the initial load, the only case in which fetchPayments may open the setup
        // dialog for the slot abuse flow.
        fetchPayments(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // A null token removes every pending callback, so no delayed re-enable runs against a view
        // after detach.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void balancesClicked() {

        // The first EBT payment is captured by the positive-button lambda, so the Acculynk session
        // starts for that card.
        CustomerPayment payment = (CustomerPayment) PaymentFilterUtil.filterFirstEbtPayment(mCustomerManager.getPayments());

        new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.payment_ebt_coach_balance_title))
                .setMessage(R.string.payment_ebt_coach_balance_message)
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                })
                .setPositiveButton(R.string.checkout_continue, (dialog, which) -> {
                    // Runs only when the user confirms the balance coach dialog; cancel does
                    // nothing.
                    initAcculynk(payment);
                })
                .show();


    }

    void initAcculynk(CustomerPayment payment) {

        mCustomerManager.initiateAcculynk(payment.getId()).addCallback(new CallbackSameThread<InitAccuResponse>() {

            @Override
            public void onResult(Request<InitAccuResponse> request, Result<InitAccuResponse> result) {
                ELog.i(this, "onResult().balanceClicked: request: " + request + ", result: " + result);

                // The result is dropped unless the fragment is resumed, so the fragment
                // transaction below is not committed while the fragment is paused or stopped.
                if (PaymentMethodsFragment.this.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                    return;
                }

                if (!result.successful()) {
                    ELog.e(this, "onResult().balanceClicked unsuccessful");
                    return;
                }

                final InitAccuResponse data = result.getData();

                final CheckoutPinFragment frag;
                // The PIN fragment's completion always pops it off the back stack first. Only on
                // success is the SNAP balance fetched, using the transaction id from the Acculynk
                // response.
                frag = CheckoutPinFragment.newInstance(data, (success, code) -> {
                    ELog.i(this, "onComplete() successful: " + success + ", code: " + code);
                    getActivity().getSupportFragmentManager().popBackStack();
                    if (success) {
                        mCustomerManager.fetchSnapBalance(payment.getId(), data.getTransId(), new CallbackSameThread<EbtBalance>() {
                            @Override
                            public void onResultSameThread(Request<EbtBalance> request, Result<EbtBalance> result) {
                                super.onResultSameThread(request, result);
                                if (!result.successful() || !result.hasData()) {
                                    ELog.e(this, "fetchSnapBalance failed, status code=" + result.getStatusCode());
                                    showGeneralPaymentError();
                                    return;
                                }
                                // A balance with no data or a failed call shows the generic error
                                // instead of this dialog.
                                showBalanceDialog(new EbtBalanceViewModel(PaymentMethodsFragment.this.getContext(), result.getData(), isEbtSupportedByStore()));
                            }
                        });
                    }
                });

                // The PIN fragment goes into the pinpad_holder container and onto the back stack,
                // which is why the completion callback can remove it with popBackStack().
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.pinpad_holder, frag)
                        .addToBackStack(frag.getClass().getSimpleName())
                        .commit();
            }
        });
    }

    private void aboutPaymentMethodsClicked() {
        PaymentMethodsDialogFragment.newInstance()
                .show(getFragmentManager(), PaymentMethodsDialogFragment.class.getSimpleName());
    }

    private CharSequence aboutPaymentMethodsText() {
        return new SimpleSpanBuilder(getContext(), R.string.payments_learn_more)
                .append(" ")
                .append(getString(R.string.payments_payment_methods), new ForegroundColorSpan(getResources().getColor(R.color.accent)))
                .append(" ")
                .append(getString(R.string.payments_we_accept))
                .build();
    }

    void ccClicked(View view) {
        // The button is disabled for BACK_PRESSURE_DELAY so rapid taps do not open several setup
        // dialogs.
        handleBackPressure(view);
        SetupPaymentFragment dialog = SetupPaymentFragment.newInstance();
        // Request code 0 matches neither ORIGIN_SLOT_ABUSE_REQUEST nor SLOT_RESERVE_REQUEST, so
        // onActivityResult takes no action for this dialog.
        dialog.setTargetFragment(PaymentMethodsFragment.this, 0);
        dialog.show(getFragmentManager(), "dialog");
    }

    protected void handleBackPressure(View view) {
        if (view != null && handler != null) {
            view.setEnabled(false);
            // The lambda captures the view and re-enables it when the delay ends, unless onDetach
            // has cleared the handler's queue first.
            handler.postDelayed(() -> view.setEnabled(true), BACK_PRESSURE_DELAY);
        }
    }

    public SetupPaymentFragment createSetupPaymentFragment() {

        SetupPaymentFragment frag = SetupPaymentFragment.newInstance();
        // Targets ORIGIN_SLOT_ABUSE_REQUEST, so onActivityResult opens slot selection when the
        // cart manager reports a successful payment setup.
        frag.setTargetFragment(PaymentMethodsFragment.this, ORIGIN_SLOT_ABUSE_REQUEST);
        return frag;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For example, requestCode 1 with a successful setup opens slot selection. Request code 2
        // finishes the activity whatever the result code. Request code 0, from the card and EBT
        // dialogs, does nothing.
        if (requestCode == ORIGIN_SLOT_ABUSE_REQUEST && mCartManager.wasPaymentSetupSuccessful()) {
            displaySlotSelectionFragment();
        } else {
            if (requestCode == SLOT_RESERVE_REQUEST) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }

    }

    public void displaySlotSelectionFragment() {


        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        SlotSelectionFragment selectionFragment = SlotSelectionFragment.newInstance(SlotSelectionFragment.Mode.DEFAULT, mCartManager.getFulfillment(), mCartManager.getReservation(), mCheckoutManager.getOrderInfo(), Origin.OTHER);

        // With no dismiss listener, the return path is the SLOT_RESERVE_REQUEST result handled in
        // onActivityResult.
        selectionFragment.setDismissListener(null);

        selectionFragment.setTargetFragment(this, SLOT_RESERVE_REQUEST);
        selectionFragment.show(activity.getSupportFragmentManager(), SlotSelectionFragment.class.getSimpleName());
    }


    public void fetchPayments(final boolean shouldShowSetupPayment) {
        // Without a view the binding cannot be updated, so no request is made and no progress
        // dialog appears.
        if (getView() == null) {
            return;
        }

        // The progress dialog is dismissed on every path through the callback, including when the
        // view has gone.
        final ProgressDialog progressDialog = TimedProgressDialog.Factory.show(getContext(), null, getString(R.string.getting_cards), true, false, null);

        mCustomerManager.fetchPayments(new CallbackSameThread<ImmutableList<CustomerPayment>>(getContext()) {
            @Override
            public void onResultSameThread(Request<ImmutableList<CustomerPayment>> request, final Result<ImmutableList<CustomerPayment>> result) {
                // The view can be destroyed while the request is in flight; the callback then only
                // closes the dialog.
                if (getView() == null) {
                    progressDialog.dismiss();
                    return;
                }
                if (result.successful() && result.hasData()) {
                    // The model is rebound before the dialog closes, so the list already shows the
                    // refreshed payments.
                    initAndBindModel();
                }
                progressDialog.dismiss();
                if (result.successful() && result.hasData()) {
                    // true only for the initial load from onViewCreated; adds, updates and EBT
                    // removal pass false.
                    if (shouldShowSetupPayment) {
                        if (mCartManager.isSlotAbuseFlow() && getActivity() != null) {

                            // Showing the dialog is posted to the activity's UI thread.
                            getActivity().runOnUiThread(() -> {
                                SetupPaymentFragment dialog = createSetupPaymentFragment();
                                dialog.show(getFragmentManager(), "dialog");
                            });
                        }
                    } else if (mCartManager.isSlotReserved()) {
                        mCartManager.setSlotReserved(false);
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                } else {
                    ELog.e(this, "fetchPayments failed, status code=" + result.getStatusCode());
                    showGeneralPaymentError();
                }
            }
        });
    }

    final void showGeneralPaymentError() {
        if (getContext() != null) {
            new androidx.appcompat.app.AlertDialog.Builder(getContext())
                    .setMessage(R.string.ebt_error_something_went_wrong)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    private void initAndBindModel() {
        // The EBT section is enabled only when both the EBT_SNAP feature flag and the cart's EBT
        // support are true.
        final PaymentMethodsViewModel model = new PaymentMethodsViewModel(this, mCustomerManager.getPaymentsData(), (mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.EBT_SNAP) && mCartManager.cartSupportsEbt()));
        mBinding.setPaymentModel(model);

        final PaymentAdapterMethods paymentsAdapter = model.getPaymentsAdapter();

        paymentsAdapter.setOnEditClickListener(holder -> {
            // The payment is looked up from the holder's current adapter position at click time,
            // not at bind time.
            CustomerPayment payment = paymentsAdapter.getPayment(holder.getAdapterPosition());
            final SetupPaymentFragment frag = SetupPaymentFragment.newInstance(SetupPaymentFragment.Mode.EDIT_PAYMENT, payment);
            frag.show(getFragmentManager(), frag.getClass().getSimpleName());
        });
        paymentsAdapter.setOnRemoveClickListener(holder -> {
            final CustomerPayment payment = paymentsAdapter.getPayment(holder.getAdapterPosition());
            new androidx.appcompat.app.AlertDialog.Builder(getContext())
                    .setMessage(String.format(getString(R.string.remove_card_confirmation), payment.getLastFourDigits()))
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                        final ProgressDialog progressDialog = TimedProgressDialog.Factory.show(getContext(), R.string.progress_removing_items);
                        // On success a toast names the removed card type; on failure the generic
                        // error dialog appears.
                        mCustomerManager.deleteCreditCard(payment, new CallbackSameThread<Void>() {
                            @Override
                            public void onResultSameThread(Request<Void> request, Result<Void> result) {
                                progressDialog.dismiss();
                                if (result.successful()) {
                                    showToast(String.format(getString(R.string.payment_removed), payment.getCardType().prettyFormat()));
                                } else {
                                    showGeneralPaymentError();
                                }
                            }
                        });


                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        });
        // The adapter is replaced on every successful fetch, because initAndBindModel builds a new
        // model each time.
        mBinding.paymentList.setAdapter(paymentsAdapter);
    }

    @Override
    public void onPaymentAdded(final CustomerPayment payment) {
        fetchPayments(false);
    }

    @Override
    public void onPaymentUpdated(CustomerPayment payment) {
        fetchPayments(false);
    }

    void showBalanceDialog(EbtBalanceViewModel viewModel) {
        final LayoutEbtBalancesBinding binding = LayoutEbtBalancesBinding.inflate(LayoutInflater.from(getContext()));
        binding.setModel(viewModel);
        new androidx.appcompat.app.AlertDialog.Builder(getContext())
                .setTitle(R.string.ebt_balance_dialog_title)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, null)
                .show();
        // Sets the flag only on the first dialog whose model has no info; later calls leave it
        // true.
        if (viewModel.getInfo() == null && !mHasEbtBalances) {
            mHasEbtBalances = true;
        }
    }


    private void ebtClicked() {
        final SetupPaymentFragment dialog = SetupPaymentFragment.newInstance(SetupPaymentFragment.Mode.ADD_EBT, null);
        dialog.setTargetFragment(PaymentMethodsFragment.this, 0);
        dialog.show(getFragmentManager(), "dialog");
    }

    private void onEbtCardTitleClicked() {
        EbtOnboardingFragment.newInstance()
                .show(getActivity().getSupportFragmentManager(), EbtOnboardingFragment.class.getSimpleName());
    }

    private void removeEbtClicked() {
        // Uses the first EBT payment among the customer's payments; with none, no confirmation
        // dialog is shown.
        final CustomerPayment payment = (CustomerPayment) PaymentUtil.firstPayment(mCustomerManager.getPayments(), CardType.EBT);
        if (payment != null) {
            new AlertDialog.Builder(getContext())
                    .setMessage(getString(R.string.payment_credit_card_delete_title, payment.getLastFourDigits()))
                    .setPositiveButton(R.string.remove, (dialog, which) -> {
                        removeEbt(payment);
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }

    void removeEbt(final CustomerPayment ebtPayment) {

        mCustomerManager.deleteCreditCard(ebtPayment, new CallbackSameThread<Void>() {
            // The progress dialog is created while the anonymous callback is built, before
            // deleteCreditCard is called, so it stays visible while the request runs.
            final ProgressDialog progressDialog = TimedProgressDialog.Factory.show(PaymentMethodsFragment.this.getContext(), R.string.progress_removing_items);
            @Override
            public void onResultSameThread(Request<Void> request, Result<Void> result) {
                progressDialog.dismiss();
                if (result.successful()) {
                    // Reloads with false, so no setup dialog opens, and the activity finishes if a
                    // slot was reserved.
                    fetchPayments(false);
                    showToast(String.format("%s removed", ebtPayment.getCardType().prettyFormat()));
                } else {
                    showGeneralPaymentError();
                }
            }
        });

    }

    final boolean isEbtSupportedByStore() {
        // Always true, so the balance model built in initAcculynk always treats EBT as supported
        // by the store.
        return true;
    }

}
