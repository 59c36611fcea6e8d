/*
 * Fills the dependency fields of an AmendItemsFragment from seven Providers. The constructor or
 * create stores the providers. injectMembers later pulls one value from each and writes it into
 * the fragment, and the static inject methods each set a single field from a given provider.
 * OrderAnalytics alone is wrapped in a Lazy instead of being resolved at once.
 */
package com.miroro.grocery.screen.orderhistory;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.service.AmendOrderService;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.service.order.OrderService;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AmendItemsFragment_MembersInjector implements MembersInjector<AmendItemsFragment> {
  /**
   * Providers are held instead of their values, so nothing is resolved until injection runs.
   */
  private final Provider<OrderService> mOrderServiceProvider;

  private final Provider<AmendOrderService> mAmendOrderServiceProvider;

  private final Provider<NextOrderProvider> mNextOrderProvider;

  private final Provider<OrderAnalytics> mOrderAnalyticsProvider;

  private final Provider<CheckoutManager> mCheckoutManagerProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<CartManager> mCartManagerProvider;

  public AmendItemsFragment_MembersInjector(Provider<OrderService> mOrderServiceProvider,
      Provider<AmendOrderService> mAmendOrderServiceProvider,
      Provider<NextOrderProvider> mNextOrderProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<CartManager> mCartManagerProvider) {
    this.mOrderServiceProvider = mOrderServiceProvider;
    this.mAmendOrderServiceProvider = mAmendOrderServiceProvider;
    this.mNextOrderProvider = mNextOrderProvider;
    this.mOrderAnalyticsProvider = mOrderAnalyticsProvider;
    this.mCheckoutManagerProvider = mCheckoutManagerProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mCartManagerProvider = mCartManagerProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, so its argument order must match the
   * constructor's.
   */
  public static MembersInjector<AmendItemsFragment> create(
      Provider<OrderService> mOrderServiceProvider,
      Provider<AmendOrderService> mAmendOrderServiceProvider,
      Provider<NextOrderProvider> mNextOrderProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<CartManager> mCartManagerProvider) {
    return new AmendItemsFragment_MembersInjector(mOrderServiceProvider, mAmendOrderServiceProvider, mNextOrderProvider, mOrderAnalyticsProvider, mCheckoutManagerProvider, mFeaturesManagerProvider, mCartManagerProvider);
  }

  @Override
  public void injectMembers(AmendItemsFragment instance) {
    // A null fragment fails fast with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in a fixed order with one get() per provider. Calling injectMembers
    // again calls each provider again and overwrites the fields.
    instance.mOrderService = mOrderServiceProvider.get();
    instance.mAmendOrderService = mAmendOrderServiceProvider.get();
    instance.mNextOrderProvider = mNextOrderProvider.get();
    // DoubleCheck.lazy yields a Lazy that calls the provider on its first get() and then returns
    // the cached value, so OrderAnalytics is built only if the fragment uses it.
    instance.mOrderAnalytics = DoubleCheck.lazy(mOrderAnalyticsProvider);
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
  }

  /**
   * The static injectors set one field each and skip the null check, so a null instance shows up
   * as a NullPointerException on field access.
   */
  public static void injectMOrderService(AmendItemsFragment instance,
      Provider<OrderService> mOrderServiceProvider) {
    instance.mOrderService = mOrderServiceProvider.get();
  }

  public static void injectMAmendOrderService(AmendItemsFragment instance,
      Provider<AmendOrderService> mAmendOrderServiceProvider) {
    instance.mAmendOrderService = mAmendOrderServiceProvider.get();
  }

  public static void injectMNextOrderProvider(AmendItemsFragment instance,
      Provider<NextOrderProvider> mNextOrderProvider) {
    instance.mNextOrderProvider = mNextOrderProvider.get();
  }

  public static void injectMOrderAnalytics(AmendItemsFragment instance,
      Provider<OrderAnalytics> mOrderAnalyticsProvider) {
    // Like injectMembers, this wraps the provider in a Lazy instead of calling it.
    instance.mOrderAnalytics = DoubleCheck.lazy(mOrderAnalyticsProvider);
  }

  public static void injectMCheckoutManager(AmendItemsFragment instance,
      Provider<CheckoutManager> mCheckoutManagerProvider) {
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
  }

  public static void injectMFeaturesManager(AmendItemsFragment instance,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectMCartManager(AmendItemsFragment instance,
      Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }
}
