/*
 * Supplies a MembershipChooseAddressFragment with its view-model factory and features manager,
 * each read from a Provider held since the injector was constructed.
 */
package com.miroro.grocery.screen.membership;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.dagger.GroceryViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipChooseAddressFragment_MembersInjector
        implements MembersInjector<MembershipChooseAddressFragment> {
    private final Provider<GroceryViewModelFactory> viewModelFactoryProvider;

    private final Provider<FeaturesManager> featuresManagerProvider;

    public MembershipChooseAddressFragment_MembersInjector(
            Provider<GroceryViewModelFactory> viewModelFactoryProvider,
            Provider<FeaturesManager> featuresManagerProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;

        this.featuresManagerProvider = featuresManagerProvider;
    }

    /**
     * Same as calling the constructor, and the argument order must match it, with the view-model
     * factory first.
     */
    public static MembersInjector<MembershipChooseAddressFragment> create(
            Provider<GroceryViewModelFactory> viewModelFactoryProvider,
            Provider<FeaturesManager> featuresManagerProvider) {
        return new MembershipChooseAddressFragment_MembersInjector(
                viewModelFactoryProvider, featuresManagerProvider);
    }

    @Override
    public void injectMembers(MembershipChooseAddressFragment instance) {
        // A null fragment fails immediately with NullPointerException, so no field is left
        // half-injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Provider.get is called once per field on every injection, so injecting the same fragment
        // again replaces both references with whatever the providers return at that moment.
        instance.viewModelFactory = viewModelFactoryProvider.get();

        instance.featuresManager = featuresManagerProvider.get();
    }
}
