/*
 * Fills the fulfillment manager, cart manager, account manager and view-model factory fields of an
 * InHomeFulfillmentFragment from four providers. create only builds an injector that holds the
 * providers. Each injectMembers call then asks every provider for a value at that moment and
 * assigns it straight into the fragment's fields, so those fields must be reachable from this
 * package. Injection has to happen before the fragment uses any of these fields.
 */
package com.miroro.grocery.screen.fulfillment;

import com.miroro.grocery.dagger.GroceryViewModelFactory;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InHomeFulfillmentFragment_MembersInjector
    implements MembersInjector<InHomeFulfillmentFragment> {
  private final Provider<FulfillmentManager> fulfillmentManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<GroceryViewModelFactory> viewModelFactoryProvider;

  public InHomeFulfillmentFragment_MembersInjector(
      Provider<FulfillmentManager> fulfillmentManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GroceryViewModelFactory> viewModelFactoryProvider) {
    this.fulfillmentManagerProvider = fulfillmentManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InHomeFulfillmentFragment> create(
      Provider<FulfillmentManager> fulfillmentManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<GroceryViewModelFactory> viewModelFactoryProvider) {
    return new InHomeFulfillmentFragment_MembersInjector(
        fulfillmentManagerProvider,
        cartManagerProvider,
        accountManagerProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InHomeFulfillmentFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() runs on every injection, so whether two fragments share an instance
    // depends on the provider's own scope.
    instance.fulfillmentManager = fulfillmentManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
