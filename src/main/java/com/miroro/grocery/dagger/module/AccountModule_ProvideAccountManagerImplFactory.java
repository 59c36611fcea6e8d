/*
 * Generated Dagger factory that builds AccountManagerImpl by calling
 * AccountModule.provideAccountManagerImpl with values drawn from twenty-five providers held in
 * fields. The constructor and the static create only store those providers, and all resolution
 * happens in get(). There, some dependencies are read eagerly, others are wrapped in
 * DoubleCheck.lazy, and one provider is passed through unchanged. The factory keeps no cached
 * instance, so each get() builds a new AccountManagerImpl unless the component wraps the factory
 * in a scoping provider. proxyProvideAccountManagerImpl makes the same module call with arguments
 * that are already resolved.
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
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.service.account.AuthenticationService;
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
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountManagerImplFactory implements Factory<AccountManagerImpl> {
  /**
   * Module instance whose provideAccountManagerImpl does the actual construction.
   */
  private final AccountModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  /**
   * Kept as a Provider and forwarded unchanged to match the module's parameter type, so
   * AccountManagerImpl can ask the graph for a CustomerServiceV4 more than once.
   */
  private final Provider<CustomerServiceV4> customerServiceV4Provider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<ServiceSettings> serviceSettingsProvider;

  private final Provider<AccountSettings> accountSettingsProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<AccountAnalytics> accountAnalyticsProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<MessageBus> messageBusProvider;

  private final Provider<AccountSessionInterceptor> accountSessionInterceptorProvider;

  /**
   * Both profile providers have type Provider<ServiceProfile>, so the compiler cannot tell them
   * apart. Their order in the constructor, in create and in get() must match the cineProfile and
   * pegasusProfile parameters.
   */
  private final Provider<ServiceProfile> cineProfileProvider;

  private final Provider<ServiceProfile> pegasusProfileProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsSettings> analyticsSettingsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * This field holds the provider of the FavoritesProvider dependency, not the dependency itself.
   */
  private final Provider<FavoritesProvider> favoritesProvider;

  private final Provider<CustomerManager> customerManagerProvider;

  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<AuthenticationDbHandler> authenticationDbHandlerProvider;

  /**
   * Feeds the MParticleEventTracker parameter, which is the last argument of the module method.
   */
  private final Provider<MParticleEventTracker> particleEventTrackerProvider;

  /**
   * Only stores its arguments and resolves nothing, so creating the factory constructs no
   * dependency.
   */
  public AccountModule_ProvideAccountManagerImplFactory(AccountModule module, Provider<Context> contextProvider, Provider<ObjectMapper> objectMapperProvider, Provider<AuthenticationService> authenticationServiceProvider, Provider<CustomerServiceV4> customerServiceV4Provider, Provider<CartManager> cartManagerProvider, Provider<SessionService> sessionServiceProvider, Provider<ServiceSettings> serviceSettingsProvider, Provider<AccountSettings> accountSettingsProvider, Provider<PersistentCookieStore> persistentCookieStoreProvider, Provider<AppSettings> appSettingsProvider, Provider<AccountAnalytics> accountAnalyticsProvider, Provider<CookieManager> cookieManagerProvider, Provider<MessageBus> messageBusProvider, Provider<AccountSessionInterceptor> accountSessionInterceptorProvider, Provider<ServiceProfile> cineProfileProvider, Provider<ServiceProfile> pegasusProfileProvider, Provider<Application> applicationProvider, Provider<AnalyticsSettings> analyticsSettingsProvider, Provider<Analytics> analyticsProvider, Provider<FavoritesProvider> favoritesProvider, Provider<CustomerManager> customerManagerProvider, Provider<MembershipRepository> membershipRepositoryProvider, Provider<FeaturesManager> featuresManagerProvider, Provider<AuthenticationDbHandler> authenticationDbHandlerProvider, Provider<MParticleEventTracker> particleEventTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.customerServiceV4Provider = customerServiceV4Provider;
    this.cartManagerProvider = cartManagerProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.serviceSettingsProvider = serviceSettingsProvider;
    this.accountSettingsProvider = accountSettingsProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.accountAnalyticsProvider = accountAnalyticsProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.messageBusProvider = messageBusProvider;
    this.accountSessionInterceptorProvider = accountSessionInterceptorProvider;
    this.cineProfileProvider = cineProfileProvider;
    this.pegasusProfileProvider = pegasusProfileProvider;
    this.applicationProvider = applicationProvider;
    this.analyticsSettingsProvider = analyticsSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.favoritesProvider = favoritesProvider;
    this.customerManagerProvider = customerManagerProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.authenticationDbHandlerProvider = authenticationDbHandlerProvider;
    this.particleEventTrackerProvider = particleEventTrackerProvider;
  }

  @Override
  public AccountManagerImpl get() {
    // Java evaluates these arguments left to right, so every eagerly read provider is resolved
    // before provideAccountManagerImpl runs, and a failure in any of them stops construction.
    // DoubleCheck.lazy wraps a provider in a Lazy that calls it on the first get(), caches the
    // value and locks so that concurrent first calls see one instance. A new Lazy is made on each
    // get() here, so that caching holds per built AccountManagerImpl. A null result from the
    // module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAccountManagerImpl(
            contextProvider.get(), 
            objectMapperProvider.get(), 
            DoubleCheck.lazy(authenticationServiceProvider),
            customerServiceV4Provider, 
            DoubleCheck.lazy(cartManagerProvider),
            DoubleCheck.lazy(sessionServiceProvider),
            serviceSettingsProvider.get(), 
            accountSettingsProvider.get(), 
            persistentCookieStoreProvider.get(), 
            appSettingsProvider.get(), 
            accountAnalyticsProvider.get(), 
            cookieManagerProvider.get(), 
            messageBusProvider.get(), 
            accountSessionInterceptorProvider.get(), 
            DoubleCheck.lazy(cineProfileProvider), 
            DoubleCheck.lazy(pegasusProfileProvider), 
            applicationProvider.get(), 
            analyticsSettingsProvider.get(), 
            analyticsProvider.get(), 
            favoritesProvider.get(), 
            customerManagerProvider.get(), 
            DoubleCheck.lazy(membershipRepositoryProvider), 
            DoubleCheck.lazy(featuresManagerProvider), 
            DoubleCheck.lazy(authenticationDbHandlerProvider), 
            particleEventTrackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor, and checks none of the providers for null.
   */
  public static Factory<AccountManagerImpl> create(AccountModule module, Provider<Context> contextProvider, Provider<ObjectMapper> objectMapperProvider, Provider<AuthenticationService> authenticationServiceProvider, Provider<CustomerServiceV4> customerServiceV4Provider, Provider<CartManager> cartManagerProvider, Provider<SessionService> sessionServiceProvider, Provider<ServiceSettings> serviceSettingsProvider, Provider<AccountSettings> accountSettingsProvider, Provider<PersistentCookieStore> persistentCookieStoreProvider, Provider<AppSettings> appSettingsProvider, Provider<AccountAnalytics> accountAnalyticsProvider, Provider<CookieManager> cookieManagerProvider, Provider<MessageBus> messageBusProvider, Provider<AccountSessionInterceptor> accountSessionInterceptorProvider, Provider<ServiceProfile> cineProfileProvider, Provider<ServiceProfile> pegasusProfileProvider, Provider<Application> applicationProvider, Provider<AnalyticsSettings> analyticsSettingsProvider, Provider<Analytics> analyticsProvider, Provider<FavoritesProvider> favoritesProvider, Provider<CustomerManager> customerManagerProvider, Provider<MembershipRepository> membershipRepositoryProvider, Provider<FeaturesManager> featuresManagerProvider, Provider<AuthenticationDbHandler> authenticationDbHandlerProvider, Provider<MParticleEventTracker> particleEventTrackerProvider) {
    return new AccountModule_ProvideAccountManagerImplFactory(module, contextProvider, objectMapperProvider, authenticationServiceProvider, customerServiceV4Provider, cartManagerProvider, sessionServiceProvider, serviceSettingsProvider, accountSettingsProvider, persistentCookieStoreProvider, appSettingsProvider, accountAnalyticsProvider, cookieManagerProvider, messageBusProvider, accountSessionInterceptorProvider, cineProfileProvider, pegasusProfileProvider, applicationProvider, analyticsSettingsProvider, analyticsProvider, favoritesProvider, customerManagerProvider, membershipRepositoryProvider, featuresManagerProvider, authenticationDbHandlerProvider, particleEventTrackerProvider);
  }

  /**
   * Calls the module method directly with arguments the caller has already resolved and wrapped.
   * This skips the provider lookups and the null check that get() applies to the result.
   */
  public static AccountManagerImpl proxyProvideAccountManagerImpl(AccountModule instance, Context context, ObjectMapper objectMapper, Lazy<AuthenticationService> authenticationService, Provider<CustomerServiceV4> customerServiceV4, Lazy<CartManager> cartManager, Lazy<SessionService> sessionService, ServiceSettings serviceSettings, AccountSettings accountSettings, PersistentCookieStore persistentCookieStore, AppSettings appSettings, AccountAnalytics accountAnalytics, CookieManager cookieManager, MessageBus messageBus, AccountSessionInterceptor accountSessionInterceptor, Lazy<ServiceProfile> cineProfile, Lazy<ServiceProfile> pegasusProfile, Application application, AnalyticsSettings analyticsSettings, Analytics analytics, FavoritesProvider favoritesProvider, CustomerManager customerManager, Lazy<MembershipRepository> membershipRepository, Lazy<FeaturesManager> featuresManager, Lazy<AuthenticationDbHandler> authenticationDbHandler, MParticleEventTracker particleEventTracker) {
    return instance.provideAccountManagerImpl(context, objectMapper, authenticationService, customerServiceV4, cartManager, sessionService, serviceSettings, accountSettings, persistentCookieStore, appSettings, accountAnalytics, cookieManager, messageBus, accountSessionInterceptor, cineProfile, pegasusProfile, application, analyticsSettings, analytics, favoritesProvider, customerManager, membershipRepository, featuresManager, authenticationDbHandler, particleEventTracker);
  }
}
