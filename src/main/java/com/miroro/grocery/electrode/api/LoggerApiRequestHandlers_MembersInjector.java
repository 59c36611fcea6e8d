/*
 * Sets the analytics field of a LoggerApiRequestHandlers from a provider, either through an
 * injector built by create or through the static helper. Both paths call the provider once per
 * injection. Only injectMembers checks the target for null.
 */
package com.miroro.grocery.electrode.api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggerApiRequestHandlers_MembersInjector implements MembersInjector<LoggerApiRequestHandlers> {
  private final Provider<ElectrodeNativeAnalytics> mElectrodeNativeAnalyticsProvider;

  public LoggerApiRequestHandlers_MembersInjector(
      Provider<ElectrodeNativeAnalytics> mElectrodeNativeAnalyticsProvider) {
    this.mElectrodeNativeAnalyticsProvider = mElectrodeNativeAnalyticsProvider;
  }

  public static MembersInjector<LoggerApiRequestHandlers> create(
      Provider<ElectrodeNativeAnalytics> mElectrodeNativeAnalyticsProvider) {
    return new LoggerApiRequestHandlers_MembersInjector(mElectrodeNativeAnalyticsProvider);
  }

  @Override
  public void injectMembers(LoggerApiRequestHandlers instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mElectrodeNativeAnalytics = mElectrodeNativeAnalyticsProvider.get();
  }

  public static void injectMElectrodeNativeAnalytics(LoggerApiRequestHandlers instance,
      Provider<ElectrodeNativeAnalytics> mElectrodeNativeAnalyticsProvider) {
    instance.mElectrodeNativeAnalytics = mElectrodeNativeAnalyticsProvider.get();
  }
}
