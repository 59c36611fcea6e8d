/*
 * Fills the four dependency fields of an EnterEmailFragment from Dagger providers. A caller gets
 * an injector through create, which only wraps the constructor, and then passes each fragment to
 * injectMembers. The providers are kept for the injector's lifetime and asked for a value again on
 * every injection, so one injector can serve many fragment instances.
 */
package com.miroro.grocery.screen.onboarding;

import androidx.lifecycle.ViewModelProvider;

import com.miroro.grocery.analytics.onboarding.OnboardingAnalytics;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterEmailFragment_MembersInjector implements MembersInjector<EnterEmailFragment> {
  /**
   * Each provider is stored as given and is not asked for anything until injectMembers runs, so
   * building the injector obtains no dependency.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

  public EnterEmailFragment_MembersInjector(Provider<AccountManager> accountManagerProvider,
                                            Provider<CartManager> cartManagerProvider,
                                            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                            Provider<OnboardingAnalytics> onboardingAnalyticsProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
  }

  public static MembersInjector<EnterEmailFragment> create(
      Provider<AccountManager> accountManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider) {
    return new EnterEmailFragment_MembersInjector(accountManagerProvider, cartManagerProvider, viewModelFactoryProvider, onboardingAnalyticsProvider);
  }

  @Override
  public void injectMembers(EnterEmailFragment instance) {
    // A null fragment is rejected before any provider is queried, so a failed call requests no
    // dependency.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, so if a later provider throws, the fields already assigned
    // stay set on the fragment.
    instance.accountManager = accountManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.onboardingAnalytics = onboardingAnalyticsProvider.get();
  }
}
