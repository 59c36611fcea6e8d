/*
 * Fills the injectable fields of an ENOrderDetailsFragment from seven providers that are handed in
 * once, through the constructor or through create. Each call to injectMembers asks every provider
 * for a value and stores that value directly on the fragment. The fragment should not touch any of
 * these fields until injectMembers has run on it.
 */
package com.miroro.grocery.screen.orderhistory;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragmentFactory;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ENOrderDetailsFragment_MembersInjector implements MembersInjector<ENOrderDetailsFragment> {
  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<CheckoutManager> mCheckoutManagerProvider;

  private final Provider<CheckInEligiblePayloadFactory> checkInEligiblePayloadFactoryProvider;

  private final Provider<FulfillmentManager> fulfillmentManagerProvider;

  private final Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider;

  public ENOrderDetailsFragment_MembersInjector(
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<CheckInEligiblePayloadFactory> checkInEligiblePayloadFactoryProvider,
      Provider<FulfillmentManager> fulfillmentManagerProvider,
      Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider) {
    this.featuresManagerProvider = featuresManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mCheckoutManagerProvider = mCheckoutManagerProvider;
    this.checkInEligiblePayloadFactoryProvider = checkInEligiblePayloadFactoryProvider;
    this.fulfillmentManagerProvider = fulfillmentManagerProvider;
    this.slotSelectionFragmentFactoryProvider = slotSelectionFragmentFactoryProvider;
  }

  /**
   * Static factory that only forwards to the constructor, keeping the same parameter order, so
   * both ways of building the injector behave the same.
   */
  public static MembersInjector<ENOrderDetailsFragment> create(
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<CheckInEligiblePayloadFactory> checkInEligiblePayloadFactoryProvider,
      Provider<FulfillmentManager> fulfillmentManagerProvider,
      Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider) {
    return new ENOrderDetailsFragment_MembersInjector(
        featuresManagerProvider,
        accountManagerProvider,
        mCartManagerProvider,
        mCheckoutManagerProvider,
        checkInEligiblePayloadFactoryProvider,
        fulfillmentManagerProvider,
        slotSelectionFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(ENOrderDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is called again on every injection, so two fragments receive whatever their
    // bindings yield on each call. That is one shared instance for scoped bindings and a fresh one
    // otherwise.
    instance.featuresManager = featuresManagerProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
    instance.checkInEligiblePayloadFactory = checkInEligiblePayloadFactoryProvider.get();
    instance.fulfillmentManager = fulfillmentManagerProvider.get();
    instance.slotSelectionFragmentFactory = slotSelectionFragmentFactoryProvider.get();
  }
}
