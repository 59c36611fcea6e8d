/*
 * Fills the injected fields of AccountActivity and of its GroceryActivity base from a fixed set of
 * providers. The constructor and the static create factory take the same ten providers in the same
 * order and only store them; no value is fetched until injection. injectMembers fills the
 * base-class fields first and then the subclass's own fields. Each static inject method sets one
 * AccountActivity field from the provider it is given.
 */
package com.miroro.grocery.screen.account;

import androidx.lifecycle.ViewModelProvider;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.base.activity.GroceryActivity_MembersInjector;
import com.miroro.grocery.screen.start.ProductListProvider;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one provider per dependency; a provider is asked for a value only when injectMembers or a
 * static inject method runs.
 */
public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<FeaturesManager> featureManagerProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ProductListProvider> mProductListProvider;

  public AccountActivity_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<FeaturesManager> featureManagerProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ProductListProvider> mProductListProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mProductListProvider = mProductListProvider;
  }

  /**
   * Builds the injector directly; arguments must come in the constructor's parameter order.
   */
  public static MembersInjector<AccountActivity> create(Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<FeaturesManager> featureManagerProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ProductListProvider> mProductListProvider) {
    return new AccountActivity_MembersInjector(
        mAnalyticsProvider, 
        mCartManagerProvider, 
        mSessionServiceProvider, 
        mAccountManagerProvider, 
        mAccountSettingsProvider, 
        mMessageBusProvider, 
        navigatorFactoryProvider, 
        featureManagerProvider, 
        mViewModelFactoryProvider, 
        mProductListProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // A null activity fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The casts to GroceryActivity target the base-class fields named mCartManager and
    // mAccountManager, which AccountActivity hides with its own fields of the same names.
    instance.mAnalytics = mAnalyticsProvider.get();
    ((GroceryActivity) instance).mCartManager = mCartManagerProvider.get();
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    ((GroceryActivity) instance).mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    // Each subclass field gets its own get() call, so the cart manager and account settings are
    // requested twice in total; whether those calls return the same object depends on the
    // provider's scope.
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mAccountSettings = mAccountSettingsProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    // Matches the Lazy<FeaturesManager> field, so the feature manager is not built until first
    // used.
    instance.featureManager = DoubleCheck.lazy(featureManagerProvider);
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mProductListProvider = mProductListProvider.get();
  }

  /**
   * Each static inject method sets one subclass field and calls get() again on every invocation.
   */
  public static void injectMAccountManager(AccountActivity instance,
      Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMAccountSettings(AccountActivity instance,
      Provider<AccountSettings> mAccountSettingsProvider) {
    instance.mAccountSettings = mAccountSettingsProvider.get();
  }

  public static void injectMCartManager(AccountActivity instance,
      Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectFeatureManager(AccountActivity instance,
      Provider<FeaturesManager> featureManagerProvider) {
    instance.featureManager = DoubleCheck.lazy(featureManagerProvider);
  }

  public static void injectMViewModelFactory(AccountActivity instance,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
  }

  public static void injectMProductListProvider(AccountActivity instance,
      Provider<ProductListProvider> mProductListProvider) {
    instance.mProductListProvider = mProductListProvider.get();
  }
}
