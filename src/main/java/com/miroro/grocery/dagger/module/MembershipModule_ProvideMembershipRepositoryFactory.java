/*
 * Dagger Factory for the MembershipRepository binding. It keeps one provider for each of the nine
 * services and managers that MembershipModule.provideMembershipRepository takes. On every get() it
 * resolves them all and hands them to that method, rejecting a null result. It stores nothing but
 * the module and the providers, so it creates nothing until get() is called and keeps no instance
 * between calls.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.availability.AvailabilityServiceV4;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.customer.CustomerService;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.service.membership.MembershipService;
import com.miroro.grocery.service.membership.PlansService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MembershipModule_ProvideMembershipRepositoryFactory implements Factory<MembershipRepository> {
  /**
   * The module instance whose provideMembershipRepository method performs the actual construction.
   */
  private final MembershipModule module;
  private final Provider<MembershipService> membershipServiceProvider;
  private final Provider<PlansService> plansServiceProvider;
  private final Provider<AvailabilityServiceV4> availabilityServiceV4Provider;
  private final Provider<CustomerService> customerServiceProvider;
  private final Provider<CustomerManager> customerManagerProvider;
  private final Provider<FulfillmentManager> fulfillmentManagerProvider;
  private final Provider<CartManager> cartManagerProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<FeaturesManager> featuresManagerProvider;

  public MembershipModule_ProvideMembershipRepositoryFactory(
      MembershipModule module,
      Provider<MembershipService> membershipServiceProvider,
      Provider<PlansService> plansServiceProvider,
      Provider<AvailabilityServiceV4> availabilityServiceV4Provider,
      Provider<CustomerService> customerServiceProvider,
      Provider<CustomerManager> customerManagerProvider,
      Provider<FulfillmentManager> fulfillmentManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    // Only stores references; no service, manager or repository is built while the factory is
    // being created.
    this.module = module;
    this.membershipServiceProvider = membershipServiceProvider;
    this.plansServiceProvider = plansServiceProvider;
    this.availabilityServiceV4Provider = availabilityServiceV4Provider;
    this.customerServiceProvider = customerServiceProvider;
    this.customerManagerProvider = customerManagerProvider;
    this.fulfillmentManagerProvider = fulfillmentManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  @Override
  public MembershipRepository get() {
    // All nine providers are resolved left to right, from membership service through features
    // manager, on every call. One that throws stops the rest, and the repository is not built. The
    // argument order must line up with the module method's parameter list. If the method returns
    // null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMembershipRepository(membershipServiceProvider.get(), plansServiceProvider.get(), availabilityServiceV4Provider.get(), customerServiceProvider.get(), customerManagerProvider.get(), fulfillmentManagerProvider.get(), cartManagerProvider.get(), accountManagerProvider.get(), featuresManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor. Providers must be passed in the order of the module method's
   * parameters, because they are stored and later used by position.
   */
  public static Factory<MembershipRepository> create(
      MembershipModule module,
      Provider<MembershipService> membershipServiceProvider,
      Provider<PlansService> plansServiceProvider,
      Provider<AvailabilityServiceV4> availabilityServiceV4Provider,
      Provider<CustomerService> customerServiceProvider,
      Provider<CustomerManager> customerManagerProvider,
      Provider<FulfillmentManager> fulfillmentManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new MembershipModule_ProvideMembershipRepositoryFactory(module, membershipServiceProvider, plansServiceProvider, availabilityServiceV4Provider, customerServiceProvider, customerManagerProvider, fulfillmentManagerProvider, cartManagerProvider, accountManagerProvider, featuresManagerProvider);
  }
}
