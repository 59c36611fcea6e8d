/*
 * Fills the four injected fields of SearchFragment from three providers. injectMembers rejects a
 * null fragment, then writes mSearchAnalytics, mFeaturesManager, mItemPageAccessAnalytics and
 * searchAnalytics. The static helpers each set one field.
 */
package com.miroro.grocery.screen.search;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.analytics.SearchAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * A single provider serves both analytics fields of the fragment.
   */
  private final Provider<SearchAnalytics> searchAnalyticsProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider;

  public SearchFragment_MembersInjector(Provider<SearchAnalytics> searchAnalyticsProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider) {
    this.searchAnalyticsProvider = searchAnalyticsProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mItemPageAccessAnalyticsProvider = mItemPageAccessAnalyticsProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchAnalytics> searchAnalyticsProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider) {
    return new SearchFragment_MembersInjector(
        searchAnalyticsProvider, mFeaturesManagerProvider, mItemPageAccessAnalyticsProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Fails before any provider is called, so a null fragment creates no dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSearchAnalytics = searchAnalyticsProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.mItemPageAccessAnalytics = mItemPageAccessAnalyticsProvider.get();
    // searchAnalytics and mSearchAnalytics come from separate get() calls on the same provider.
    // Whether they end up as the same object depends on the binding's scope.
    instance.searchAnalytics = searchAnalyticsProvider.get();
  }

  public static void injectMSearchAnalytics(SearchFragment instance,
      Provider<SearchAnalytics> mSearchAnalyticsProvider) {
    instance.mSearchAnalytics = mSearchAnalyticsProvider.get();
  }

  public static void injectMFeaturesManager(SearchFragment instance,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectMItemPageAccessAnalytics(SearchFragment instance,
      Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider) {
    instance.mItemPageAccessAnalytics = mItemPageAccessAnalyticsProvider.get();
  }

  /**
   * Sets only searchAnalytics, the field SearchFragment uses to track page views and render time;
   * mSearchAnalytics needs its own call.
   */
  public static void injectSearchAnalytics(SearchFragment instance,
      Provider<SearchAnalytics> searchAnalyticsProvider) {
    instance.searchAnalytics = searchAnalyticsProvider.get();
  }
}
