/*
 * Fills the dependency fields of an ENHomeFragment from eleven Dagger providers. The providers are
 * captured once, through the constructor or create, and kept for the injector's lifetime. Each
 * injectMembers call then takes one value from every provider and writes it straight into the
 * matching fragment field. The static inject methods do the same for a single field with a
 * provider the caller passes in, so one dependency can be set without building a whole injector.
 * Because the fields are assigned directly, they must stay visible from this package.
 */
package com.miroro.grocery.screen.start;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.dagger.GroceryViewModelFactory;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragmentFactory;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ENHomeFragment_MembersInjector implements MembersInjector<ENHomeFragment> {
  /**
   * The providers are stored rather than their values, so every injection asks again. Whether that
   * yields a new object or a shared one depends on how each type is bound in the graph.
   */
  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<NextOrderProvider> mNextOrderProvider;

  private final Provider<GroceryViewModelFactory> viewModelFactoryProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<CheckoutManager> mCheckoutManagerProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<CustomerManager> mCustomerManagerProvider;

  private final Provider<FulfillmentManager> mFulfillmentManagerProvider;

  private final Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Only stores the providers and never calls get, so no dependency is built until injectMembers
   * runs. The argument order must match both create and the field list.
   */
  public ENHomeFragment_MembersInjector(Provider<AccountManager> mAccountManagerProvider,
      Provider<NextOrderProvider> mNextOrderProvider,
      Provider<GroceryViewModelFactory> viewModelFactoryProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<FulfillmentManager> mFulfillmentManagerProvider,
      Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mNextOrderProvider = mNextOrderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mCheckoutManagerProvider = mCheckoutManagerProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mCustomerManagerProvider = mCustomerManagerProvider;
    this.mFulfillmentManagerProvider = mFulfillmentManagerProvider;
    this.slotSelectionFragmentFactoryProvider = slotSelectionFragmentFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Has the same parameter order as the constructor and adds no checks or caching, so each call
   * returns a separate injector.
   */
  public static MembersInjector<ENHomeFragment> create(
      Provider<AccountManager> mAccountManagerProvider,
      Provider<NextOrderProvider> mNextOrderProvider,
      Provider<GroceryViewModelFactory> viewModelFactoryProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<FulfillmentManager> mFulfillmentManagerProvider,
      Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new ENHomeFragment_MembersInjector(mAccountManagerProvider, mNextOrderProvider, viewModelFactoryProvider, mFeaturesManagerProvider, mCartManagerProvider, mCheckoutManagerProvider, mAppSettingsProvider, mCustomerManagerProvider, mFulfillmentManagerProvider, slotSelectionFragmentFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ENHomeFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order with one get per provider. If a provider throws part
    // way through, the remaining fields keep their old values and the fragment is left partly
    // injected.
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mNextOrderProvider = mNextOrderProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
    instance.mAppSettings = mAppSettingsProvider.get();
    instance.mCustomerManager = mCustomerManagerProvider.get();
    instance.mFulfillmentManager = mFulfillmentManagerProvider.get();
    instance.slotSelectionFragmentFactory = slotSelectionFragmentFactoryProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  /**
   * Sets only mAccountManager from the given provider. It has no null check, so a null instance
   * fails at the assignment with a NullPointerException rather than with the message used by
   * injectMembers.
   */
  public static void injectMAccountManager(ENHomeFragment instance,
      Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMNextOrderProvider(ENHomeFragment instance,
      Provider<NextOrderProvider> mNextOrderProvider) {
    instance.mNextOrderProvider = mNextOrderProvider.get();
  }

  /**
   * Can be used to refresh a single dependency on an already injected fragment. Calling it again
   * queries the provider again and overwrites the field.
   */
  public static void injectViewModelFactory(ENHomeFragment instance,
      Provider<GroceryViewModelFactory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectMFeaturesManager(ENHomeFragment instance,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectMCartManager(ENHomeFragment instance,
      Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectMCheckoutManager(ENHomeFragment instance,
      Provider<CheckoutManager> mCheckoutManagerProvider) {
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
  }

  public static void injectMAppSettings(ENHomeFragment instance,
      Provider<AppSettings> mAppSettingsProvider) {
    instance.mAppSettings = mAppSettingsProvider.get();
  }

  public static void injectMCustomerManager(ENHomeFragment instance,
      Provider<CustomerManager> mCustomerManagerProvider) {
    instance.mCustomerManager = mCustomerManagerProvider.get();
  }

  public static void injectMFulfillmentManager(ENHomeFragment instance,
      Provider<FulfillmentManager> mFulfillmentManagerProvider) {
    instance.mFulfillmentManager = mFulfillmentManagerProvider.get();
  }

  public static void injectSlotSelectionFragmentFactory(ENHomeFragment instance,
      Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider) {
    instance.slotSelectionFragmentFactory = slotSelectionFragmentFactoryProvider.get();
  }

  /**
   * Like the other single-field setters, this calls get once per invocation, so each repeat
   * replaces the field with whatever the provider now returns.
   */
  public static void injectAnalytics(ENHomeFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
