/*
 * Shows a full-screen dialog form that adds a new address, or edits the one passed in its
 * arguments, and reports the result to its target fragment, which must implement AddressListener.
 * onCreate reads the arguments. onCreateView builds two maps: the validators for each field, and
 * the starting text used to detect unsaved edits. onViewCreated binds the view model and validates
 * each field when it loses focus. Saving validates every field, builds an Address and sends it to
 * CustomerManager; the reply goes to the listener, to an inline field error, to a clarification
 * dialog or to a retry snackbar. Saving and deleting share one progress dialog.
 */
package com.miroro.grocery.screen.payment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.miroro.grocery.analytics.Origin;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentAddAddressBinding;
import com.miroro.grocery.schema.model.AccessPoint;
import com.miroro.grocery.schema.model.Address;
import com.miroro.grocery.screen.base.activity.FullScreenDialog;
import com.miroro.grocery.screen.base.fragment.GroceryDialogFragment;
import com.miroro.grocery.screen.checkout.AddAddressAnalytics;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.common.domain.DomainCallback;
import com.miroro.grocery.service.common.domain.DomainResult;
import com.miroro.grocery.service.customer.AddressError;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.util.AddressUtil;
import com.miroro.grocery.util.HttpUtil;
import com.miroro.grocery.util.TextUtil;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.util.validation.DigitsOnlyValidator;
import com.miroro.grocery.util.validation.LengthValidator;
import com.miroro.grocery.util.validation.NotEmptyValidator;
import com.miroro.grocery.util.validation.PatternValidator;
import com.miroro.grocery.util.validation.PhoneNumberValidator;
import com.miroro.grocery.util.validation.StateValidator;
import com.miroro.grocery.util.validation.Validator;
import com.miroro.grocery.view.TimedProgressDialog;
import com.miroro.grocery.view.Toast;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.inject.Inject;

import lanletra.electrode.net.Callback;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;

/**
 * A form for adding or editing an address.
 */
public class AddAddressFragment extends GroceryDialogFragment implements ClarifyAddressFragment.OnCorrectedAddressListener {

    /**
     * Callbacks to the target fragment. onValidAddress receives the address returned by the server
     * after a save, not the form's input; onAddressDeleted has a no-op default, so implementers
     * only need onValidAddress.
     */
    public interface AddressListener {
        void onValidAddress(AddAddressFragment addAddressDialogFragment, Address address);

        default void onAddressDeleted(AddAddressFragment addAddressFragment, Address address) {
            // do nothing by default.
        }
    }

    /**
     * Starting value for every field when no saved address exists, and the replacement for null or
     * empty saved values, so change checks compare strings with strings.
     */
    private static final String EMPTY = "";
    private static final String ARG_DISPLAY_INSTRUCTIONS = "arg:display_delivery_instructions";
    private static final String ARG_ORIGIN = "arg:origin";
    private static final String ARG_ADDRESS = "arg:address";

    /**
     * Passes a null address, which puts the form in add mode.
     */
    public static AddAddressFragment newInstance(boolean showDeliveryInstructions, @NotNull Origin origin) {
        return AddAddressFragment.newInstance(showDeliveryInstructions, origin, null);
    }

    /**
     * Origin is stored by name because a Bundle cannot hold the enum directly; onCreate converts
     * it back with valueOf. A non-null address puts the form in edit mode.
     */
    public static AddAddressFragment newInstance(boolean showDeliveryInstructions, @NotNull Origin origin, @Nullable Address address) {
        AddAddressFragment fragment = new AddAddressFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_DISPLAY_INSTRUCTIONS, showDeliveryInstructions);
        args.putString(ARG_ORIGIN, origin.name());
        args.putParcelable(ARG_ADDRESS, address);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Opens in add mode with delivery instructions hidden.
     */
    public static AddAddressFragment newInstance(@NotNull Origin origin) {
        return newInstance(false, origin);
    }

    @Inject
    CustomerManager mCustomerManager;
    @Inject
    AvailabilityService mAvailabilityService;
    @Inject
    AddAddressViewModelFactory mAddAddressViewModelFactory;
    @Inject
    AddAddressAnalytics addAddressAnalytics;

    private FragmentAddAddressBinding mBinding;
    /**
     * Null in add mode; in edit mode it supplies the initial form values, the change baseline and
     * the id kept on save.
     */
    @Nullable
    Address mAddress;
    @Nullable
    AddressListener mAddressListener;
    private boolean mShowDeliveryInstructions;
    /**
     * Replaced in onCreate by the origin from the arguments.
     */
    private Origin mOrigin = Origin.BILLING;

