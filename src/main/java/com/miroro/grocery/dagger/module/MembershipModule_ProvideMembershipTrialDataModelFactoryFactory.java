/*
 * Dagger Factory for the MembershipSignUpDataModel.Factory binding. Each get() pulls a
 * CustomerManager and a MembershipAnalytics from their providers and passes them to
 * MembershipModule.provideMembershipTrialDataModelFactory, in that order.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.screen.membership.MembershipSignUpDataModel;
import com.miroro.grocery.service.customer.CustomerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MembershipModule_ProvideMembershipTrialDataModelFactoryFactory implements Factory<MembershipSignUpDataModel.Factory> {
  private final MembershipModule module;
  private final Provider<CustomerManager> customerManagerProvider;
  private final Provider<MembershipAnalytics> membershipAnalyticsProvider;

  public MembershipModule_ProvideMembershipTrialDataModelFactoryFactory(
      MembershipModule module,
      Provider<CustomerManager> customerManagerProvider,
      Provider<MembershipAnalytics> membershipAnalyticsProvider) {
    // Only records the module and the providers; neither dependency is resolved until get() is
    // called.
    this.module = module;
    this.customerManagerProvider = customerManagerProvider;
    this.membershipAnalyticsProvider = membershipAnalyticsProvider;
  }

  @Override
  public MembershipSignUpDataModel.Factory get() {
    // The customer manager is resolved before the analytics, and both are fetched again on every
    // call, since nothing is cached here. If the module returns null, checkNotNull throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMembershipTrialDataModelFactory(customerManagerProvider.get(), membershipAnalyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, taking the providers in the module method's parameter order.
   */
  public static Factory<MembershipSignUpDataModel.Factory> create(
      MembershipModule module,
      Provider<CustomerManager> customerManagerProvider,
      Provider<MembershipAnalytics> membershipAnalyticsProvider) {
    return new MembershipModule_ProvideMembershipTrialDataModelFactoryFactory(module, customerManagerProvider, membershipAnalyticsProvider);
  }
}
