/*
 * Fills CartController's four injected fields from providers. injectMembers sets all four in one
 * pass and rejects a null target, while each static inject method sets a single field. Each
 * provider's get is called at injection time, so the controller keeps whatever object the provider
 * returned at that moment. CartController.create relies on this having run before init.
 */
package com.miroro.grocery.screen.cart;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartController_MembersInjector implements MembersInjector<CartController> {
  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<CustomerManager> mCustomerManagerProvider;

  private final Provider<MParticleEventTracker> mParticleEventTrackerProvider;

  public CartController_MembersInjector(Provider<CartManager> mCartManagerProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider) {
    this.mCartManagerProvider = mCartManagerProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mCustomerManagerProvider = mCustomerManagerProvider;
    this.mParticleEventTrackerProvider = mParticleEventTrackerProvider;
  }

  /**
   * Does the same as the constructor and returns the injector as the MembersInjector type.
   */
  public static MembersInjector<CartController> create(
      Provider<CartManager> mCartManagerProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider) {
    return new CartController_MembersInjector(mCartManagerProvider, mFeaturesManagerProvider, mCustomerManagerProvider, mParticleEventTrackerProvider);
  }

  @Override
  public void injectMembers(CartController instance) {
    // A null target fails fast here instead of failing later at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, with one get call each; a provider that throws leaves
    // the later fields unset.
    instance.mCartManager = mCartManagerProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.mCustomerManager = mCustomerManagerProvider.get();
    instance.mParticleEventTracker = mParticleEventTrackerProvider.get();
  }

  /**
   * Sets only the cart manager field, leaving the other three as they were.
   */
  public static void injectMCartManager(CartController instance,
      Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectMFeaturesManager(CartController instance,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectMCustomerManager(CartController instance,
      Provider<CustomerManager> mCustomerManagerProvider) {
    instance.mCustomerManager = mCustomerManagerProvider.get();
  }

  public static void injectMParticleEventTracker(CartController instance,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider) {
    instance.mParticleEventTracker = mParticleEventTrackerProvider.get();
  }
}
