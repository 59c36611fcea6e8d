/*
 * Builds an AddAddressAnalytics from two providers. Each get() takes one value from the analytics
 * provider and one from the membership repository provider and passes them to the constructor in
 * that order. create is a static shortcut to the constructor with the same argument order.
 */
package com.miroro.grocery.screen.checkout;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.data.membership.MembershipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressAnalytics_Factory implements Factory<AddAddressAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<MembershipRepository> membershipRepositoryProvider;

  public AddAddressAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<MembershipRepository> membershipRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
  }

  @Override
  public AddAddressAnalytics get() {
    // Every call constructs a new AddAddressAnalytics.
    return new AddAddressAnalytics(analyticsProvider.get(), membershipRepositoryProvider.get());
  }

  public static Factory<AddAddressAnalytics> create(Provider<Analytics> analyticsProvider,
      Provider<MembershipRepository> membershipRepositoryProvider) {
    return new AddAddressAnalytics_Factory(analyticsProvider, membershipRepositoryProvider);
  }
}
