/*
 * Builds MembershipViewModel instances in two steps: constructor injection with the repository,
 * cart manager and customer manager, then field injection through a MembersInjector. Each get call
 * produces a new view model, and nothing is cached here.
 */
package com.miroro.grocery.screen.membership;

import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MembershipViewModel_Factory implements Factory<MembershipViewModel> {
  private final MembersInjector<MembershipViewModel> membershipViewModelMembersInjector;

  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<CustomerManager> customerManagerProvider;

  public MembershipViewModel_Factory(
      MembersInjector<MembershipViewModel> membershipViewModelMembersInjector,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<CustomerManager> customerManagerProvider) {
    this.membershipViewModelMembersInjector = membershipViewModelMembersInjector;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.customerManagerProvider = customerManagerProvider;
  }

  @Override
  public MembershipViewModel get() {
    // MembersInjectors.injectMembers runs the supplied injector on the newly constructed object
    // and returns that same object, so callers receive a view model whose injected fields are
    // already filled, such as mFeaturesManager when MembershipViewModel_MembersInjector is the
    // injector passed in.
    return MembersInjectors.injectMembers(
        membershipViewModelMembersInjector,
        new MembershipViewModel(
            membershipRepositoryProvider.get(),
            cartManagerProvider.get(),
            customerManagerProvider.get()));
  }

  /**
   * Takes the members injector first, followed by the three constructor providers in constructor
   * order.
   */
  public static Factory<MembershipViewModel> create(
      MembersInjector<MembershipViewModel> membershipViewModelMembersInjector,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<CustomerManager> customerManagerProvider) {
    return new MembershipViewModel_Factory(
        membershipViewModelMembersInjector,
        membershipRepositoryProvider,
        cartManagerProvider,
        customerManagerProvider);
  }
}
