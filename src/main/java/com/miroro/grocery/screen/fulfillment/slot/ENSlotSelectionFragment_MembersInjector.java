/*
 * Copies six dependencies from javax.inject providers into an ENSlotSelectionFragment. Providers
 * are stored at construction and only queried when injectMembers runs. The account manager is
 * passed on as a Lazy wrapper that defers its lookup, while the other five are fetched at once.
 * The static inject methods perform the same assignment for a single field without needing an
 * injector instance.
 */
package com.miroro.grocery.screen.fulfillment.slot;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.service.AmendOrderService;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ENSlotSelectionFragment_MembersInjector
        implements MembersInjector<ENSlotSelectionFragment> {
  /**
   * Each provider is kept as given and is not called until injection, so building the injector
   * resolves no dependency.
   */
  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<FulfillmentManager> mFulfillmentManagerProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<CheckoutManager> checkoutManagerProvider;

  private final Provider<AmendOrderService> mAmendOrderServiceProvider;

  public ENSlotSelectionFragment_MembersInjector(
      Provider<AccountManager> mAccountManagerProvider,
      Provider<FulfillmentManager> mFulfillmentManagerProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<CheckoutManager> checkoutManagerProvider,
      Provider<AmendOrderService> mAmendOrderServiceProvider) {
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mFulfillmentManagerProvider = mFulfillmentManagerProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.checkoutManagerProvider = checkoutManagerProvider;
    this.mAmendOrderServiceProvider = mAmendOrderServiceProvider;
  }

  /**
   * Same as calling the constructor; the returned injector can be reused for any number of
   * fragments, and each injectMembers call asks the providers again.
   */
  public static MembersInjector<ENSlotSelectionFragment> create(
      Provider<AccountManager> mAccountManagerProvider,
      Provider<FulfillmentManager> mFulfillmentManagerProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<CheckoutManager> checkoutManagerProvider,
      Provider<AmendOrderService> mAmendOrderServiceProvider) {
    return new ENSlotSelectionFragment_MembersInjector(
        mAccountManagerProvider,
        mFulfillmentManagerProvider,
        mFeaturesManagerProvider,
        cartManagerProvider,
        checkoutManagerProvider,
        mAmendOrderServiceProvider);
  }

  @Override
  public void injectMembers(ENSlotSelectionFragment instance) {
    // A null fragment is rejected before any field is written, so this path never leaves a partly
    // injected fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy wraps the provider so that get() on the field calls the provider at most
    // once, on first use, and then returns the cached value.
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    // The remaining fields are filled eagerly in this order; if one provider throws, the fields
    // above it are already set and those below stay untouched.
    instance.mFulfillmentManager = mFulfillmentManagerProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.cartManager = cartManagerProvider.get();
    instance.checkoutManager = checkoutManagerProvider.get();
    instance.mAmendOrderService = mAmendOrderServiceProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not check the fragment for null; they assign
   * directly to the fragment's fields, which therefore must stay visible to this package.
   */
  public static void injectMAccountManager(
      ENSlotSelectionFragment instance, Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
  }

  public static void injectMFulfillmentManager(
      ENSlotSelectionFragment instance, Provider<FulfillmentManager> mFulfillmentManagerProvider) {
    instance.mFulfillmentManager = mFulfillmentManagerProvider.get();
  }

  public static void injectMFeaturesManager(
      ENSlotSelectionFragment instance, Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectCartManager(
      ENSlotSelectionFragment instance, Provider<CartManager> cartManagerProvider) {
    instance.cartManager = cartManagerProvider.get();
  }

  public static void injectCheckoutManager(
      ENSlotSelectionFragment instance, Provider<CheckoutManager> checkoutManagerProvider) {
    instance.checkoutManager = checkoutManagerProvider.get();
  }

  public static void injectMAmendOrderService(
      ENSlotSelectionFragment instance, Provider<AmendOrderService> mAmendOrderServiceProvider) {
    instance.mAmendOrderService = mAmendOrderServiceProvider.get();
  }
}
