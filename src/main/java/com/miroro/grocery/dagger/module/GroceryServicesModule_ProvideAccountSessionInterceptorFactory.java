/*
 * Adapts the account-session interceptor binding to a Factory. get() calls
 * provideAccountSessionInterceptor() on the held module and throws a NullPointerException if it
 * returns null, while the static proxy calls the same method without that check.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.account.impl.AccountSessionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroceryServicesModule_ProvideAccountSessionInterceptorFactory implements Factory<AccountSessionInterceptor> {
  private final GroceryServicesModule module;

  public GroceryServicesModule_ProvideAccountSessionInterceptorFactory(GroceryServicesModule module) {
    this.module = module;
  }

  @Override
  public AccountSessionInterceptor get() {
    return Preconditions.checkNotNull(module.provideAccountSessionInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountSessionInterceptor> create(GroceryServicesModule module) {
    // Only wraps the module, so no interceptor is built until get() runs.
    return new GroceryServicesModule_ProvideAccountSessionInterceptorFactory(module);
  }

  /**
   * Proxies {@link GroceryServicesModule#provideAccountSessionInterceptor()}.
   */
  public static AccountSessionInterceptor proxyProvideAccountSessionInterceptor(
      GroceryServicesModule instance) {
    return instance.provideAccountSessionInterceptor();
  }
}
