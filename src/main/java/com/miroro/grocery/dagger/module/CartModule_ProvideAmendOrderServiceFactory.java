/*
 * Supplies AmendOrderService by fetching a CheckoutManager and letting
 * CartModule.provideAmendOrderService return it under the AmendOrderService type. The result is
 * null-checked.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.AmendOrderService;
import com.miroro.grocery.service.cxo.CheckoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartModule_ProvideAmendOrderServiceFactory implements Factory<AmendOrderService> {
    private final CartModule module;
    private final Provider<CheckoutManager> checkoutManagerProvider;

    public CartModule_ProvideAmendOrderServiceFactory(
            CartModule module, Provider<CheckoutManager> checkoutManagerProvider) {
        this.module = module;
        this.checkoutManagerProvider = checkoutManagerProvider;
    }

    @Override
    public AmendOrderService get() {
        // The checkout manager is requested on every get(). Nothing is cached here, so whether
        // repeated calls see one instance depends on how that provider is scoped.
        return Preconditions.checkNotNull(
                module.provideAmendOrderService(checkoutManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AmendOrderService> create(
            CartModule module, Provider<CheckoutManager> checkoutManagerProvider) {
        return new CartModule_ProvideAmendOrderServiceFactory(module, checkoutManagerProvider);
    }
}
