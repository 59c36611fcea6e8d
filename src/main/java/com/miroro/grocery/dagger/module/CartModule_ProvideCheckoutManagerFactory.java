/*
 * Supplies CheckoutManager. It resolves CartPersistence, Analytics and FeaturesManager eagerly and
 * wraps the CheckoutService, CartManager and MembershipRepository providers in DoubleCheck.lazy
 * before calling CartModule.provideCheckoutManager. A null result becomes a NullPointerException.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CartPersistence;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartModule_ProvideCheckoutManagerFactory implements Factory<CheckoutManager> {
  private final CartModule module;

  private final Provider<CheckoutService> checkoutServiceProvider;

  /**
   * Only ever wrapped in a Lazy, so building a CheckoutManager never forces a CartManager to exist
   * yet.
   */
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<CartPersistence> cartPersistenceProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Deferred through DoubleCheck.lazy, as in the cart manager factory.
   */
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  public CartModule_ProvideCheckoutManagerFactory(
      CartModule module,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<CartPersistence> cartPersistenceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.module = module;
    this.checkoutServiceProvider = checkoutServiceProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.cartPersistenceProvider = cartPersistenceProvider;
    this.analyticsProvider = analyticsProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  @Override
  public CheckoutManager get() {
    // Argument order matches the module signature: Lazy CheckoutService, Lazy CartManager,
    // CartPersistence, Analytics, Lazy MembershipRepository, FeaturesManager. The eager providers
    // run in that order on every get(). Each call makes new Lazy wrappers, so two CheckoutManagers
    // built by this factory do not share cached lazy values.
    return Preconditions.checkNotNull(
        module.provideCheckoutManager(
            DoubleCheck.lazy(checkoutServiceProvider), DoubleCheck.lazy(cartManagerProvider), cartPersistenceProvider.get(), analyticsProvider.get(), DoubleCheck.lazy(membershipRepositoryProvider), featuresManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards the module and its six providers unchanged. Nothing is resolved until get().
   */
  public static Factory<CheckoutManager> create(
      CartModule module,
      Provider<CheckoutService> checkoutServiceProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<CartPersistence> cartPersistenceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new CartModule_ProvideCheckoutManagerFactory(module, checkoutServiceProvider, cartManagerProvider, cartPersistenceProvider, analyticsProvider, membershipRepositoryProvider, featuresManagerProvider);
  }
}
