/*
 * Supplies CartManager by gathering values from nine providers and calling
 * CartModule.provideCartManager. Seven providers are resolved on each get(). The CartService and
 * MembershipRepository providers are wrapped with DoubleCheck.lazy, so those objects are built
 * only when the manager first asks for them. A null result is rejected with a
 * NullPointerException.
 */
package com.miroro.grocery.dagger.module;

import android.app.Application;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.CartAnalytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CartPersistence;
import com.miroro.grocery.service.cxo.CartService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartModule_ProvideCartManagerFactory implements Factory<CartManager> {
  private final CartModule module;

  private final Provider<CartPersistence> cartPersistenceProvider;

  /**
   * Never called directly. get() wraps it in DoubleCheck.lazy, so CartService is created on the
   * first Lazy.get() and that Lazy then reuses it.
   */
  private final Provider<CartService> cartServiceProvider;

  private final Provider<CartAnalytics> cartAnalyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<MParticleEventTracker> mParticleEventTrackerProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  /**
   * Deferred the same way as the cart service provider, through its own DoubleCheck.lazy.
   */
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  public CartModule_ProvideCartManagerFactory(
      CartModule module,
      Provider<CartPersistence> cartPersistenceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<CartAnalytics> cartAnalyticsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<Application> applicationProvider,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider) {
    this.module = module;
    this.cartPersistenceProvider = cartPersistenceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.cartAnalyticsProvider = cartAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.applicationProvider = applicationProvider;
    this.mParticleEventTrackerProvider = mParticleEventTrackerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  @Override
  public CartManager get() {
    // Arguments are evaluated left to right, CartPersistence first. DoubleCheck.lazy caches the
    // first value under a double-checked lock, so one Lazy returns the same object on repeated
    // get() calls even when its provider is unscoped. Each call here makes new Lazy wrappers, so
    // cached values are shared only within one CartManager.
    return Preconditions.checkNotNull(
        module.provideCartManager(
            cartPersistenceProvider.get(),
            DoubleCheck.lazy(cartServiceProvider),
            cartAnalyticsProvider.get(),
            analyticsProvider.get(),
            accountManagerProvider.get(),
            applicationProvider.get(),
            mParticleEventTrackerProvider.get(),
            featuresManagerProvider.get(),
            DoubleCheck.lazy(membershipRepositoryProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps its arguments. None of the providers is called until get().
   */
  public static Factory<CartManager> create(
      CartModule module,
      Provider<CartPersistence> cartPersistenceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<CartAnalytics> cartAnalyticsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<Application> applicationProvider,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider) {
    return new CartModule_ProvideCartManagerFactory(module, cartPersistenceProvider, cartServiceProvider, cartAnalyticsProvider, analyticsProvider, accountManagerProvider, applicationProvider, mParticleEventTrackerProvider, featuresManagerProvider, membershipRepositoryProvider);
  }
}
