/*
 * Wraps SettingsModule.provideFeedbackCompletedCache as a Factory. It holds only the module,
 * because the module method takes no arguments.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.customer.FeedbackCompletedCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideFeedbackCompletedCacheFactory implements Factory<FeedbackCompletedCache> {
  private final SettingsModule module;
  public SettingsModule_ProvideFeedbackCompletedCacheFactory(SettingsModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module for a cache. A null return throws a NullPointerException.
   */
  @Override
  public FeedbackCompletedCache get() {
      return Preconditions.checkNotNull(
          module.provideFeedbackCompletedCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackCompletedCache> create(SettingsModule module) {
    return new SettingsModule_ProvideFeedbackCompletedCacheFactory(module);
  }
}
