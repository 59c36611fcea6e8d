/*
 * Runs the sign-in screen: it checks the email and password fields, passes valid credentials to an
 * account view model, and reacts to the results that view model and a zip view model publish. When
 * sign-in succeeds, a session is requested. The session observer saves the cart's store and access
 * point and reports success to the hosting listener. If there is no cart, it shows an error toast
 * or asks for a zip code, and an accepted zip code runs sign-in again from the same fields. A
 * bot-detection failure opens a challenge, and a passed challenge asks the view model to repeat
 * the login. The observers are tied to the fragment, not its view, so most callbacks check the
 * binding for null before touching UI.
 */
package com.miroro.grocery.screen.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.perimeterx.msdk.ActionResultCallback;
import com.perimeterx.msdk.PXManager;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AccountAnalytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.data.vo.AutoClearedValue;
import com.miroro.grocery.data.vo.NetworkObserver;
import com.miroro.grocery.data.zip.ZipDataSource;
import com.miroro.grocery.electrode.util.MiniAppNotifier;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentSignInBinding;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.cxo.Cart;
import com.miroro.grocery.schema.model.v4.auth.Authentication;
import com.miroro.grocery.schema.model.v4.auth.FailedAuthentication;
import com.miroro.grocery.schema.model.v4.auth.SuccessfulAuthentication;
import com.miroro.grocery.schema.model.v4.session.SessionV4;
import com.miroro.grocery.schema.model.v4.session.SuccessfulSessionV4;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;
import com.miroro.grocery.screen.base.OnBackPressHandler;
import com.miroro.grocery.screen.base.StoreLogic;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.start.ProductListProvider;
import com.miroro.grocery.screen.start.StartupActivity;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.account.BotDetection;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.environment.GroceryEnvironmentProvider;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.util.ContextUtil;
import com.miroro.grocery.util.FavoritesGuestUtil;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.util.settings.ServiceSettings;
import com.miroro.grocery.util.validation.EmailValidator;
import com.miroro.grocery.util.validation.NotEmptyValidator;
import com.miroro.grocery.util.validation.Validator;
import com.miroro.grocery.view.TimedProgressDialog;

import dagger.Lazy;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

public class SignInFragment extends GroceryFragment implements OnBackPressHandler {
    /**
     * The mode is stored as its enum ordinal, so reordering Mode changes how existing argument
     * bundles are read back in onCreate.
     */
    protected static final String ARG_EMAIL = "arg:email";
    protected static final String ARG_MODE = "arg:mode";
    private static final String TAG = SignInFragment.class.getSimpleName();
    /**
     * The zip dialog accepts input of exactly this many characters; shorter or longer input leaves
     * the dialog open and does nothing.
     */
    private static final int MAX_ZIP_LENGTH = 5;
    /**
     * Used only by the waitlist dialog. The empty check comes first, so blank input shows the
     * empty-email message rather than the format message.
     */
    private static List<Validator<String>> sEmailValidators = Arrays.asList(
            new NotEmptyValidator(R.string.account_error_empty_email),
            new EmailValidator(R.string.account_error_incorrect_email));

    /**
     * Extras read from the result of a REQUEST_RECAPTCHA activity in onActivityResult.
     */
    static final String EXTRA_CORRELATION_ID = "correlation_id";
    static final String EXTRA_RECAPTCHA_RESPONSE = "reCaptcha_response";
    private static final int REQUEST_RECAPTCHA = 1;

    /**
     * Keyed by the layout instances of the current view, so it is rebuilt in onViewCreated each
     * time a new view is inflated; validate looks up its validators by that instance.
     */
    private final Map<TextInputLayout, List<? extends Validator<String>>> mInputValidators = new HashMap<>();

    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    @Inject
    AccountSettings mAccountSettings;
    @Inject
    AccountManager mAccountManager;
    @Inject
    CartManager mCartManager;
    @Inject
    AccountAnalytics mAccountAnalytics;
    @Inject
    ProductListProvider mProductListProvider;
    @Inject
    AppSettings mAppSettings;
    @Inject
    CustomerManager mCustomerManager;
    @Inject
    FavoritesProvider mFavoritesProvider;
    /**
     * Resolved only in onCreate, where the instance is added as an observer of this fragment's
     * lifecycle.
     */
    @Inject
    Lazy<BotDetection> mBotDetection;
    @Inject
    MParticleEventTracker mParticleEventTracker;
    @Inject
    ServiceSettings mServiceSettings;
    @Inject
    FeaturesManager mFeaturesManager;

