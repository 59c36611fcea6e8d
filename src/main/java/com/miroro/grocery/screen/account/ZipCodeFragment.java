/*
 * A screen where the user supplies a five-digit zip code, either typed in or found from the device
 * location, and is then moved on to shopping or told why they can't. Typed codes go through
 * Presenter.clickedGo into ZipViewModel. The view model's zip-state stream, when it succeeds,
 * feeds the session stream. The session stream then restores the cart and hands control to the
 * host activity. The location path runs from the Play services check through the permission check,
 * the device location settings and the location subscription to FetchAddressIntentService, whose
 * reverse-geocoded zip comes back through AddressResultReceiver into the same view model.
 * Observers are registered in onCreate but the view binding is auto-cleared, so the callbacks
 * check mBinding before touching views, and at most one tracked progress dialog is swapped in and
 * out by showLoading and stopLoading.
 */
package com.miroro.grocery.screen.account;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.common.api.Status;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AccountAnalytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.analytics.ZipCodeAnalytics;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.data.vo.AutoClearedValue;
import com.miroro.grocery.data.vo.NetworkObserver;
import com.miroro.grocery.data.zip.ZipDataSource;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentZipCodeEntryBinding;
import com.miroro.grocery.schema.model.cxo.Cart;
import com.miroro.grocery.schema.model.v4.session.SessionV4;
import com.miroro.grocery.schema.model.v4.session.SuccessfulSessionV4;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.common.LocationServiceProvider;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.location.FetchAddressIntentService;
import com.miroro.grocery.util.AddressUtil;
import com.miroro.grocery.util.DeviceSettingsUtil;
import com.miroro.grocery.util.PermissionsUtil;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.util.text.BaseTextWatcher;
import com.miroro.grocery.util.text.SimpleSpanBuilder;
import com.miroro.grocery.util.validation.EmailValidator;
import com.miroro.grocery.util.validation.NotEmptyValidator;
import com.miroro.grocery.util.validation.Validator;
import com.miroro.grocery.view.TimedProgressDialog;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

/**
 * Fragment for Entering in the Zip Code
 */
public class ZipCodeFragment extends GroceryFragment {
    /**
     * Scheme paired with this app's package name to build the Uri that opens the app's own details
     * screen in system Settings.
     */
    private static final String URI_SCHEME = "package";
    private static final String TAG = ZipCodeFragment.class.getSimpleName();
    /**
     * Request code given to startResolutionForResult; onActivityResult matches it and retries the
     * location lookup when the result is RESULT_OK.
     */
    protected static final int REQUEST_ENABLE_LOCATION_SETTINGS = 101;

    /**
     * Exact length the entry must have: the text watcher and clickedGo both compare against it, so
     * "1234" neither enables the entered state nor submits anything.
     */
    private static final int ZIP_CODE_LENGTH = 5;

    @Inject
    FeaturesManager mFeaturesManager;
    @Inject
    DeviceSettingsUtil mDeviceSettingsUtil;
    @Inject
    LocationServiceProvider locationServiceProvider;
    @Inject
    CartManager mCartManager;
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    @Inject
    AccountManager mAccountManager;
    @Inject
    MParticleEventTracker mParticleEventTracker;
    @Inject
    AccountAnalytics mAccountAnalytics;
    @Inject
    ZipCodeAnalytics mZipCodeAnalytics;

    /**
     * Created in onAttach with a Handler bound to the calling thread's looper, so geocoding
     * results are delivered on that thread.
     */
    private AddressResultReceiver mResultReceiver;
    private ZipViewModel mViewModel;
    /**
     * Shared by all instances and applied in list order; the first validator that fails supplies
     * the error, so an empty email reports the empty-email message and never the format message.
     */
    private static List<Validator<String>> sEmailValidators = Arrays.asList(
            new NotEmptyValidator(R.string.account_error_empty_email),
            new EmailValidator(R.string.account_error_incorrect_email)
    );

    /**
     * Bundle key for the new-user flag; onCreateView reads it with a default of false when absent.
     */
    protected static final String ARG_IS_FIRST = "arg:is_new_user";

