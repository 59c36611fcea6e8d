/*
 * Injects the single FeaturesManager dependency of an ENStockupFragment. The provider is kept at
 * construction and queried once per injectMembers call, and the result is written straight into
 * the fragment's featuresManager field.
 */
package com.miroro.grocery.screen.start;

import com.miroro.grocery.FeaturesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ENStockupFragment_MembersInjector implements MembersInjector<ENStockupFragment> {
  private final Provider<FeaturesManager> featuresManagerProvider;

  public ENStockupFragment_MembersInjector(Provider<FeaturesManager> featuresManagerProvider) {
    this.featuresManagerProvider = featuresManagerProvider;
  }

  public static MembersInjector<ENStockupFragment> create(
      Provider<FeaturesManager> featuresManagerProvider) {
    return new ENStockupFragment_MembersInjector(featuresManagerProvider);
  }

  @Override
  public void injectMembers(ENStockupFragment instance) {
    // A null target fails fast, before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.featuresManager = featuresManagerProvider.get();
  }
}
