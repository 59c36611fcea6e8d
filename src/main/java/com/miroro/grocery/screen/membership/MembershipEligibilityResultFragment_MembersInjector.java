/*
 * Writes three dependencies into a MembershipEligibilityResultFragment: the view-model factory,
 * the account manager and the features manager, each taken from a provider when injectMembers runs
 * rather than when the injector is built.
 */
package com.miroro.grocery.screen.membership;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.dagger.GroceryViewModelFactory;
import com.miroro.grocery.service.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipEligibilityResultFragment_MembersInjector implements MembersInjector<MembershipEligibilityResultFragment> {
  private final Provider<GroceryViewModelFactory> viewModelFactoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  /**
   * Only stores the providers; no dependency is created until injection.
   */
  public MembershipEligibilityResultFragment_MembersInjector(
      Provider<GroceryViewModelFactory> viewModelFactoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  public static MembersInjector<MembershipEligibilityResultFragment> create(
      Provider<GroceryViewModelFactory> viewModelFactoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new MembershipEligibilityResultFragment_MembersInjector(
        viewModelFactoryProvider, accountManagerProvider, featuresManagerProvider);
  }

  @Override
  public void injectMembers(MembershipEligibilityResultFragment instance) {
    // A null fragment produces NullPointerException with a fixed message before any provider is
    // consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in constructor order, and the account manager here is a direct instance
    // rather than a Lazy wrapper, so it is resolved at injection time.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.featuresManager = featuresManagerProvider.get();
  }
}
