/*
 * Supplies a GroceryPushManager by resolving the Context and AppSettings directly, wrapping the
 * account manager and messaging service providers in Lazy handles, and passing all four to
 * GcmModule.provideGroceryPushManager. Because those two dependencies go in as Lazy, building the
 * push manager does not resolve them. They are resolved only when the manager first calls get on
 * the handles.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.GroceryPushManager;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.devicemessaging.DeviceMessagingService;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GcmModule_ProvideGroceryPushManagerFactory
    implements Factory<GroceryPushManager> {
  private final GcmModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DeviceMessagingService> deviceMessagingServiceProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public GcmModule_ProvideGroceryPushManagerFactory(
      GcmModule module,
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DeviceMessagingService> deviceMessagingServiceProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.deviceMessagingServiceProvider = deviceMessagingServiceProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public GroceryPushManager get() {
    // DoubleCheck.lazy makes each handle call its provider at most once and return that same
    // instance afterwards. A fresh pair of handles is made on every get(), so the once-only rule
    // holds per push manager, not across calls. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGroceryPushManager(
            contextProvider.get(),
            DoubleCheck.lazy(accountManagerProvider),
            DoubleCheck.lazy(deviceMessagingServiceProvider),
            appSettingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroceryPushManager> create(
      GcmModule module,
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DeviceMessagingService> deviceMessagingServiceProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new GcmModule_ProvideGroceryPushManagerFactory(
        module,
        contextProvider,
        accountManagerProvider,
        deviceMessagingServiceProvider,
        appSettingsProvider);
  }
}
