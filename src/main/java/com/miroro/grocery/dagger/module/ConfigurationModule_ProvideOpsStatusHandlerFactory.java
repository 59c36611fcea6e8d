/*
 * Supplies OpsStatusHandler objects by calling ConfigurationModule.provideOpsStatusHandler with an
 * Application, a Context and a ConfigService read from providers, plus the AccountManager provider
 * wrapped as a Lazy. The static proxy method lets code outside this package reach the
 * package-private module method directly with values it already holds.
 */
package com.miroro.grocery.dagger.module;

import android.app.Application;
import android.content.Context;

import com.miroro.grocery.OpsStatusHandler;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.config.ConfigService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationModule_ProvideOpsStatusHandlerFactory implements Factory<OpsStatusHandler> {
  private final ConfigurationModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ConfigService> configServiceProvider;
  private final Provider<AccountManager> accountManagerProvider;

  public ConfigurationModule_ProvideOpsStatusHandlerFactory(ConfigurationModule module, Provider<Application> applicationProvider, Provider<Context> contextProvider, Provider<ConfigService> configServiceProvider, Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
    this.configServiceProvider = configServiceProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public OpsStatusHandler get() {
    // DoubleCheck.lazy defers the AccountManager lookup until the handler first calls get on the
    // Lazy and then reuses that result, so building the handler does not build the account
    // manager. Each call here wraps the provider in a new Lazy.
    return Preconditions.checkNotNull(module.provideOpsStatusHandler(applicationProvider.get(), contextProvider.get(), configServiceProvider.get(), DoubleCheck.lazy(accountManagerProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OpsStatusHandler> create(ConfigurationModule module, Provider<Application> applicationProvider, Provider<Context> contextProvider, Provider<ConfigService> configServiceProvider, Provider<AccountManager> accountManagerProvider) {
    return new ConfigurationModule_ProvideOpsStatusHandlerFactory(module, applicationProvider, contextProvider, configServiceProvider, accountManagerProvider);
  }

  /**
   * Unlike get, this skips the null check and passes the caller's Lazy through unchanged.
   */
  public static OpsStatusHandler proxyProvideOpsStatusHandler(ConfigurationModule instance, Application application, Context context, ConfigService configService, Lazy<AccountManager> accountManagerLazy) {
    return instance.provideOpsStatusHandler(application, context, configService, accountManagerLazy);
  }
}
