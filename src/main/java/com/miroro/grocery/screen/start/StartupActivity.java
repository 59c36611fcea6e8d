/*
 * Runs the app's startup sequence. It records deep-link analytics and passes any sod cookie
 * parameter from the launch Uri to the account manager. It then either redirects at once, when
 * features, cart and session are already in place, or loads the app config on a background task
 * while observing a session request. After the config loads it routes to location, onboarding or
 * sign-in based on zip code and session state, or sets session parameters whose result the
 * observer handles. Every navigation path goes through proceed, which registers card matchers,
 * starts the target and finishes this activity.
 */
package com.miroro.grocery.screen.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Objects;
import com.miroro.grocery.AppConfigManager;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AnalyticsSettings;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.data.vo.NetworkObserver;
import com.miroro.grocery.deeplink.DeepLinkAnalytics;
import com.miroro.grocery.deeplink.IntentProvider;
import com.miroro.grocery.deeplink.UriHandler;
import com.miroro.grocery.deeplink.UriToIntentMapper;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.cxo.Cart;
import com.miroro.grocery.schema.model.v4.session.SessionV4;
import com.miroro.grocery.schema.model.v4.session.SuccessfulSessionV4;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;
import com.miroro.grocery.screen.account.AccountActivity;
import com.miroro.grocery.screen.account.AccountViewModel;
import com.miroro.grocery.screen.account.Mode;
import com.miroro.grocery.screen.account.SessionParams;
import com.miroro.grocery.screen.base.StoreLogic;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.onboarding.LocationActivity;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.account.AdManager;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.util.PaymentCardUtil;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import lanletra.electrode.util.logging.ELog;

public class StartupActivity extends GroceryActivity {

    /**
     * The environment and automation flag keys are not read in this class; setAutomationFlags,
     * where they would apply, does nothing here.
     */
    protected static final String EXTRA_ENVIRONMENT = "environment";
    protected static final String EXTRA_AUTOMATION_ENABLED_FLAGS = "enabled_flags";
    protected static final String EXTRA_AUTOMATION_DISABLED_FLAGS = "disabled_flags";
    /**
     * Key of a string extra read first when looking up the referrer before API 22.
     */
    protected static final String EXTRA_REFERRER = "veh";

    /**
     * Holds a Uri set by createIntent and later forwarded to onboarding or sign-in.
     */
    public static final String EXTRA_FOLLOWUP_URI = "extra:follow_up_uri";

    /**
     * Read as the last fallback in getReferrerCompatible.
     */
    private static final String EXTRA_REFERRER_NAME_API_21 = "android.intent.extra.REFERRER_NAME";

    private static final String TAG = StartupActivity.class.getSimpleName();

    @Inject AccountManager mAccountManager;
    @Inject AccountSettings mAccountSettings;
    @Inject AnalyticsSettings mAnalyticsSettings;
    @Inject AppConfigManager mAppConfigManager;
    @Inject AppSettings mAppSettings;
    @Inject CartManager mCartManager;
    @Inject DeepLinkAnalytics mDeepLinkAnalytics;
    @Inject ViewModelProvider.Factory mViewModelFactory;
    @Inject FeaturesManager mFeaturesManager;
    @Inject AdManager mAdManager;
    @Inject CustomerManager mCustomerManager;
    @Inject OkHttpClient okHttpClient;
    @Inject UriHandler mUriHandler;

    protected AccountViewModel mAccountViewModel;

    protected UriToIntentMapper uriToIntentMapper;

    /**
     * The background step loads config, and onPostExecute then navigates on the main thread. An
     * AsyncTask can be executed only once, so a second execute on this activity would throw.
     */
    protected final AsyncTask<Void, Void, Void> mInitializeTask = new AsyncTask<Void, Void, Void>() {
        @Override
        protected Void doInBackground(Void... voids) {
            return initializeAppConfig();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            checkAuthStatusAndNavigate();
        }
    };

    /**
     * finishTask and handleApplicationStartup both reach the task through this method, so a
     * subclass that returns another task replaces it in both places.
     */
    protected AsyncTask<Void, Void, Void> getInitializeTask() {
        return mInitializeTask;
    }

    public static Intent createIntent(Context context, Uri uri) {
        return new Intent(context, StartupActivity.class).putExtra(EXTRA_FOLLOWUP_URI, uri);
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        super.injectComponent(activityComponent);
        activityComponent.inject(this);
        // Built after inject so that okHttpClient is already set.
        uriToIntentMapper = new UriToIntentMapper(this, new IntentProvider(), okHttpClient);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the cookie parameter is stored before handleApplicationStartup begins any
        // session or config work.
        mAccountSettings.migrate(this);
        Intent intent = getIntent();
        handleDeepLinkAnalytics(intent);
        handleIntentBeforeStartup(intent);
        handleApplicationStartup(intent);
    }

