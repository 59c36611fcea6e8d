/*
 * Wires the cart and checkout services for the application scope. AmendOrderService is bound to
 * the CheckoutManager instead of to a separate object. The bindings form a loop: CartManager needs
 * CartPersistence, CartPersistence needs CartMessenger, and CartMessenger refers back to
 * CartManager. Lazy parameters let each object be built before the objects it refers to are
 * resolved.
 */
package com.miroro.grocery.dagger.module;

import android.app.Application;
import android.content.Context;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.CartAnalytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.service.AmendOrderService;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CartMessenger;
import com.miroro.grocery.service.cxo.CartPersistence;
import com.miroro.grocery.service.cxo.CartService;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.service.cxo.impl.CartManagerImpl;
import com.miroro.grocery.service.cxo.impl.CartMessengerImpl;
import com.miroro.grocery.service.cxo.impl.CartPersistenceImpl;
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutManagerImpl;
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutService;

import dagger.Lazy;
import dagger.Provides;

@dagger.Module
public class CartModule {

    /**
     * CartService and MembershipRepository arrive as Lazy, so neither is created while CartManager
     * is built. Each is created only when CartManagerImpl first calls get() on it.
     */
    @Provides
    @AppScope
    public CartManager provideCartManager(CartPersistence cartPersistence,
                                          Lazy<CartService> cartService,
                                          CartAnalytics cartAnalytics,
                                          Analytics analytics,
                                          AccountManager accountManager,
                                          Application application,
                                          MParticleEventTracker mParticleEventTracker,
                                          FeaturesManager featuresManager,
                                          Lazy<MembershipRepository> membershipRepository) {

        return Dagger.track(CartManagerImpl.create(cartPersistence,
                cartService,
                cartAnalytics,
                analytics,
                accountManager,
                application,
                mParticleEventTracker,
                featuresManager,
                membershipRepository));
    }

    @Provides
    @AppScope
    public CartPersistence provideItemProvider(Context context, CartMessenger cartMessenger) {
        return Dagger.track(CartPersistenceImpl.create(context, cartMessenger));
    }

    @Provides
    @AppScope
    public CartMessenger provideCartMessenger(Lazy<CartService> cartService, Lazy<CartManager> cartManager) {
        return Dagger.track(CartMessengerImpl.create(cartService, cartManager));
    }

    // --------------------------------------------------------------------------------------------
    // Checkout
    // --------------------------------------------------------------------------------------------

    @Provides
    @AppScope
    public CheckoutManager provideCheckoutManager(Lazy<CheckoutService> checkoutService,
                                                  Lazy<CartManager> cartManager,
                                                  CartPersistence cartPersistence,
                                                  Analytics analytics,
                                                  Lazy<MembershipRepository> membershipRepository,
                                                  FeaturesManager featuresManager) {

        // CheckoutService, CartManager and MembershipRepository are deferred through Lazy.
        // CartPersistence, Analytics and FeaturesManager are built before the manager.
        return Dagger.track(new CheckoutManagerImpl(checkoutService,
                cartManager,
                cartPersistence,
                analytics,
                membershipRepository,
                featuresManager));
    }

    @Provides
    @AppScope
    public AmendOrderService provideAmendOrderService(CheckoutManager checkoutManager) {
        // Binds AmendOrderService to the CheckoutManager it receives, passed through Dagger.track,
        // and builds no new service. This compiles only because a CheckoutManager can be returned
        // as an AmendOrderService.
        return Dagger.track(checkoutManager);
    }

    @Provides
    @AppScope
    public FulfillmentManager provideFulfillmentManager(CheckoutManager checkoutManager, CartManager cartManager, FeaturesManager featuresManager, Lazy<MembershipRepository> membershipRepository) {
        // Unlike the messenger and the checkout manager, this takes CheckoutManager and
        // CartManager eagerly, so both are fully built before the FulfillmentManager. Only
        // MembershipRepository is deferred.
        return Dagger.track(new FulfillmentManager(checkoutManager, cartManager, featuresManager, membershipRepository));
    }
}
