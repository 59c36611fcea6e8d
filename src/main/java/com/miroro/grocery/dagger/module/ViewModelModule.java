/*
 * Declares bindings only, with no method bodies: Dagger implements each abstract @Binds method by
 * aliasing the parameter type to the return type. One binding exposes GroceryViewModelFactory
 * wherever a ViewModelProvider.Factory is injected. The seven others each add one screen ViewModel
 * to the class-keyed map.
 */
package com.miroro.grocery.dagger.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.miroro.grocery.dagger.GroceryViewModelFactory;
import com.miroro.grocery.dagger.ViewModelKey;
import com.miroro.grocery.screen.account.AccountViewModel;
import com.miroro.grocery.screen.account.ZipViewModel;
import com.miroro.grocery.screen.fulfillment.InHomeFulfillmentViewModel;
import com.miroro.grocery.screen.membership.MembershipViewModel;
import com.miroro.grocery.screen.payment.CreditCardViewModel;
import com.miroro.grocery.screen.payment.EbtCardViewModel;
import com.miroro.grocery.screen.payment.SelectPaymentViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

/**
 * Dagger injection Module for creating {@link ViewModel}s.
 * <p>
 * Uses Dagger2 multibinding mechanism to provide a Map of ViewModels into the
 * {@link GroceryViewModelFactory}.
 * Each ViewModel is uniquely keyed in this map by the corresponding ViewModel
 * class, using the {@link ViewModelKey} annotation.
 */
@dagger.Module
public abstract class ViewModelModule {
    
    /**
     * Dagger must be able to construct GroceryViewModelFactory itself for this alias to resolve.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(GroceryViewModelFactory factory);
    
    @ViewModelKey(InHomeFulfillmentViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel inHomeFulfillmentViewModel(InHomeFulfillmentViewModel inHomeFulfillmentViewModel);
    
    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModel.class)
    abstract ViewModel bindAccountViewModel(AccountViewModel accountViewModel);
    
    @Binds
    @IntoMap
    @ViewModelKey(CreditCardViewModel.class)
    abstract ViewModel bindCreditCardViewModel(CreditCardViewModel creditCardViewModel);
    
    @Binds
    @IntoMap
    @ViewModelKey(EbtCardViewModel.class)
    abstract ViewModel bindEbtCardViewModel(EbtCardViewModel ebtCardViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MembershipViewModel.class)
    abstract ViewModel bindMembershipViewModel(MembershipViewModel membershipViewModel);
    
    @Binds
    @IntoMap
    @ViewModelKey(SelectPaymentViewModel.class)
    abstract ViewModel bindSelectPaymentViewModel(SelectPaymentViewModel selectPaymentViewModel);
    
    /**
     * To add a screen, repeat this pattern with the new ViewModel class as both key and parameter.
     * Two entries with the same key make Dagger reject the map at build time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ZipViewModel.class)
    abstract ViewModel bindZipViewModel(ZipViewModel zipViewModel);
}
