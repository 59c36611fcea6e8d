/*
 * Binds the CreditCardDataSource type to a single app-scoped CreditCardRepository built over
 * CustomerManager, so consumers ask for the data source type rather than the repository class.
 */
package com.miroro.grocery.dagger.module

import com.miroro.grocery.dagger.AppScope
import com.miroro.grocery.data.creditcard.CreditCardDataSource
import com.miroro.grocery.data.creditcard.CreditCardRepository
import com.miroro.grocery.service.customer.CustomerManager

import dagger.Module
import dagger.Provides

/**
 * Module for providing credit card related dependencies.
 */
@Module
class CreditCardModule {
    @AppScope
    @Provides
    fun provideCreditCardRepository(customerManager: CustomerManager) : CreditCardDataSource {
        return track(CreditCardRepository(customerManager))
    }
}
