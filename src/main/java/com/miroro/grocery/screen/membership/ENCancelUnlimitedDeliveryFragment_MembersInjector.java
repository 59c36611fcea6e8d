/*
 * Dagger members injector that fills ENCancelUnlimitedDeliveryFragment's mFeatureManager field
 * from a Provider. injectMembers rejects a null instance before assigning the field, while the
 * static injectMFeatureManager makes the same assignment for a given instance without that check.
 */
package com.miroro.grocery.screen.membership;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ENCancelUnlimitedDeliveryFragment_MembersInjector
        implements MembersInjector<ENCancelUnlimitedDeliveryFragment> {
  private final Provider<com.miroro.grocery.FeaturesManager> mFeatureManagerProvider;

  public ENCancelUnlimitedDeliveryFragment_MembersInjector(
      Provider<com.miroro.grocery.FeaturesManager> mFeatureManagerProvider) {
    this.mFeatureManagerProvider = mFeatureManagerProvider;
  }

  public static MembersInjector<ENCancelUnlimitedDeliveryFragment> create(
      Provider<com.miroro.grocery.FeaturesManager> mFeatureManagerProvider) {
    return new ENCancelUnlimitedDeliveryFragment_MembersInjector(mFeatureManagerProvider);
  }

  @Override
  public void injectMembers(ENCancelUnlimitedDeliveryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes its own get() call, and whether that yields a shared or a new
    // FeaturesManager depends on the Provider's binding.
    instance.mFeatureManager = mFeatureManagerProvider.get();
  }

  public static void injectMFeatureManager(
      ENCancelUnlimitedDeliveryFragment instance,
      Provider<com.miroro.grocery.FeaturesManager> mFeatureManagerProvider) {
    instance.mFeatureManager = mFeatureManagerProvider.get();
  }
}
