/*
 * Builds a CheckoutRnEventHandler from the current CheckoutManager each time get() is called;
 * create is a static shorthand for the constructor.
 */
package com.miroro.grocery.screen.checkout;

import com.miroro.grocery.service.cxo.CheckoutManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutRnEventHandler_Factory implements Factory<CheckoutRnEventHandler> {
    private final Provider<CheckoutManager> checkoutManagerProvider;

    public CheckoutRnEventHandler_Factory(Provider<CheckoutManager> checkoutManagerProvider) {
        this.checkoutManagerProvider = checkoutManagerProvider;
    }

    @Override
    public CheckoutRnEventHandler get() {
        // Nothing is cached: every get() calls the provider again and constructs a fresh handler.
        return new CheckoutRnEventHandler(checkoutManagerProvider.get());
    }

    public static Factory<CheckoutRnEventHandler> create(
            Provider<CheckoutManager> checkoutManagerProvider) {
        return new CheckoutRnEventHandler_Factory(checkoutManagerProvider);
    }
}
