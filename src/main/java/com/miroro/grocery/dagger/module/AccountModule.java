/*
 * Dagger module that wires up the account layer. One provider builds AccountManagerImpl from the
 * app's settings, services, analytics and cookie objects. Two more providers take that
 * implementation and expose it as Authenticator and as AccountManager. Every provider is marked
 * @AppScope and returns whatever Dagger.track gives back for the object it built or received. So
 * callers of either interface are served from the one AccountManagerImpl binding, not from
 * separate implementations.
 */
package com.miroro.grocery.dagger.module;

import android.app.Application;
import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.miroro.checkinsdk.model.ServiceProfile;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.AccountAnalytics;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.AnalyticsSettings;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.account.AuthenticationService;
import com.miroro.grocery.service.account.Authenticator;
import com.miroro.grocery.service.account.impl.AccountManagerImpl;
import com.miroro.grocery.service.account.impl.AccountSessionInterceptor;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.customer.CustomerServiceV4;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.util.settings.PersistentCookieStore;
import com.miroro.grocery.util.settings.ServiceSettings;
import com.miroro.security.authentication.AuthenticationDbHandler;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import java.net.CookieManager;

import javax.inject.Named;
import javax.inject.Provider;

@Module
public class AccountModule {

    /**
     * Receives the AccountManagerImpl binding instead of building its own, so Authenticator users
     * are backed by the same binding that provideAccountManager wraps.
     */
    @AppScope
    @Provides
    public Authenticator provideAuthenticator(AccountManagerImpl accountManager) {
        return Dagger.track(accountManager);
    }

    /**
     * Same pattern as provideAuthenticator: the AccountManager interface is bound to the
     * AccountManagerImpl binding rather than to a second construction.
     */
    @AppScope
    @Provides
    public AccountManager provideAccountManager(AccountManagerImpl accountManagerImpl) {
        return Dagger.track(accountManagerImpl);
    }

    @AppScope
    @Provides
    AccountManagerImpl provideAccountManagerImpl(Context context,
                                                 ObjectMapper objectMapper,
                                                 Lazy<AuthenticationService> authenticationService,
                                                 Provider<CustomerServiceV4> customerServiceV4,
                                                 Lazy<CartManager> cartManager,
                                                 Lazy<SessionService> sessionService,
                                                 ServiceSettings serviceSettings,
                                                 AccountSettings accountSettings,
                                                 PersistentCookieStore persistentCookieStore,
                                                 AppSettings appSettings,
                                                 AccountAnalytics accountAnalytics,
                                                 CookieManager cookieManager,
                                                 MessageBus messageBus,
                                                 AccountSessionInterceptor accountSessionInterceptor,
                                                 @Named("cineProfile") Lazy<ServiceProfile> cineProfile,
                                                 @Named("pegasusProfile") Lazy<ServiceProfile> pegasusProfile,
                                                 Application application,
                                                 AnalyticsSettings analyticsSettings,
                                                 Analytics analytics,
                                                 FavoritesProvider favoritesProvider,
                                                 CustomerManager customerManager,
                                                 Lazy<MembershipRepository> membershipRepository,
                                                 Lazy<FeaturesManager> featuresManager,
                                                 Lazy<AuthenticationDbHandler> authenticationDbHandler,
                                                 MParticleEventTracker mParticleEventTracker) {
        // Arguments go to create in parameter order. The two Lazy<ServiceProfile> values share a
        // type, so swapping them here would still compile and go unnoticed.
        return Dagger.track(AccountManagerImpl.create(
                context,
                objectMapper,
                authenticationService,
                customerServiceV4,
                cartManager,
                sessionService,
                serviceSettings,
                accountSettings,
                persistentCookieStore,
                appSettings,
                accountAnalytics,
                cookieManager,
                messageBus,
                accountSessionInterceptor,
                cineProfile,
                pegasusProfile,
                application,
                analyticsSettings,
                analytics,
                favoritesProvider,
                customerManager,
                membershipRepository,
                featuresManager,
                authenticationDbHandler,
                mParticleEventTracker));
    }
}
