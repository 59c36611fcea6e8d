/*
 * Supplies the favoritesAnalytics field of a CBBModalDialogReturnUser from a Provider, following
 * Dagger's MembersInjector contract: create builds the injector once, and injectMembers runs for
 * every dialog instance it is given.
 */
package com.miroro.grocery.screen.common.cbb;

import com.miroro.grocery.analytics.FavoritesAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CBBModalDialogReturnUser_MembersInjector implements MembersInjector<CBBModalDialogReturnUser> {
  private final Provider<FavoritesAnalytics> favoritesAnalyticsProvider;

  public CBBModalDialogReturnUser_MembersInjector(Provider<FavoritesAnalytics> favoritesAnalyticsProvider) {
    this.favoritesAnalyticsProvider = favoritesAnalyticsProvider;
  }

  public static MembersInjector<CBBModalDialogReturnUser> create(
      Provider<FavoritesAnalytics> favoritesAnalyticsProvider) {
    return new CBBModalDialogReturnUser_MembersInjector(favoritesAnalyticsProvider);
  }

  @Override
  public void injectMembers(CBBModalDialogReturnUser instance) {
    // A null instance fails fast, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so sharing depends on the provider's binding.
    instance.favoritesAnalytics = favoritesAnalyticsProvider.get();
  }
}
