/*
 * Dagger members injector that fills ENProductDetailsFragment's featuresManager field from its
 * single Provider each time injectMembers runs; create is its static factory.
 */
package com.miroro.grocery.screen.productdetails;

import com.miroro.grocery.FeaturesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ENProductDetailsFragment_MembersInjector implements MembersInjector<ENProductDetailsFragment> {
  private final Provider<FeaturesManager> featuresManagerProvider;

  public ENProductDetailsFragment_MembersInjector(Provider<FeaturesManager> featuresManagerProvider) {
    this.featuresManagerProvider = featuresManagerProvider;
  }

  public static MembersInjector<ENProductDetailsFragment> create(
      Provider<FeaturesManager> featuresManagerProvider) {
    return new ENProductDetailsFragment_MembersInjector(featuresManagerProvider);
  }

  @Override
  public void injectMembers(ENProductDetailsFragment instance) {
    // Null instances are rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.featuresManager = featuresManagerProvider.get();
  }
}
