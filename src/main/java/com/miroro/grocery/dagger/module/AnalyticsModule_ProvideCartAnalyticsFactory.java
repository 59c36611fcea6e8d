/*
 * Supplies CartAnalytics objects to the Dagger graph by delegating to
 * AnalyticsModule.provideCartAnalytics. The constructor or create() stores the module and four
 * dependency providers. get() resolves Analytics at once, wraps the account, membership and
 * features providers in lazy handles, calls the module and rejects a null result. Nothing is
 * cached here, so every get() runs the module method again.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.CartAnalytics;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.service.account.AccountManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideCartAnalyticsFactory  implements Factory<CartAnalytics> {
  private final AnalyticsModule module;
  
  private final Provider<Analytics> analyticsProvider;
  
  private final Provider<AccountManager> accountManagerProvider;
  
  private final Provider<MembershipRepository> membershipRepositoryProvider;
  
  private final Provider<FeaturesManager> featuresManagerProvider;
  
  public AnalyticsModule_ProvideCartAnalyticsFactory(AnalyticsModule module, Provider<Analytics> analyticsProvider, Provider<AccountManager> accountManagerProvider, Provider<MembershipRepository> membershipRepositoryProvider, Provider<FeaturesManager> featuresManagerProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }
  
  @Override
  public CartAnalytics get() {    
    // Only Analytics is resolved now. Each DoubleCheck.lazy handle calls its provider on its own
    // first get() and returns that cached value afterwards. New handles are built on every call
    // here, so two CartAnalytics objects never share one. A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCartAnalytics(analyticsProvider.get(), DoubleCheck.lazy(accountManagerProvider), DoubleCheck.lazy(membershipRepositoryProvider), DoubleCheck.lazy(featuresManagerProvider)), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Does the same as the constructor but is typed as Factory<CartAnalytics>. Arguments pass
   * through in the same order.
   */
  public static Factory<CartAnalytics> create(AnalyticsModule module, Provider<Analytics> analyticsProvider, Provider<AccountManager> accountManagerProvider, Provider<MembershipRepository> membershipRepositoryProvider, Provider<FeaturesManager> featuresManagerProvider) {    
    return new AnalyticsModule_ProvideCartAnalyticsFactory(module, analyticsProvider, accountManagerProvider, membershipRepositoryProvider, featuresManagerProvider);
  }
}
