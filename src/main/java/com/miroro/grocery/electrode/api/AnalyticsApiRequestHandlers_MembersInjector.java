/*
 * Dagger members injector that sets the ElectrodeNativeAnalytics field of
 * AnalyticsApiRequestHandlers from a provider; injectMembers checks for null first, while the
 * static helper assigns the field directly for callers that already hold the provider.
 */
package com.miroro.grocery.electrode.api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsApiRequestHandlers_MembersInjector
    implements MembersInjector<AnalyticsApiRequestHandlers> {
  private final Provider<ElectrodeNativeAnalytics> mElectrodeNativeAnalyticsProvider;

  public AnalyticsApiRequestHandlers_MembersInjector(
      Provider<ElectrodeNativeAnalytics> mElectrodeNativeAnalyticsProvider) {
    this.mElectrodeNativeAnalyticsProvider = mElectrodeNativeAnalyticsProvider;
  }

  public static MembersInjector<AnalyticsApiRequestHandlers> create(
      Provider<ElectrodeNativeAnalytics> mElectrodeNativeAnalyticsProvider) {
    return new AnalyticsApiRequestHandlers_MembersInjector(mElectrodeNativeAnalyticsProvider);
  }

  @Override
  public void injectMembers(AnalyticsApiRequestHandlers instance) {
    // Rejects a null target with NullPointerException before calling the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mElectrodeNativeAnalytics = mElectrodeNativeAnalyticsProvider.get();
  }

  public static void injectMElectrodeNativeAnalytics(
      AnalyticsApiRequestHandlers instance,
      Provider<ElectrodeNativeAnalytics> mElectrodeNativeAnalyticsProvider) {
    // Unlike injectMembers, this helper does no null check, so a null instance fails on the field
    // assignment.
    instance.mElectrodeNativeAnalytics = mElectrodeNativeAnalyticsProvider.get();
  }
}