    /**
     * Non-null while a save or delete is running; showProgressDialog reuses it, so at most one
     * progress dialog shows at a time.
     */
    ProgressDialog mProgressDialog;

    /**
     * Starts empty so that loops over the keys before createValidators runs find no fields and
     * report no errors.
     */
    private Map<TextInputLayout, List<? extends Validator<String>>> mValidationViewMap = Collections.emptyMap();
    /**
     * Starting text per field, including line two and the delivery note, which have validators in
     * neither case and are tracked only for changes.
     */
    private Map<TextInputLayout, String> mValidationFieldChange = Collections.emptyMap();

    @Override
    protected void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Requires the arguments set by newInstance; getArguments returns null otherwise.
        mShowDeliveryInstructions = args.getBoolean(ARG_DISPLAY_INSTRUCTIONS, false);
        // Falls back to BILLING when no origin was stored; valueOf throws for a name the enum does
        // not contain.
        mOrigin = Origin.valueOf(args.getString(ARG_ORIGIN, Origin.BILLING.name()));
        mAddress = args.getParcelable(ARG_ADDRESS);
    }

    private boolean isEditingExistingAddress() {
        return mAddress != null;
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Edit mode asks to discard edits with a message and a Discard button; add mode uses a
        // title only (content id 0) and an OK button.
        @StringRes int discardTitle = isEditingExistingAddress() ? R.string.address_edit_discard_title : R.string.address_discard_title;
        @StringRes int discardContent = isEditingExistingAddress() ? R.string.address_discard_message : 0;
        @StringRes int discardConfirm = isEditingExistingAddress() ? R.string.action_discard : android.R.string.ok;

        FullScreenDialog.Builder builder = new FullScreenDialog.Builder(getActivity())
                .setTitle(isEditingExistingAddress() ? R.string.address_edit : R.string.address_add)
                .setConfirmAction(R.string.action_save, (dialog) -> {
                    ViewUtil.hideKeyboard(getView());
                    // Shows an error on every failing field and returns null if any field fails.
                    Address address = validateInput();
                    if (address != null) {
                        saveAddress(address, Collections.emptyList());
                    } else {
                        Toast.showShort(getContext(), "Missing input");
                    }
                })
                .setDiscardConfirmation(discardTitle, discardContent, discardConfirm, () -> {
                    // Asks for discard confirmation only if some field holds non-empty text that
                    // differs from its starting value. Clearing a field therefore does not count:
                    // blanking a saved city of "Austin" leaves changed false.
                    boolean changed = false;

                    for (TextInputLayout textInputLayout : mValidationFieldChange.keySet()) {
                        if (!TextUtils.isEmpty(ViewUtil.getText(textInputLayout)) && verifyFieldChanged(textInputLayout)) {
                            changed = true;
                            break;
                        }
                    }
                    return changed;
                })
                .setShowMenuDeleteButton(isEditingExistingAddress(), dialog -> {
                    // Asks for confirmation before deleting the saved address; this menu item only
                    // appears in edit mode.
                    new AlertDialog.Builder(getContext())
                            .setTitle(R.string.address_remove_title)
                            .setPositiveButton(R.string.remove, (dialog1, which) -> {
                                dialog1.dismiss();

                                // showProgressDialog reuses a dialog that is already open, so that
                                // dialog keeps its own text rather than the removing message.
                                showProgressDialog(R.string.add_address_removing_address);

                                // The listener is notified only for a successful response. Cancellation
                                // only closes the progress dialog and does not notify the listener.
                                mCustomerManager.deleteAddress(mAddress, new Callback() {
                                    @Override
                                    public void onResult(Request request, Result result) {
                                        // Closes the progress dialog first, on both the failure
                                        // and success paths.
                                        dismissProgressDialog();

                                        if (!result.successful()) {
                                            // The view can be gone if the fragment closed while
                                            // the request was pending.
                                            if (getView() != null) {
                                                Snackbar.make(getView(), R.string.error_other, Snackbar.LENGTH_LONG).show();
                                            }
                                            return;
                                        }

                                        // The listener decides what happens next; this fragment
                                        // does not dismiss itself after a delete.
                                        if (mAddressListener != null) {
                                            mAddressListener.onAddressDeleted(AddAddressFragment.this, mAddress);
                                        }
                                    }

                                    @Override
                                    public void onCancelled(Request request) {
                                        dismissProgressDialog();
                                    }
                                });
                            })
                            .setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss()).show();
                });

        return builder.build();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept for every later method; it must exist before createValidators, which
        // keys its maps by these views.
        mBinding = FragmentAddAddressBinding.inflate(inflater, container, false);
        // Passes the delivery-instructions flag from the arguments to the layout.
        mBinding.setHasDelivery(mShowDeliveryInstructions);

        // Must run after inflation and before onViewCreated, which attaches focus listeners to the
        // keys of the validator map.
        createValidators();
        // format the phone number as it is typed
        mBinding.addressPhoneNumber.getEditText().addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        return mBinding.getRoot();
    }

    @NotNull
    public Origin getOrigin() {
        return mOrigin;
    }

    @NonNull
    private ProgressDialog showProgressDialog() {
        // Uses the saving message as the dialog text.
        return showProgressDialog(R.string.add_address_saving_address);
    }

    @NonNull
    private ProgressDialog showProgressDialog(int resId) {
        // Creates a dialog only if none is showing; otherwise returns the existing one unchanged.
        if (mProgressDialog == null) {
            mProgressDialog = TimedProgressDialog.Factory.show(getContext(), resId);
        }
        return mProgressDialog;
    }

    void dismissProgressDialog() {
        // Calls dismiss only while attached, but always clears the reference so the next show
        // creates a fresh dialog.
        if (isAdded() && mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    private void saveAddress(@NonNull final Address address, List<AccessPoint> availableAccessPoints) {
        // Captured locally so the callback attaches its listener to this exact dialog, even after
        // mProgressDialog has been cleared.
        final ProgressDialog progressDialog = showProgressDialog();
        addAddressAnalytics.trackSaveNewAddress(address.getDeliveryInstructions(), isEditingExistingAddress());

        DomainCallback<Address, AddressError> callback = new DomainCallback<Address, AddressError>() {
            @Override
            public void onResult(DomainResult<Address, AddressError> result) {
                // The response is handled only when this dialog fires its dismiss listener, so the
                // listener is set before dismissProgressDialog. If the fragment is no longer
                // attached, dismiss is not called and the response is not handled.
                progressDialog.setOnDismissListener((dialog) -> handleResponse(result));
                dismissProgressDialog();
            }

            @Override
            public void onCancelled() {
                // Cancellation only closes the dialog; no error is shown and the listener is not
                // called.
                dismissProgressDialog();
            }

            private void handleResponse(DomainResult<Address, AddressError> result) {
                // Non-null data means the save succeeded.
                Address resultAddress = result.getData();
                if (resultAddress != null) {
                    handleValidAddress(resultAddress);
                } else {
                    // Only a client error that carries an AddressError counts as a bad address: a
                    // 400-range status with an AddressError goes to handleInvalidAddress. A 500
                    // status, a connection failure, or a 400-range status with no domain error
                    // goes to the general handler.
                    if (HttpUtil.isClientError(result.getResult().getStatusCode()) && result.getDomainError() != null) {
                        // Bad address
                        handleInvalidAddress(result, address);
                    } else {
                        // General Server Error
                        handleGeneralAddressError(result, address, availableAccessPoints);
                    }
                }
            }
        };

        // The id chosen in validateInput already matches the mode: the saved id when editing, a
        // new UUID when adding.
        if (isEditingExistingAddress()) {
            mCustomerManager.editAddress(address, callback);
        } else {
            mCustomerManager.addAddress(address, callback);
        }
    }

    private void handleGeneralAddressError(DomainResult<Address, AddressError> result, final Address address, List<AccessPoint> availableAccessPoints) {
        if (getView() == null) {
            // View was destroyed between the server call here and the return
            return;
        }
        // Tells a connection failure apart from other failures, so the message can point to the
        // network.
        boolean isConnectionError = result.getResult().hasError() && result.getResult().getError().connectionError();
        @StringRes int stringRes = isConnectionError ? R.string.error_network : R.string.error_other;
        // The snackbar stays until acted on; Try again resends the same address and access points,
        // which shows a new progress dialog.
        Snackbar.make(mBinding.getRoot(), stringRes, BaseTransientBottomBar.LENGTH_INDEFINITE)
                .setAction(R.string.try_again, view -> saveAddress(address, availableAccessPoints))
                .show();
        // Analytics records the same text that the snackbar shows.
        String analyticsMessage = getString(isConnectionError ? R.string.error_network : R.string.error_other);
        addAddressAnalytics.trackError(analyticsMessage, isEditingExistingAddress());

    }

    private void handleInvalidAddress(DomainResult<Address, AddressError> result, final Address address) {
        if (getView() == null) {
            // View was destroyed between the server call here and the return
            return;
        }
        // Non-null here, because handleResponse only routes to this method when a domain error is
        // present.
        AddressError error = result.getDomainError();
        switch (error.getErrorType()) {
            case ADDRESS_NEEDS_CLARIFICATION:
                // The suggestions are copied into an ArrayList for the factory method. The target
                // fragment is set so that ClarifyAddressFragment can call back onCorrectedAddress
                // on this fragment.
                ClarifyAddressFragment fragment = ClarifyAddressFragment.newInstance(address, new ArrayList<>(error.getAddressSuggestions()), mOrigin);
                fragment.setTargetFragment(this, 0);
                fragment.show(getFragmentManager(), "clarify_dialog");
                break;
            case INVALID_ADDRESS_APARTMENT:
                // The apartment error is shown inline on the line-two field instead of in a
                // snackbar.
                mBinding.addressLineTwo.setError(getText(R.string.address_error_invalid_apt));
                addAddressAnalytics.trackError(getString(R.string.address_error_invalid_apt), isEditingExistingAddress());
                break;
            default:
                // invalid address with no suggestions
                Snackbar.make(getView(), R.string.address_error_invalid_address, Snackbar.LENGTH_LONG).show();
                addAddressAnalytics.trackError(getString(R.string.address_error_invalid_address), isEditingExistingAddress());
                break;
        }
    }


    private void handleValidAddress(@NonNull Address address) {
        // With no listener attached, a successful save has no further effect here.
        if (mAddressListener != null) {
            mAddressListener.onValidAddress(this, address);
        }
    }

    private boolean verifyFieldChanged(TextInputLayout textInputLayout) {
        // Compares current text with the starting value. Phone text is reduced to digits first
        // because the formatting watcher adds separators while the user types: "(555) 123-4567"
        // becomes "5551234567".
        String currState = mValidationFieldChange.get(textInputLayout);
        String newVal = ViewUtil.getText(textInputLayout).toString();
        if (textInputLayout.getId() == mBinding.addressPhoneNumber.getId()) {
            newVal = TextUtil.extractDigitsFrom(newVal);
        }
        return !Objects.equals(newVal, currState);
    }

    private void createValidators() {
        // New maps are built on each view creation, keyed by the views of the current binding.
        mValidationViewMap = new HashMap<>();
        mValidationFieldChange = new HashMap<>();
        // Validators run in list order and the first failure sets the message, so the empty check
        // comes before the letter-pattern check.
        mValidationViewMap.put(mBinding.addressLineOne,
                Arrays.asList(new NotEmptyValidator(R.string.address_error_empty_line_one), new PatternValidator(R.string.address_error_alpha_line_one, AddressUtil.PATTERN_HAS_ALPHA)));
        mValidationViewMap.put(mBinding.addressCity,
                Arrays.asList(new NotEmptyValidator(R.string.address_error_empty_city), new PatternValidator(R.string.address_error_alpha_city, AddressUtil.PATTERN_HAS_ALPHA)));
        // A state must be non-empty, exactly two characters long and a recognised abbreviation.
        mValidationViewMap.put(mBinding.addressState,
                Arrays.asList(new NotEmptyValidator(R.string.address_error_empty_state), new LengthValidator(2, 2, R.string.address_error_invalid_length_state), new StateValidator(R.string.address_error_invalid_state, StateValidator.StateValidatorMode.ABBREVIATION)));
        // All three zip checks share one message; together they require exactly five digits.
        mValidationViewMap.put(mBinding.addressZip,
                Arrays.asList(new NotEmptyValidator(R.string.address_error_invalid_zip), new LengthValidator(5, 5, R.string.address_error_invalid_zip), new DigitsOnlyValidator(R.string.address_error_invalid_zip)));
        mValidationViewMap.put(mBinding.addressPhoneNumber,
                Arrays.asList(new NotEmptyValidator(R.string.address_error_empty_phone_number), new PhoneNumberValidator(R.string.address_error_invalid_phone_number)));
        // The starting values come from the saved address, so only real edits trigger the discard
        // prompt.
        if (mAddress != null) { // saved address for editing
            mValidationFieldChange.put(mBinding.addressLineOne, extractValueOrEmpty(mAddress.getLineOne()));
            mValidationFieldChange.put(mBinding.addressLineTwo, extractValueOrEmpty(mAddress.getLineTwo()));
            mValidationFieldChange.put(mBinding.addressCity, extractValueOrEmpty(mAddress.getCity()));
            mValidationFieldChange.put(mBinding.addressState, extractValueOrEmpty(mAddress.getState()));
            // The five-digit form is used so that it matches what the zip field holds after
            // validation.
            mValidationFieldChange.put(mBinding.addressZip, extractValueOrEmpty(mAddress.getFiveDigitPostalCode()));
            mValidationFieldChange.put(mBinding.addressPhoneNumber, extractValueOrEmpty(mAddress.getPhoneNumber()));
            mValidationFieldChange.put(mBinding.deliveryNote, extractValueOrEmpty(mAddress.getDeliveryInstructions()));
        } else { // unsaved, no address, fill with empty text
            mValidationFieldChange.put(mBinding.addressLineOne, EMPTY);
            mValidationFieldChange.put(mBinding.addressLineTwo, EMPTY);
            mValidationFieldChange.put(mBinding.addressCity, EMPTY);
            mValidationFieldChange.put(mBinding.addressState, EMPTY);
            mValidationFieldChange.put(mBinding.addressZip, EMPTY);
            mValidationFieldChange.put(mBinding.addressPhoneNumber, EMPTY);
            mValidationFieldChange.put(mBinding.deliveryNote, EMPTY);
        }
    }

    private String extractValueOrEmpty(String name) {
        // Turns null or empty into EMPTY, so that Objects.equals compares a string with a string.
        return TextUtils.isEmpty(name) ? EMPTY : name;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bind the data model to the view
        mBinding.setModel(mAddAddressViewModelFactory.create(mAddress));

        // By now the binding's model, built from mAddress (null in add mode), fills the fields.
        // Each validated field is checked when it loses focus; line two and the delivery note are
        // never validated.
        for (final TextInputLayout textInputLayout : mValidationViewMap.keySet()) {
            textInputLayout.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    validate(textInputLayout);
                }
            });
        }

        // Starts editing at the first address line.
        mBinding.addressLineOne.requestFocus();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The caller must set the target fragment before attaching this one; it receives every
        // save and delete callback.
        Fragment targetFragment = getTargetFragment();

        if (targetFragment instanceof AddressListener) {
            mAddressListener = (AddressListener) targetFragment;
        } else if (!isTestMode) {
            throw new ClassCastException("target fragment must be set and be an instance of " + AddressListener.class.getSimpleName());
        }
    }

    /**
     * @return the entered address, or null if any field fails validation.
     */
    private Address validateInput() {
        // Does not stop at the first failure, so every invalid field shows its error together.
        boolean validated = true;
        for (TextInputLayout textInputLayout : mValidationViewMap.keySet()) {
            if (!validate(textInputLayout)) {
                validated = false;
            }
        }

        // Keeps the saved id in edit mode and generates a random UUID in add mode; the phone
        // number is stored as digits only and is passed before the zip.
        return validated
                ? new Address(mAddress != null ? mAddress.getId() : UUID.randomUUID().toString(),
                ViewUtil.getTextAsString(mBinding.addressLineOne),
                ViewUtil.getTextAsString(mBinding.addressLineTwo),
                ViewUtil.getTextAsString(mBinding.addressCity),
                ViewUtil.getTextAsString(mBinding.addressState),
                TextUtil.extractDigitsFrom(ViewUtil.getTextAsString(mBinding.addressPhoneNumber)),
                ViewUtil.getTextAsString(mBinding.addressZip),
                ViewUtil.getTextAsString(mBinding.deliveryNote))
                : null;
    }

    private boolean validate(TextInputLayout textInputLayout) {
        // The layout must be a key of the validator map. The first failing validator sets its
        // message and returns false; if all pass, any old error is cleared.
        for (Validator<String> validator : mValidationViewMap.get(textInputLayout)) {
            if (!validator.isValid(ViewUtil.getText(textInputLayout).toString())) {
                textInputLayout.setError(getString(validator.getErrorStringResId()));
                return false;
            }
        }

        textInputLayout.setError(null);
        return true;
    }

    @Override
    public void onCorrectedAddress(ClarifyAddressFragment fragment, Address address) {
        // Copies the corrected fields into the form; the phone number and delivery note keep what
        // the user typed.
        ViewUtil.setText(mBinding.addressLineOne, address.getLineOne());
        ViewUtil.setText(mBinding.addressLineTwo, address.getLineTwo());
        ViewUtil.setText(mBinding.addressCity, address.getCity());
        ViewUtil.setText(mBinding.addressState, address.getState());
        ViewUtil.setText(mBinding.addressZip, address.getFiveDigitPostalCode());
        // Closes the clarification dialog, then saves the corrected address directly without
        // running the form validators again.
        fragment.dismiss();
        saveAddress(address, Collections.emptyList());
    }

}
