/*
 * Generated Dagger factory that supplies an unqualified String by passing the resolved
 * AnalyticsSettings to AdModule.providesVisitorId.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.AnalyticsSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdModule_ProvidesVisitorIdFactory implements Factory<String> {
  private final AdModule module;

  private final Provider<AnalyticsSettings> analyticsSettingsProvider;

  public AdModule_ProvidesVisitorIdFactory(AdModule module, Provider<AnalyticsSettings> analyticsSettingsProvider) {
    this.module = module;
    this.analyticsSettingsProvider = analyticsSettingsProvider;
  }

  @Override
  public String get() {
    // Because the binding is a plain String with no qualifier, a second unqualified String binding
    // in the same component would be a duplicate. A null from the module throws
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.providesVisitorId(
            analyticsSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AdModule module, Provider<AnalyticsSettings> analyticsSettingsProvider) {
    return new AdModule_ProvidesVisitorIdFactory(module, analyticsSettingsProvider);
  }
}
