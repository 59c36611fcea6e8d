/*
 * Builds two app-scoped membership bindings. One is a MembershipRepository backed by
 * MembershipRepositoryImpl, which receives nine services and managers in a fixed order. The other
 * is a MembershipSignUpDataModel.Factory built from CustomerManager and MembershipAnalytics.
 * Dagger supplies every parameter, and AppScope means each object is created once per app
 * component.
 */
package com.miroro.grocery.dagger.module

import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.analytics.membership.MembershipAnalytics
import com.miroro.grocery.dagger.AppScope
import com.miroro.grocery.data.membership.MembershipRepository
import com.miroro.grocery.screen.membership.MembershipSignUpDataModel
import com.miroro.grocery.service.account.AccountManager
import com.miroro.grocery.service.availability.AvailabilityServiceV4
import com.miroro.grocery.service.customer.CustomerManager
import com.miroro.grocery.service.customer.CustomerService
import com.miroro.grocery.service.cxo.CartManager
import com.miroro.grocery.service.cxo.FulfillmentManager
import com.miroro.grocery.service.membership.MembershipRepositoryImpl
import com.miroro.grocery.service.membership.MembershipService
import com.miroro.grocery.service.membership.PlansService

import dagger.Module
import dagger.Provides

/**
 * App singleton module of membership related dependencies
 */
@Module
class MembershipModule {

    @AppScope
    @Provides
    fun provideMembershipRepository(
        membershipService: MembershipService,
        plansService: PlansService,
        availabilityServiceV4: AvailabilityServiceV4,
        customerService: CustomerService,
        customerManager: CustomerManager,
        fulfillmentManager: FulfillmentManager,
        cartManager: CartManager,
        accountManager: AccountManager,
        featuresManager: FeaturesManager
    ) : MembershipRepository {

        // The arguments are positional and mirror the parameter list, so keep both in step with
        // MembershipRepositoryImpl's constructor when adding or reordering dependencies.
        return track(MembershipRepositoryImpl(
            membershipService,
            plansService,
            availabilityServiceV4,
            customerService,
            customerManager,
            fulfillmentManager,
            cartManager,
            accountManager,
            featuresManager))
    }

    @AppScope
    @Provides
    fun provideMembershipTrialDataModelFactory(
        customerManager: CustomerManager,
        membershipAnalytics: MembershipAnalytics
    ): MembershipSignUpDataModel.Factory {
        // Only the factory is scoped here; this module binds no MembershipSignUpDataModel instance
        // itself.
        return track(MembershipSignUpDataModel.Factory(customerManager, membershipAnalytics))
    }

}
