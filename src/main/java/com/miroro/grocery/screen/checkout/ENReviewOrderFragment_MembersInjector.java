/*
 * Sets the six dependency fields of an ENReviewOrderFragment from javax.inject providers. The
 * constructor and the static create only store the providers. injectMembers rejects a null
 * fragment, then calls get() on each provider in turn and assigns the result directly, so every
 * dependency is resolved at injection time and none is wrapped in Lazy.
 */
package com.miroro.grocery.screen.checkout;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.lanletra.voltage.EncryptCreditCardService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is the final providers, so one instance can inject many fragments, each receiving
 * whatever its providers return at that moment.
 */
public final class ENReviewOrderFragment_MembersInjector
        implements MembersInjector<ENReviewOrderFragment> {
    private final Provider<FeaturesManager> featuresManagerProvider;

    private final Provider<AccountManager> accountManagerProvider;

    private final Provider<CartManager> cartManagerProvider;

    private final Provider<CheckoutManager> checkoutManagerProvider;

    private final Provider<EncryptCreditCardService> encryptCreditCardServiceProvider;

    private final Provider<MParticleEventTracker> mParticleEventTrackerProvider;

    public ENReviewOrderFragment_MembersInjector(Provider<FeaturesManager> featuresManagerProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<CartManager> cartManagerProvider,
            Provider<CheckoutManager> checkoutManagerProvider,
            Provider<EncryptCreditCardService> encryptCreditCardServiceProvider,
            Provider<MParticleEventTracker> mParticleEventTrackerProvider) {
        this.featuresManagerProvider = featuresManagerProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.cartManagerProvider = cartManagerProvider;
        this.checkoutManagerProvider = checkoutManagerProvider;
        this.encryptCreditCardServiceProvider = encryptCreditCardServiceProvider;
        this.mParticleEventTrackerProvider = mParticleEventTrackerProvider;
    }

    /**
     * Equivalent to the constructor; the six provider types all differ, so a misordered call does
     * not compile.
     */
    public static MembersInjector<ENReviewOrderFragment> create(
            Provider<FeaturesManager> featuresManagerProvider,
            Provider<AccountManager> accountManagerProvider,
            Provider<CartManager> cartManagerProvider,
            Provider<CheckoutManager> checkoutManagerProvider,
            Provider<EncryptCreditCardService> encryptCreditCardServiceProvider,
            Provider<MParticleEventTracker> mParticleEventTrackerProvider) {
        return new ENReviewOrderFragment_MembersInjector(featuresManagerProvider, accountManagerProvider, cartManagerProvider, checkoutManagerProvider, encryptCreditCardServiceProvider, mParticleEventTrackerProvider);
    }

    @Override
    public void injectMembers(ENReviewOrderFragment instance) {
        // Checked first, so no provider is called for a null fragment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments run in this order; if a provider throws, the exception leaves injectMembers
        // and the later fields stay unset.
        instance.featuresManager = featuresManagerProvider.get();
        instance.accountManager = accountManagerProvider.get();
        instance.cartManager = cartManagerProvider.get();
        instance.checkoutManager = checkoutManagerProvider.get();
        instance.encryptCreditCardService = encryptCreditCardServiceProvider.get();
        instance.mParticleEventTracker = mParticleEventTrackerProvider.get();
    }
}
