/*
 * Binds the EBT card data source for the app scope to an EbtCardRepository built from the customer
 * and account managers.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.data.ebtcard.EbtCardDataSource;
import com.miroro.grocery.data.ebtcard.EbtCardRepository;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.customer.CustomerManager;

import dagger.Provides;

@dagger.Module
public class EbtCardModule {

    public EbtCardModule() {}

    @AppScope
    @Provides
    EbtCardDataSource provideEbtCardRepository(CustomerManager customerManager, AccountManager accountManager) {
        // Callers that inject EbtCardDataSource receive this repository after it has passed
        // through Dagger.track.
        return Dagger
                .track(new EbtCardRepository(customerManager, accountManager));
    }
}
