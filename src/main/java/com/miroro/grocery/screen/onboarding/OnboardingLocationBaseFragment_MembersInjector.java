/*
 * Sets the account manager, cart manager and view-model factory fields of an
 * OnboardingLocationBaseFragment from three providers. create only forwards to the constructor.
 * injectMembers resolves each provider on every call and assigns the results in the order shown,
 * using the same three field names and types as the zip-code and location injectors.
 */
package com.miroro.grocery.screen.onboarding;

import androidx.lifecycle.ViewModelProvider;

import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingLocationBaseFragment_MembersInjector implements MembersInjector<OnboardingLocationBaseFragment> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Providers are stored unresolved, so constructing the injector obtains none of the
   * dependencies.
   */
  public OnboardingLocationBaseFragment_MembersInjector(
      Provider<AccountManager> accountManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingLocationBaseFragment> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OnboardingLocationBaseFragment_MembersInjector(accountManagerProvider, cartManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingLocationBaseFragment instance) {
    // Null targets fail here, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.accountManager = accountManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