    @Override
    protected void processActivityIntent() {
        super.processActivityIntent();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancels a pending or running config task, so its onPostExecute does not navigate after
        // the user has backed out.
        finishTask();
    }

    /**
     * Runs on the background thread. When the fetch leaves a config retry set, the last stored
     * feature settings are restored. Any exception is logged and swallowed, so navigation still
     * follows. The method always returns null to fit the Void result.
     */
    protected Void initializeAppConfig() {
        try {
            mAppConfigManager.fetchNewAppConfig();
            if (mAppConfigManager.getConfigRetry() != null) {
                ELog.i(this, "Config call failed, Will load the last stored configs.");
                mFeaturesManager.restoreLastStoredFeatureSettings();
            }
        } catch (Exception e) {
            ELog.i(this, "Failed getting Config", e);
        }
        return null;
    }

    /**
     * Only launches that carry a data Uri are tracked. A host of exactly "expo" also creates expo
     * settings from the Uri, and Objects.equal accepts a null host.
     */
    protected void handleDeepLinkAnalytics(final Intent intent) {
        Uri deepLink = intent.getData();
        Uri referrer = getReferrer(this);

        if (deepLink != null) {
            mDeepLinkAnalytics.trackDeepLink(this, deepLink, referrer, mAccountManager.getCustomerId(), mAccountManager.getAccountStatus());

            if (Objects.equal(deepLink.getHost(), "expo")) {
                mAnalyticsSettings.createExpoFromUri(deepLink);
            }
        }
    }

