/*
 * Binds the CustomerManager interface to a CustomerManagerImpl built from both the CustomerService
 * and CustomerServiceV4 clients. The new instance is passed through Dagger.track first, and the
 * package-private method returns that result.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.customer.CustomerService;
import com.miroro.grocery.service.customer.CustomerServiceV4;
import com.miroro.grocery.service.customer.impl.CustomerManagerImpl;

import dagger.Provides;

@dagger.Module
public class CustomerModule {
    @AppScope
    @Provides
    CustomerManager provideCustomerManager(CustomerService customerService, CustomerServiceV4 customerServiceV4) {
        return Dagger.track(new CustomerManagerImpl(customerService, customerServiceV4));
    }

}
