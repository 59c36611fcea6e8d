/*
 * Wraps SearchModule.provideSearchManager as a Factory. It holds the module plus providers for the
 * product service and the search history provider. Each get resolves both dependencies and has the
 * module build a SearchManager from them.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.product.ProductService;
import com.miroro.grocery.service.search.Search;
import com.miroro.grocery.service.search.SearchHistoryProvider;
import com.miroro.grocery.service.search.SearchManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchManagerFactory implements Factory<SearchManager> {
  private final SearchModule module;
  private final Provider<ProductService> productServiceProvider;
  /**
   * Typed with the generic SearchHistoryProvider<Search>, matching the second parameter of
   * provideSearchManager exactly.
   */
  private final Provider<SearchHistoryProvider<Search>> searchHistoryProvider;
  public SearchModule_ProvideSearchManagerFactory(SearchModule module, Provider<ProductService> productServiceProvider, Provider<SearchHistoryProvider<Search>> searchHistoryProvider) {
    this.module = module;
    this.productServiceProvider = productServiceProvider;
    this.searchHistoryProvider = searchHistoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the product service is fetched before the history
   * provider. Neither value is cached here, and a null from the module makes checkNotNull throw a
   * NullPointerException.
   */
  @Override
  public SearchManager get() {
      return Preconditions.checkNotNull(
          module.provideSearchManager(productServiceProvider.get(), searchHistoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor. The module comes first, then the two providers in
   * parameter order.
   */
  public static Factory<SearchManager> create(SearchModule module, Provider<ProductService> productServiceProvider, Provider<SearchHistoryProvider<Search>> searchHistoryProvider) {
    return new SearchModule_ProvideSearchManagerFactory(module, productServiceProvider, searchHistoryProvider);
  }
}
