/*
 * Supplies InHomeFulfillmentViewModel instances. get() constructs a new view model from the
 * customer, cart, fulfillment and account providers, then runs the members injector on it and
 * returns the injected object. Constructor arguments come first and member injection second, so
 * the view model's injected members are not yet set while its constructor runs. create only wraps
 * the injector and providers; nothing is built until get() is called, and each call yields a
 * separate view model.
 */
package com.miroro.grocery.screen.fulfillment;

import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InHomeFulfillmentViewModel_Factory
    implements Factory<InHomeFulfillmentViewModel> {
  /**
   * Sets the view model's member-injected dependencies once the constructor has finished.
   */
  private final MembersInjector<InHomeFulfillmentViewModel> inHomeFulfillmentViewModelMembersInjector;

  private final Provider<CustomerManager> customerManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<FulfillmentManager> fulfillmentManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public InHomeFulfillmentViewModel_Factory(
      MembersInjector<InHomeFulfillmentViewModel> inHomeFulfillmentViewModelMembersInjector,
      Provider<CustomerManager> customerManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<FulfillmentManager> fulfillmentManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.inHomeFulfillmentViewModelMembersInjector = inHomeFulfillmentViewModelMembersInjector;
    this.customerManagerProvider = customerManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.fulfillmentManagerProvider = fulfillmentManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public InHomeFulfillmentViewModel get() {
    // The providers are queried in constructor-argument order: customer, cart, fulfillment, then
    // account.
    return MembersInjectors.injectMembers(
        inHomeFulfillmentViewModelMembersInjector,
        new InHomeFulfillmentViewModel(
            customerManagerProvider.get(),
            cartManagerProvider.get(),
            fulfillmentManagerProvider.get(),
            accountManagerProvider.get()));
  }

  public static Factory<InHomeFulfillmentViewModel> create(
      MembersInjector<InHomeFulfillmentViewModel> inHomeFulfillmentViewModelMembersInjector,
      Provider<CustomerManager> customerManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<FulfillmentManager> fulfillmentManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new InHomeFulfillmentViewModel_Factory(
        inHomeFulfillmentViewModelMembersInjector,
        customerManagerProvider,
        cartManagerProvider,
        fulfillmentManagerProvider,
        accountManagerProvider);
  }
}
