/*
 * Fills seven dependency fields of a LocationFragment. Three of them, the account manager, cart
 * manager and view-model factory, match the other onboarding injectors, and the rest are device
 * settings, a location service provider, onboarding analytics and account settings. create passes
 * its providers unchanged to the constructor. injectMembers later resolves each one once per call,
 * in the order the fields are declared, and writes each result straight into the fragment's field
 * of the same role.
 */
package com.miroro.grocery.screen.onboarding;

import androidx.lifecycle.ViewModelProvider;

import com.miroro.grocery.analytics.onboarding.OnboardingAnalytics;
import com.miroro.grocery.screen.common.LocationServiceProvider;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.util.DeviceSettingsUtil;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeviceSettingsUtil> deviceSettingsUtilProvider;

  /**
   * Unlike its siblings, this field's name has no separate Provider suffix, because the injected
   * type is itself named LocationServiceProvider.
   */
  private final Provider<LocationServiceProvider> locationServiceProvider;

  private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

  private final Provider<AccountSettings> accountSettingsProvider;

  /**
   * The seven providers are taken by position, and create passes them through in the same
   * sequence, so both signatures must change together.
   */
  public LocationFragment_MembersInjector(Provider<AccountManager> accountManagerProvider,
                                          Provider<CartManager> cartManagerProvider,
                                          Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                          Provider<DeviceSettingsUtil> deviceSettingsUtilProvider,
                                          Provider<LocationServiceProvider> locationServiceProvider,
                                          Provider<OnboardingAnalytics> onboardingAnalyticsProvider,
                                          Provider<AccountSettings> accountSettingsProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceSettingsUtilProvider = deviceSettingsUtilProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.accountSettingsProvider = accountSettingsProvider;
  }

  public static MembersInjector<LocationFragment> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceSettingsUtil> deviceSettingsUtilProvider,
      Provider<LocationServiceProvider> locationServiceProvider,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<AccountSettings> accountSettingsProvider) {
    return new LocationFragment_MembersInjector(accountManagerProvider, cartManagerProvider, viewModelFactoryProvider, deviceSettingsUtilProvider, locationServiceProvider, onboardingAnalyticsProvider, accountSettingsProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    // The null check comes before every provider call, so a null target leaves all seven providers
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get happens during this call, not when the injector is built. A provider that throws
    // partway leaves the earlier fields assigned and the later ones unset.
    instance.accountManager = accountManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.deviceSettingsUtil = deviceSettingsUtilProvider.get();
    // The fragment field receives the LocationServiceProvider value returned by get, not the
    // Dagger provider that wraps it.
    instance.locationServiceProvider = locationServiceProvider.get();
    instance.onboardingAnalytics = onboardingAnalyticsProvider.get();
    instance.accountSettings = accountSettingsProvider.get();
  }
}
