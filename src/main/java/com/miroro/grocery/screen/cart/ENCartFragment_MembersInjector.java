/*
 * Fills the six injectable fields of an ENCartFragment from five providers stored at construction.
 * One FeaturesManager provider serves both featuresManager and mFeaturesManager. injectMembers
 * calls get() on that provider once per field, so whether the two fields share an object depends
 * on the provider's scope. The static inject methods each set a single field from a provider
 * passed to them.
 */
package com.miroro.grocery.screen.cart;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ENCartFragment_MembersInjector implements MembersInjector<ENCartFragment> {
  private final Provider<FeaturesManager> featuresManagerAndMFeaturesManagerProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<CheckoutManager> mCheckoutManagerProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<NextOrderProvider> mNextOrderProvider;

  /**
   * Stores the providers without calling them; nothing is obtained until injectMembers runs.
   */
  public ENCartFragment_MembersInjector(
      Provider<FeaturesManager> featuresManagerAndMFeaturesManagerProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<NextOrderProvider> mNextOrderProvider) {
    this.featuresManagerAndMFeaturesManagerProvider = featuresManagerAndMFeaturesManagerProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mCheckoutManagerProvider = mCheckoutManagerProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mNextOrderProvider = mNextOrderProvider;
  }

  /**
   * Static factory with the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<ENCartFragment> create(
      Provider<FeaturesManager> featuresManagerAndMFeaturesManagerProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<NextOrderProvider> mNextOrderProvider) {
    return new ENCartFragment_MembersInjector(
        featuresManagerAndMFeaturesManagerProvider,
        mAppSettingsProvider,
        mCheckoutManagerProvider,
        mCartManagerProvider,
        mNextOrderProvider);
  }

  @Override
  public void injectMembers(ENCartFragment instance) {
    // Fails before any provider is called when the fragment is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.featuresManager = featuresManagerAndMFeaturesManagerProvider.get();
    instance.mAppSettings = mAppSettingsProvider.get();
    // The fragment later casts the CheckoutManager stored here to CheckoutManagerImpl.
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    instance.mNextOrderProvider = mNextOrderProvider.get();
    // Second get() on the FeaturesManager provider, for the other field.
    instance.mFeaturesManager = featuresManagerAndMFeaturesManagerProvider.get();
  }

  /**
   * Like the rest below, sets one field from a single get() without a null check on the fragment.
   */
  public static void injectFeaturesManager(
      ENCartFragment instance,
      Provider<FeaturesManager> featuresManagerAndMFeaturesManagerProvider) {
    instance.featuresManager = featuresManagerAndMFeaturesManagerProvider.get();
  }

  public static void injectMAppSettings(
      ENCartFragment instance, Provider<AppSettings> mAppSettingsProvider) {
    instance.mAppSettings = mAppSettingsProvider.get();
  }

  public static void injectMCheckoutManager(
      ENCartFragment instance, Provider<CheckoutManager> mCheckoutManagerProvider) {
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
  }

  public static void injectMCartManager(
      ENCartFragment instance, Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectMNextOrderProvider(
      ENCartFragment instance, Provider<NextOrderProvider> mNextOrderProvider) {
    instance.mNextOrderProvider = mNextOrderProvider.get();
  }

  public static void injectMFeaturesManager(
      ENCartFragment instance,
      Provider<FeaturesManager> featuresManagerAndMFeaturesManagerProvider) {
    instance.mFeaturesManager = featuresManagerAndMFeaturesManagerProvider.get();
  }
}
