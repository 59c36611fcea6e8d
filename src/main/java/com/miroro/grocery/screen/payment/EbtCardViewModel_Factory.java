/*
 * Builds EbtCardViewModel instances for Dagger. Each get() takes an EbtCardDataSource from its
 * provider and passes it to the constructor. It then runs the members injector over the new object
 * before returning it, since fields can only be injected once the instance exists.
 */
package com.miroro.grocery.screen.payment;

import com.miroro.grocery.data.ebtcard.EbtCardDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EbtCardViewModel_Factory implements Factory<EbtCardViewModel> {
  private final MembersInjector<EbtCardViewModel> ebtCardViewModelMembersInjector;

  private final Provider<EbtCardDataSource> ebtCardDataSourceProvider;

  public EbtCardViewModel_Factory(
      MembersInjector<EbtCardViewModel> ebtCardViewModelMembersInjector,
      Provider<EbtCardDataSource> ebtCardDataSourceProvider) {
    this.ebtCardViewModelMembersInjector = ebtCardViewModelMembersInjector;
    this.ebtCardDataSourceProvider = ebtCardDataSourceProvider;
  }

  @Override
  public EbtCardViewModel get() {
    // The injector hands back the same view model instance after injecting it.
    return MembersInjectors.injectMembers(
        ebtCardViewModelMembersInjector,
        new EbtCardViewModel(ebtCardDataSourceProvider.get()));
  }

  public static Factory<EbtCardViewModel> create(
      MembersInjector<EbtCardViewModel> ebtCardViewModelMembersInjector,
      Provider<EbtCardDataSource> ebtCardDataSourceProvider) {
    return new EbtCardViewModel_Factory(ebtCardViewModelMembersInjector, ebtCardDataSourceProvider);
  }
}
