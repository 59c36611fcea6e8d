/*
 * Holds the account status and the customer's local data, and moves them as sign-ins, sessions and
 * server answers arrive. The constructor restores the status, e-mail and session persistence id
 * from the account settings and the authentication database. getSession, authenticate and
 * createAccount return LiveData that start at Loading and are settled by request callbacks, which
 * update settings, caches and status. maintainSession runs inside the shared client's interceptor,
 * where it stamps and refreshes the persistence id and turns a 401 into a reauthentication prompt.
 * Every status change goes through setAccountStatus, which tells the listeners; the delivery badge
 * state is a JSON map kept in the account settings.
 */
package com.miroro.grocery.service.account.impl;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Strings;
import com.miroro.checkinsdk.CheckInSdk;
import com.miroro.checkinsdk.model.ServiceProfile;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.AccountAnalytics;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.AnalyticsSettings;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.event.ReauthenticateEvent;
import com.miroro.grocery.schema.model.AccessPoint;
import com.miroro.grocery.schema.model.Customer;
import com.miroro.grocery.schema.model.v4.auth.Authentication;
import com.miroro.grocery.schema.model.v4.auth.FailedAuthentication;
import com.miroro.grocery.schema.model.v4.auth.SuccessfulAuthentication;
import com.miroro.grocery.schema.model.v4.session.FailedSessionV4;
import com.miroro.grocery.schema.model.v4.session.SessionV4;
import com.miroro.grocery.schema.model.v4.session.SuccessfulSessionV4;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;
import com.miroro.grocery.service.HeaderFilterByFilterName;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.account.AccountStatus;
import com.miroro.grocery.service.account.AccountStatusListener;
import com.miroro.grocery.service.account.AuthenticationService;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.customer.CustomerServiceV4;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.util.settings.PersistentCookieStore;
import com.miroro.grocery.util.settings.ServiceSettings;
import com.miroro.security.authentication.AuthenticationData;
import com.miroro.security.authentication.AuthenticationDbHandler;

import java.io.IOException;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import dagger.Lazy;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.Response;

import lanletra.electrode.net.Callback;
import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

/**
 * The user's account: sign-in, account creation, sign-out and the session, with what the session
 * tells about the customer kept in the account settings. The server keeps the session in its
 * cookies, which the shared client's cookie jar holds for as long as the process lives; a sign-in
 * is also kept in the authentication database with the session persistence id the server gave it,
 * which the calls of a later start send to get the customer's session back.
 */
public class AccountManagerImpl implements AccountManager {

    /**
     * Type of the stored delivery badge config: a screen's enum name mapped to the set of store
     * ids where the badge has been seen there, such as one screen mapped to ["100", "205"].
     */
    private static final TypeReference<Map<String, Set<String>>> BADGE_CONFIG_TYPE = new TypeReference<Map<String, Set<String>>>() {
    };

    private final Context mContext;
    private final ObjectMapper mObjectMapper;
    private final Lazy<AuthenticationService> mAuthenticationService;
    /**
     * A Provider rather than a Lazy: get() is called on each account creation, and depending on
     * its binding it may hand out a new instance each time.
     */
    private final Provider<CustomerServiceV4> mCustomerServiceV4;
    private final Lazy<CartManager> mCartManager;
    private final Lazy<SessionService> mSessionService;
    private final AccountSettings mAccountSettings;
    private final PersistentCookieStore mPersistentCookieStore;
    private final AccountAnalytics mAccountAnalytics;
    private final CookieManager mCookieManager;
    private final MessageBus mMessageBus;
    private final FavoritesProvider mFavoritesProvider;
    private final CustomerManager mCustomerManager;
    private final Lazy<MembershipRepository> mMembershipRepository;
    private final MParticleEventTracker mParticleEventTracker;

