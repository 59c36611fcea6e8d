/*
 * Builds HomeAnalytics through AnalyticsModule.provideHomeAnalytics. Unlike factories that wrap
 * some dependencies lazily, get() resolves all five providers eagerly. These are Analytics,
 * HomeAnalyticsEventFactory, OrderAnalyticsEventFactory, MembershipRepository and
 * ProductListProvider. Nothing is cached here, so each get() call resolves all five again and
 * calls the module.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.HomeAnalytics;
import com.miroro.grocery.analytics.OrderAnalyticsEventFactory;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.screen.start.HomeAnalyticsEventFactory;
import com.miroro.grocery.screen.start.ProductListProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideHomeAnalyticsFactory 
    implements Factory<HomeAnalytics> {
  private final AnalyticsModule module;
  
  private final Provider<Analytics> analyticsProvider;
  
  /**
   * Holds the HomeAnalyticsEventFactory provider. Its name is used as it stands in the constructor
   * and create().
   */
  private final Provider<HomeAnalyticsEventFactory> homeAnalyticsEventfactoryProvider;
  
  private final Provider<OrderAnalyticsEventFactory> orderAnalyticsEventFactoryProvider;
  
  private final Provider<MembershipRepository> membershipRepositoryProvider;
  
  /**
   * Holds a Provider of ProductListProvider. get() calls it to obtain the ProductListProvider
   * passed to the module.
   */
  private final Provider<ProductListProvider> productListProvider;
  
  public AnalyticsModule_ProvideHomeAnalyticsFactory(AnalyticsModule module, Provider<Analytics> analyticsProvider, Provider<HomeAnalyticsEventFactory> homeAnalyticsEventfactoryProvider, Provider<OrderAnalyticsEventFactory> orderAnalyticsEventFactoryProvider, Provider<MembershipRepository> membershipRepositoryProvider, Provider<ProductListProvider> productListProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.homeAnalyticsEventfactoryProvider = homeAnalyticsEventfactoryProvider;
    this.orderAnalyticsEventFactoryProvider = orderAnalyticsEventFactoryProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.productListProvider = productListProvider;
  }
  
  @Override
  public HomeAnalytics get() {    
    // The providers are called left to right before the module method runs. Constructing
    // HomeAnalytics therefore always resolves MembershipRepository and ProductListProvider, even
    // if they are never used. If any provider throws, the module method is not reached. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHomeAnalytics(analyticsProvider.get(), homeAnalyticsEventfactoryProvider.get(), orderAnalyticsEventFactoryProvider.get(), membershipRepositoryProvider.get(), productListProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Does the same as the constructor but returns the Factory type. The module and five providers
   * pass through in constructor order.
   */
  public static Factory<HomeAnalytics> create(AnalyticsModule module, Provider<Analytics> analyticsProvider, Provider<HomeAnalyticsEventFactory> homeAnalyticsEventfactoryProvider, Provider<OrderAnalyticsEventFactory> orderAnalyticsEventFactoryProvider, Provider<MembershipRepository> membershipRepositoryProvider, Provider<ProductListProvider> productListProvider) {    
    return new AnalyticsModule_ProvideHomeAnalyticsFactory(module, analyticsProvider, homeAnalyticsEventfactoryProvider, orderAnalyticsEventFactoryProvider, membershipRepositoryProvider, productListProvider);
  }
}
