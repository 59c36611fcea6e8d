/*
 * Binds three screen-level factory objects for the app scope. Each is built with a no-argument
 * constructor and needs nothing from the graph.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.screen.fulfillment.DeliveryAddressListItemViewModelFactory;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragmentFactory;
import com.miroro.grocery.screen.payment.AddAddressViewModelFactory;

import dagger.Provides;

/**
 * Dagger module that is responsible for providing feature objects.
 */

@dagger.Module
public class FeaturesModule {

    @AppScope
    @Provides
    public DeliveryAddressListItemViewModelFactory provideDeliveryAddressListItemViewModelFactory() {
        // Each method in this module passes its new object through Dagger.track and returns what
        // that call returns.
        return Dagger.track(new DeliveryAddressListItemViewModelFactory());
    }

    @AppScope
    @Provides
    public AddAddressViewModelFactory provideAddAddressViewModelFactory() {
        return Dagger.track(new AddAddressViewModelFactory());
    }

    @AppScope
    @Provides
    public SlotSelectionFragmentFactory provideSlotSelectionFragmentFactory() {
        return Dagger.track(new SlotSelectionFragmentFactory());
    }

}
