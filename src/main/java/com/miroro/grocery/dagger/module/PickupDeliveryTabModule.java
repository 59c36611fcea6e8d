/*
 * Provides the app-scoped PickupDeliveryTabViewModel.Factory. It builds the factory from the
 * account manager and the membership repository and passes it through Dagger.track.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.screen.fulfillment.PickupDeliveryTabViewModel;
import com.miroro.grocery.service.account.AccountManager;

import dagger.Provides;

@dagger.Module
public class PickupDeliveryTabModule {

  @Provides
  @AppScope
  public PickupDeliveryTabViewModel.Factory providePickupDeliveryTabViewModelFactory(
      AccountManager accountManager, MembershipRepository membershipRepository) {
    return Dagger.track(
        new PickupDeliveryTabViewModel.Factory(accountManager, membershipRepository));
  }
}
