/*
 * Supplies FulfillmentManager. It resolves CheckoutManager, CartManager and FeaturesManager from
 * their providers, wraps the MembershipRepository provider in DoubleCheck.lazy, and calls
 * CartModule.provideFulfillmentManager. A null result throws.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartModule_ProvideFulfillmentManagerFactory implements Factory<FulfillmentManager> {
  private final CartModule module;

  /**
   * Resolved eagerly, so a CheckoutManager is built before the CartManager argument that follows
   * it.
   */
  private final Provider<CheckoutManager> checkoutManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  /**
   * The only dependency held lazily here. The repository is built when the manager first calls
   * get() on it.
   */
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  public CartModule_ProvideFulfillmentManagerFactory(
      CartModule module,
      Provider<CheckoutManager> checkoutManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider) {
    this.module = module;
    this.checkoutManagerProvider = checkoutManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  @Override
  public FulfillmentManager get() {
    // Evaluation runs left to right: checkout manager, cart manager, features manager, then the
    // lazy wrapper. Every get() builds a new FulfillmentManager through the module, so sharing one
    // instance depends on how the caller scopes this factory.
    return Preconditions.checkNotNull(
        module.provideFulfillmentManager(checkoutManagerProvider.get(), cartManagerProvider.get(), featuresManagerProvider.get(), DoubleCheck.lazy(membershipRepositoryProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FulfillmentManager> create(
      CartModule module,
      Provider<CheckoutManager> checkoutManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider) {
    return new CartModule_ProvideFulfillmentManagerFactory(module, checkoutManagerProvider, cartManagerProvider, featuresManagerProvider, membershipRepositoryProvider);
  }
}