    /**
     * get() returns null once the binding has been cleared, which is why the asynchronous
     * callbacks test it before using any view.
     */
    AutoClearedValue<FragmentZipCodeEntryBinding> mBinding;
    /**
     * Kept so clickedGo can dismiss the indefinite retry snackbar before submitting again; it is
     * set back to null at that point.
     */
    private Snackbar mServiceErrorSnackbar;
    /**
     * Only the most recent progress dialog is tracked; showLoading dismisses it before creating a
     * new one.
     */
    private TimedProgressDialog mTimedDialog;
    private boolean mIsNewUser;
    private final Presenter mPresenter = new Presenter();
    /**
     * Counts requests made through the plain branch of checkLocationPermission; once it is above
     * 1, the app-settings dialog replaces further requests.
     */
    private int permissionsAsked = 0;
    /**
     * Limits the rationale branch to one request per fragment instance.
     */
    private boolean mHasRequestedPermission = false;


    /**
     * Builds the fragment with the new-user flag false.
     */
    public static ZipCodeFragment createZipCodeEntry() {
        return newInstance(false);
    }

    /**
     * Builds the fragment with the new-user flag true, which onCreateView passes to the binding
     * through setShowFirstSignIn.
     */
    public static ZipCodeFragment createSignInCreateAccount() {
        return newInstance(true);
    }

    /**
     * Sets up the fragment
     */
    private static ZipCodeFragment newInstance(boolean isNewUser) {
        // The flag travels in the arguments bundle, which the framework restores when it recreates
        // the fragment.
        final ZipCodeFragment fragment = new ZipCodeFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_IS_FIRST, isNewUser);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        // Fills the @Inject fields; onCreate reads mViewModelFactory, so injection has to have run
        // by then.
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so its streams and stored values outlive a
        // configuration change.
        mViewModel = ViewModelProviders.of(this,
                mViewModelFactory).get(ZipViewModel.class);

