/*
 * Supplies an EncryptCreditCardService built from an Android Context and a GroceryEnvironment via
 * GroceryServicesModule.provideEncryptCreditCardService. Both values come from providers read
 * inside get(), which throws NullPointerException if the module returns null. The static proxy
 * calls the same module method with values the caller passes in.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.service.environment.GroceryEnvironment;
import com.lanletra.voltage.EncryptCreditCardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see GroceryServicesModule#provideEncryptCreditCardService
 */
public final class GroceryServicesModule_ProvideEncryptCreditCardServiceFactory implements Factory<EncryptCreditCardService> {
  private final GroceryServicesModule module;

  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this provides a GroceryEnvironment, which becomes the module method's second
   * argument.
   */
  private final Provider<GroceryEnvironment> serviceEnvironmentProvider;

  public GroceryServicesModule_ProvideEncryptCreditCardServiceFactory(
      GroceryServicesModule module,
      Provider<Context> contextProvider,
      Provider<GroceryEnvironment> serviceEnvironmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serviceEnvironmentProvider = serviceEnvironmentProvider;
  }

  /**
   * Context is resolved before the environment, and the module runs on each call, so this class
   * caches nothing itself.
   */
  @Override
  public EncryptCreditCardService get() {
    return Preconditions.checkNotNull(
        module.provideEncryptCreditCardService(
            contextProvider.get(), serviceEnvironmentProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only captures its arguments. No Context or environment is requested here.
   */
  public static Factory<EncryptCreditCardService> create(
      GroceryServicesModule module,
      Provider<Context> contextProvider,
      Provider<GroceryEnvironment> serviceEnvironmentProvider) {
    return new GroceryServicesModule_ProvideEncryptCreditCardServiceFactory(
        module, contextProvider, serviceEnvironmentProvider);
  }

  /** Proxies {@link GroceryServicesModule#provideEncryptCreditCardService}. */
  public static EncryptCreditCardService proxyProvideEncryptCreditCardService(
      GroceryServicesModule instance, Context context, GroceryEnvironment groceryEnvironment) {
    // Bypasses the providers and the null check applied in get().
    return instance.provideEncryptCreditCardService(context, groceryEnvironment);
  }
}