    /**
     * Used by maintainSession to move the reauthentication event off the client's thread onto the
     * main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * setAccountStatus iterates this list while it may be changed from another thread; a
     * copy-on-write list lets that iteration run on a snapshot without locking.
     */
    private final List<AccountStatusListener> mAccountStatusListeners = new CopyOnWriteArrayList<>();
    /**
     * Volatile because maintainSession reads and writes it on the client's threads while callbacks
     * and the screens read and write it elsewhere.
     */
    private volatile AccountStatus mAccountStatus;
    /**
     * Saved by startAuthentication and put back by observeAuthentication when the sign-in or
     * account creation fails.
     */
    private AccountStatus mStatusBeforeAuthentication;
    /**
     * Set when a sign-in starts or from the kept sign-in at construction; cleared by
     * clearCustomer. It rides along with the reauthentication event and is stored with the
     * authentication data.
     */
    private volatile String mEmail;
    private final Lazy<AuthenticationDbHandler> mAuthenticationDbHandler;
    /**
     * Null means no header is added to calls; any response carrying the header replaces it, and it
     * is written to the database only when a sign-in succeeds.
     */
    private volatile String mSessionPersistenceId;

    /**
     * Private so instances are only made through create, which also wires the interceptor and
     * listeners.
     */
    private AccountManagerImpl(Context context, ObjectMapper objectMapper, Lazy<AuthenticationService> authenticationService,
                               Provider<CustomerServiceV4> customerServiceV4, Lazy<CartManager> cartManager,
                               Lazy<SessionService> sessionService, AccountSettings accountSettings,
                               PersistentCookieStore persistentCookieStore, AccountAnalytics accountAnalytics,
                               CookieManager cookieManager, MessageBus messageBus, FavoritesProvider favoritesProvider,
                               CustomerManager customerManager, Lazy<MembershipRepository> membershipRepository,
                               MParticleEventTracker particleEventTracker, Lazy<AuthenticationDbHandler> authenticationDbHandler) {
        mContext = context;
        mObjectMapper = objectMapper;
        mAuthenticationService = authenticationService;
        mCustomerServiceV4 = customerServiceV4;
        mCartManager = cartManager;
        mSessionService = sessionService;
        mAccountSettings = accountSettings;
        mPersistentCookieStore = persistentCookieStore;
        mAccountAnalytics = accountAnalytics;
        mCookieManager = cookieManager;
        mMessageBus = messageBus;
        mFavoritesProvider = favoritesProvider;
        mCustomerManager = customerManager;
        mMembershipRepository = membershipRepository;
        mParticleEventTracker = particleEventTracker;
        mAuthenticationDbHandler = authenticationDbHandler;
        // A stored customer id means the last session was signed in; the next session call
        // tells whether it still is.
        mAccountStatus = Strings.isNullOrEmpty(accountSettings.getCustomerId()) ? AccountStatus.ANONYMOUS : AccountStatus.AUTHENTICATED;
        // Only a signed-in start looks up the kept sign-in; if no row exists for the stored id,
        // the e-mail and persistence id stay null.
        if (mAccountStatus == AccountStatus.AUTHENTICATED) {
            // The database is read here, on whichever thread builds the manager.
            final AuthenticationData kept = authenticationDbHandler.get().queryAuthenticationData(accountSettings.getCustomerId());
            if (kept != null) {
                mEmail = kept.getUserName();
                // A sign-in saves a missing id as an empty string; turning it back into null keeps
                // maintainSession from sending an empty header.
                mSessionPersistenceId = Strings.emptyToNull(kept.getSessionPersistenceId());
            }
        }
    }

