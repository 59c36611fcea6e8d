/*
 * Runs the sign-up screen. It reads name, email, password and a marketing opt-in, checks each
 * field, and hands an AccountCreationData to AccountViewModel. The fragment observes two
 * view-model streams: a successful create-account result starts a session request for the stored
 * zip code, and a successful session result saves the cart's store and access point, notifies mini
 * apps and moves on to another screen. Failures are routed by status: an existing customer gets a
 * sign-in prompt, a potential bot gets a PXManager challenge that retries creation, and other
 * cases get a toast or a blocking dialog. Both flows share one TimedProgressDialog through
 * showLoading and stopLoading, and the data-bound Presenter inner class supplies the focus,
 * keyboard and button handlers.
 */
package com.miroro.grocery.screen.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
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
import com.miroro.grocery.data.vo.NetworkObserver;
import com.miroro.grocery.electrode.util.MiniAppNotifier;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentCreateAccountBinding;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.cxo.Cart;
import com.miroro.grocery.schema.model.v4.auth.Authentication;
import com.miroro.grocery.schema.model.v4.auth.FailedAuthentication;
import com.miroro.grocery.schema.model.v4.auth.SuccessfulAuthentication;
import com.miroro.grocery.schema.model.v4.session.FailedSessionV4;
import com.miroro.grocery.schema.model.v4.session.SessionV4;
import com.miroro.grocery.schema.model.v4.session.SuccessfulSessionV4;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;
import com.miroro.grocery.screen.about.TermsOfUseActivity;
import com.miroro.grocery.screen.base.OnBackPressHandler;
import com.miroro.grocery.screen.base.StoreLogic;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.start.MainActivity;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.account.BotDetection;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.util.AccessibilityUtil;
import com.miroro.grocery.util.ContextUtil;
import com.miroro.grocery.util.FavoritesGuestUtil;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.util.settings.ServiceSettings;
import com.miroro.grocery.util.validation.EmailValidator;
import com.miroro.grocery.util.validation.MaxLengthValidator;
import com.miroro.grocery.util.validation.MinLengthValidator;
import com.miroro.grocery.util.validation.NotEmptyValidator;
import com.miroro.grocery.util.validation.Validator;
import com.miroro.grocery.view.NoUnderLineClickableSpan;
import com.miroro.grocery.view.TimedProgressDialog;

import dagger.Lazy;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

/**
 * Also handles back presses so it can finish the host activity itself when the screen was opened
 * from a home-screen favorite.
 */
public class CreateAccountFragment extends GroceryFragment implements OnBackPressHandler {

    private static final String TAG = CreateAccountFragment.class.getSimpleName();
    /**
     * Request code checked in onActivityResult. Results that arrive with any other code are
     * ignored by this fragment.
     */
    private static final int REQUEST_RECAPTCHA = 1;

    @Inject AccountManager mAccountManager;
    @Inject AccountAnalytics mAccountAnalytics;
    @Inject FavoritesProvider favoritesProvider;
    @Inject ServiceSettings mServiceSettings;
    @Inject CartManager mCartManager;
    @Inject MParticleEventTracker mParticleEventTracker;
    @Inject CustomerManager mCustomerManager;
    @Inject AppSettings mAppSettings;
    @Inject AccountSettings mAccountSettings;
    @Inject ViewModelProvider.Factory mViewModelFactory;
    /**
     * The bot detector is fetched lazily in onCreate and registered as a lifecycle observer of
     * this fragment.
     */
    @Inject Lazy<BotDetection> mBotDetection;
    @Inject FeaturesManager mFeaturesManager;
    
    private FragmentCreateAccountBinding mBinding;
    private Presenter mPresenter;
    private AccountViewModel mAccountViewModel;
    private TimedProgressDialog mTimedDialog;

    /**
     * Maps each input layout to an ordered list of validators, and the first validator that fails
     * decides the error shown. The map is filled in setupValidators and cleared there first, so a
     * recreated view does not leave keys from an old binding behind.
     */
    private Map<TextInputLayout, List<? extends Validator<String>>> mInputValidators = new HashMap<>();
    private FavoritesGuestUtil favoritesGuestUtil;

