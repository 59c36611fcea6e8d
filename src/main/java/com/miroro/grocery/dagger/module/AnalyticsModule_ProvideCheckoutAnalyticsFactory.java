/*
 * Builds CheckoutAnalytics objects through AnalyticsModule.provideCheckoutAnalytics. get()
 * resolves Analytics and CheckoutManager immediately. AccountManager, MembershipRepository and
 * CustomerManager travel as lazy handles that resolve on first use. No result is cached by this
 * class, so repeated get() calls invoke the module method each time.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.screen.checkout.CheckoutAnalytics;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CheckoutManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideCheckoutAnalyticsFactory  implements Factory<CheckoutAnalytics> {
  private final AnalyticsModule module;
  
  private final Provider<Analytics> analyticsProvider;
  
  private final Provider<AccountManager> accountManagerProvider;
  
  private final Provider<CheckoutManager> checkoutManagerProvider;
  
  private final Provider<MembershipRepository> membershipRepositoryProvider;
  
  private final Provider<CustomerManager> customerManagerProvider;
  
  public AnalyticsModule_ProvideCheckoutAnalyticsFactory(AnalyticsModule module, Provider<Analytics> analyticsProvider, Provider<AccountManager> accountManagerProvider, Provider<CheckoutManager> checkoutManagerProvider, Provider<MembershipRepository> membershipRepositoryProvider, Provider<CustomerManager> customerManagerProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.checkoutManagerProvider = checkoutManagerProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.customerManagerProvider = customerManagerProvider;
  }
  
  @Override
  public CheckoutAnalytics get() {    
    // The argument order follows the module method: analytics, lazy account manager, eager
    // checkout manager, lazy membership repository, lazy customer manager. Because CheckoutManager
    // is fetched here, building CheckoutAnalytics always resolves it, even if it is never used. A
    // null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCheckoutAnalytics(analyticsProvider.get(), DoubleCheck.lazy(accountManagerProvider), checkoutManagerProvider.get(), DoubleCheck.lazy(membershipRepositoryProvider), DoubleCheck.lazy(customerManagerProvider)), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Does the same as the constructor but returns the Factory type. No extra checks are made on the
   * providers.
   */
  public static Factory<CheckoutAnalytics> create(AnalyticsModule module, Provider<Analytics> analyticsProvider, Provider<AccountManager> accountManagerProvider, Provider<CheckoutManager> checkoutManagerProvider, Provider<MembershipRepository> membershipRepositoryProvider, Provider<CustomerManager> customerManagerProvider) {    
    return new AnalyticsModule_ProvideCheckoutAnalyticsFactory(module, analyticsProvider, accountManagerProvider, checkoutManagerProvider, membershipRepositoryProvider, customerManagerProvider);
  }
}
