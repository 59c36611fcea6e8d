/*
 * Supplies the favoritesAnalytics field of a CBBModalDialogNewUser from a Provider, following
 * Dagger's MembersInjector contract: create builds the injector once, and injectMembers is called
 * for each dialog instance.
 */
package com.miroro.grocery.screen.common.cbb;

import com.miroro.grocery.analytics.FavoritesAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CBBModalDialogNewUser_MembersInjector implements MembersInjector<CBBModalDialogNewUser> {
  private final Provider<FavoritesAnalytics> favoritesAnalyticsProvider;

  public CBBModalDialogNewUser_MembersInjector(Provider<FavoritesAnalytics> favoritesAnalyticsProvider) {
    this.favoritesAnalyticsProvider = favoritesAnalyticsProvider;
  }

  public static MembersInjector<CBBModalDialogNewUser> create(
      Provider<FavoritesAnalytics> favoritesAnalyticsProvider) {
    return new CBBModalDialogNewUser_MembersInjector(favoritesAnalyticsProvider);
  }

  @Override
  public void injectMembers(CBBModalDialogNewUser instance) {
    // A null instance fails fast, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether dialogs share one analytics object depends on
    // how that provider is bound.
    instance.favoritesAnalytics = favoritesAnalyticsProvider.get();
  }
}