    /**
     * Makes the account manager and joins it to the session interceptor of the shared client, starts
     * the check-in SDK on the check-in services' profiles and, when it listens to account changes,
     * joins it to the customer manager.
     */
    public static AccountManagerImpl create(Context context, ObjectMapper objectMapper, Lazy<AuthenticationService> authenticationService,
                                            Provider<CustomerServiceV4> customerServiceV4, Lazy<CartManager> cartManager,
                                            Lazy<SessionService> sessionService, ServiceSettings serviceSettings,
                                            AccountSettings accountSettings, PersistentCookieStore persistentCookieStore,
                                            AppSettings appSettings, AccountAnalytics accountAnalytics, CookieManager cookieManager,
                                            MessageBus messageBus, AccountSessionInterceptor accountSessionInterceptor,
                                            Lazy<ServiceProfile> cineProfile, Lazy<ServiceProfile> pegasusProfile,
                                            Application application, AnalyticsSettings analyticsSettings, Analytics analytics,
                                            FavoritesProvider favoritesProvider, CustomerManager customerManager,
                                            Lazy<MembershipRepository> membershipRepository, Lazy<FeaturesManager> featuresManager,
                                            Lazy<AuthenticationDbHandler> authenticationDbHandler,
                                            MParticleEventTracker mParticleEventTracker) {
        // The constructor only stores its arguments and restores state; all outside wiring happens
        // below, after the object is fully built.
        final AccountManagerImpl accountManager = new AccountManagerImpl(context, objectMapper, authenticationService,
                customerServiceV4, cartManager, sessionService, accountSettings, persistentCookieStore, accountAnalytics,
                cookieManager, messageBus, favoritesProvider, customerManager, membershipRepository, mParticleEventTracker,
                authenticationDbHandler);
        // The interceptor gets the manager only now, so it never holds a half-built one.
        accountSessionInterceptor.setAccountManager(accountManager);
        // Both check-in profiles are resolved here, and the SDK is initialised on every call to
        // create.
        CheckInSdk.init(application, cineProfile.get(), pegasusProfile.get());
        // The customer manager is subscribed only if it implements the listener interface;
        // otherwise it gets no status changes.
        if (customerManager instanceof AccountStatusListener) {
            accountManager.addAccountStatusListener((AccountStatusListener) customerManager);
        }
        return accountManager;
    }

    // region session

    @Override
    public LiveData<NetworkResource<SessionV4, SessionV4>> getSession(String postalCode, String accessPointId) {
        // LiveData.setValue must run on the main thread, so this method and the callback below are
        // expected to run there.
        final MutableLiveData<NetworkResource<SessionV4, SessionV4>> session = new MutableLiveData<>();
        session.setValue(new NetworkResource.Loading<>());
        mSessionService.get().getSession(postalCode, accessPointId).addCallback(new CallbackSameThread<SessionV4>(mContext) {
            @Override
            public void onResultSameThread(Request<SessionV4> request, Result<SessionV4> result) {
                final SessionV4 data = result.getData();
                // A successful call whose payload is not a SuccessfulSessionV4, for example a
                // FailedSessionV4 from the server, goes to the error branch.
                if (result.successful() && data instanceof SuccessfulSessionV4) {
                    onSession((SuccessfulSessionV4) data);
                    session.setValue(new NetworkResource.Success<>(data));
                } else {
                    // A FailedSessionV4 from the server is passed on as is; otherwise a connection
                    // error becomes CONNECTIVITY_ERROR and anything else, including missing data,
                    // becomes UNKNOWN. The error message is that type's name, such as "UNKNOWN".
                    final SessionV4 failed = data instanceof FailedSessionV4 ? data : new FailedSessionV4(
                            result.hasError() && result.getError().connectionError()
                                    ? SessionV4.ErrorType.CONNECTIVITY_ERROR : SessionV4.ErrorType.UNKNOWN);
                    session.setValue(new NetworkResource.Error<>(null, failed, failed.getError().name()));
                }
            }
        });
        return session;
    }

