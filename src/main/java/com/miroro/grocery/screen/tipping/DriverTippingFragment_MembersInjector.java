/*
 * Assigns the six injected fields of DriverTippingFragment from stored providers. injectMembers
 * sets them all in one pass, and the static inject methods each set a single field from a given
 * provider. onCreate uses mDriverTippingManager and onCreateView uses the view model factory, so
 * injection must finish before those callbacks run.
 */
package com.miroro.grocery.screen.tipping;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.tipping.TippingAnalytics;
import com.miroro.grocery.data.tipping.DriverTippingDataSource;
import com.miroro.grocery.service.order.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverTippingFragment_MembersInjector implements MembersInjector<DriverTippingFragment> {
  /**
   * Providers are held for the injector's lifetime, and each one is consulted once per
   * injectMembers call.
   */
  private final Provider<OrderService> mOrderServiceProvider;

  private final Provider<DriverTippingViewModel.Factory> mDriverTippingViewModelFactoryProvider;

  private final Provider<DriverTippingManager> mDriverTippingManagerProvider;

  private final Provider<DriverTippingDataSource> mDriverTippingDataSourceProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<TippingAnalytics> mTippingAnalyticsProvider;

  public DriverTippingFragment_MembersInjector(Provider<OrderService> mOrderServiceProvider,
      Provider<DriverTippingViewModel.Factory> mDriverTippingViewModelFactoryProvider,
      Provider<DriverTippingManager> mDriverTippingManagerProvider,
      Provider<DriverTippingDataSource> mDriverTippingDataSourceProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<TippingAnalytics> mTippingAnalyticsProvider) {
    this.mOrderServiceProvider = mOrderServiceProvider;
    this.mDriverTippingViewModelFactoryProvider = mDriverTippingViewModelFactoryProvider;
    this.mDriverTippingManagerProvider = mDriverTippingManagerProvider;
    this.mDriverTippingDataSourceProvider = mDriverTippingDataSourceProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mTippingAnalyticsProvider = mTippingAnalyticsProvider;
  }

  @Override
  public void injectMembers(DriverTippingFragment instance) {
    // A null fragment is rejected before any provider is called, so no provider side effects occur
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must keep at least package access in
    // DriverTippingFragment, which shares this package.
    instance.mOrderService = mOrderServiceProvider.get();
    // The factory is needed in onCreateView, where it builds both the placeholder model and,
    // later, the order-specific one.
    instance.mDriverTippingViewModelFactory = mDriverTippingViewModelFactoryProvider.get();
    instance.mDriverTippingManager = mDriverTippingManagerProvider.get();
    instance.mDriverTippingDataSource = mDriverTippingDataSourceProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.mTippingAnalytics = mTippingAnalyticsProvider.get();
  }

  public static MembersInjector<DriverTippingFragment> create(
      Provider<OrderService> mOrderServiceProvider,
      Provider<DriverTippingViewModel.Factory> mDriverTippingViewModelFactoryProvider,
      Provider<DriverTippingManager> mDriverTippingManagerProvider,
      Provider<DriverTippingDataSource> mDriverTippingDataSourceProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<TippingAnalytics> mTippingAnalyticsProvider) {
    // The arguments go to the constructor in its declared order. Swapping two same-shaped
    // providers here would still compile, but it would inject the wrong values.
    return new DriverTippingFragment_MembersInjector(mOrderServiceProvider, mDriverTippingViewModelFactoryProvider, mDriverTippingManagerProvider, mDriverTippingDataSourceProvider, mFeaturesManagerProvider, mTippingAnalyticsProvider);
  }

  /**
   * Each static helper sets one field on its own, letting a caller inject a subset without
   * building an injector. Each call invokes that provider's get() again.
   */
  public static void injectMOrderService(DriverTippingFragment instance,
      Provider<OrderService> mOrderServiceProvider) {
    instance.mOrderService = mOrderServiceProvider.get();
  }

  public static void injectMDriverTippingViewModelFactory(DriverTippingFragment instance,
      Provider<DriverTippingViewModel.Factory> mDriverTippingViewModelFactoryProvider) {
    instance.mDriverTippingViewModelFactory = mDriverTippingViewModelFactoryProvider.get();
  }

  public static void injectMDriverTippingManager(DriverTippingFragment instance,
      Provider<DriverTippingManager> mDriverTippingManagerProvider) {
    // Assigning this field alone is enough for onCreate's setPromptedOnHomeScreen call to work.
    instance.mDriverTippingManager = mDriverTippingManagerProvider.get();
  }

  public static void injectMDriverTippingDataSource(DriverTippingFragment instance,
      Provider<DriverTippingDataSource> mDriverTippingDataSourceProvider) {
    instance.mDriverTippingDataSource = mDriverTippingDataSourceProvider.get();
  }

  public static void injectMFeaturesManager(DriverTippingFragment instance,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  /**
   * Setting the analytics field lets dismissTipping record its tap event.
   */
  public static void injectMTippingAnalytics(DriverTippingFragment instance,
      Provider<TippingAnalytics> mTippingAnalyticsProvider) {
    instance.mTippingAnalytics = mTippingAnalyticsProvider.get();
  }
}
