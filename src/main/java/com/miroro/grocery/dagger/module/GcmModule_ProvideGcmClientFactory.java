/*
 * Supplies a GcmClient by fetching the application Context from its provider and passing it to
 * GcmModule.provideGcmClient.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.service.gcm.GcmClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcmModule_ProvideGcmClientFactory implements Factory<GcmClient> {
  private final GcmModule module;

  private final Provider<Context> contextProvider;

  public GcmModule_ProvideGcmClientFactory(
      GcmModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GcmClient get() {
    // The Context is fetched and the module called again on each get(), and nothing is cached
    // here. A null result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideGcmClient(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GcmClient> create(GcmModule module, Provider<Context> contextProvider) {
    return new GcmModule_ProvideGcmClientFactory(module, contextProvider);
  }
}