    /**
     * The session tells who the customer is; its customer data, orders, favorites and plans are
     * handed to the places that keep them.
     */
    private void onSession(SuccessfulSessionV4 session) {
        final Customer customer = session.getCustomer();
        // For a guest session: AUTHENTICATED becomes UNAUTHENTICATED after the customer data is
        // cleared, UNAUTHENTICATED stays until a sign-in or sign-out changes it, and any other
        // status, AUTHENTICATING included, becomes ANONYMOUS.
        if ("GUEST".equals(customer.getType())) {
            if (mAccountStatus == AccountStatus.AUTHENTICATED) {
                // The server no longer knows the signed-in customer.
                clearCustomer();
                setAccountStatus(AccountStatus.UNAUTHENTICATED);
            } else if (mAccountStatus != AccountStatus.UNAUTHENTICATED) {
                setAccountStatus(AccountStatus.ANONYMOUS);
            }
        } else {
            // Any type other than "GUEST" counts as signed in. The id and name are saved before
            // the status change, so listeners called by setAccountStatus already read them.
            mAccountSettings.setCustomerId(customer.getId());
            mAccountSettings.setName(customer.getFirstName(), customer.getLastName());
            // A customer signed in without a zip code keeps the one of the cart's store or address.
            if (!hasZipCode() && session.getCart() != null && session.getCart().getFulfillment() != null) {
                // Only the five-digit form of the cart's fulfillment postal code is kept, and only
                // when no zip code is stored yet.
                mAccountSettings.setZipCode(session.getCart().getFulfillment().getAddress().getFiveDigitPostalCode());
            }
            setAccountStatus(AccountStatus.AUTHENTICATED);
        }
        // Set from every session, guest or not.
        mAccountSettings.setIsNewUser(session.isFirstVisit());
        if (session.getServiceAvailabilityV4() != null) {
            mAccountSettings.setIsDeliveryAvailable(session.getServiceAvailabilityV4().getSupportsDelivery());
        }
        if (session.getRecentOrders() != null) {
            mCustomerManager.updateCachedRecentOrders(session.getRecentOrders());
        }
        // Passed on even when null, unlike the optional parts around it, which are skipped when
        // missing.
        mCustomerManager.updateCachedPayments(customer.getPayments());
        if (session.getFavorites() != null) {
            mFavoritesProvider.update(session.getFavorites());
        }
        if (customer.getMembershipDetails() != null) {
            mMembershipRepository.get().updateMembershipDetails(customer.getMembershipDetails());
        }
        if (customer.getOptInDetails() != null) {
            mMembershipRepository.get().updateOptInStatus(customer.getOptInDetails());
        }
        if (session.getAvailablePlans() != null) {
            mMembershipRepository.get().updateAvailablePlans(session.getAvailablePlans());
        }
        // Tracked last, after the caches and repositories have taken the session's data.
        mAccountAnalytics.trackSessionCall(session.isFirstVisit(), customer, session.getRecentOrders());
    }

