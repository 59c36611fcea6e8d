/*
 * Builds ZipViewModel instances: each get() resolves a ZipDataSource and an AccountManager,
 * constructs the view model, then passes it through MembersInjectors.injectMembers with the stored
 * members injector before returning it. The static create method only wraps the constructor.
 */
package com.miroro.grocery.screen.account;

import com.miroro.grocery.data.zip.ZipDataSource;
import com.miroro.grocery.service.account.AccountManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ZipViewModel_Factory implements Factory<ZipViewModel> {
  private final MembersInjector<ZipViewModel> zipViewModelMembersInjector;

  private final Provider<ZipDataSource> zipDataSourceProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public ZipViewModel_Factory(MembersInjector<ZipViewModel> zipViewModelMembersInjector,
      Provider<ZipDataSource> zipDataSourceProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.zipViewModelMembersInjector = zipViewModelMembersInjector;
    this.zipDataSourceProvider = zipDataSourceProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public ZipViewModel get() {
    // A new view model is constructed on every get(), with both constructor arguments resolved
    // again from their providers.
    return MembersInjectors.injectMembers(
        zipViewModelMembersInjector,
        new ZipViewModel(zipDataSourceProvider.get(), accountManagerProvider.get()));
  }

  public static Factory<ZipViewModel> create(
      MembersInjector<ZipViewModel> zipViewModelMembersInjector,
      Provider<ZipDataSource> zipDataSourceProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new ZipViewModel_Factory(
        zipViewModelMembersInjector, zipDataSourceProvider, accountManagerProvider);
  }
}
