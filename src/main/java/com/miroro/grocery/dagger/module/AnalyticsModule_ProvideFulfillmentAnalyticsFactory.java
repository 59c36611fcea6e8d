/*
 * Builds FulfillmentAnalytics through AnalyticsModule.provideFulfillmentAnalytics from six
 * dependency providers. get() resolves Analytics, FulfillmentAnalyticsEventFactory and
 * DataBindingProvider right away. CartManager, MembershipRepository and AccountManager are wrapped
 * as lazy handles that resolve on first use. This class stores no result, so every get() runs the
 * module method again.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.FulfillmentAnalytics;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.screen.DataBindingProvider;
import com.miroro.grocery.screen.fulfillment.FulfillmentAnalyticsEventFactory;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFulfillmentAnalyticsFactory 
    implements Factory<FulfillmentAnalytics> {
  private final AnalyticsModule module;
  
  private final Provider<Analytics> analyticsProvider;
  
  private final Provider<CartManager> cartManagerProvider;
  
  private final Provider<MembershipRepository> membershipRepositoryProvider;
  
  /**
   * Holds the AccountManager provider. Its spelling is carried through the constructor and
   * create() unchanged.
   */
  private final Provider<AccountManager> acountManagerProvider;
  
  private final Provider<FulfillmentAnalyticsEventFactory> fulfillmentAnalyticsEventFactoryProvider;
  
  /**
   * Holds a Provider of DataBindingProvider, not a DataBindingProvider itself. get() calls it to
   * obtain the instance.
   */
  private final Provider<DataBindingProvider> dataBindingProvider;
  
  public AnalyticsModule_ProvideFulfillmentAnalyticsFactory(AnalyticsModule module, Provider<Analytics> analyticsProvider, Provider<CartManager> cartManagerProvider, Provider<MembershipRepository> membershipRepositoryProvider, Provider<AccountManager> acountManagerProvider, Provider<FulfillmentAnalyticsEventFactory> fulfillmentAnalyticsEventFactoryProvider, Provider<DataBindingProvider> dataBindingProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.acountManagerProvider = acountManagerProvider;
    this.fulfillmentAnalyticsEventFactoryProvider = fulfillmentAnalyticsEventFactoryProvider;
    this.dataBindingProvider = dataBindingProvider;
  }
  
  @Override
  public FulfillmentAnalytics get() {    
    // The argument order matches the module method: analytics, then three lazy handles for cart
    // manager, membership repository and account manager, then the eagerly fetched event factory
    // and data-binding provider. Each lazy handle calls its provider once on its first get() and
    // reuses the value. New handles are made per call, so separate FulfillmentAnalytics objects
    // cache separately. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFulfillmentAnalytics(analyticsProvider.get(), DoubleCheck.lazy(cartManagerProvider), DoubleCheck.lazy(membershipRepositoryProvider), DoubleCheck.lazy(acountManagerProvider), fulfillmentAnalyticsEventFactoryProvider.get(), dataBindingProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Does the same as the constructor, typed as Factory<FulfillmentAnalytics>. All six providers
   * and the module pass through in constructor order.
   */
  public static Factory<FulfillmentAnalytics> create(AnalyticsModule module, Provider<Analytics> analyticsProvider, Provider<CartManager> cartManagerProvider, Provider<MembershipRepository> membershipRepositoryProvider, Provider<AccountManager> acountManagerProvider, Provider<FulfillmentAnalyticsEventFactory> fulfillmentAnalyticsEventFactoryProvider, Provider<DataBindingProvider> dataBindingProvider) {    
    return new AnalyticsModule_ProvideFulfillmentAnalyticsFactory(module, analyticsProvider, cartManagerProvider, membershipRepositoryProvider, acountManagerProvider, fulfillmentAnalyticsEventFactoryProvider, dataBindingProvider);
  }
}