    /**
     * A call that the server refuses with 401 while the customer is signed in means the sign-in
     * has expired: the customer is asked to sign in again. Calls carry the kept sign-in's session
     * persistence id, and a sign-in's answer brings a new one.
     */
    @Override
    public Response maintainSession(Interceptor.Chain chain) throws IOException {
        // Read once so the header sent and the value compared below come from the same moment,
        // even if another call changes the field meanwhile.
        final String sessionPersistenceId = mSessionPersistenceId;
        // With no id the request goes out unchanged; otherwise a copy carries the id in the
        // session persistence header.
        final Response response = chain.proceed(sessionPersistenceId == null ? chain.request() : chain.request().newBuilder()
                .header(HeaderFilterByFilterName.SPID_HEADER_NAME, sessionPersistenceId).build());
        // A response without the header keeps the current id; one with it replaces it, and that
        // value is what a successful sign-in later saves to the database.
        final String issued = response.header(HeaderFilterByFilterName.SPID_HEADER_NAME);
        if (issued != null) {
            mSessionPersistenceId = issued;
        }
        // A 401 acts only while AUTHENTICATED; once the status is UNAUTHENTICATED, later 401s pass
        // through until a sign-in sets it back. The response itself is returned unchanged either
        // way.
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED && mAccountStatus == AccountStatus.AUTHENTICATED) {
            ELog.i(this, "session expired: " + chain.request().url());
            setAccountStatus(AccountStatus.UNAUTHENTICATED);
            // Captured now, because clearCustomer may null the field before the posted task runs.
            final String email = mEmail;
            mMainHandler.post(() -> mMessageBus.post(new ReauthenticateEvent(email)));
        }
        return response;
    }

    @Override
    public void setSodCookie(String cookie) {
        mPersistentCookieStore.addSodCookieStr(cookie);
    }

    // endregion

    // region sign-in, account creation, sign-out

    /**
     * The sign-in screens pass the e-mail, the password, the bot detection sensor data and
     * headers, and the reCAPTCHA answer and its correlation id.
     */
    @Override
    public LiveData<NetworkResource<SuccessfulAuthentication, FailedAuthentication>> authenticate(
            String email, String password, String sensorData, HashMap<String, String> headers,
            String reCaptchaResponse, String correlationId) {
        // Called before the request is made, so the status is AUTHENTICATING while the request is
        // in flight.
        startAuthentication(email);
        // Null sensor data is sent as an empty string and null headers as an empty map; the false
        // flag marks a plain sign-in, so no account-created event is tracked.
        return observeAuthentication(mAuthenticationService.get().signIn(email, password, Strings.nullToEmpty(sensorData),
                headers != null ? headers : new HashMap<>(), reCaptchaResponse, correlationId), false);
    }

    /**
     * The create account screen passes the e-mail, password, names and e-mail preference, then
     * the bot detection data and the reCAPTCHA answer and its correlation id.
     */
    @Override
    public LiveData<NetworkResource<SuccessfulAuthentication, FailedAuthentication>> createAccount(
            String email, String password, String firstName, String lastName, boolean emailPreference,
            String sensorData, HashMap<String, String> headers, String reCaptchaResponse, String correlationId) {
        // Same flow as authenticate; the true flag makes a success also track the account-created
        // event.
        startAuthentication(email);
        return observeAuthentication(mCustomerServiceV4.get().createAccount(email, password, firstName, lastName,
                emailPreference, Strings.nullToEmpty(sensorData), headers != null ? headers : new HashMap<>(),
                reCaptchaResponse, correlationId), true);
    }

    /**
     * Stores the e-mail and the status to restore on failure, then switches to AUTHENTICATING,
     * which notifies listeners if the status changed.
     */
    private void startAuthentication(String email) {
        mEmail = email;
        mStatusBeforeAuthentication = mAccountStatus;
        setAccountStatus(AccountStatus.AUTHENTICATING);
    }

    private LiveData<NetworkResource<SuccessfulAuthentication, FailedAuthentication>> observeAuthentication(
            Request<Authentication> request, final boolean accountCreated) {
        final MutableLiveData<NetworkResource<SuccessfulAuthentication, FailedAuthentication>> authentication = new MutableLiveData<>();
        authentication.setValue(new NetworkResource.Loading<>());
        request.addCallback(new CallbackSameThread<Authentication>(mContext) {
            @Override
            public void onResultSameThread(Request<Authentication> request, Result<Authentication> result) {
                final Authentication data = result.getData();
                if (result.successful() && data instanceof SuccessfulAuthentication) {
                    // The customer id goes to the settings first, so getCustomerId returns it once
                    // listeners hear of the new status.
                    final String customerId = ((SuccessfulAuthentication) data).getCustomerId();
                    mAccountSettings.setCustomerId(customerId);
                    if (customerId != null) {
                        // The old row is deleted before the new one is added, keeping one kept
                        // sign-in per customer id; nothing is stored when the answer has no id.
                        mAuthenticationDbHandler.get().deleteCustomer(customerId);
                        // The row holds the current session persistence id, empty if there is
                        // none, with the e-mail and the names the account settings hold at this
                        // point.
                        mAuthenticationDbHandler.get().addAuthenticationData(new AuthenticationData(customerId,
                                Strings.nullToEmpty(mSessionPersistenceId), getEmail(), getFirstName(), getLastName()));
                    }
                    // Set after the row is stored, so a listener reacting to AUTHENTICATED finds
                    // the kept sign-in.
                    setAccountStatus(AccountStatus.AUTHENTICATED);
                    if (accountCreated) {
                        // Accounts created here are always tracked as not market accounts.
                        mAccountAnalytics.trackAccountCreated(customerId, getZipCode(), false);
                    }
                    authentication.setValue(new NetworkResource.Success<>((SuccessfulAuthentication) data));
                } else {
                    // Puts back the status saved at the start; for example ANONYMOUS becomes
                    // AUTHENTICATING and then ANONYMOUS again.
                    setAccountStatus(mStatusBeforeAuthentication);
                    // A payload that is not a FailedAuthentication, or no payload, becomes
                    // UNKNOWN; the message is the status name, such as "UNKNOWN".
                    final FailedAuthentication failed = data instanceof FailedAuthentication ? (FailedAuthentication) data
                            : new FailedAuthentication(Authentication.AuthStatus.UNKNOWN, null, null);
                    authentication.setValue(new NetworkResource.Error<>(null, failed, failed.getAuthStatus().name()));
                }
            }
        });
        return authentication;
    }

    @Override
    public void signOut() {
        // Only ANONYMOUS counts as a guest here; UNAUTHENTICATED and AUTHENTICATING take the
        // server logout path.
        signOut(isAnonymous());
    }

    /**
     * A guest only loses the local account data; a customer is also signed out on the server,
     * after which the session cookies are dropped.
     */
    @Override
    public void signOut(boolean isAnonymous) {
        if (isAnonymous) {
            // A guest has no server sign-in to end, so the cookies go at once.
            mCookieManager.getCookieStore().removeAll();
        } else {
            // The cookies are removed only when logout ends or is cancelled, so the logout request
            // itself still carries the session cookies.
            mAuthenticationService.get().logout().addCallback(new Callback<Void>() {
                @Override
                public void onResult(Request<Void> request, Result<Void> result) {
                    mCookieManager.getCookieStore().removeAll();
                }

                @Override
                public void onCancelled(Request<Void> request) {
                    mCookieManager.getCookieStore().removeAll();
                }
            });
            mParticleEventTracker.mParticleLogSignOut();
        }
        // Local clean-up runs right away, without waiting for the logout answer.
        clearCustomer();
        mFavoritesProvider.clear();
        mCartManager.get().dropPersistedCartData();
        // Set last, so listeners see the customer, favorites and cart data already cleared.
        setAccountStatus(AccountStatus.ANONYMOUS);
    }

    private void clearCustomer() {
        // Runs before the settings are cleared, because getCustomerId reads the id from them.
        mAuthenticationDbHandler.get().deleteCustomer(getCustomerId());
        mSessionPersistenceId = null;
        mEmail = null;
        // An empty id is what the constructor reads as ANONYMOUS on the next start.
        mAccountSettings.setCustomerId("");
        mAccountSettings.setName("", "");
    }

    /**
     * The sign-in screen sends forgotten passwords to the account web page; the V4 service has no
     * password reset.
     */
    @Override
    public Request<Void> resetPassword(String email) {
        // Always throws; callers must not use this method.
        throw new UnsupportedOperationException("Passwords are reset on the account web page");
    }

    // endregion

    // region account status

    @Override
    public AccountStatus getAccountStatus() {
        return mAccountStatus;
    }

    /**
     * Listeners get the status before the change.
     */
    @Override
    public void setAccountStatus(AccountStatus accountStatus) {
        // Nothing is sent when the status does not change. Listeners receive the previous status
        // and can read the new one through getAccountStatus.
        final AccountStatus previousStatus = mAccountStatus;
        mAccountStatus = accountStatus;
        if (previousStatus != accountStatus) {
            for (AccountStatusListener listener : mAccountStatusListeners) {
                listener.onStatusChanged(previousStatus);
            }
        }
    }

    @Override
    public void addAccountStatusListener(AccountStatusListener accountStatusListener) {
        mAccountStatusListeners.add(accountStatusListener);
    }

    @Override
    public void removeAccountStatusListener(AccountStatusListener accountStatusListener) {
        mAccountStatusListeners.remove(accountStatusListener);
    }

    @Override
    public boolean isNewUser() {
        return mAccountSettings.isNewUser();
    }

    @Override
    public boolean isAuthenticated() {
        return mAccountStatus == AccountStatus.AUTHENTICATED;
    }

    @Override
    public boolean isAnonymous() {
        return mAccountStatus == AccountStatus.ANONYMOUS;
    }

    // endregion

    // region customer

    @Override
    public boolean isDeliveryAvailable() {
        return mAccountSettings.isDeliveryAvailable();
    }

    @Override
    public boolean isEbtCustomer() {
        // Only an anonymous user can count as an EBT customer; a signed-in customer gets false
        // whatever the setting holds.
        return isAnonymous() && mAccountSettings.getIsEbtCustomer();
    }

    @Override
    public String getFirstName() {
        return mAccountSettings.getFirstName();
    }

    @Override
    public String getLastName() {
        return mAccountSettings.getLastName();
    }

    @Override
    public String getFullName() {
        // An empty part leaves no stray space: first name "Jo" with an empty last name gives "Jo",
        // and both empty give "".
        return (getFirstName() + " " + getLastName()).trim();
    }

    @Override
    public String getZipCode() {
        // A missing zip code is returned as an empty string.
        return Strings.nullToEmpty(mAccountSettings.getZipCode());
    }

    @Override
    public boolean hasZipCode() {
        return mAccountSettings.hasZipCode();
    }

    /**
     * The id is kept only while a customer is signed in, so a guest gets an empty one.
     */
    @Override
    public String getCustomerId() {
        return mAccountSettings.getCustomerId();
    }

    @Override
    public String getEmail() {
        // An empty string when no e-mail is known, for example after sign-out.
        return Strings.nullToEmpty(mEmail);
    }

    @Override
    public String getCustomerPhoneNumber() {
        return mAccountSettings.getCustomerPhoneNumber();
    }

    @Override
    public void setCustomerPhoneNumber(String customerPhoneNumber) {
        mAccountSettings.setCustomerPhoneNumber(customerPhoneNumber);
    }

    @Override
    public long getDaysSinceLastDismiss() {
        return mAccountSettings.getDaysSinceLastDismiss();
    }

    @Override
    public int getLatestDismissedVersion() {
        return mAccountSettings.getLatestDismissedVersion();
    }

    @Override
    public void setLatestDismissedVersion(int version) {
        mAccountSettings.setLatestDismissedVersion(version);
    }

    @Override
    public String getPreviousPage() {
        // Delegates to the account analytics, which reads it from the tracker.
        return mAccountAnalytics.getPreviousPage();
    }

    // endregion

    // region store and access point

    @Override
    public void setStoreAndAccessPointIds(String storeId, String accessPointId) {
        mAccountSettings.setStoreAndAccessPoint(storeId, accessPointId);
    }

    @Override
    public String getAccessPointId() {
        return mAccountSettings.getAccessPointId();
    }

    @Override
    public void notifyAccessPointChanged(AccessPoint newAp) {
        // Writes the same setting as setStoreAndAccessPointIds, taking the store id and the id
        // from the access point.
        mAccountSettings.setStoreAndAccessPoint(newAp.getStoreId(), newAp.getId());
    }

    /**
     * The delivery badge shows on a screen until it has been seen there for the current store,
     * as long as that store delivers.
     */
    @Override
    public boolean shouldShowDeliveryBadge(DeliveryBadgeScreen screen) {
        // An unreadable config gives an empty map, so the badge shows on every delivering store.
        final Set<String> seenStores = readDeliveryBadgeSeenConfig().get(screen.name());
        // Both must hold: the store delivers, and its id is not yet in this screen's seen set.
        return mAccountSettings.storeSupportstDelivery()
                && (seenStores == null || !seenStores.contains(mAccountSettings.getStoreId()));
    }

    @Override
    public void addStoreToDeliveryBadgeSeenConfig(DeliveryBadgeScreen screen) {
        // The whole map is read, changed and written back; if the read fails it starts from an
        // empty map, so saving drops the entries of every screen.
        final Map<String, Set<String>> config = readDeliveryBadgeSeenConfig();
        Set<String> seenStores = config.get(screen.name());
        if (seenStores == null) {
            // LinkedHashSet keeps the stores in the order they were seen when the set is written
            // to JSON.
            seenStores = new LinkedHashSet<>();
            config.put(screen.name(), seenStores);
        }
        // Adding a store already in the set changes nothing, though the config is still written
        // again.
        seenStores.add(mAccountSettings.getStoreId());
        try {
            // A failed write is only logged, so the badge keeps showing on this screen for this
            // store.
            mAccountSettings.setDeliveryBadgeSeenConfig(mObjectMapper.writeValueAsString(config));
        } catch (IOException e) {
            ELog.e(this, "Could not save the delivery badge config", e);
        }
    }

    private Map<String, Set<String>> readDeliveryBadgeSeenConfig() {
        try {
            // The TypeReference keeps the map and set types at run time, which a plain Map.class
            // could not.
            return mObjectMapper.readValue(mAccountSettings.getDeliveryBadgeSeenConfig(), BADGE_CONFIG_TYPE);
        } catch (IOException e) {
            ELog.e(this, "Could not read the delivery badge config", e);
            return new HashMap<>();
        }
    }

    // endregion
}
