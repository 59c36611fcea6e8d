/*
 * Assigns four dependencies to an existing SelectPaymentFragment: app settings, a
 * GroceryViewModelFactory, a customer manager and a membership repository. It keeps one provider
 * for each and calls get() on all of them whenever injectMembers runs. Unlike the neighbouring
 * payment injectors, the view model factory here is typed to the concrete GroceryViewModelFactory
 * rather than ViewModelProvider.Factory. There are no single-field static helpers, so
 * injectMembers is the only way this class sets these fields.
 */
package com.miroro.grocery.screen.payment;

import com.miroro.grocery.dagger.GroceryViewModelFactory;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPaymentFragment_MembersInjector implements MembersInjector<SelectPaymentFragment> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<GroceryViewModelFactory> viewModelFactoryProvider;

  private final Provider<CustomerManager> customerManagerProvider;

  private final Provider<MembershipRepository> membershipRepositoryProvider;

  public SelectPaymentFragment_MembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<GroceryViewModelFactory> viewModelFactoryProvider,
      Provider<CustomerManager> customerManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customerManagerProvider = customerManagerProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  public static MembersInjector<SelectPaymentFragment> create(
      Provider<AppSettings> appSettingsProvider,
      Provider<GroceryViewModelFactory> viewModelFactoryProvider,
      Provider<CustomerManager> customerManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider) {
    return new SelectPaymentFragment_MembersInjector(appSettingsProvider, viewModelFactoryProvider, customerManagerProvider, membershipRepositoryProvider);
  }

  @Override
  public void injectMembers(final SelectPaymentFragment instance) {
    // Rejects a null fragment before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in this order, so a throwing provider leaves the fields after it unset while the
    // earlier ones keep their values.
    instance.appSettings = appSettingsProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.customerManager = customerManagerProvider.get();
    instance.membershipRepository = membershipRepositoryProvider.get();
  }
}