    private Uri getReferrer(final Activity activity) {
        // Activity.getReferrer exists from API 22; older versions read the intent extras directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return activity.getReferrer();
        } else {
            return getReferrerCompatible(activity);
        }
    }

    /**
     * Tries three sources in order: the string under EXTRA_REFERRER, the parcelable
     * Intent.EXTRA_REFERRER, then the referrer-name string. It returns null when none is present.
     */
    private Uri getReferrerCompatible(Activity activity) {

        Intent intent = activity.getIntent();
        Uri referrer = parseReferrerUri(intent.getStringExtra(EXTRA_REFERRER));
        if (referrer == null) {
            referrer = intent.getParcelableExtra(Intent.EXTRA_REFERRER); // Referrer is in a parcelable 'android.intent.extra.REFERRER'
        }
        if (referrer == null) {
            // Look up referrer via extra name matching API 22
            return parseReferrerUri(intent.getStringExtra(EXTRA_REFERRER_NAME_API_21));
        }
        return referrer;
    }

    /**
     * Returns null for a null input or when parsing throws ParseException.
     */
    private Uri parseReferrerUri(final String referrer) {
        Uri referrerUri = null;
        if (referrer != null) {
            try {
                referrerUri = Uri.parse(referrer);
            } catch (ParseException pe) {
                // referrer is not a valid uri, ignoring
            }
        }
        return referrerUri;
    }

    /**
     * Leaves the account manager untouched when no cookie parameter is extracted.
     */
    void handleIntentBeforeStartup(final Intent intent) {
        String sodCookie = mUriHandler.extractSodCookieParamIfPresent(intent.getData());
        if (sodCookie != null) {
            mAccountManager.setSodCookie(sodCookie);
        }
    }

    protected void handleApplicationStartup(Intent intent) {
        // Fast path: with features loaded, the cart initialized and a session present, config and
        // session loading are skipped. On the slow path the view model must exist before
        // setSessionObserver uses it, and the task is started last.
        if (mAppConfigManager.getHasFeatures() && isCartInitialized() && hasSession()) {
            handleRedirect();
        } else {
            initializeViewModel();
            setSessionObserver();
            setAutomationFlags(intent);
            mAdManager.fetchAdIdInfo();
            getInitializeTask().execute();
        }
    }

    protected void initializeViewModel() {
        mAccountViewModel = ViewModelProviders.of(this, mViewModelFactory).get(AccountViewModel.class);
    }

    @Override
    protected boolean isCartInitialized() {
        return super.isCartInitialized();
    }

    @Override
    protected boolean hasSession() {
        return super.hasSession();
    }

    /**
     * A finished task is left alone; cancel(true) may interrupt doInBackground.
     */
    protected void finishTask() {
        if (getInitializeTask().getStatus() != AsyncTask.Status.FINISHED) {
            getInitializeTask().cancel(true);
        }
    }

    protected void setSessionObserver() {
        mAccountViewModel.loadSession().observe(this, mObserver);
    }

    /**
     * A successful session goes on to cart details and a redirect, an error shows a snackbar, and
     * the loading state is ignored.
     */
    protected final NetworkObserver<SessionV4, SessionV4> mObserver = new NetworkObserver<SessionV4, SessionV4>() {
        @Override
        public void onSuccess(NetworkResource.Success<SessionV4, SessionV4> result) {
            loadCartDetails(result);
        }

        @Override
        public void onLoading() {

        }

        @Override
        public void onError(NetworkResource.Error<SessionV4, SessionV4> result) {
            displayRequestError(result);
        }
    };

    /**
     * Only a SuccessfulSessionV4 moves on. Any other session type saves nothing and does not
     * redirect. Store and access point are saved only when fulfillment exists. An exception while
     * reading the cart is logged, and the redirect still happens.
     */
    protected void loadCartDetails(NetworkResource.Success<SessionV4, SessionV4> result) {
        if (result.getData() instanceof SuccessfulSessionV4) {
            try {
                SuccessfulSessionV4 sessionResponse = (SuccessfulSessionV4) result.getData();
                Cart cart = sessionResponse.getCart();
                if (cart != null) {
                    if (cart.getFulfillment() != null) {
                        mAccountSettings.setStoreAndAccessPoint(cart.getCartInfo().getStoreId(), cart.getFulfillment().getAccessPointId());
                    }

                    StoreLogic.handleKnownStoreChange(mCartManager, cart);
                }
            } catch (Exception e) {
                ELog.e(TAG, "Session call in Startup Activity failed: " + e.toString());
            }
            handleRedirect();
        }
    }

    protected void displayRequestError(NetworkResource.Error<SessionV4, SessionV4> errorLoadingResource) {
        ELog.e(this, "Session call in Startup Activity failed: " + ", Error: " + errorLoadingResource.getErrorMessage());
        // With no content view, only the log entry is written.
        View view = findViewById(android.R.id.content);
        if (view != null) {
            makeSnackbar(view);
        }
    }

    protected void makeSnackbar(View view) {
        // The snackbar stays until its OK action finishes the activity, so startup ends without
        // navigating anywhere.
        Snackbar
                .make(view, R.string.general_service_error, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.ok_btn, v -> finish())
                .show();
    }

    protected void handleRedirect() {
        // A true checkin_redirect extra or an active force nudge opens the main screen with the
        // launch intent. Otherwise the intent is mapped to a destination.
        boolean getStartedCheckinStatus = getIntent().getBooleanExtra("extra:checkin_redirect", false);
        if (getStartedCheckinStatus || mFeaturesManager.isForceNudgeActive()) {
            navigateToMain();
            return;
        }
        navigateToUriMappedIntent();
    }

    /**
     * Runs on the main thread after config loading. Without a zip code, users who have seen
     * onboarding go to location and others go to onboarding with the follow-up Uri. With a zip
     * code but no session, they go to sign-in. Otherwise session parameters with null values are
     * set on the view model, and the observer registered in setSessionObserver handles the result.
     */
    protected void checkAuthStatusAndNavigate() {
        ELog.d(this, "Auth status: " + mAccountManager.getAccountStatus());
        boolean showLocationScreen = !mAccountManager.hasZipCode();
        Uri followUpUri = getIntent().getParcelableExtra(EXTRA_FOLLOWUP_URI);
        if (showLocationScreen) {
            if (mAppSettings.hasSeen(AppSettings.ShowCase.ONBOARDING)) {
                navigateToLocation();
            } else {
                navigateToOnboarding(followUpUri);
            }
        } else {
            if (!hasSession()) {
                navigateToSignIn(followUpUri);
            } else {
                mAccountViewModel.setSessionLiveData(new SessionParams(null, null));
            }
        }
    }

    protected void navigateToMain() {
        // setClass retargets the launch intent itself at MainActivity, so its data and extras go
        // along.
        proceed(new Intent(getIntent().setClass(getApplicationContext(), MainActivity.class)));
    }

    protected void navigateToUriMappedIntent() {
        // The entry type is written back onto the launch intent under the same key before the
        // mapper builds the destination.
        proceed(uriToIntentMapper.dispatchIntent(getIntent()
                .putExtra("arg:entryType", getIntent().getStringExtra("arg:entryType"))));
    }

    protected void navigateToLocation() {
        proceed(LocationActivity.createIntent(this));
    }

    protected void navigateToOnboarding(Uri uri) {
        proceed(AccountActivity.createIntent(this, null, Mode.ONBOARDING, uri, false));
    }

    protected void navigateToSignIn(Uri uri) {
        proceed(AccountActivity.createIntent(this, null, Mode.SIGN_IN, uri, false));
    }

    /**
     * Card matchers are registered from four feature flags before leaving. The target then starts
     * with a fade, and this activity finishes, so back does not return to it.
     */
    protected void proceed(Intent intent) {
        PaymentCardUtil.addCustomCardMatchers(
                mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.CAPITAL_ONE_FRONT_BOOK),
                mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.CAPITAL_ONE_BACK_BOOK),
                mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.CAPITAL_ONE_PLUS),
                mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.SYNCHRONY_ENABLE_PHASE));
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    /**
     * Called only on the slow startup path, before the config task starts.
     */
    protected void setAutomationFlags(Intent intent) {
        // No-op by default; subclasses may override
    }
}