        // The observers use the fragment as lifecycle owner, not the view, so they can fire while
        // no view exists; that is why each callback checks the binding.
        setObservers();
    }

    private void setObservers() {
        // listener for verifying the entered zip code and ensure the service available.
        mViewModel.loadZipState().observe(this, new NetworkObserver<ZipDataSource.ZipState, ZipDataSource.ZipState>() {
            @Override
            public void onSuccess(NetworkResource.Success<ZipDataSource.ZipState, ZipDataSource.ZipState> response) {
                // Skips all work, analytics included, when the result arrives after the view is
                // gone.
                if (mBinding.get() != null) {
                    mAccountAnalytics.trackZipCode(getZipCode(), true);
                    mParticleEventTracker.mParticleTrackZipCode(getZipCode());
                    stopLoading();
                    //Update the session and then notify the user
                    mViewModel.setSessionLiveData(new SessionParams(mAccountManager.getZipCode(), mAccountManager.getAccessPointId()));
                }
            }

            @Override
            public void onError(NetworkResource.Error<ZipDataSource.ZipState, ZipDataSource.ZipState> error) {
                // Logs the zip state's enum name, or "null" when the error carries no state.
                ELog.i(this, "Service Availability failed, Error: " + (error.getData() != null ? error.getData().name() : "null"));
                if (mBinding.get() != null) {
                    stopLoading();
                    showError(error);
                }
            }

            @Override
            public void onLoading() {
                showLoading(R.string.zip_checking_availability);
            }
        });

        // referencing the V4 Session
        mViewModel.loadSession().observe(this, new NetworkObserver<SessionV4, SessionV4>() {
            @Override
            public void onSuccess(NetworkResource.Success<SessionV4, SessionV4> response) {
                // Only a SuccessfulSessionV4 carries a cart to restore; any other session data
                // skips the restore but still continues as guest.
                if (response.getData() instanceof SuccessfulSessionV4) {
                    // Any exception during the cart restore is logged and swallowed so that
                    // navigation below still happens.
                    try {
                        Cart cart = ((SuccessfulSessionV4) response.getData()).getCart();
                        if (cart != null) {
                            mCartManager.reinitializePersistedCartData(cart);
                        }
                    } catch (Exception ex) {
                        ELog.e(TAG, "Session after Zip Entry Failed: " + ex.toString());
                    }

                }
                // No binding check is needed here: stopLoading only touches the dialog, and
                // onAction only talks to the activity.
                stopLoading();
                // Nothing happens unless the host activity implements OnActionCompleteListener.
                onAction(OnActionCompleteListener.Action.SHOP_AS_GUEST);
            }

            @Override
            public void onError(NetworkResource.Error<SessionV4, SessionV4> error) {
                ELog.e(this, "Session failed, Error: " + error.getErrorMessage());
                if (mBinding.get() != null) {
                    stopLoading();
                    // Offers a Retry snackbar that resubmits the current entry.
                    showServiceNotAvailable();
                }
            }

            @Override
            public void onLoading() {
                showLoading(R.string.zip_checking_availability);
            }
        });


        // Fed by mViewModel.setEmail from the waitlist dialog once the email passes validation.
        mViewModel.loadWaitlistState().observe(this, new NetworkObserver<Boolean, Boolean>() {
            @Override
            public void onSuccess(NetworkResource.Success<Boolean, Boolean> response) {
                if (mBinding.get() != null) {
                    stopLoading();
                    showWaitListJoined();
                    mParticleEventTracker.mParticleTrackWaitListAdded();
                }
            }

            @Override
            public void onError(NetworkResource.Error<Boolean, Boolean> error) {
                ELog.e(this, "Failed to add to Acme waitlist, Error: " + error.getErrorMessage());
                if (mBinding.get() != null) {
                    stopLoading();
                    if (getView() != null) {
                        // Only a generic error is shown; the dialog has already closed and the
                        // user must start again.
                        Snackbar.make(getView(), R.string.error_other, Snackbar.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onLoading() {
                showLoading(R.string.zip_joining_waitlist);
            }
        });
    }

    /*
        Show a Loading screen until the user can be notified about their status
     */
    private void showLoading(int mesageResId) {
        // No dialog is shown while there is no view; the existing one is dismissed first so
        // repeated onLoading calls don't stack dialogs.
        if (mBinding.get() != null) {
            stopLoading();
            mTimedDialog = TimedProgressDialog.Factory.show(getContext(), mesageResId);
        }
    }

    /*
        Stop the Loading screen once a show of their current status.
     */
    private void stopLoading() {
        if (mTimedDialog != null) {
            mTimedDialog.dismissImmediate();
        }
    }

    /*
        A way to handle the error situation
     */
    void showError(NetworkResource.Error<ZipDataSource.ZipState, ZipDataSource.ZipState> error) {
        // An error without a zip state does nothing beyond the stopLoading its caller already did.
        if (error.getData() != null) {
            switch (error.getData()) {
                // Records the zip as failed in analytics and opens a separate screen instead of
                // showing anything here.
                case NOT_SERVICEABLE:
                    mAccountAnalytics.trackZipCode(getZipCode(), false);
                    startActivity(new Intent(getActivity(), NotYetServiceableActivity.class));
                    break;
                case INCORRECT_ZIP:
                    showIncorrectZipCode();
                    // Reopens the keyboard on the field so the user can correct the code right
                    // away.
                    ViewUtil.showKeyboard(mBinding.get().zipEntryText);
                    break;
                case JOIN_WAIT_LIST:
                    showWaitListDialog();
                    break;
                case GENERAL_ERROR:
                    showServiceNotAvailable();
                    break;
                // Any other state is ignored.
                default:
                    //NO ACTION
                    break;
            }
        }
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Inflated without attaching; the fragment framework adds the returned root itself.
        final FragmentZipCodeEntryBinding binding = FragmentZipCodeEntryBinding.inflate(inflater, container, false);
        binding.setPresenter(mPresenter);
        // Reset on every view creation, then overwritten from the arguments when they exist.
        mIsNewUser = false;

        //Set up all of the bindings for the view
        if (getArguments() != null) {
            mIsNewUser = getArguments().getBoolean(ARG_IS_FIRST, false);
        }
        binding.setShowFirstSignIn(mIsNewUser);

        // Both spans below color only the appended part, the zip in one and the
        // use-current-location phrase in the other.
        final ForegroundColorSpan accentColor = new ForegroundColorSpan(getResources().getColor(R.color.accent));
        // Shows the zip stored in mAccountManager when the view is created; the text is not
        // refreshed when that zip changes later.
        binding.setServesAreaText(new SimpleSpanBuilder(getContext(), R.string.service_available_message)
                .append(" ")
                .append(AddressUtil.formatPostalCode(mAccountManager.getZipCode()), accentColor)
                .build());
        binding.setCurrentLocationText(new SimpleSpanBuilder(getContext(), R.string.or)
                .append(" ")
                .append(getString(R.string.zip_use_current_location), accentColor)
                .build());


        mBinding = new AutoClearedValue<>(this, binding);     //Allows for the binding to clear when the fragment is detached from the view.

        // A tap anywhere on the root hides the keyboard; returning false leaves the touch for
        // other handlers.
        binding.getRoot().setOnTouchListener((v, event) -> {
            ViewUtil.hideKeyboard(v);
            return false;
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mBinding.get().zipEntryText.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the entered state is true exactly while the text has five
                // characters, e.g. false again after deleting one.
                if (mBinding.get().zipEntryText.length() == ZIP_CODE_LENGTH) {
                    mBinding.get().setIsZipCodeEntered(true);
                } else {
                    mBinding.get().setIsZipCodeEntered(false);
                }
            }
        });

        mBinding.get().zipEntryText.setOnEditorActionListener((v, actionId, event) -> {
            // Submits on the IME GO action or when the action arrives with a key-down event such
            // as Enter; clickedGo repeats the length check, so short entries are still ignored.
            if (actionId == EditorInfo.IME_ACTION_GO
                    || (event != null
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                mPresenter.clickedGo();
                return true;
            }
            return false;
        });

        mBinding.get().zipEnter.setOnClickListener(v -> {
            mPresenter.clickedGo();
        });


        // Replaces the always-visible input mode set in onAttach once the view exists, so the
        // keyboard starts hidden.
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Set while attaching, then overridden to hidden in onViewCreated.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        // A fresh receiver on each attach; getAddress passes whichever one is current to the
        // service.
        mResultReceiver = new AddressResultReceiver(new Handler());
    }

    public boolean isNewUser() {
        return mIsNewUser;
    }

    /**
     * Depends on the binding, so callers must only use it while the view exists.
     */
    private String getZipCode() {
        return TextLayoutUtils.getText(mBinding.get().zipEntryText);
    }

    /**
     * The extra argument is always null here; hosts that don't implement the listener are silently
     * skipped.
     */
    private void onAction(final OnActionCompleteListener.Action action) {
        if (getActivity() instanceof OnActionCompleteListener) {
            ((OnActionCompleteListener) getActivity()).onAction(action, null);
        }
    }

    private void showIncorrectZipCode() {
        // Marks the field with the invalid-zip error in a way the accessibility layer can
        // announce.
        TextLayoutUtils.setErrorForAccessibility(mBinding.get().zipEntry, getString(R.string.zip_invalid));
    }

    private void showServiceNotAvailable() {
        // The snackbar needs the fragment's root as anchor, so nothing is shown when the view is
        // gone.
        final View focus = getView();
        if (focus != null) {
            ViewUtil.hideKeyboard(getView());
            // Indefinite so it stays until dismissed; Retry calls clickedGo, which only resubmits
            // when the field still holds five characters.
            mServiceErrorSnackbar = Snackbar
                    .make(focus, R.string.general_service_error, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.retry, v -> {
                        //RETRY CLICKED
                        mPresenter.clickedGo();
                    });
            mServiceErrorSnackbar.show();
        }
    }

    /**
     * Shows a non-cancelable dialog that asks for an email to join the waitlist.
     */
    private void showWaitListDialog() {
        //NOTIFY THE USER THAT THE SERVICE IS NOT YET AVAILBLE IN THIS AREA AND THEY CAN JOIN THE WAIT LIST
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.zip_service_not_available)
                .setView(R.layout.dialog_join_waitlist)
                .setCancelable(false)
                .setPositiveButton(R.string.account_join_waitlist, null) // listener needs to be set after dialog is shown so we don't auto-dismiss dialog if there is an error
                .setNegativeButton(android.R.string.cancel, null)
                .create();

        // The positive-button handler is replaced after the dialog is shown so that a validation
        // failure leaves the dialog open; the builder's default would dismiss it on every press.
        dialog.setOnShowListener(dialogInterface -> {
            final TextInputLayout emailLayout = dialog.findViewById(R.id.email_layout);
            if (emailLayout != null) {
                emailLayout.setError(null);
                ViewUtil.showKeyboard(emailLayout);
            }

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener((v) -> {
                final String email = TextLayoutUtils.getText(emailLayout);
                // For example "abc" passes the not-empty check, fails the email check, shows the
                // incorrect-email message and returns with the dialog still open.
                for (Validator<String> validator : sEmailValidators) {
                    if (!validator.isValid(email)) {
                        TextLayoutUtils.setErrorForAccessibility(emailLayout, getString(validator.getErrorStringResId()));
                        return;
                    }
                }

                dialog.dismiss();
                // Starts the waitlist stream observed in setObservers, which drives the loading
                // dialog and the joined message.
                mViewModel.setEmail(email);
            });
            // A page view is recorded every time the dialog is shown.
            mAccountAnalytics.trackWailistDialogPageView();
        });

        dialog.show();
    }

    private void showWaitListJoined() {
        //Notify the user that they have joined
        //Clear the text in it.
        if (mBinding.get() != null && mBinding.get().zipEntryText != null) {
            // Clearing the text triggers the text watcher, which turns the entered state off
            // again.
            mBinding.get().zipEntryText.setText("");    //Reset the zip code entry
            mBinding.get().zipEntryText.clearFocus();
        }

        if (getView() != null) {
            Snackbar.make(getView(), R.string.waitlist_notify_message, Snackbar.LENGTH_LONG).show();
        }
        // Hides the keyboard through the activity, so it runs even after the view checks above
        // fail.
        ViewUtil.hideKeyboard(getActivity());
    }

    private void showSnackbarMessage(String message) {
        if (getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Used by the location failure paths to close the progress dialog and explain the failure in
     * one step.
     */
    private void stopLoadingAndShowMessage(String message) {
        stopLoading();
        showSnackbarMessage(message);
    }

    ///************ User Location ***************
    private void checkLocationDeviceSettings() {
        // Enabled settings move on to fetching the location, a resolvable status opens the system
        // settings prompt, and the disabled and failed cases end with an error message.
        mDeviceSettingsUtil.checkLocationDeviceSettings(new DeviceSettingsUtil.LocationDeviceSettingsCallback() {
            @Override
            public void onLocationDeviceSettingsEnabled() {
                ELog.d(this, "Location device settings got enabled, checking location permission");
                getLocationAndCheckServiceAvailability();
            }

            @Override
            public void onLocationDeviceSettingsDisabled() {
                ELog.d(this, "onLocationDeviceSettingsDisabled() invoked");
                stopLoadingAndShowMessage(getResources().getString(R.string.general_location_error));
            }

            @Override
            public void onLocationDeviceSettingsResolutionRequired(Status status) {
                ELog.d(this, "onLocationDeviceSettingsResolutionRequired() invoked");
                try {
                    // The outcome comes back with REQUEST_ENABLE_LOCATION_SETTINGS, which
                    // onActivityResult uses to resume.
                    status.startResolutionForResult(getActivity(), REQUEST_ENABLE_LOCATION_SETTINGS);
                } catch (IntentSender.SendIntentException e) {
                    ELog.e(ZipCodeFragment.this, "Error enabling location services", e);
                    stopLoadingAndShowMessage(getResources().getString(R.string.general_location_error));
                }
            }

            @Override
            public void onFailed() {
                stopLoadingAndShowMessage(getResources().getString(R.string.general_location_error));
            }
        });
    }

    private void getLocationAndCheckServiceAvailability() {
        locationServiceProvider.subscribeToCurrentLocation(getContext()).observe(this, new NetworkObserver<Location, Integer>() {
            @Override
            public void onSuccess(NetworkResource.Success<Location, Integer> response) {
                // Without a Geocoder the location can't become a zip, so the flow stops here
                // before storing coordinates or starting the address service.
                if (!Geocoder.isPresent()) {
                    stopLoadingAndShowMessage(getResources().getString(R.string.geocoding_service_not_available));
                    return;
                }

                if (response.getData() != null) {
                    ELog.d(ZipCodeFragment.class.getSimpleName(), mAccountManager.getCustomerId() + " Lat " + response.getData().getLatitude() + " , Long " + response.getData().getLongitude() );
                    // Coordinates go into the view model before reverse geocoding, so they are
                    // stored even if the address lookup later fails.
                    if(mViewModel != null) {
                        mZipCodeAnalytics.trackUseCurrentLocation();
                        mViewModel.setLatLong(response.getData().getLatitude(), response.getData().getLongitude());
                    }
                    getAddress(response.getData());
                }
            }

            @Override
            public void onError(NetworkResource.Error<Location, Integer> error) {
                ELog.i(this, "Getting Address failed, Error: " + error.getErrorMessage());
                // The error data is a string resource id; null means the dialog is closed without
                // any message.
                Integer resId = error.getErrorData();
                if (resId == null) {
                    stopLoading();
                } else {
                    stopLoadingAndShowMessage(getResources().getString(resId));
                }
            }

            @Override
            public void onLoading() {
                showLoading(R.string.get_location_info);
            }
        });
    }

    private void getAddress(Location location) {
        if (getContext() != null) {
            Intent intent = new Intent(getContext(), FetchAddressIntentService.class);
            // The receiver travels inside the intent so the service can post its result back to
            // AddressResultReceiver together with the location it was sent.
            intent.putExtra("grocery_geocoder.geocoder_receiver", mResultReceiver);
            intent.putExtra("grocery_geocoder.geocoder_location_data_extra", location);

            getContext().startService(intent);
        } else {
            ELog.e(this, "Impossible to locate user based on Location: " + location);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only two request codes are handled; a canceled settings change is just logged.
        switch (requestCode) {
            case REQUEST_ENABLE_LOCATION_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        // All required changes were successfully made
                        ELog.i(this, "User enabled the location settings.");
                        getLocationAndCheckServiceAvailability();
                        break;
                    }
                    case Activity.RESULT_CANCELED: {
                        // The user was asked to change settings, but chose not to
                        ELog.i(this, "User chose not to make required location settings changes.");
                        break;
                    }
                }
                break;

            // Play services resolution request
            case DeviceSettingsUtil.REQUEST_GOOGLE_PLAY_SERVICES:
                // After Play services is fixed, the whole location flow restarts from the Play
                // services check.
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        mPresenter.currentLocationClicked();
                        break;
                }
                break;
        }
    }

    /**
     * Receives reverse-geocoding results on the Handler created in onAttach.
     */
    private class AddressResultReceiver extends ResultReceiver {
        AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // Display the address string
            // or an error message sent from the intent service.
            if (resultCode == 0) {
                // Result code 0 is treated as success; both the zip and the address are read from
                // the result bundle.
                String zipCode = resultData.getString("grocery_geocoder.geocoder_result_data_key");
                String address = resultData.getString("grocery_geocoder.geocoder_location_address_extra");
                ELog.d(ZipCodeFragment.class.getSimpleName(), mAccountManager.getCustomerId() + " " + zipCode + " " +  address );
                // A missing zip or view model falls through to the failure path below even when
                // the result code was 0.
                if(mViewModel != null && zipCode !=null ) {
                    mViewModel.setZipAndAddressFromReverseGeocode(zipCode, address);
                    return;
                }
            }
            // Failure path: closes the progress dialog and shows a location error.
            ELog.d(this, "We can't locate user based on this zipcode: " + resultData.getString("grocery_geocoder.geocoder_result_data_key"));
            stopLoading();
            // getString and the snackbar need an attached fragment, so the message is skipped
            // otherwise.
            if (isAdded()) {
                showSnackbarMessage(getString(R.string.general_location_error));
            }
        }
    }

    //*************************  LIST OF BUTTON ACTIONS
    // the Button click action and minimizing what is done on the view layer
    public class Presenter {

        /**
         * Nothing further happens here when there is no activity or the Play services check fails.
         */
        public void currentLocationClicked() {
            if (getActivity() != null && mDeviceSettingsUtil.checkPlayServices(getActivity())) {
                checkLocationPermission();
            }
        }

        private void checkLocationPermission() {
            // Trace with no rationale at first: request and count 1; then with rationale, request
            // once and set the flag; then request again and count 2; the next call shows the
            // settings dialog.
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION) && !mHasRequestedPermission) {
                    // Prompt the user once explanation has been shown
                    mHasRequestedPermission = true;
                    requestPermission();
                } else if (permissionsAsked > 1) {
                    showDialogToOpenAppPermissions();
                } else {
                    requestPermission();
                    permissionsAsked++;
                }
            } else {
                // With the permission already granted, the flow goes straight to the device
                // location settings.
                checkLocationDeviceSettings();
            }
        }


        private void requestPermission() {
            // A denial is only recorded in analytics; the flow stops there until the user taps
            // again.
            PermissionsUtil.requestPermissionIfNecessary(getActivity(), PermissionsUtil.Permission.LOCATION,
                    new PermissionsUtil.PermissionsCallback() {
                        @Override
                        public void onPermissionGranted() {
                            mZipCodeAnalytics.trackLocationAccessPermission("grantLocationPermission");
                            checkLocationDeviceSettings();
                        }

                        @Override
                        public void onPermissionDenied() {
                            mZipCodeAnalytics.trackLocationAccessPermission("denyLocationPermission");
                        }
                    });
        }

        private void showDialogToOpenAppPermissions() {
            if (isAdded() && getActivity() != null) {
                // Only shown while attached, because the builder and the positive action both need
                // the activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.zip_update_setting_title)
                        .setMessage(R.string.zip_update_setting_disclaimer)
                        .setPositiveButton(R.string.zip_update_setting_permission, (dialog, which) -> {
                            //Open the App Settings
                            Intent appSettings = new Intent();
                            appSettings.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The package: Uri names this app, so Settings opens its own details
                            // page where the permission can be granted.
                            appSettings.setData(Uri.fromParts(URI_SCHEME, getActivity().getPackageName(), null));
                            startActivity(appSettings);
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                builder.show();
            }
        }

        /**
         * Action buttons for selecting if the person is creating or signing in
         ***/
        public void signInClicked() {
            onAction(OnActionCompleteListener.Action.SHOW_SIGN_IN);
        }

        public void createAccountClicked() {
            onAction(OnActionCompleteListener.Action.SHOW_CREATE_ACCOUNT);
        }


        /**
         * attempt to get the Session with this zip code
         */
        private void clickedGo() {
            // Clears a pending retry snackbar before submitting again so a stale error isn't left
            // on screen.
            if (mServiceErrorSnackbar != null && mServiceErrorSnackbar.isShownOrQueued()) {
                mServiceErrorSnackbar.dismiss();
                mServiceErrorSnackbar = null;
            }

            // Entries of any other length are ignored without feedback.
            if (mBinding.get().zipEntryText.length() == ZIP_CODE_LENGTH) {
                ViewUtil.hideKeyboard(mBinding.get().zipEntry);

                // Typed entries have no address, so null is passed; the reverse-geocode path
                // supplies both the zip and the address.
                mViewModel.setZipCodeAndAddress(getZipCode(), null);
                mZipCodeAnalytics.trackEnterZipCode();
            }
        }

        public void zipCodeClicked() {
            // Asks the host activity to show the zip entry screen.
            onAction(OnActionCompleteListener.Action.SHOW_ZIP_ENTRY);
        }
    }
}
