/*
 * Dagger factory that builds a new HomeCarouselLinkHandler on each get(), passing the
 * TaxonomyProvider obtained from the stored provider at that moment; create wraps a provider into
 * such a factory.
 */
package com.miroro.grocery.deeplink;

import com.miroro.grocery.service.taxonomy.TaxonomyProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCarouselLinkHandler_Factory implements Factory<HomeCarouselLinkHandler> {
  private final Provider<TaxonomyProvider> taxonomyProvider;

  public HomeCarouselLinkHandler_Factory(Provider<TaxonomyProvider> taxonomyProvider) {
    this.taxonomyProvider = taxonomyProvider;
  }

  @Override
  public HomeCarouselLinkHandler get() {
    return new HomeCarouselLinkHandler(taxonomyProvider.get());
  }

  public static Factory<HomeCarouselLinkHandler> create(
      Provider<TaxonomyProvider> taxonomyProvider) {
    return new HomeCarouselLinkHandler_Factory(taxonomyProvider);
  }
}
