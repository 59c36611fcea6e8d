/*
 * Supplies the application Context to the Dagger graph. Each get call passes the Application from
 * its provider to MonolithModule.provideApplicationContext. The factory keeps no result, so every
 * call enters the module method again.
 */
package com.miroro.grocery.dagger.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonolithModule_ProvideApplicationContextFactory implements Factory<Context> {

  private final MonolithModule module;

  private final Provider<Application> groceryApplicationProvider;

  public MonolithModule_ProvideApplicationContextFactory(
      MonolithModule module, Provider<Application> groceryApplicationProvider) {
    this.module = module;
    this.groceryApplicationProvider = groceryApplicationProvider;
  }

  @Override
  public Context get() {
    // A null Context from the module becomes a NullPointerException carrying this message instead
    // of being injected.
    return Preconditions.checkNotNull(
        module.provideApplicationContext(groceryApplicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(
      MonolithModule module, Provider<Application> groceryApplicationProvider) {
    return new MonolithModule_ProvideApplicationContextFactory(module, groceryApplicationProvider);
  }
}