    /**
     * Built in onCreate from the argument bundle and asked to update favorites after a successful
     * session.
     */
    private FavoritesGuestUtil favoritesGuestUtil;

    /**
     * Set in onAttach from the host context; in test mode it may already be assigned, and onAttach
     * then leaves it alone.
     */
    AutoClearedValue<OnActionCompleteListener> mListener;
    /**
     * Callbacks that can run after the view is gone call get() and skip UI work when it returns
     * null.
     */
    private AutoClearedValue<FragmentSignInBinding> mBinding;
    /**
     * Holds the mode and email; it is created in onCreate before any view exists so that
     * onCreateView can bind it.
     */
    private DataBindingModel mDataBindingModel;
    private ZipViewModel mZipViewModel;
    private AccountViewModel mAccountViewModel;
    /**
     * Only one progress dialog is tracked; showLoading closes the current one before opening
     * another.
     */
    private TimedProgressDialog mTimedDialog;
    private Presenter mPresenter;

    /**
     * The favorite product goes under a literal key in the same bundle that is later given to
     * FavoritesGuestUtil. A REAUTH request without an email is only logged; the fragment is still
     * returned.
     */
    public static SignInFragment newInstance(Mode mode, String email, Product favoriteProduct) {
        SignInFragment signInFragment = new SignInFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EMAIL, email);
        args.putInt(ARG_MODE, mode.ordinal());
        args.putParcelable("extra:favorite_product", favoriteProduct);
        signInFragment.setArguments(args);
        if (mode == Mode.REAUTH && (email == null || email.isEmpty())) {
            ELog.e(signInFragment, "Started re auth flow without an email");
        }
        return signInFragment;
    }

    public static SignInFragment newInstance(Mode mode, String email) {
        return newInstance(mode, email, null);
    }

    /**
     * With a null email, onCreate falls back to an empty string through the getString default.
     */
    public static SignInFragment newInstance(Mode mode) {
        return newInstance(mode, null, null);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement the listener. The only exception is test mode with a listener
        // already assigned; anything else throws.
        if (context instanceof OnActionCompleteListener) {
            mListener = new AutoClearedValue<>(this, (OnActionCompleteListener) context);
        } else if (isTestMode && mListener != null) {
            // do nothing for test mode
        } else {
            throw new IllegalArgumentException("Activity must implement OnActionCompleteListener");
        }
    }

    @Override
    public void injectComponent(@NonNull ActivityComponent component) {
        super.injectComponent(component);
        // onCreate reads injected fields such as mAppSettings and mViewModelFactory, so injection
        // must have happened before then.
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();

        // Defaults used when no arguments were set: full sign-in mode with an empty email.
        Mode mode = Mode.SIGN_IN_AND_CREATE_ACCOUNT;
        String email = "";
        if (arguments != null) {
            email = arguments.getString(ARG_EMAIL, "");
            // The stored ordinal is turned back into a Mode; an ordinal outside Mode.values()
            // would throw an index exception.
            mode = Mode.values()[arguments.getInt(ARG_MODE, Mode.SIGN_IN_AND_CREATE_ACCOUNT.ordinal())];
        }
        // The third argument records whether onboarding has been seen, read from app settings at
        // creation time.
        mDataBindingModel = new DataBindingModel(mode, email, mAppSettings.hasSeen(AppSettings.ShowCase.ONBOARDING));

        favoritesGuestUtil = new FavoritesGuestUtil(arguments, mFavoritesProvider);

        // create ViewModel
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this, mViewModelFactory);
        // Both view models are scoped to this fragment through the injected factory, so they and
        // their live data outlive view recreation.
        mAccountViewModel = viewModelProvider.get(AccountViewModel.class);
        mZipViewModel = viewModelProvider.get(ZipViewModel.class);

        // init observers
        setObservers();

        // The bot detection instance follows this fragment's lifecycle from creation on.
        getLifecycle().addObserver(mBotDetection.get());
    }

    /**
     * Registers four observers with the fragment as lifecycle owner: sign-in, session, zip state
     * and waitlist. Results can arrive while no view exists, which is why most callbacks check the
     * binding.
     */
    private void setObservers() {
        // Receives the result of the login data passed to the account view model in
        // validateAndSignIn.
        mAccountViewModel.loadSignInAction().observe(this, new NetworkObserver<SuccessfulAuthentication, FailedAuthentication>() {
            @Override
            public void onSuccess(@NonNull final NetworkResource.Success<SuccessfulAuthentication, FailedAuthentication> resource) {
                // the view may already be gone, so check the binding before doing anything
                if (resource.getData() == null || mBinding.get() == null) {
                    return;
                }

                // request the session for the signed-in user
                mAccountViewModel.setSessionLiveData(new SessionParams(mAccountManager.getZipCode(), null));
                // Onboarding is marked seen as soon as sign-in succeeds, before the session result
                // is known.
                mAppSettings.setHasSeen(AppSettings.ShowCase.ONBOARDING, true);
            }

            @Override
            public void onError(@NonNull final NetworkResource.Error<SuccessfulAuthentication, FailedAuthentication> resource) {
                // Wrong credentials are an expected user error and are logged at info level; any
                // other message is logged as an error.
                if (resource.getErrorMessage().equals("INVALID_CREDENTIALS")) {
                    ELog.i(this, "Sign in failed, Error: " + resource.getErrorMessage());
                } else {
                    ELog.e(this, "Sign in failed, Error: " + resource.getErrorMessage());
                }

                if (mBinding.get() != null) {
                    stopLoading();

                    // Maps the failure's auth status to the matching dialog, field error or
                    // challenge.
                    handleErrorStatus(resource.getErrorData());
                }
            }

            @Override
            public void onLoading() {
                // In REAUTH mode the progress text reads as verifying rather than signing in.
                showLoading(getMode() == Mode.REAUTH ? R.string.progress_verifying : R.string.progress_signing_in);
            }
        });

        // Receives the session requested after a successful sign-in, as well as sessions from a
        // repeated login.
        mAccountViewModel.loadSession().observe(this, new NetworkObserver<SessionV4, SessionV4>() {
            @Override
            public void onSuccess(@NonNull final NetworkResource.Success<SessionV4, SessionV4> resource) {
                // Only SuccessfulSessionV4 data is handled here; other success data leads to no
                // action.
                if (resource.getData() instanceof SuccessfulSessionV4) {
                    // Any exception in the branches below, such as missing cart info, ends in the
                    // catch block with the loading dialog closed and a toast.
                    try {
                        SuccessfulSessionV4 responseData = (SuccessfulSessionV4) resource.getData();
                        Cart cart = responseData.getCart();
                        if (cart != null) {
                            // Store and access point are saved only when the cart has fulfillment;
                            // the store-change handling and success callback run either way.
                            if (cart.getFulfillment() != null) {
                                mAccountSettings.setStoreAndAccessPoint(cart.getCartInfo().getStoreId(), cart.getFulfillment().getAccessPointId());
                            }
                            StoreLogic.handleKnownStoreChange(mCartManager, cart);
                            // Tells the host that sign-in finished with a cart.
                            mListener.get().onAction(OnActionCompleteListener.Action.SIGN_IN_SUCCESS_W_CART, null);
                            MiniAppNotifier.getInstance(getContext()).notify(MiniAppNotifier.ACTION.SIGNED_IN);
                        } else if (responseData.getStoreId() != null || mAccountManager.hasZipCode()) {

                            // No cart, but a store or saved zip is known, so the session is
                            // treated as an unexplained failure.
                            ELog.i(TAG, "Cart is empty in Session call after Sign-In");
                            showUnknownSignInError();
                        } else {
                            // No cart, store or zip: the user is signed out and asked for a zip
                            // code. An accepted zip then runs sign-in again through the zip
                            // observer.
                            mAccountManager.signOut();
                            showZipCodeNeeded();
                        }

                        // Logged in all three cart branches, including the ones that end in an
                        // error or sign-out.
                        mParticleEventTracker.mParticleLogSignIn();

                        if (responseData.getCustomer() != null) {
                            // event: Sign In
                            mAccountAnalytics.trackSignIn(responseData.getCustomer().getId(), mAccountSettings.getStoreId());
                        }
                        stopLoading();

                        // Product lists may be invalidated now that the signed-in store may
                        // differ.
                        mProductListProvider.forceInvalidateIfNeeded();

                        favoritesGuestUtil.updateFavorites();

                    } catch (Exception e) {
                        // Caught exceptions are logged and shown as the generic sign-in error when
                        // the view still exists.
                        ELog.e(TAG, "Session call after Sign-In Failed: " + e.toString());
                        stopLoading();
                        if (mBinding.get() != null) {
                            showUnknownSignInError();
                        }
                    }
                }
            }

            @Override
            public void onError(@NonNull NetworkResource.Error<SessionV4, SessionV4> resource) {
                // A failed session request after a successful sign-in also shows the generic
                // sign-in error.
                ELog.e(this, "Session after sign-in failed, Error: " + resource.getErrorMessage());
                if (mBinding.get() != null) {
                    stopLoading();
                    showUnknownSignInError();
                }
            }

            @Override
            public void onLoading() {
                showLoading(R.string.progress_signing_in);
            }
        });

        // Runs after the zip dialog sets a zip code.
        mZipViewModel.loadZipState().observe(this, new NetworkObserver<ZipDataSource.ZipState, ZipDataSource.ZipState>() {
            @Override
            public void onSuccess(@NonNull final NetworkResource.Success<ZipDataSource.ZipState, ZipDataSource.ZipState> resource) {
                // Availability is tracked only for a non-empty zip code.
                if (!TextUtils.isEmpty(mZipViewModel.getZipCode())) {
                    mAccountAnalytics.trackZipCode(mZipViewModel.getZipCode(), true);
                    mParticleEventTracker.mParticleTrackZipCode(mZipViewModel.getZipCode());
                }
                if (mBinding.get() != null) {
                    stopLoading();
                    // An accepted zip code repeats sign-in with the email and password still in
                    // the fields. When forced reCAPTCHA is on, a fixed response string is sent
                    // instead of null.
                    validateAndSignIn(mAppSettings.getForceRecaptcha() ? "iamabot" : null, null);
                }
            }

            @Override
            public void onError(@NonNull final NetworkResource.Error<ZipDataSource.ZipState, ZipDataSource.ZipState> resource) {
                // The error's data is a ZipState; its name is logged, or null when it is absent.
                ELog.e(this, "Error on Zip Code, Error: " + (resource.getData() != null ? resource.getData().name() : null));

                if (mBinding.get() != null) {
                    stopLoading();
                    // Picks the dialog, screen or snackbar from the ZipState, using the zip code
                    // for tracking.
                    showError(resource, mZipViewModel.getZipCode());
                }
            }

            @Override
            public void onLoading() {
                showLoading(R.string.zip_checking_availability);
            }
        });

        // Reports the result of joining the waitlist after the waitlist dialog passes an email to
        // the zip view model.
        mZipViewModel.loadWaitlistState().observe(this, new NetworkObserver<Boolean, Boolean>() {
            @Override
            public void onSuccess(@NonNull NetworkResource.Success<Boolean, Boolean> resource) {
                if (mBinding.get() != null) {
                    stopLoading();
                    mParticleEventTracker.mParticleTrackWaitListAdded();
                }
            }

            @Override
            public void onError(@NonNull NetworkResource.Error<Boolean, Boolean> resource) {
                ELog.e(this, "Failed to add to Acme waitlist, Error: " + resource.getErrorMessage());

                if (mBinding.get() != null) {
                    stopLoading();
                    showGenericError(R.string.error_other);
                }
            }

            @Override
            public void onLoading() {
                showLoading(R.string.zip_joining_waitlist);
            }
        });
    }

    /**
     * Does nothing when the view, listener or failure is missing. For example, POTENTIAL_BOT opens
     * a challenge built from the failure's reCAPTCHA key, and any unlisted status shows the
     * generic toast.
     */
    void handleErrorStatus(FailedAuthentication failedAuthentication) {
        if (!isPossibleToHandleError(failedAuthentication)) {
            return;
        }

        Authentication.AuthStatus status = failedAuthentication.getAuthStatus();
        switch (status) {
            case ACCOUNT_LOCKED:
                showAccountLocked();
                break;
            case ACCOUNT_SUSPENDED:
                showAccountSuspended();
                break;
            case INVALID_CREDENTIALS:
                showInvalidCredentials();
                break;
            case POTENTIAL_BOT:
                showReCaptchaPX(failedAuthentication.getRecaptchaKey(), failedAuthentication.getCorrelationId());
                break;
            default:
                showUnknownSignInError();
        }
    }

    /**
     * Whether the view and the listener are still available to show the error.
     *
     * @param failedAuthentication may be null
     */
    boolean isPossibleToHandleError(FailedAuthentication failedAuthentication) {
        return mBinding.get() != null && mListener.get() != null && failedAuthentication != null;
    }

    /**
     * Skipped when the view is gone. Otherwise any current dialog is closed first, so only the
     * newest progress dialog is kept in mTimedDialog.
     */
    private void showLoading(int resId) {
        if (mBinding.get() != null) {
            stopLoading();

            mTimedDialog = TimedProgressDialog.Factory.show(getContext(), resId);
        }
    }

    /**
     * The field keeps the dismissed dialog, so later calls simply dismiss the same instance again.
     */
    private void stopLoading() {
        if (mTimedDialog != null) {
            mTimedDialog.dismissImmediate();
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the fragment machinery adds the returned root to the
        // container.
        final FragmentSignInBinding binding = FragmentSignInBinding.inflate(inflater, container, false);
        // A new presenter is made for each view and bound along with the model, so layout click
        // and editor handlers reach it.
        mPresenter = new Presenter();
        binding.setModel(mDataBindingModel);
        binding.setPresenter(mPresenter);
        mBinding = new AutoClearedValue<>(this, binding);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Validators must exist before focus listeners are set up, because losing focus calls
        // validate, which reads the map by layout.
        createInputValidators();

        wireListeners(mBinding.get().signInEmail, mBinding.get().signInPassword);
    }

    @Override
    public boolean onBackPressed() {
        // In REAUTH mode, back is consumed and the exit dialog is shown; in other modes, false
        // lets the host handle back.
        if (getMode() == Mode.REAUTH) {
            showExitDialog();
            return true;
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The current email is written back into the arguments so that a recreated fragment's
        // onCreate restores it instead of the original one.
        if (getArguments() != null) {
            getArguments().putString(ARG_EMAIL, getEmail());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * The positive button gets no listener at build time and receives its own listener in onShow,
     * so invalid input leaves the dialog open instead of dismissing it.
     */
    private void showWaitListDialog() {
        if (mBinding.get() != null) {
            final AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.zip_service_not_available)
                    .setView(R.layout.dialog_join_waitlist)
                    .setCancelable(false)
                    .setPositiveButton(R.string.account_join_waitlist, null)
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
            dialog.setOnShowListener(dialog1 -> {
                final TextInputLayout emailLayout = (TextInputLayout) dialog.findViewById(R.id.email_layout);
                if (emailLayout != null) {
                    emailLayout.setError(null);
                    ViewUtil.showKeyboard(emailLayout);
                }

                // The dialog's buttons exist only once it is shown, so the click listener is
                // attached inside the show listener.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setOnClickListener(v -> {
                            final String email = TextLayoutUtils.getText(emailLayout);
                            // Reports the first failing validator. For example, an empty field
                            // shows the empty-email message, and a value without a valid email
                            // format shows the incorrect-email message.
                            for (Validator<String> validator : sEmailValidators) {
                                if (!validator.isValid(email)) {
                                    emailLayout.setError(getString(validator.getErrorStringResId()));
                                    return;
                                }
                            }
                            dialog.dismiss();
                            // The validated email goes to the zip view model after the dialog
                            // closes.
                            mZipViewModel.setEmail(email);
                        });

                mAccountAnalytics.trackWailistDialogPageView();
            });
            dialog.show();
        }
    }

    /**
     * Shown when a signed-in user has no cart, store or zip; the title greets the customer by
     * first name from the account view model.
     */
    private void showZipCodeNeeded() {
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.zip_welcome_name, mAccountViewModel.getCustomerFirstName()))
                .setView(R.layout.dialog_zip_code)
                .setCancelable(false)
                .setPositiveButton(R.string.zip_find_store, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(dialog1 -> {
            final TextInputLayout zipLayout = (TextInputLayout) dialog.findViewById(R.id.zip_layout);
            if (zipLayout != null) {
                zipLayout.setError(null);
                ViewUtil.showKeyboard(zipLayout);
            }

            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener(v -> {
                        final String zip = TextLayoutUtils.getText(zipLayout);
                        // Only the length is checked, so any five characters pass and "1234" is
                        // ignored.
                        if (zip.length() == MAX_ZIP_LENGTH) {
                            ViewUtil.hideKeyboard(v);
                            // The mode is switched to zip entry before the zip view model receives
                            // the zip, so the binding reflects it while availability is checked.
                            mDataBindingModel.setMode(Mode.ZIP_CODE_ENTRY);
                            mZipViewModel.setZipCodeAndAddress(zip, null);
                            dialog.dismiss();
                        }
                    });
        });
        dialog.show();
    }

    /**
     * Each field is validated when it loses focus; null layouts or layouts without an EditText are
     * skipped.
     */
    private void wireListeners(TextInputLayout... inputs) {
        for (TextInputLayout input : inputs) {
            if (input != null && input.getEditText() != null) {
                input.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
                    if (!hasFocus) {
                        validate(input);
                    }
                });
            }
        }
    }

    /**
     * Clearing first drops entries keyed by layouts from an earlier view; each field then gets a
     * new validator list.
     */
    private void createInputValidators() {
        final NotEmptyValidator passwordValidator = new NotEmptyValidator(R.string.account_error_empty_password);
        final NotEmptyValidator emailNotEmptyValidator = new NotEmptyValidator(R.string.account_error_empty_email);
        final EmailValidator emailValidator = new EmailValidator(R.string.account_error_incorrect_email);

        mInputValidators.clear();
        mInputValidators.put(mBinding.get().signInEmail, Arrays.asList(emailNotEmptyValidator, emailValidator));
        mInputValidators.put(mBinding.get().signInPassword, Arrays.asList(passwordValidator));
    }

    /**
     * Returns false at the first failing validator and shows its message on the field. If every
     * validator passes, the error is cleared and true is returned.
     */
    private boolean validate(TextInputLayout input) {
        List<? extends Validator<String>> validators = mInputValidators.get(input);
        String value = TextLayoutUtils.getText(input);
        for (Validator<String> validator : validators) {
            if (!validator.isValid(value)) {
                input.setError(getString(validator.getErrorStringResId()));
                return false;
            }
        }
        input.setError(null);
        return true;
    }

    private boolean validateSignInFields() {
        // Because of the && short-circuit, the password is not checked while the email is invalid,
        // and any earlier password error stays visible.
        return validate(mBinding.get().signInEmail) && validate(mBinding.get().signInPassword);
    }

    /**
     * Nothing is sent unless both fields pass. The login data carries the field text plus any
     * reCAPTCHA response and correlation id from the caller.
     */
    private void validateAndSignIn(String recaptchaResponse, String correlationId) {
        if (validateSignInFields()) {
            LoginData loginData = new LoginData(TextLayoutUtils.getText(mBinding.get().signInEmail), TextLayoutUtils.getText(mBinding.get().signInPassword), recaptchaResponse, correlationId);
            mAccountViewModel.setLoginData(loginData);
        }
    }

    /**
     * The mode can change after creation; showZipCodeNeeded switches it to ZIP_CODE_ENTRY.
     */
    public Mode getMode() {
        return mDataBindingModel.getMode();
    }

    protected String getEmail() {
        return mDataBindingModel.getEmail();
    }

    public AutoClearedValue<FragmentSignInBinding> getBinding() {
        return mBinding;
    }

    /**
     * Set on the binding in onCreateView; the layout calls these handlers and listeners.
     */
    public class Presenter {
        public TextView.OnEditorActionListener submitActionListener = (v, actionId, event) -> {
            // Submits on the GO editor action or on any key event whose action is a key-down, such
            // as a hardware Enter press.
            if (actionId == EditorInfo.IME_ACTION_GO || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
                signInClicked();
                return true;
            }

            return false;
        };

        public void signOutClicked() {
            handleSignOut();
        }

        /**
         * Pops the back stack when a fragment manager is available; otherwise it asks the host
         * activity to show zip entry.
         */
        public void backArrowClicked() {
            if (getFragmentManager() != null) {
                getFragmentManager().popBackStack();
            } else {
                onAction(OnActionCompleteListener.Action.SHOW_ZIP_ENTRY);
            }
        }

        /**
         * Unlike mListener, this checks the current activity each time and does nothing if it does
         * not implement the listener.
         */
        private void onAction(OnActionCompleteListener.Action action) {
            if (getActivity() instanceof OnActionCompleteListener) {
                ((OnActionCompleteListener) getActivity()).onAction(action, null);
            }
        }

        public void signInClicked() {
            // Uses the same forced-reCAPTCHA substitution as the zip retry, then hides the
            // keyboard.
            validateAndSignIn(mAppSettings.getForceRecaptcha() ? "iamabot" : null, null);
            hideKeyboard();
        }

        public void forgotPasswordClicked() {
            // The production host is chosen only when the current environment is the same object
            // as the production one; any other environment gets the test host.
            String baseUrl = mServiceSettings.getGroceryEnvironment() == GroceryEnvironmentProvider.getProd() ? "https://www.acme.example" : "https://www-e16.acme.example";
            ContextUtil.openUri(getContext(), Uri.parse(baseUrl + "/account/forgotpassword" + "?" + "returnUrl=%2Faccount"));
        }

        /**
         * Lets the host switch to account creation.
         */
        public void createAccountClicked() {
            mListener.get().onAction(OnActionCompleteListener.Action.SHOW_CREATE_ACCOUNT, null);
        }
    }

    private void hideKeyboard() {
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            ViewUtil.hideKeyboard(getActivity().getCurrentFocus());
        }
    }

    /**
     * After signing out, the startup activity is started with a cleared task, so no earlier
     * screens stay on the back stack.
     */
    private void handleSignOut() {
        mAccountManager.signOut();
        startActivity(new Intent(getActivity(), StartupActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Other request codes are ignored, as are result codes other than OK and CANCELED.
        if (requestCode == REQUEST_RECAPTCHA) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    ELog.d(this, "RESULT_OK");
                    String recaptchaResponse = result.getStringExtra(EXTRA_RECAPTCHA_RESPONSE);
                    String correlationId = result.getStringExtra(EXTRA_CORRELATION_ID);
                    ELog.d(this, "reCaptchaResponse received: " + (recaptchaResponse != null));
                    // Repeats sign-in with the returned response and correlation id, which go into
                    // the login data.
                    validateAndSignIn(recaptchaResponse, correlationId);
                    break;
                case Activity.RESULT_CANCELED:
                    ELog.d(this, "RESULT_CANCELLED");
                    // A cancelled challenge shows the same failure snackbar as a failed one.
                    showReCaptchaError();
                    break;
            }
        }

    }

    void showAccountSuspended() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.account_suspended_title)
                .setMessage(R.string.account_suspended_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * The neutral button opens the password reset page through the presenter.
     */
    void showAccountLocked() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.account_locked_title)
                .setMessage(R.string.account_locked_message)
                .setPositiveButton(android.R.string.ok, null)
                .setNeutralButton(R.string.reset_password, (dialog, which) -> mPresenter.forgotPasswordClicked())
                .show();
    }

    /**
     * Opened for zip codes outside the service area.
     */
    private void showServiceNotYetAvailable() {
        Intent intent = new Intent(getActivity(), NotYetServiceableActivity.class);
        startActivity(intent);
    }

    private void showUnknownSignInError() {
        Toast.makeText(getContext(), R.string.account_unknown_signin_error, Toast.LENGTH_LONG).show();
    }

    /**
     * One invalid-credentials message is shown on both fields, since the failure does not say
     * which one was wrong.
     */
    void showInvalidCredentials() {
        String error = getString(R.string.account_error_invalid_credentials);
        mBinding.get().signInEmail.setError(error);
        mBinding.get().signInPassword.setError(error);
    }

    /**
     * Offered in REAUTH mode. Exiting finishes every activity in this task's affinity, while OK
     * just closes the dialog and keeps the user on this screen.
     */
    void showExitDialog() {
        if (isAdded() && getActivity() != null) {
            new AlertDialog.Builder(getContext())
                    .setMessage("You need to either verify your account or sign out to continue using this app")
                    .setPositiveButton(android.R.string.ok, null)
                    .setNegativeButton("Exit app", (dialog, which) -> getActivity().finishAffinity())
                    .show();
        }
    }

    /**
     * Does nothing when the error carries no ZipState. NOT_SERVICEABLE tracks a non-empty zip as
     * unsupported before opening the not-yet-serviceable screen.
     */
    private void showError(NetworkResource.Error<ZipDataSource.ZipState, ZipDataSource.ZipState> error, String zipCode) {
        if (error.getData() != null) {
            switch (error.getData()) {
                case GENERAL_ERROR:
                    showGenericError(R.string.error_other);
                    break;
                case JOIN_WAIT_LIST:
                    showWaitListDialog();
                    break;
                case NOT_SERVICEABLE:
                    if (!TextUtils.isEmpty(zipCode)) {
                        mAccountAnalytics.trackZipCode(zipCode, false);
                        mParticleEventTracker.mParticleTrackZipCode(zipCode);
                    }
                    showServiceNotYetAvailable();
                    break;
                case INCORRECT_ZIP:
                    showGenericError(R.string.zip_invalid);
                    break;
            }
        }
    }

    /**
     * The snackbar is anchored to the fragment's root view and is skipped once the view is gone.
     */
    void showGenericError(int error) {
        if (mBinding.get() != null) {
            Snackbar.make(getView(), error, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * The key is passed through PXManager.checkError and handed to handleResponse. A passed
     * challenge asks the account view model to repeat the last login, a failure shows the
     * reCAPTCHA error snackbar, and closing the block window does nothing.
     */
    void showReCaptchaPX(String key, String correlationId) {
        PXManager.handleResponse(PXManager.checkError(key), new ActionResultCallback() {
            @Override
            public void onFailure(IOException exception) {
                ELog.e(this, "RESULT_CANCELLED");
                showReCaptchaError();
            }

            @Override
            public void onSuccess() {
                ELog.d(this, "RESULT_OK");
                mAccountViewModel.triggerLoginAgain();
            }

            @Override
            public void onBlockWindowClosed() {
            }
        });
    }

    /**
     * Shown only while the view exists, after a failed or cancelled challenge.
     */
    void showReCaptchaError() {
        if (mBinding.get() != null) {
            Snackbar.make(getView(), R.string.account_recaptcha_failed, Snackbar.LENGTH_LONG).show();
        }
    }
}
