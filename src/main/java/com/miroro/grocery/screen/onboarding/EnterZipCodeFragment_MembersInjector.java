/*
 * Fills the account manager, cart manager and view-model factory fields of an
 * EnterZipCodeFragment. create forwards its three providers to the constructor. injectMembers asks
 * each provider for a value on every call, so injections of different fragments reuse the same
 * providers.
 */
package com.miroro.grocery.screen.onboarding;

import androidx.lifecycle.ViewModelProvider;

import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterZipCodeFragment_MembersInjector implements MembersInjector<EnterZipCodeFragment> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Arguments are positional, but the three providers have distinct generic types, so passing them
   * in the wrong order fails to compile rather than putting a value in the wrong field.
   */
  public EnterZipCodeFragment_MembersInjector(Provider<AccountManager> accountManagerProvider,
                                              Provider<CartManager> cartManagerProvider,
                                              Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EnterZipCodeFragment> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EnterZipCodeFragment_MembersInjector(accountManagerProvider, cartManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EnterZipCodeFragment instance) {
    // Rejecting null first means no provider is called when the target is missing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountManager = accountManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
