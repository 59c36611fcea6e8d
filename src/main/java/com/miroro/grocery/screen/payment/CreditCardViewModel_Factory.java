/*
 * Builds CreditCardViewModel instances for Dagger. Each get() takes a CreditCardDataSource from
 * its provider, passes it to the constructor, and then runs the members injector over the new
 * object. The order matters because field injection can only run on an instance that already
 * exists.
 */
package com.miroro.grocery.screen.payment;

import com.miroro.grocery.data.creditcard.CreditCardDataSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreditCardViewModel_Factory implements Factory<CreditCardViewModel> {
  private final MembersInjector<CreditCardViewModel> creditCardViewModelMembersInjector;

  private final Provider<CreditCardDataSource> creditCardDataSourceProvider;

  public CreditCardViewModel_Factory(
      MembersInjector<CreditCardViewModel> creditCardViewModelMembersInjector,
      Provider<CreditCardDataSource> creditCardDataSourceProvider) {
    this.creditCardViewModelMembersInjector = creditCardViewModelMembersInjector;
    this.creditCardDataSourceProvider = creditCardDataSourceProvider;
  }

  @Override
  public CreditCardViewModel get() {
    // MembersInjectors.injectMembers hands back the instance it was given once injection is done,
    // so get() returns the freshly built view model.
    return MembersInjectors.injectMembers(
        creditCardViewModelMembersInjector,
        new CreditCardViewModel(creditCardDataSourceProvider.get()));
  }

  public static Factory<CreditCardViewModel> create(
      MembersInjector<CreditCardViewModel> creditCardViewModelMembersInjector,
      Provider<CreditCardDataSource> creditCardDataSourceProvider) {
    return new CreditCardViewModel_Factory(creditCardViewModelMembersInjector, creditCardDataSourceProvider);
  }
}
