/*
 * Builds SelectPaymentViewModel instances in two steps. get() first constructs a new view model
 * around a CustomerManager taken from its provider. It then hands that object to the stored
 * members injector to fill any injected fields and returns the same instance. Every get() call
 * creates a fresh view model, and only the providers and the injector are shared between calls.
 */
package com.miroro.grocery.screen.payment;

import com.miroro.grocery.service.customer.CustomerManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectPaymentViewModel_Factory implements Factory<SelectPaymentViewModel> {
  private final MembersInjector<SelectPaymentViewModel> selectPaymentViewModelMembersInjector;

  private final Provider<CustomerManager> customerManagerProvider;

  public SelectPaymentViewModel_Factory(
      MembersInjector<SelectPaymentViewModel> selectPaymentViewModelMembersInjector,
      Provider<CustomerManager> customerManagerProvider) {
    this.selectPaymentViewModelMembersInjector = selectPaymentViewModelMembersInjector;
    this.customerManagerProvider = customerManagerProvider;
  }

  @Override
  public SelectPaymentViewModel get() {
    // The constructor argument is resolved and the object built before field injection, so the
    // injector always works on a fully constructed view model.
    return MembersInjectors.injectMembers(selectPaymentViewModelMembersInjector, new SelectPaymentViewModel(customerManagerProvider.get()));
  }

  public static Factory<SelectPaymentViewModel> create(
      MembersInjector<SelectPaymentViewModel> selectPaymentViewModelMembersInjector,
      Provider<CustomerManager> customerManagerProvider) {
    return new SelectPaymentViewModel_Factory(selectPaymentViewModelMembersInjector, customerManagerProvider);
  }
}
