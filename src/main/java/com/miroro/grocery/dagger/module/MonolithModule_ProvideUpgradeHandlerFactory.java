/*
 * Creates an UpgradeHandler for injection from three inputs: the Application, an AppConfigManager
 * and a MessageBus. Each comes from its own provider when get runs. The values go straight to
 * MonolithModule.provideUpgradeHandler, and a null return becomes a NullPointerException.
 */
package com.miroro.grocery.dagger.module;

import android.app.Application;

import com.miroro.grocery.AppConfigManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.UpgradeHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonolithModule_ProvideUpgradeHandlerFactory implements Factory<UpgradeHandler> {

  private final MonolithModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<MessageBus> messageBusProvider;

  public MonolithModule_ProvideUpgradeHandlerFactory(
      MonolithModule module,
      Provider<Application> applicationProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<MessageBus> messageBusProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.messageBusProvider = messageBusProvider;
  }

  @Override
  public UpgradeHandler get() {
    // This class caches neither the providers' results nor the handler. Whether two get calls
    // share a MessageBus or AppConfigManager depends entirely on what those providers return.
    // Arguments are resolved in declaration order.
    return Preconditions.checkNotNull(
        module.provideUpgradeHandler(
            applicationProvider.get(), appConfigManagerProvider.get(), messageBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor's argument order and resolves nothing itself. The providers are first
   * called inside get.
   */
  public static Factory<UpgradeHandler> create(
      MonolithModule module,
      Provider<Application> applicationProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<MessageBus> messageBusProvider) {
    return new MonolithModule_ProvideUpgradeHandlerFactory(
        module, applicationProvider, appConfigManagerProvider, messageBusProvider);
  }
}
