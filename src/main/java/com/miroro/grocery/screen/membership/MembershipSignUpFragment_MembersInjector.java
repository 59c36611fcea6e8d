/*
 * Injects seven dependencies into a MembershipSignUpFragment: the customer and account managers,
 * the sign-up data model factory, the membership repository, membership analytics and the features
 * manager. Providers are captured at construction, and each one is read exactly once per
 * injectMembers call, in the same order as the constructor parameters.
 */
package com.miroro.grocery.screen.membership;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.dagger.GroceryViewModelFactory;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.customer.CustomerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipSignUpFragment_MembersInjector implements MembersInjector<MembershipSignUpFragment> {
  private final Provider<CustomerManager> customerManagerProvider;

  private final Provider<GroceryViewModelFactory> viewModelFactoryProvider;

  /**
   * Provider of MembershipSignUpDataModel.Factory, whose result is injected into the fragment
   * field membershipTrialDataModelFactory.
   */
  private final Provider<MembershipSignUpDataModel.Factory> membershipTrialDataModelFactoryProvider;

  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<MembershipAnalytics> membershipAnalyticsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  public MembershipSignUpFragment_MembersInjector(Provider<CustomerManager> customerManagerProvider,
      Provider<GroceryViewModelFactory> viewModelFactoryProvider,
      Provider<MembershipSignUpDataModel.Factory> membershipTrialDataModelFactoryProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<MembershipAnalytics> membershipAnalyticsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.customerManagerProvider = customerManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.membershipTrialDataModelFactoryProvider = membershipTrialDataModelFactoryProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.membershipAnalyticsProvider = membershipAnalyticsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  /**
   * Static counterpart of the constructor, so callers must keep the seven providers in this exact
   * order because the constructor assigns them by position.
   */
  public static MembersInjector<MembershipSignUpFragment> create(
      Provider<CustomerManager> customerManagerProvider,
      Provider<GroceryViewModelFactory> viewModelFactoryProvider,
      Provider<MembershipSignUpDataModel.Factory> membershipTrialDataModelFactoryProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<MembershipAnalytics> membershipAnalyticsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new MembershipSignUpFragment_MembersInjector(
        customerManagerProvider,
        viewModelFactoryProvider,
        membershipTrialDataModelFactoryProvider,
        membershipRepositoryProvider,
        membershipAnalyticsProvider,
        accountManagerProvider,
        featuresManagerProvider);
  }

  @Override
  public void injectMembers(MembershipSignUpFragment instance) {
    // A null fragment is rejected before any provider is called, so a failure here never triggers
    // object creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.customerManager = customerManagerProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    // The fragment receives the factory itself, not a data model instance.
    instance.membershipTrialDataModelFactory = membershipTrialDataModelFactoryProvider.get();
    instance.membershipRepository = membershipRepositoryProvider.get();
    instance.membershipAnalytics = membershipAnalyticsProvider.get();
    instance.accountManager = accountManagerProvider.get();
    // Every assignment calls get again, so injecting twice replaces all seven references with
    // whatever the providers return at that moment.
    instance.featuresManager = featuresManagerProvider.get();
  }
}
