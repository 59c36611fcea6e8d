/*
 * Sets the view-model factory and the features manager on a MembershipCheckEligibilityFragment,
 * pulling each one from its own provider at injection time.
 */
package com.miroro.grocery.screen.membership;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.dagger.GroceryViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipCheckEligibilityFragment_MembersInjector implements MembersInjector<MembershipCheckEligibilityFragment> {
  private final Provider<GroceryViewModelFactory> viewModelFactoryProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  public MembershipCheckEligibilityFragment_MembersInjector(
      Provider<GroceryViewModelFactory> viewModelFactoryProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;

      this.featuresManagerProvider = featuresManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, keeping the same provider order: view-model
   * factory first, then features manager.
   */
  public static MembersInjector<MembershipCheckEligibilityFragment> create(
      Provider<GroceryViewModelFactory> viewModelFactoryProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new MembershipCheckEligibilityFragment_MembersInjector(
        viewModelFactoryProvider, featuresManagerProvider);
  }

  @Override
  public void injectMembers(MembershipCheckEligibilityFragment instance) {
    // Rejects a null target with NullPointerException before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // Each injection fetches from the providers again, so whether instances are shared between
      // fragments depends on how those providers are scoped.
      instance.viewModelFactory = viewModelFactoryProvider.get();
      instance.featuresManager = featuresManagerProvider.get();
  }
}
