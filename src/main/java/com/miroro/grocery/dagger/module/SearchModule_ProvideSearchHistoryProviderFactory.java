/*
 * Turns SearchModule.provideSearchHistoryProvider into a Factory. The constructor stores the
 * module and a Context provider. Each get call pulls a Context and hands it to the module method.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.service.search.Search;
import com.miroro.grocery.service.search.SearchHistoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchHistoryProviderFactory implements Factory<SearchHistoryProvider<Search>> {
  private final SearchModule module;
  private final Provider<Context> contextProvider;
  public SearchModule_ProvideSearchHistoryProviderFactory(SearchModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Keeps no instance, so every call runs the module method again. A null result makes
   * Preconditions.checkNotNull throw a NullPointerException with the message shown.
   */
  @Override
  public SearchHistoryProvider<Search> get() {
      return Preconditions.checkNotNull(
          module.provideSearchHistoryProvider(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same two arguments in the same order.
   */
  public static Factory<SearchHistoryProvider<Search>> create(SearchModule module, Provider<Context> contextProvider) {
    return new SearchModule_ProvideSearchHistoryProviderFactory(module, contextProvider);
  }
}
