/*
 * Runs a full-screen dialog that lets the user add a credit card, edit an existing card, or add an
 * EBT card. The chosen Mode decides the title, which input fields are validated, and how the card
 * is submitted. New credit cards go through CustomerManager, edits go through CreditCardViewModel,
 * and EBT cards go through EbtCardViewModel. Both add paths first encrypt the number and CVV with
 * EncryptCreditCardService. The billing address comes either from the edited payment or from the
 * customer's first saved address, and the user can replace it through AddAddressFragment or
 * AddressActivity. On success the new or updated payment goes to an OnPaymentAddedListener,
 * onActivityResultSlotAbuseFlowHandler is called, and the dialog dismisses itself.
 */
package com.miroro.grocery.screen.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.miroro.grocery.analytics.Origin;
import com.miroro.grocery.analytics.membership.AddCardMessageType;
import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.dagger.component.MonolithInjectHelper;
import com.miroro.grocery.data.vo.NetworkObserver;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentSetupPaymentBinding;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.schema.model.CardType;
import com.miroro.grocery.schema.model.CustomerPayment;
import com.miroro.grocery.schema.model.Payment;
import com.miroro.grocery.schema.model.service.ebt.AddEbtCardData;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;
import com.miroro.grocery.screen.account.TextLayoutUtils;
import com.miroro.grocery.screen.base.activity.FullScreenDialog;
import com.miroro.grocery.screen.base.fragment.GroceryDialogFragment;
import com.miroro.grocery.screen.payment.validator.CvvValidator;
import com.miroro.grocery.screen.payment.validator.EbtNumberValidator;
import com.miroro.grocery.screen.payment.validator.ExpiryDateValidator;
import com.miroro.grocery.screen.payment.validator.PaymentCardNumberValidator;
import com.miroro.grocery.service.customer.AddPaymentCardData;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.customer.PaymentError;
import com.miroro.grocery.service.customer.UpdateCreditCardData;
import com.miroro.grocery.service.customer.UpdateCreditCardDataWithId;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.util.PaymentCardUtil;
import com.miroro.grocery.util.TextUtil;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.util.validation.NotEmptyValidator;
import com.miroro.grocery.util.validation.Validator;
import com.miroro.grocery.view.textmatcher.ExpirationDateTextMatcher;
import com.lanletra.voltage.EncryptCreditCardService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

/**
 * Implements AddAddressFragment.AddressListener so that a new address created from gotoAddAddress
 * comes back through onValidAddress.
 */
public class SetupPaymentFragment extends GroceryDialogFragment implements AddAddressFragment.AddressListener {

    /**
     * The mode is stored in the arguments by ordinal, so reordering these constants changes which
     * mode an existing Bundle restores. Ordinal 0 (ADD_CC) is the fallback when no mode is stored.
     */
    public enum Mode {
        ADD_CC, EDIT_PAYMENT, ADD_EBT;
    }

    /**
     * Bound to the layout only between onResume and onPause. Its constructor reads mBinding and
     * mMode, so it must not be created before onCreateView and onCreate have run.
     */
    public class Presenter {

        public Presenter() {
            // EBT mode has a fixed card type, so the CVV filter and the model are set to EBT at
            // once rather than waiting for a number to be recognized.
            if(mMode == Mode.ADD_EBT) {
                this.typeRecognized(CardType.EBT);
            }
            // The CVV help layout is inflated with the root as its parent only for layout params;
            // attachToRoot is false, so the AlertDialog owns the view.
            mBinding.cvvInfo.setOnClickListener(
                v -> new AlertDialog.Builder(getContext())
                        .setTitle(R.string.cvv_info_title)
                        .setView(LayoutInflater.from(getContext())
                                .inflate(
                                        R.layout.dialog_cvv_info, (ViewGroup) mBinding
                                                .getRoot(), false))
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
            );
        }

        /**
         * Replaces any existing filters on the CVV field with a single length cap of
         * cardType.getCvvCount(). For example, with a count of 3, a fourth typed digit is
         * rejected. It then pushes the type to the binding model through updatePaymentType.
         */
        public void typeRecognized(CardType cardType) {
            final EditText editText = mBinding.cvv.getEditText();
            if (editText != null) {
                editText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(cardType.getCvvCount())
                });
            }

