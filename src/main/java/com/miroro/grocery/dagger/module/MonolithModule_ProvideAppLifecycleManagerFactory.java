/*
 * Builds an AppLifecycleManager for the Dagger graph. Each get call takes the current Application
 * from its provider, hands it to MonolithModule.provideAppLifecycleManager and rejects a null
 * result. Nothing is cached here, so every get runs the module method again.
 */
package com.miroro.grocery.dagger.module;

import android.app.Application;

import com.miroro.grocery.AppLifecycleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonolithModule_ProvideAppLifecycleManagerFactory implements Factory<AppLifecycleManager> {

  private final MonolithModule module;

  private final Provider<Application> groceryApplicationProvider;

  public MonolithModule_ProvideAppLifecycleManagerFactory(
      MonolithModule module, Provider<Application> groceryApplicationProvider) {
    this.module = module;
    this.groceryApplicationProvider = groceryApplicationProvider;
  }

  @Override
  public AppLifecycleManager get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // an injection site never receives null.
    return Preconditions.checkNotNull(
        module.provideAppLifecycleManager(groceryApplicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the two arguments. Neither is called until get runs.
   */
  public static Factory<AppLifecycleManager> create(
      MonolithModule module, Provider<Application> groceryApplicationProvider) {
    return new MonolithModule_ProvideAppLifecycleManagerFactory(module, groceryApplicationProvider);
  }
}
