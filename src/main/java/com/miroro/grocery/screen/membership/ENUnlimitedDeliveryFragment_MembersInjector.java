/*
 * Fills the fragment's injected FeaturesManager field from a provider, either through an injector
 * instance or through a static helper that takes the provider directly.
 */
package com.miroro.grocery.screen.membership;

import com.miroro.grocery.FeaturesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ENUnlimitedDeliveryFragment_MembersInjector implements MembersInjector<ENUnlimitedDeliveryFragment> {
  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  public ENUnlimitedDeliveryFragment_MembersInjector(Provider<FeaturesManager> mFeaturesManagerProvider) {
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
  }

  public static MembersInjector<ENUnlimitedDeliveryFragment> create(Provider<FeaturesManager> mFeaturesManagerProvider) {
    return new ENUnlimitedDeliveryFragment_MembersInjector(mFeaturesManagerProvider);
  }

  @Override
  public void injectMembers(ENUnlimitedDeliveryFragment instance) {
    // A null instance is rejected with an explicit NullPointerException before any field is
    // written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does no null check on the instance.
   */
  public static void injectMFeaturesManager(ENUnlimitedDeliveryFragment instance, Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }
}
