/*
 * Generated Dagger factory for the AdManager binding: get() reads a Context and the
 * AnalyticsSettings from two providers and passes both to AdModule.providesAdManger.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.analytics.AnalyticsSettings;
import com.miroro.grocery.service.account.AdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdModule_ProvidesAdMangerFactory implements Factory<AdManager> {
  private final AdModule module;

  /**
   * Typed as Provider<Context>, so whichever Context binding the component supplies is the one
   * used.
   */
  private final Provider<Context> groceryApplicationProvider;

  private final Provider<AnalyticsSettings> analyticsSettingsProvider;

  public AdModule_ProvidesAdMangerFactory(AdModule module, Provider<Context> groceryApplicationProvider, Provider<AnalyticsSettings> analyticsSettingsProvider) {
    this.module = module;
    this.groceryApplicationProvider = groceryApplicationProvider;
    this.analyticsSettingsProvider = analyticsSettingsProvider;
  }

  @Override
  public AdManager get() {
    // The Context is read before the settings because arguments evaluate left to right. A null
    // from providesAdManger raises NullPointerException with this message rather than reaching a
    // caller.
    return Preconditions.checkNotNull(
        module.providesAdManger(
            groceryApplicationProvider.get(), 
            analyticsSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdManager> create(AdModule module, Provider<Context> groceryApplicationProvider, Provider<AnalyticsSettings> analyticsSettingsProvider) {
    return new AdModule_ProvidesAdMangerFactory(module, groceryApplicationProvider, analyticsSettingsProvider);
  }
}
