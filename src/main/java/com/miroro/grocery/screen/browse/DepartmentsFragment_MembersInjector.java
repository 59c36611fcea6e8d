/*
 * Fills the three injected fields of DepartmentsFragment from Dagger providers. injectMembers asks
 * each provider for a value on every call and writes it straight into the fragment's
 * package-visible fields. Each static inject method sets a single field from its provider in the
 * same way.
 */
package com.miroro.grocery.screen.browse;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.taxonomy.TaxonomyProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepartmentsFragment_MembersInjector
    implements MembersInjector<DepartmentsFragment> {
  /**
   * Providers are kept rather than values, so each injection asks again; whether the same instance
   * comes back depends on how the binding is scoped.
   */
  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<TaxonomyProvider> mTaxonomyProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  public DepartmentsFragment_MembersInjector(
      Provider<CartManager> mCartManagerProvider,
      Provider<TaxonomyProvider> mTaxonomyProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.mCartManagerProvider = mCartManagerProvider;
    this.mTaxonomyProvider = mTaxonomyProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  public static MembersInjector<DepartmentsFragment> create(
      Provider<CartManager> mCartManagerProvider,
      Provider<TaxonomyProvider> mTaxonomyProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new DepartmentsFragment_MembersInjector(
        mCartManagerProvider, mTaxonomyProvider, featuresManagerProvider);
  }

  @Override
  public void injectMembers(DepartmentsFragment instance) {
    // Fails at once with a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCartManager = mCartManagerProvider.get();
    instance.mTaxonomyProvider = mTaxonomyProvider.get();
    instance.featuresManager = featuresManagerProvider.get();
  }

  public static void injectMCartManager(
      DepartmentsFragment instance, Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectMTaxonomyProvider(
      DepartmentsFragment instance, Provider<TaxonomyProvider> mTaxonomyProvider) {
    instance.mTaxonomyProvider = mTaxonomyProvider.get();
  }

  public static void injectFeaturesManager(
      DepartmentsFragment instance, Provider<FeaturesManager> featuresManagerProvider) {
    instance.featuresManager = featuresManagerProvider.get();
  }
}
