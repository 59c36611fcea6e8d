/*
 * Dagger Factory for the UriHandler binding, which takes no dependencies and calls
 * MarketingModule.provideUriHandler.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.deeplink.UriHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketingModule_ProvideUriHandlerFactory implements Factory<UriHandler> {
  private final MarketingModule module;

  public MarketingModule_ProvideUriHandlerFactory(MarketingModule module) {
    this.module = module;
  }

  @Override
  public UriHandler get() {
    // A new UriHandler per call unless a scoped wrapper caches it; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUriHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UriHandler> create(MarketingModule module) {
    return new MarketingModule_ProvideUriHandlerFactory(module);
  }
}