            updatePaymentType(cardType);
        }
    }

    private static final String ARG_MODE = "arg:mode";
    private static final String ARG_PAYMENT_ID = "arg:payment_id";
    /**
     * This value is passed as the resultCode, not the request code, when
     * onActivityResultSlotAbuseFlowHandler forwards to the target fragment.
     */
    private static int ORIGIN_SLOT_ABUSE_REQUEST = 1;

    private CustomerPayment mPayment;
    private Address mBillingAddress;
    private Mode mMode;
    private FragmentSetupPaymentBinding mBinding;
    /**
     * Set to true only by the discard listener.
     */
    private boolean mWasCancelled = false;

    /**
     * Starts empty so that the discard check and the focus wiring do nothing until onCreateView
     * picks the per-mode list.
     */
    private List<TextInputLayout> mValidationViews = Collections.emptyList();
    /**
     * One instance is in use per save attempt. resetEncryptCreditCardService destroys it and
     * creates it again, and onDestroyView destroys it and nulls it.
     */
    private EncryptCreditCardService mEncryptCreditCardService;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    public CartManager mCartManager;

    @Inject
    CustomerManager mCustomerManager;

    @Inject
    MembershipAnalytics membershipAnalytics;

    private EbtCardViewModel mEbtCardViewModel;
    private CreditCardViewModel mCreditCardViewModel;

    /**
     * The payment id is stored only for EDIT_PAYMENT with a non-null payment. The add modes ignore
     * the payment argument, and onCreate later looks the id up in CustomerManager.
     */
    public static SetupPaymentFragment newInstance(Mode mode, Payment payment) {
        final Bundle bundle = new Bundle();

        if (mode == Mode.EDIT_PAYMENT && payment != null) {
            bundle.putString(ARG_PAYMENT_ID, payment.getId());
        }
        bundle.putInt(ARG_MODE, mode.ordinal());

        SetupPaymentFragment fragment = new SetupPaymentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Defaults to adding a credit card with no existing payment.
     */
    public static SetupPaymentFragment newInstance() {
        return newInstance(Mode.ADD_CC, null);
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        super.injectComponent(activityComponent);

        activityComponent.inject(this);
    }

    /**
     * Wires Save to validate, then either encrypt and add, or update. The discard flow asks for
     * confirmation only when the user has typed something.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new FullScreenDialog.Builder(getActivity())
                .setTitle(getTitle())
                .setContentDescription(getString(getTitle()))
                .setConfirmActionContentDescription(R.string.ada_save_button)
                .setConfirmAction(R.string.action_save, dialog -> {
                    // Hides the keyboard first so that validation errors and the Snackbar are not
                    // covered.
                    ViewUtil.hideKeyboard(mBinding.getRoot());
                    if (validateInput()) {
                        membershipAnalytics.trackSaveCardClicked();
                        // Both add modes need the number and CVV encrypted asynchronously before
                        // submitting. Edit mode never re-enters them, so it updates directly.
                        if (getMode() == Mode.ADD_CC || getMode() == Mode.ADD_EBT) {
                            boolean encrypting = encryptPayment();
                            if (encrypting) {
                                showLoading(R.string.payments_credit_card_saving_card);
                            } else {
                                showError(R.string.error_other);
                                resetEncryptCreditCardService();
                                ELog.d(this, "Failed saving card: could not encrypt card right now!");
                            }
                        } else {
                            updateCreditCard();
                        }
                    } else {
                        ELog.d(this, "input not valid");
                    }
                })
                .setDiscardConfirmation(
                        R.string.payments_add_credit_card_discard_title,
                        android.R.string.ok,
                        () -> {
                            // Returns true, meaning confirmation is needed, only in the add modes
                            // and only when at least one validated field has text. Edit mode
                            // always returns false.
                            if (mMode != Mode.EDIT_PAYMENT) {
                                for (TextInputLayout view : mValidationViews) {
                                    if (!TextUtils.isEmpty(ViewUtil.getText(view))) {
                                        return true;
                                    }
                                }
                            }

                            return false;
                        })
                .setOnDiscardListener(dialog -> {
                    mWasCancelled = true;
                    // Reports failure to the flow handler before dismissing, so a waiting target
                    // fragment is still told.
                    onActivityResultSlotAbuseFlowHandler(false, null);
                    dismiss();
                })
                .build();
    }

    /**
     * The default label shares the ADD_CC branch, so any constant not listed here falls back to
     * the add-credit-card title.
     */
    private int getTitle() {
        int title;

        switch (mMode) {
            default:
            case ADD_CC:
                title = R.string.payments_add_credit_card;
                break;
            case EDIT_PAYMENT:
                title = R.string.payments_edit_credit_card;
                break;
            case ADD_EBT:
                title = R.string.payments_add_ebt;
                break;
        }
        return title;
    }

    public Mode getMode() {
        return mMode;
    }

    /**
     * Needs mPayment to be non-null, which only EDIT_PAYMENT guarantees. The request is fired by
     * handing the data to the ViewModel, and the outcome arrives in the observer set in
     * setCreditCardViewModelObservers.
     */
    private void updateCreditCard() {
        showLoading(R.string.payments_credit_card_saving_card);
        ELog.d(this, "updateCreditCard");

        UpdateCreditCardDataWithId data = new UpdateCreditCardDataWithId(
                mPayment.getId(),
                createUpdateCreditCardData());

        mCreditCardViewModel.setUpdateCreditCardDataWithId(data);
    }

    /**
     * Observes with the fragment as lifecycle owner. Success reports an update (updated = true),
     * notifies the flow handler with the activity's intent, and dismisses. Error keeps the dialog
     * open with a generic message.
     */
    private void setCreditCardViewModelObservers() {
        mCreditCardViewModel.getUpdateCreditCardResult().observe(this, new NetworkObserver<CustomerPayment, Result.Error>() {
            @Override
            public void onSuccess(NetworkResource.Success<CustomerPayment, Result.Error> success) {
                membershipAnalytics.trackAddCardMessage(
                        "updateCreditCardSuccess", AddCardMessageType.CONFIRMATION);
                onCardNewCardData(success.getData(), true);
                stopLoading();
                onActivityResultSlotAbuseFlowHandler(true, null != getActivity() ? getActivity().getIntent() : null);
                dismiss();
            }

            @Override
            public void onError(NetworkResource.Error<CustomerPayment, Result.Error> error) {
                stopLoading();
                showError(R.string.payment_error_generic);
            }

            @Override
            public void onLoading() {
            }
        });
    }

    /**
     * Resolves the mode and the edited payment from the arguments, then creates both ViewModels
     * scoped to this fragment and registers their observers once per onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Assumes arguments are present, which newInstance always provides. A missing mode key
        // maps to ordinal 0, ADD_CC.
        mMode = Mode.values()[arguments.getInt(ARG_MODE, 0)];
        if (mMode == Mode.EDIT_PAYMENT) {
            String paymentId = arguments.getString(ARG_PAYMENT_ID, null);
            // Returns the first cached payment whose id equals the stored id, or null.
            // Objects.equal also matches when both ids are null.
            mPayment = Iterables.find(mCustomerManager.getPayments(), input -> Objects.equal(input.getId(), paymentId), null);

            // The edited payment is no longer cached, so the flow is reported as done and the
            // dialog closes.
            if (null == mPayment) {
                ELog.e(this, "Tried editing payment without it existing");
                onActivityResultSlotAbuseFlowHandler(true, null != getActivity() ? getActivity().getIntent() : null);
                dismiss();
            }
        }

        mEbtCardViewModel = ViewModelProviders.of(this, mViewModelFactory)
                .get(EbtCardViewModel.class);

        setEbtCardViewModelObservers();

        mCreditCardViewModel = ViewModelProviders.of(this, mViewModelFactory)
                .get(CreditCardViewModel.class);

        setCreditCardViewModelObservers();

    }

    /**
     * Acts only when hosted in PaymentActivity and while CartManager's flag is set. It records the
     * outcome, forwards to the target fragment using the target request code, then clears the flag
     * so the forward happens once per flow. In that case getTargetFragment() must be non-null.
     */
    public void onActivityResultSlotAbuseFlowHandler(boolean success, Intent data) {
        if (getActivity() instanceof PaymentActivity && mCartManager.isSlotAbuseFlow()) {
            mCartManager.setWasPaymentSetupSuccessful(success);
            getTargetFragment().onActivityResult(getTargetRequestCode(), ORIGIN_SLOT_ABUSE_REQUEST, data);
            mCartManager.setSlotAbuseFlow(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with allowScreenshot in onDestroyView, so the restriction lasts only while this
        // view exists.
        if (!isTestMode) {
            WindowSecurity.preventScreenshot(this);
        }

        mBinding = FragmentSetupPaymentBinding.inflate(inflater, container, false);

        // EBT collects no expiration or CVV, so only the names and number are checked. Edit mode
        // checks names and expiration, since the number and CVV are not re-entered there.
        if (mMode == Mode.ADD_EBT) {
            mValidationViews = Arrays.asList(mBinding.firstName,
                    mBinding.lastName,
                    mBinding.cardNumber);
        } else {
            // The card icon shows the edited payment's type. In ADD_CC, mPayment is null, so no
            // type is passed.
            mBinding.cardNumber.setCardIcon(mPayment != null ? mPayment.getCardType() : null);

            if (mMode == Mode.ADD_CC) {
                mValidationViews =
                        Arrays.asList(mBinding.firstName,
                                mBinding.lastName,
                                mBinding.cardExpiration,
                                mBinding.cardNumber,
                                mBinding.cvv);
            } else if (mMode == Mode.EDIT_PAYMENT) {
                mValidationViews =
                        Arrays.asList(mBinding.firstName,
                                mBinding.lastName,
                                mBinding.cardExpiration);
            }

            EditText expirationEditText = mBinding.cardExpiration.getEditText();
            // Caps the expiration at five characters: two digits, the "/" separator, two digits.
            // The matcher is given that separator and position 2.
            expirationEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            expirationEditText.addTextChangedListener(new ExpirationDateTextMatcher("/", 2));
        }

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Releases the encryption service and the binding. The async callbacks check getContext()
        // or mBinding, so late results after this point are dropped.
        super.onDestroyView();
        if (!isTestMode) {
            WindowSecurity.allowScreenshot(this);
        }
        if (mEncryptCreditCardService != null) {
            mEncryptCreditCardService.destroy();
            mEncryptCreditCardService = null;
        }
        mBinding = null;
    }

    private void setEbtCardViewModelObservers() {
        mEbtCardViewModel.getEbtCreateState().observe(this, new NetworkObserver<CustomerPayment, Result.Error>() {
            @Override
            public void onSuccess(NetworkResource.Success<CustomerPayment, Result.Error> success) {
                onCardNewCardData(success.getData(), false);
                stopLoading();
                onActivityResultSlotAbuseFlowHandler(true, null != getActivity() ? getActivity().getIntent() : null);
                dismiss();
            }

            @Override
            public void onError(NetworkResource.Error<CustomerPayment, Result.Error> error) {
                stopLoading();
                showError(R.string.payment_error_generic);
            }

            @Override
            public void onLoading() {
            }
        });
    }

    /**
     * Uses the first saved address, or null for an empty list, which the billing row then shows as
     * having no address.
     */
    private void setDefaultBillingAddress(List<Address> addresses) {
        final Address address = !addresses.isEmpty() ? addresses.get(0) : null;

        setBillingAddress(address);
    }

    private void gotoEditAddress() {
        ELog.d(this, "gotoEditAddress");
        // The chosen address comes back through onActivityResult with request code 0.
        final Intent intent = AddressActivity.createIntent(getContext(), mBillingAddress);
        startActivityForResult(intent, 0);
    }

    private void gotoAddAddress() {
        ELog.d(this, "gotoAddAddress");
        AddAddressFragment addressFragment = AddAddressFragment.newInstance(Origin.BILLING);
        // Setting this fragment as the target lets AddAddressFragment deliver the address to
        // onValidAddress.
        addressFragment.setTargetFragment(this, 0);
        addressFragment.show(getFragmentManager(), "address dialog");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tapping the billing row adds an address when none is set and edits the current one
        // otherwise. Returning true marks the tap as handled.
        mBinding.billingAddress.setPresenter(() -> item -> {
            if (mBillingAddress == null) {
                gotoAddAddress();
            } else {
                gotoEditAddress();
            }

            return true;
        });

        // Validates each field when it loses focus, so errors appear while filling the form and
        // not only on Save.
        for (final TextInputLayout inputLayout : mValidationViews) {
            inputLayout.getEditText().setOnFocusChangeListener((textView, isFocused) -> {
                if (!isFocused) {
                    validate(inputLayout);
                }
            });
        }

        // In the add modes the model starts with CardType.UNKNOWN; Presenter.typeRecognized
        // changes it later.
        mBinding.setModel(
                new SetupPaymentViewModel(
                        getContext(),
                        mMode,
                        mPayment != null ? mPayment.getCardType() : CardType.UNKNOWN));

        if (mMode == Mode.EDIT_PAYMENT) {
            setCustomerPayment(mPayment);
        } else {
            fetchBillingAddress();
        }

        // Preloads encryption now so that canEncrypt() is more likely to be ready by the time the
        // user presses Save.
        resetEncryptCreditCardService();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new Presenter on each resume also re-applies the EBT CVV filter and the CVV info click
        // listener.
        mBinding.setPresenter(new Presenter());
    }

    @Override
    public void onPause() {
        super.onPause();

        // Detaches the presenter so binding callbacks do not reach it while paused.
        mBinding.setPresenter(null);
    }

    private void setCustomerPayment(final CustomerPayment customerPayment) {
        // A null payment clears the billing address along with the card fields.
        mBinding.setPayment(customerPayment);
        setBillingAddress(customerPayment != null ? customerPayment.getAddress() : null);
    }

    /**
     * Shows the loading state on the billing row; setBillingAddress is what clears it. Cached
     * addresses are used synchronously, otherwise they are fetched.
     */
    private void fetchBillingAddress() {
        mBinding.billingAddress.setLoadingAddress(true);

        if (mCustomerManager.hasCachedAddresses()) {
            setDefaultBillingAddress(mCustomerManager.getAddresses());
        } else {
            mCustomerManager.fetchAddresses(new CallbackSameThread<ImmutableList<Address>>(getContext()) {
                @Override
                public void onResultSameThread(Request<ImmutableList<Address>> request,
                                               Result<ImmutableList<Address>> result) {
                    // The view may have been destroyed while the request was in flight, and
                    // setBillingAddress would then dereference a null binding.
                    if (mBinding == null) {
                        return;
                    }

                    if (result.successful() && result.hasData()) {
                        // Reads the addresses back from CustomerManager rather than from result,
                        // relying on the manager having stored the fetched list.
                        setDefaultBillingAddress(mCustomerManager.getAddresses());
                    } else {
                        ELog.d(this, "Failed to retrieve addresses: " + result.getError());
                    }
                }
            });

        }
    }

    @Override
    public void onValidAddress(AddAddressFragment fragment, Address address) {
        setBillingAddress(address);
        fragment.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code is accepted. A null last-selected address keeps the current billing
        // address.
        if (resultCode == Activity.RESULT_OK) {
            Address address = AddressActivity.getLastSelectedAddress();
            if (address != null) {
                setBillingAddress(address);
            }
        }
    }

    /**
     * Parses the expiration text into a DateTime, takes its year and month, and combines them with
     * the names, the card type derived from the current number, the encrypted data, and the
     * billing address.
     */
    private AddPaymentCardData createAddCreditCardData(final EncryptCreditCardService.EncryptedCc encryptedCc) {
        AddPaymentCardData addPaymentCardData = null;

        DateTime expirationDate = PaymentCardUtil.expirationDateFrom(TextLayoutUtils.getText(mBinding.cardExpiration));
        addPaymentCardData = AddPaymentCardData.create(
                ViewUtil.getText(mBinding.firstName).toString(),
                ViewUtil.getText(mBinding.lastName).toString(),
                getCardType(),
                encryptedCc,
                expirationDate.getYear(),
                expirationDate.getMonthOfYear(),
                mBillingAddress);

        return addPaymentCardData;
    }

    /**
     * Covers only what edit mode can change: names, expiration year and month, and billing
     * address. The number and CVV stay as stored.
     */
    private UpdateCreditCardData createUpdateCreditCardData() {
        DateTime expirationDate = PaymentCardUtil.expirationDateFrom(TextLayoutUtils.getText(mBinding.cardExpiration));
        return new UpdateCreditCardData(ViewUtil.getText(mBinding.firstName).toString(),
                        ViewUtil.getText(mBinding.lastName).toString(),
                        expirationDate.getYear(),
                        expirationDate.getMonthOfYear(),
                        mBillingAddress);
    }

    /**
     * EBT submissions carry only the names, the fixed EBT type and the encrypted data; there is no
     * expiration or billing address.
     */
    private AddEbtCardData createAddEbtCardData(final EncryptCreditCardService.EncryptedCc encryptedCc) {
        return new AddEbtCardData(ViewUtil.getText(mBinding.firstName).toString(),
                ViewUtil.getText(mBinding.lastName).toString(),
                getCardType(),
                encryptedCc);
    }

    /**
     * Runs after encryption succeeds. EBT data goes to the ViewModel, whose observer finishes the
     * flow. Credit card data goes straight to CustomerManager with a callback that mirrors that
     * observer.
     */
    private void onCreditCardEncrypted(final EncryptCreditCardService.EncryptedCc encryptedCc) {
        if (getMode() == Mode.ADD_EBT) {
            AddEbtCardData addEbtCardData = createAddEbtCardData(encryptedCc);
            mEbtCardViewModel.setCardData(addEbtCardData);
        } else {
            AddPaymentCardData addPaymentCardData = createAddCreditCardData(encryptedCc);
            // On this branch the value is whatever AddPaymentCardData.create returned. A null
            // result stops loading and shows the generic error without calling the server.
            if (addPaymentCardData != null) {
                mCustomerManager.addCreditCard(addPaymentCardData, new CustomerManager.PaymentCallback() {
                    @Override
                    public void onSuccess(CustomerPayment data) {
                        ELog.d(this, "onSuccess() called with: data = [" + data + "]");
                        membershipAnalytics.trackAddCardMessage(
                                "addCreditCardSuccess",
                                AddCardMessageType.CONFIRMATION);
                        onCardNewCardData(data, false);
                        stopLoading();
                        onActivityResultSlotAbuseFlowHandler(true, null != getActivity() ? getActivity().getIntent() : null);
                        dismiss();
                    }

                    @Override
                    public void onFailure(Result.Error error, int statusCode, PaymentError detailedError) {
                        // Loading is stopped before the message so the Snackbar is not left behind
                        // a spinner.
                        stopLoading();
                        handleAddOrUpdateCardFailed(error, statusCode, detailedError);
                    }
                });
            } else {
                stopLoading();
                handleAddOrUpdateCardFailed(null, -1, null);
                ELog.e(this, "Failed creating AddPaymentCardData");
            }
        }
    }

    /**
     * Picks one message, in this order: a connection error always wins, then the detailed
     * PaymentError, then a generic fallback. For example, with error = null and detailedError =
     * AUTH_FAILED_BANK, the result is payment_error_auth_failed.
     */
    private void handleAddOrUpdateCardFailed(Result.Error error, int statusCode, PaymentError detailedError) {
        ELog.d(this, "handleAddOrUpdateCardFailed: error = [" + error + "], statusCode = [" + statusCode + "], detailedError = [" + detailedError + "]");

        if (null != error && error.connectionError()) {
            showError(R.string.error_network);
        } else if (null != detailedError) {
            switch (detailedError) {
                case INVALID_PHONE_NUMBER:
                case INVALID_ADDRESS:
                case INVALID_ADDRESS_APARTMENT:
                case ADDRESS_NEEDS_CLARIFICATION:
                    showError(R.string.payment_error_address);
                    break;

                case AUTH_FAILED_BANK:
                    showError(R.string.payment_error_auth_failed);
                    break;

                case AUTH_FAILED_NO_RETRY:
                    showError(R.string.payment_error_contact_bank);
                    break;

                case CARD_ERROR:
                case INVALID_PI_HASH:
                    showError(R.string.payment_error_generic);
                    break;

                case UNKNOWN:
                    showError(R.string.error_other);
                    break;
            }
        } else {
            showError(R.string.error_other);
        }
    }

    /**
     * Does nothing once the view is gone. Otherwise it logs the resolved message text to analytics
     * as a warning and shows it in a long Snackbar.
     */
    private void showError(@StringRes int error) {

        if (mBinding == null) {
            return;
        }
        membershipAnalytics.trackAddCardMessage(getString(error), AddCardMessageType.WARNING);
        Snackbar.make(mBinding.getRoot(), error, Snackbar.LENGTH_LONG).show();
    }

    /**
     * The listener is chosen in order: the target fragment, then the hosting activity, then a
     * no-op, so the call never dereferences null. An IllegalStateException from the listener is
     * passed to handleNoPurchaseContractError instead of propagating.
     */
    protected void onCardNewCardData(CustomerPayment data, boolean updated) {
        OnPaymentAddedListener listener;

        if (getTargetFragment() instanceof OnPaymentAddedListener) {
            listener = (OnPaymentAddedListener) getTargetFragment();
        } else if (getActivity() instanceof OnPaymentAddedListener) {
            listener = (OnPaymentAddedListener)getActivity();
        } else {
            listener = new OnPaymentAddedListener() {
                @Override
                public void onPaymentAdded(CustomerPayment data) {
                }

                @Override
                public void onPaymentUpdated(CustomerPayment data) {

                }
            };
        }

        try {
            if (updated) {
                listener.onPaymentUpdated(data);
            } else {
                listener.onPaymentAdded(data);
            }

        } catch (IllegalStateException ex) {
            handleNoPurchaseContractError(ex, "Failed on new card data");
        }
    }

    /**
     * EBT mode always gives EBT. Otherwise the type is recomputed on each call from the digits
     * currently in the number field, so it follows any edits.
     */
    private CardType getCardType() {
        return mMode == Mode.ADD_EBT ? CardType.EBT : PaymentCardUtil
            .cardTypeFrom(getNormalizedCreditCardNumber());
    }

    /**
     * Keeps only the digits of the card number field, dropping spaces or other separators, before
     * type detection and encryption.
     */
    private String getNormalizedCreditCardNumber() {
        return TextUtil.extractDigitsFrom(TextLayoutUtils.getText(mBinding.cardNumber));
    }

    private String getPaymentCardCvv() {
        return ViewUtil.getText(mBinding.cvv).toString();
    }

    /**
     * Maps a field id to exactly one validator. An id other than these five throws, so every view
     * in mValidationViews must use one of them. The CVV and expiration validators take the card
     * type derived at call time.
     */
    private List<? extends Validator<String>> getValidatorsForView(Mode mode, @IdRes int resId) {
        if (resId == R.id.first_name) {
            return Collections.singletonList(new NotEmptyValidator(R.string.payments_credit_card_error_empty_first_name));
        }

        if (resId == R.id.last_name) {
            return Collections.singletonList(new NotEmptyValidator(R.string.payments_credit_card_error_empty_last_name));
        }

        if (resId == R.id.card_number) {
            final Validator<String> validator = mode == Mode.ADD_EBT
                    ? new EbtNumberValidator(R.string.payments_credit_ebt_error_invalid_number)
                    : new PaymentCardNumberValidator(R.string.payments_credit_card_error_invalid_number);

            return Collections.singletonList(validator);
        }

        if (resId == R.id.cvv) {
            return Collections.singletonList(new CvvValidator(getCardType(), R.string.payments_credit_card_error_cvv));
        }

        if (resId == R.id.card_expiration) {
            return Collections.singletonList(new ExpiryDateValidator(getCardType(), R.string.payments_credit_card_error_expiration));
        }

        throw new IllegalArgumentException("invalid view id");
    }

    /**
     * Returns true only if encryption was started; the outcome then arrives asynchronously. Both
     * callbacks return early when detached. Success submits the card, then recreates the service
     * for the next attempt.
     */
    private boolean encryptPayment() {
        if (mEncryptCreditCardService.canEncrypt()) {
            mEncryptCreditCardService.encrypt(getNormalizedCreditCardNumber(),
                    getPaymentCardCvv(),
                    new EncryptCreditCardService.Callback() {
                        @Override
                        public void onResult(EncryptCreditCardService.EncryptedCc encryptedCc) {
                            if (getContext() == null) {
                                return;
                            }
                            onCreditCardEncrypted(encryptedCc);
                            resetEncryptCreditCardService();
                        }

                        @Override
                        public void onError(Result.Error error) {
                            ELog.d(this, "Failed to encrypt CC: " + error);
                            if (getContext() == null) {
                                return;
                            }
                            // Errors leave the dialog open with loading stopped and a fresh
                            // service, so Save can be retried.
                            showError(R.string.error_other);
                            membershipAnalytics.trackAddCardMessage(getString(R.string.error_other), AddCardMessageType.WARNING);
                            resetEncryptCreditCardService();
                            stopLoading();
                        }
                    });

            return true;
        } else {
            ELog.i(this, "encryptPayment: can't encrypt right now");

            return false;
        }
    }

    /**
     * Destroys any current service, then creates and preloads a new one only while attached. Each
     * save attempt therefore uses a separate instance.
     */
    private void resetEncryptCreditCardService() {
        if (mEncryptCreditCardService != null) {
            mEncryptCreditCardService.destroy();
        }
        if (getContext() != null) {
            mEncryptCreditCardService =
                    MonolithInjectHelper.provideMonolithComponent().encryptCreditCardService();
            mEncryptCreditCardService.preLoad();
        }
    }

    /**
     * Runs every field's validator even after one fails, so all errors show at once. The billing
     * address is required in every mode except ADD_EBT.
     */
    private boolean validateInput() {
        ELog.d(this, "validateInput");
        boolean isValid = true;

        if (getMode() != Mode.ADD_EBT && mBillingAddress == null) {
            isValid = false;
            showError(R.string.payment_validation_no_address);
        }

        for (final TextInputLayout view : mValidationViews) {
            if (!validate(view)) {
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Stops at the first failing validator and shows its message on the layout. Passing all
     * validators clears any earlier error.
     */
    private boolean validate(TextInputLayout view) {
        for (Validator<String> v :
             getValidatorsForView(getMode(), view.getId())) {
            final String text = ViewUtil.getText(view).toString();
            if (!v.isValid(text)) {
                view.setError(getString(v.getErrorStringResId()));
                return false;
            }
        }

        view.setError(null);
        return true;
    }

    /**
     * Keeps the field and the billing view in step. A null address shows the no-phone text and
     * still ends the loading state.
     */
    private void setBillingAddress(final Address address) {
        mBillingAddress = address;
        mBinding.billingAddress.setAddress(address);
        mBinding.billingAddress.setPhoneNumber(
                formatPhoneNumber(address != null ? address.getPhoneNumber() : ""));
        mBinding.billingAddress.setLoadingAddress(false);
    }

    /**
     * Empty or null numbers show the no-phone placeholder; otherwise PhoneNumberUtils formats them
     * for display.
     */
    private String formatPhoneNumber(final String phoneNumber) {
        return TextUtils.isEmpty(phoneNumber) ?
                getString(R.string.payments_no_phone_number) :
                PhoneNumberUtils.formatNumber(phoneNumber);
    }

    /**
     * Requires the model set in onViewCreated; before that, getModel() would be null.
     */
    private void updatePaymentType(final CardType cardType) {
        mBinding.getModel().setCardType(cardType);
    }

    /**
     * Implemented by the target fragment or the hosting activity to learn about the result.
     * onPaymentUpdated is called for edits and onPaymentAdded for both add modes.
     */
    public interface OnPaymentAddedListener {
        void onPaymentAdded(CustomerPayment data);

        void onPaymentUpdated(CustomerPayment data);
    }
}
