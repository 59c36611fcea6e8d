/*
 * Dagger members injector that sets CheckoutPinFragment's injected ServiceSettings field from a
 * Provider. injectMembers throws NullPointerException for a null instance and otherwise makes the
 * same assignment as the static injectServiceSettings. Each call runs get() again, so whether the
 * settings object is shared depends on its binding.
 */
package com.miroro.grocery.screen.payment;

import com.miroro.grocery.util.settings.ServiceSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutPinFragment_MembersInjector implements MembersInjector<CheckoutPinFragment> {
  private final Provider<ServiceSettings> serviceSettingsProvider;

  public CheckoutPinFragment_MembersInjector(Provider<ServiceSettings> serviceSettingsProvider) {
    this.serviceSettingsProvider = serviceSettingsProvider;
  }

  public static MembersInjector<CheckoutPinFragment> create(Provider<ServiceSettings> serviceSettingsProvider) {
      return new CheckoutPinFragment_MembersInjector(serviceSettingsProvider);
  }

  @Override
  public void injectMembers(CheckoutPinFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so serviceSettings must not be private and must stay reachable
    // from this package.
    instance.serviceSettings = serviceSettingsProvider.get();
  }

  public static void injectServiceSettings(CheckoutPinFragment instance, Provider<ServiceSettings> serviceSettingsProvider) {
    instance.serviceSettings = serviceSettingsProvider.get();
  }
}
