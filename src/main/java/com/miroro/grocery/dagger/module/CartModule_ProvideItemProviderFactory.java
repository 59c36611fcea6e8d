/*
 * Supplies CartPersistence by resolving a Context and a CartMessenger and passing them to
 * CartModule.provideItemProvider, rejecting a null result. The class name says item provider, but
 * the bound type is CartPersistence.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.service.cxo.CartMessenger;
import com.miroro.grocery.service.cxo.CartPersistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartModule_ProvideItemProviderFactory implements Factory<CartPersistence> {
  private final CartModule module;

  private final Provider<Context> contextProvider;

  /**
   * Called eagerly in get(), so a CartMessenger must be buildable before any CartPersistence
   * exists. The module lets it hold CartManager only lazily.
   */
  private final Provider<CartMessenger> messengerProvider;

  public CartModule_ProvideItemProviderFactory(
      CartModule module,
      Provider<Context> contextProvider,
      Provider<CartMessenger> messengerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.messengerProvider = messengerProvider;
  }

  @Override
  public CartPersistence get() {
    // Context is fetched first, then the messenger, on every call.
    return Preconditions.checkNotNull(
        module.provideItemProvider(contextProvider.get(), messengerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CartPersistence> create(
      CartModule module,
      Provider<Context> contextProvider,
      Provider<CartMessenger> messengerProvider) {
    return new CartModule_ProvideItemProviderFactory(module, contextProvider, messengerProvider);
  }
}
