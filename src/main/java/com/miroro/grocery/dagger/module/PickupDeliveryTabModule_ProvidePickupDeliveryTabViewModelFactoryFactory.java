/*
 * Supplies PickupDeliveryTabViewModel.Factory for injection. Each get call resolves the
 * AccountManager and MembershipRepository from their providers and passes them, in that order, to
 * PickupDeliveryTabModule.providePickupDeliveryTabViewModelFactory. A null return is rejected. The
 * module method is marked AppScope, but this class itself caches nothing.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.screen.fulfillment.PickupDeliveryTabViewModel;
import com.miroro.grocery.service.account.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PickupDeliveryTabModule_ProvidePickupDeliveryTabViewModelFactoryFactory
    implements Factory<PickupDeliveryTabViewModel.Factory> {

  private final PickupDeliveryTabModule module;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Supplies the membership repository that becomes the second argument to the module method.
   */
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  public PickupDeliveryTabModule_ProvidePickupDeliveryTabViewModelFactoryFactory(
      PickupDeliveryTabModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  @Override
  public PickupDeliveryTabViewModel.Factory get() {
    // The account manager is resolved before the membership repository. If the module returns
    // null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(
        module.providePickupDeliveryTabViewModelFactory(
            accountManagerProvider.get(), membershipRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and providers without calling them. The first lookup happens in get.
   */
  public static Factory<PickupDeliveryTabViewModel.Factory> create(
      PickupDeliveryTabModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider) {
    return new PickupDeliveryTabModule_ProvidePickupDeliveryTabViewModelFactoryFactory(
        module, accountManagerProvider, membershipRepositoryProvider);
  }
}
