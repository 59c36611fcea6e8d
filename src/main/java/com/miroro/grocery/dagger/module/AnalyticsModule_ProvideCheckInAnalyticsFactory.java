/*
 * Builds CheckInAnalytics objects through AnalyticsModule.provideCheckInAnalytics. Analytics is
 * resolved eagerly on each get(), while the CheckInUtil and AccountManager providers are handed
 * over as lazy handles. This class keeps no instance, so each get() produces whatever the module
 * method returns on that call.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.CheckInAnalytics;
import com.miroro.grocery.checkin.CheckInUtil;
import com.miroro.grocery.service.account.AccountManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideCheckInAnalyticsFactory  implements Factory<CheckInAnalytics> {
  private final AnalyticsModule module;
  
  private final Provider<Analytics> analyticsProvider;
  
  private final Provider<CheckInUtil> checkInHelperProvider;
  
  private final Provider<AccountManager> accountManagerProvider;
  
  public AnalyticsModule_ProvideCheckInAnalyticsFactory(AnalyticsModule module, Provider<Analytics> analyticsProvider, Provider<CheckInUtil> checkInHelperProvider, Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.checkInHelperProvider = checkInHelperProvider;
    this.accountManagerProvider = accountManagerProvider;
  }
  
  @Override
  public CheckInAnalytics get() {    
    // The two lazy handles defer resolving CheckInUtil and AccountManager until the module's
    // product first asks for them, then reuse that value. A null from the module ends in
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCheckInAnalytics(analyticsProvider.get(), DoubleCheck.lazy(checkInHelperProvider), DoubleCheck.lazy(accountManagerProvider)), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<CheckInAnalytics> create(AnalyticsModule module, Provider<Analytics> analyticsProvider, Provider<CheckInUtil> checkInHelperProvider, Provider<AccountManager> accountManagerProvider) {    
    return new AnalyticsModule_ProvideCheckInAnalyticsFactory(module, analyticsProvider, checkInHelperProvider, accountManagerProvider);
  }
}
