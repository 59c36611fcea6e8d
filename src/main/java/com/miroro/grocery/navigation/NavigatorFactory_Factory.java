/*
 * Creates NavigatorFactory instances for Dagger injection: the constructor stores two providers,
 * and each get() call reads both and passes the account manager, then the features manager, into a
 * new NavigatorFactory.
 */
package com.miroro.grocery.navigation;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.service.account.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigatorFactory_Factory implements Factory<NavigatorFactory> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  public NavigatorFactory_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  @Override
  public NavigatorFactory get() {
    // Providers are read on every call, so each get() returns a distinct NavigatorFactory;
    // provider scoping decides whether its dependencies are shared.
    return new NavigatorFactory(accountManagerProvider.get(), featuresManagerProvider.get());
  }

  public static Factory<NavigatorFactory> create(Provider<AccountManager> accountManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new NavigatorFactory_Factory(accountManagerProvider, featuresManagerProvider);
  }
}
