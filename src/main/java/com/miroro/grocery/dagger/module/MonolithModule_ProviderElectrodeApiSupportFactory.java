/*
 * Supplies an ElectrodeApiSupportProvider. Each get call passes the Application from its provider
 * to MonolithModule.providerElectrodeApiSupport. Nothing is stored between calls apart from the
 * module and the provider.
 */
package com.miroro.grocery.dagger.module;

import android.app.Application;

import com.miroro.grocery.electrode.api.ElectrodeApiSupportProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonolithModule_ProviderElectrodeApiSupportFactory
    implements Factory<ElectrodeApiSupportProvider> {

  private final MonolithModule module;

  private final Provider<Application> applicationProvider;

  public MonolithModule_ProviderElectrodeApiSupportFactory(
      MonolithModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ElectrodeApiSupportProvider get() {
    // A null from the module method raises NullPointerException with this message, so injection
    // sites never see null.
    return Preconditions.checkNotNull(
        module.providerElectrodeApiSupport(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Just wraps the arguments. The Application provider is not called here.
   */
  public static Factory<ElectrodeApiSupportProvider> create(
      MonolithModule module, Provider<Application> applicationProvider) {
    return new MonolithModule_ProviderElectrodeApiSupportFactory(module, applicationProvider);
  }
}