    /**
     * The password bounds serve both as validator limits and as format arguments for the error
     * text and the accessibility description.
     */
    protected static final int MIN_PASSWORD_LENGTH = 7;
    protected static final int MAX_PASSWORD_LENGTH = 100;

    /**
     * The product is stored under "extra:favorite_product". FavoritesGuestUtil reads the arguments
     * in onCreate and uses them after a successful sign-up.
     */
    public static CreateAccountFragment newInstance(Product productToFavorite) {
        CreateAccountFragment fragment = new CreateAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra:favorite_product", productToFavorite);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        favoritesGuestUtil = new FavoritesGuestUtil(getArguments(), favoritesProvider);
        // The view model must exist before setCreateAccountObserver runs, because that method
        // subscribes to its streams. Both observers use the fragment itself as lifecycle owner, so
        // they are attached once per fragment instance rather than once per view.
        mAccountViewModel = ViewModelProviders.of(this, mViewModelFactory).get(AccountViewModel.class);
        getLifecycle().addObserver(mBotDetection.get());
        setCreateAccountObserver();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentCreateAccountBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mPresenter = new Presenter();
        mBinding.setPresenter(mPresenter);
        mBinding.setDisclaimer(getDisclaimer());
        // Validators are keyed by binding views, so they can only be set up here, after
        // onCreateView has inflated mBinding.
        setupValidators();

        setAccessibilityText();

    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        super.injectComponent(activityComponent);
        // Fills the @Inject fields declared above.
        activityComponent.inject(this);
    }

    private void setCreateAccountObserver() {

        //Handles Create Account
        mAccountViewModel.loadCreateAccountAction().observe(this, new NetworkObserver<SuccessfulAuthentication, FailedAuthentication>() {

            @Override
            public void onSuccess(NetworkResource.Success<SuccessfulAuthentication, FailedAuthentication> resource) {
                stopLoading();

                // Re-enables the button that obtainDataFromView disabled when the request was
                // submitted.
                mBinding.createAccountButton.setEnabled(true);

                // Account creation alone does not finish the flow. A session request is started
                // next with the stored zip code, and its progress and result arrive through the
                // second observer.
                mAccountViewModel.setSessionLiveData(new SessionParams(mAccountManager.getZipCode(), null));
                favoritesGuestUtil.updateFavorites();
            }

            @Override
            public void onError(NetworkResource.Error<SuccessfulAuthentication, FailedAuthentication> errorResource) {
                mBinding.createAccountButton.setEnabled(true);
                stopLoading();

                // When error data is missing, no UI feedback is shown here; the error is only
                // logged.
                if (errorResource.getErrorData() != null) {
                    handleCreateAccountFailed(errorResource.getErrorData());
                }
                // An existing customer is logged at info level. Every other failure, including one
                // with no error data, is logged as an error.
                if(errorResource.getErrorData() != null
                        && errorResource.getErrorData().getAuthStatus() == Authentication.AuthStatus.CUSTOMER_EXISTS) {
                    ELog.i(this, "Create account failed, Error: " + errorResource.getErrorMessage());
                } else {
                    ELog.e(this, "Create account failed, Error: " + errorResource.getErrorMessage());
                }
            }

            @Override
            public void onLoading() {
                showLoading(R.string.progress_creating_account);
            }
        });

        //Handles Session call
        mAccountViewModel.loadSession().observe(this, new NetworkObserver<SessionV4, SessionV4>() {

            @Override
            public void onSuccess(NetworkResource.Success<SessionV4, SessionV4> resource) {
                // Only SuccessfulSessionV4 data is acted on. Any other success payload leaves the
                // screen as it is.
                if (resource.getData() instanceof SuccessfulSessionV4) {
                    try {
                        Cart cart = ((SuccessfulSessionV4) resource.getData()).getCart();

                        if(cart != null) {
                            // The store and access point are saved only when the cart has
                            // fulfillment data, but the store-change handling runs for any
                            // non-null cart.
                            if(cart.getFulfillment() != null) {
                                mAccountSettings.setStoreAndAccessPoint(cart.getCartInfo().getStoreId(), cart.getFulfillment().getAccessPointId());
                            }
                            StoreLogic.handleKnownStoreChange(mCartManager, cart);
                        }

                        mParticleEventTracker.mParticleSignUp();

                        stopLoading();

                        MiniAppNotifier.getInstance(getContext()).notify(MiniAppNotifier.ACTION.SIGNED_IN);

                        // Reads a flag from the host activity's intent. When it is true the
                        // activity finishes and returns to the previous screen; otherwise
                        // MainActivity is started.
                        boolean wasLaunchedFromHomescreenFav = getActivity() != null
                                && getActivity().getIntent().getExtras() != null
                                && getActivity().getIntent().getExtras().getBoolean("extra:return_to_prev_activity", false);
                        if (wasLaunchedFromHomescreenFav) {
                            finishActivity();
                        } else {
                            startMainActivity();
                        }
                        
                    } catch (Exception e) {
                        ELog.e(TAG, "Session after Create account Failed: " + e.toString());
                    }
                }
            }

            @Override
            public void onError(NetworkResource.Error<SessionV4, SessionV4> errorResource) {
                ELog.e(this, "Session after create account , Error: " + errorResource.getErrorMessage());
                // Skips all UI work when the view has already been destroyed.
                if(mBinding != null) {
                    mBinding.createAccountButton.setEnabled(true);

                    stopLoading();

                    if(errorResource.getErrorData() != null) {
                        handleSessionFailed((FailedSessionV4) errorResource.getErrorData());
                    }
                }
            }

            @Override
            public void onLoading() {
                showLoading(R.string.progress_creating_account);
            }
        });
    }

