/*
 * Creates ENAmendItemsFragment objects by passing a FeaturesManager into the constructor, then
 * filling the remaining fields with the stored members injector.
 */
package com.miroro.grocery.screen.orderhistory;

import com.miroro.grocery.FeaturesManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ENAmendItemsFragment_Factory implements Factory<ENAmendItemsFragment> {
  private final MembersInjector<ENAmendItemsFragment> eNAmendItemsFragmentMembersInjector;

  private final Provider<FeaturesManager> featuresManagerProvider;

  public ENAmendItemsFragment_Factory(
      MembersInjector<ENAmendItemsFragment> eNAmendItemsFragmentMembersInjector,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.eNAmendItemsFragmentMembersInjector = eNAmendItemsFragmentMembersInjector;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  @Override
  public ENAmendItemsFragment get() {
    // The FeaturesManager is resolved first for the constructor. Injection then runs on the fully
    // built fragment, and that same injected fragment is returned.
    return MembersInjectors.injectMembers(eNAmendItemsFragmentMembersInjector, new ENAmendItemsFragment(featuresManagerProvider.get()));
  }

  public static Factory<ENAmendItemsFragment> create(
      MembersInjector<ENAmendItemsFragment> eNAmendItemsFragmentMembersInjector,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new ENAmendItemsFragment_Factory(eNAmendItemsFragmentMembersInjector, featuresManagerProvider);
  }
}