    private CharSequence getDisclaimer() {
        String termsOfUse = getString(R.string.account_tos);
        String privacyPolicy = getString(R.string.account_privacy_policy);
        String disclaimerString = getString(R.string.account_disclaimer, termsOfUse, privacyPolicy);
        ClickableSpan termsOfUseSpan = new NoUnderLineClickableSpan() {
            @Override
            public void onClick(View widget) {
                showTermsOfUse();
            }
        };
        ClickableSpan privacyPolicySpan = new NoUnderLineClickableSpan() {
            @Override
            public void onClick(View widget) {
                showPrivacyPolicy();
            }
        };
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(disclaimerString);
        int index = disclaimerString.indexOf(termsOfUse);
        // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the span joins the link, while
        // text inserted at the end does not.
        spannableStringBuilder.setSpan(termsOfUseSpan, index, index + termsOfUse.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        index = disclaimerString.indexOf(privacyPolicy);
        spannableStringBuilder.setSpan(privacyPolicySpan, index, index + privacyPolicy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    private void setupValidators() {
        // The too-short and too-long checks share one message and receive the same min and max
        // format arguments, so the user sees the allowed range in either case.
        MinLengthValidator minLengthValidator = new MinLengthValidator(MIN_PASSWORD_LENGTH, R.string.account_error_password_invalid_length_must_contain, MIN_PASSWORD_LENGTH, MAX_PASSWORD_LENGTH);
        MaxLengthValidator maxLengthValidator = new MaxLengthValidator(MAX_PASSWORD_LENGTH, R.string.account_error_password_invalid_length_must_contain, MIN_PASSWORD_LENGTH, MAX_PASSWORD_LENGTH);
        NotEmptyValidator passwordNotEmptyValidator = new NotEmptyValidator(R.string.account_error_empty_password);
        NotEmptyValidator emailNotEmptyValidator = new NotEmptyValidator(R.string.account_error_empty_email);
        EmailValidator emailValidator = new EmailValidator(R.string.account_error_incorrect_email);

        // The order inside each list matters. Emptiness is checked first, so an empty password
        // reports the empty-password message rather than the length message.
        mInputValidators.clear();
        mInputValidators.put(mBinding.firstNameLayout, Collections.singletonList(new NotEmptyValidator(R.string.account_error_empty_first_name)));
        mInputValidators.put(mBinding.lastNameLayout, Collections.singletonList(new NotEmptyValidator(R.string.account_error_empty_last_name)));
        mInputValidators.put(mBinding.emailLayout, Arrays.asList(emailNotEmptyValidator, emailValidator));
        mInputValidators.put(mBinding.passwordLayout, Arrays.asList(passwordNotEmptyValidator, minLengthValidator, maxLengthValidator));
    }

    /**
     * The && chain stops at the first invalid field in top-to-bottom order. Only that field gets
     * an error, and the fields after it are not checked or updated on this pass.
     */
    boolean validateAccountFields() {
        return validate(mBinding.firstNameLayout, true)
                && validate(mBinding.lastNameLayout, true)
                && validate(mBinding.emailLayout, true)
                && validate(mBinding.passwordLayout, true);
    }

    /**
     * Runs the layout's validators in order against its current text. The first failure may set
     * the error and returns false, and passing all of them clears the error. The layout must be
     * one of the four keys added in setupValidators.
     */
    private boolean validate(final TextInputLayout textInputLayout, final boolean forceUpdate) {
        List<? extends Validator<String>> validators = mInputValidators.get(textInputLayout);

        for (Validator<String> inputValidator : validators) {
            if (!inputValidator.isValid(TextLayoutUtils.getText(textInputLayout))) {
                // When not forced, the error is only set again if its text differs from the
                // current one, ignoring case.
                if (forceUpdate || isDifferentErrorText(textInputLayout.getError(), getString(inputValidator.getErrorStringResId(), inputValidator.getFormatArgs()))) {
                    TextLayoutUtils.setErrorForAccessibility(textInputLayout, getString(inputValidator.getErrorStringResId(), inputValidator.getFormatArgs()));
                }
                return false;
            }
        }
        textInputLayout.setError(null);
        return true;
    }

    void setAccessibilityText() {
        // Gives the password field a description that states both length bounds, for example 7 and
        // 100.
        mBinding.passwordLayout.setContentDescription(getString(R.string.password_accessibility, MIN_PASSWORD_LENGTH, MAX_PASSWORD_LENGTH));
    }

    private boolean isDifferentErrorText(CharSequence currentErrorText, String newErrorText) {
        return currentErrorText == null || !currentErrorText.toString().equalsIgnoreCase(newErrorText);
    }

    /**
     * The request is submitted only when all four fields are valid. The data is published to the
     * view model, and the result returns through the create-account observer.
     */
    void validateAndCreateAccount(View view, String reCaptchaResponse, String correlationId) {
        if(validateAccountFields()) {
            AccountCreationData accountCreationData = obtainDataFromView(view, reCaptchaResponse, correlationId);
            mAccountViewModel.setAccountCreationData(accountCreationData);
        }
    }

    AccountCreationData obtainDataFromView(View view, String reCaptchaResponse, String correlationId) {
        // The view passed in is disabled as a side effect. The create-account success and error
        // handlers, and the session error handler, re-enable the create button.
        view.setEnabled(false);

        String email = TextLayoutUtils.getText(mBinding.emailLayout);
        String password = TextLayoutUtils.getText(mBinding.passwordLayout);
        String firstName = TextLayoutUtils.getText(mBinding.firstNameLayout);
        String lastName = TextLayoutUtils.getText(mBinding.lastNameLayout);
        boolean emailPreference = mBinding.acceptMarketingSwitch.isChecked();

        return new AccountCreationData.Builder()
                .setEmail(email)
                .setPassword(password)
                .setFirstName(firstName)
                .setLastName(lastName)
                .setEmailPreference(emailPreference)
                .setRecaptchaResponse(reCaptchaResponse)
                .setCorrelationId(correlationId)
                .build();
    }

    private void showTermsOfUse() {
        startActivity(TermsOfUseActivity.createIntent(getActivity()));
    }

    private void showPrivacyPolicy() {
        Uri uri = Uri.parse(getString(R.string.privacy_policy_url));
        ContextUtil.openUri(getContext(), uri);
    }

    /**
     * Statuses other than the three listed cause no UI reaction.
     */
    void handleCreateAccountFailed(FailedAuthentication failedAuthentication) {
        Authentication.AuthStatus error = failedAuthentication.getAuthStatus();
        switch (error) {
            case CUSTOMER_EXISTS:
                mPresenter.showEmailAlreadyRegistered();
                break;
            case POTENTIAL_BOT:
                // Only the recaptcha key is used by showReCaptchaPX to drive the challenge.
                showReCaptchaPX(failedAuthentication.getRecaptchaKey(), failedAuthentication.getCorrelationId());
                break;
            case UNKNOWN:
                showFailedToastMessage();
                break;
        }
    }

    void showFailedToastMessage() {
        Toast.makeText(getContext(), R.string.account_unknown_creation_error, Toast.LENGTH_LONG).show();
    }

    /**
     * The error type is used only in the debug log, and the same dialog is shown for every session
     * failure.
     */
    void handleSessionFailed(FailedSessionV4 failedSessionV4) {
        SessionV4.ErrorType errorType = failedSessionV4.getError();
        showSessionFailedErrorMessage();
        printDebugLog("Session call failed after create account. Error: " + errorType.name());
    }

    void printDebugLog(String message) {
        ELog.d(TAG, message);
    }

    /**
     * The dialog appears only while the view exists and the activity is not finishing. It cannot
     * be cancelled, so the user must press OK, which opens sign-in with the typed email and the
     * SHOW_SIGN_IN_AND_CREATE action.
     */
    void showSessionFailedErrorMessage() {
        if(mBinding != null && getActivity() != null && !getActivity().isFinishing()) {
            View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_error, null);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setView(dialogView)
                    .setPositiveButton(R.string.ok_btn, (alertDialog, which) -> {
                        TextInputLayout textInputLayout = mBinding.emailLayout;
                        Presenter presenter = mPresenter;

                        if (presenter != null) {
                            // If the layout is null, an empty email is passed.
                            String email = textInputLayout != null ? TextLayoutUtils.getText(textInputLayout) : "";
                            presenter.showSignIn(email, OnActionCompleteListener.Action.SHOW_SIGN_IN_AND_CREATE);
                        }
                    }).setCancelable(false);
            builder.show();
        }
    }

    /**
     * The key is passed through PXManager.checkError and the result is handed to handleResponse.
     * On success the view model repeats account creation, on failure a snackbar reports the error,
     * and closing the block window does nothing.
     */
    void showReCaptchaPX(String reCaptchaKey, String correlationId) {
        PXManager.handleResponse(PXManager.checkError(reCaptchaKey), new ActionResultCallback() {
            @Override
            public void onSuccess() {
                mAccountViewModel.triggerAccountCreationAgain();
            }

            @Override
            public void onFailure(IOException e) {
                ELog.e(this,"Didn't receive recaptcha response.");
                showRecaptchaError();
            }

            @Override
            public void onBlockWindowClosed() {

            }
        });
    }

    private void showRecaptchaError() {
        if (mBinding != null) {
            // The snackbar is shown only while the view exists; otherwise nothing is shown.
            Snackbar.make(getView(), R.string.account_error_recaptcha_failed, Snackbar.LENGTH_LONG).show();
        }
    }

    private void startMainActivity() {
        startActivity(MainActivity.createIntent(getActivity()));
    }

    /**
     * Any open dialog is dismissed first, so at most one progress dialog is tracked. When the
     * session request starts, its dialog replaces the one shown for account creation.
     */
    private void showLoading(@StringRes int message) {
        if (mBinding != null) {
            stopLoading();
            mTimedDialog = TimedProgressDialog.Factory.show(getContext(), message);
        }
    }

    private void stopLoading() {
        if (mTimedDialog != null) {
            // The field is not cleared afterwards, so calling this again dismisses the same dialog
            // again.
            mTimedDialog.dismissImmediate();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RECAPTCHA) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // On RESULT_OK, both extras are read from the returned intent. The fields are
                    // validated again and the request is resubmitted with the challenge response
                    // and correlation id. Other result codes are ignored.
                    String reCaptchaResponse = data.getStringExtra("reCaptcha_response");
                    String correlationId = data.getStringExtra("correlation_id");
                    ELog.d(this,"reCaptchaResponse = " + reCaptchaResponse);
                    validateAndCreateAccount(mBinding.createAccountButton, reCaptchaResponse, correlationId);
                    break;
                case Activity.RESULT_CANCELED:
                    ELog.d(this, "Didn't receive recaptcha response.");
                    showRecaptchaError();
                    break;
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press after finishing the activity, and false leaves
        // back handling to the caller. This check uses a static flag on AccountActivity, whereas
        // the session success path reads an intent extra.
        if (wasLaunchedFromHomeFav()) {
            finishActivity();
            return true;
        }
        return false;
    }

    boolean wasLaunchedFromHomeFav() {
        return AccountActivity.WAS_LAUNCHED_FROM_HOME_FAV;
    }

    void finishActivity() {
        if(getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Returns null before onCreateView has run.
     */
    public FragmentCreateAccountBinding getBinding() {
        return mBinding;
    }

    /**
     * The data-binding layout receives this object through setPresenter and uses its listeners and
     * methods as event handlers.
     */
    public class Presenter {

        /**
         * When a field loses focus, it is validated without forcing, so an identical error is not
         * set again. When a field gains focus, it is validated with forcing, but only if
         * accessibility is enabled; for example, focusing an empty email field under a screen
         * reader sets the empty-email error at once.
         */
        public View.OnFocusChangeListener onFocusChanged = (v, hasFocus) -> {
            if (!hasFocus && v instanceof TextInputLayout) {
                TextInputLayout textInputLayout = (TextInputLayout) v;
                validate(textInputLayout, hasFocus);
            } else {
                if (AccessibilityUtil.isAccessibilityEnabled(v.getContext())) {
                    TextInputLayout textInputLayout = (TextInputLayout) v;
                    validate(textInputLayout, hasFocus);
                }
            }
        };

        public TextView.OnEditorActionListener submitActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean consumed = false;
                // Submits on the IME Go action, or on any key-down event delivered to this
                // listener, such as Enter on a hardware keyboard.
                if ((actionId == EditorInfo.IME_ACTION_GO) ||
                        ((event != null) && (event.getAction() == KeyEvent.ACTION_DOWN))) {
                    consumed = true;
                    createAccountClicked(mBinding.createAccountButton);
                }
                return consumed;
            }
        };

        /**
         * When the force-recaptcha setting is on, a fixed non-null response string is sent;
         * otherwise the response is null. The correlation id is always null on this first attempt.
         */
        public void createAccountClicked(View view) {
            String reCaptchaResponse = null;
            if (mAppSettings.getForceRecaptcha()) {
                reCaptchaResponse = "iamabot";
            }

            validateAndCreateAccount(view, reCaptchaResponse, null);
        }

        /**
         * Does nothing unless the host activity implements OnActionCompleteListener. The email is
         * passed under "extra:email".
         */
        private void showSignIn(String email, OnActionCompleteListener.Action action) {

            if (getActivity() instanceof OnActionCompleteListener) {
                Bundle extras = new Bundle();
                extras.putString("extra:email", email);

                ((OnActionCompleteListener) getActivity()).onAction(action, extras);
            }
        }

        /**
         * Hides the keyboard, then sets the email error after a 250 ms delay. An indefinite
         * snackbar offers sign-in, and its action reads the email text at click time and uses the
         * plain SHOW_SIGN_IN action.
         */
        void showEmailAlreadyRegistered() {
            TextInputLayout textInputLayout = mBinding.emailLayout;
            ViewUtil.hideKeyboard(getActivity());

            textInputLayout.postDelayed(() -> {
                TextLayoutUtils.setErrorForAccessibility(textInputLayout, getString(R.string.account_error_email_already_registered));
            }, 250);

            Snackbar snackbar = Snackbar.make(mBinding.getRoot(), R.string.account_already_exists, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(R.string.account_sign_in, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.showSignIn(TextLayoutUtils.getText(textInputLayout), OnActionCompleteListener.Action.SHOW_SIGN_IN);
                }
            });
            snackbar.show();
        }
    }
}
