/*
 * Data-binding state for one tab of a pickup/delivery tab bar: a fixed title and a badge flag.
 * Instances come only from the nested Factory, which decides the initial badge.
 * updateShowDeliveryBadge changes the flag later and refreshes bound views.
 */
package com.miroro.grocery.screen.fulfillment

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR

import com.miroro.grocery.data.membership.MembershipRepository
import com.miroro.grocery.service.account.AccountManager

class PickupDeliveryTabViewModel private constructor(
    @get:Bindable val tabTitle: String,
    @get:Bindable var showDeliveryBadge: Boolean = false
) : BaseObservable() {

    fun updateShowDeliveryBadge(showDeliveryBadge: Boolean) {
        this.showDeliveryBadge = showDeliveryBadge
        // Setting the var alone does not refresh bound views; notifyPropertyChanged with the BR id
        // makes data binding re-read the getter.
        notifyPropertyChanged(BR.showDeliveryBadge)
    }

    class Factory constructor(
        private val accountManager: AccountManager,
        private val membershipRepository: MembershipRepository
    ) {

        fun create(tabTitle: String, deliveryTab: Boolean): PickupDeliveryTabViewModel {
            // The badge starts shown only for the delivery tab, and only when the account manager
            // allows it on the FULFILLMENT screen and getIsInhome is false. The pickup tab
            // therefore always starts without it.
            return PickupDeliveryTabViewModel(
                tabTitle,
                deliveryTab && accountManager.shouldShowDeliveryBadge(AccountManager.DeliveryBadgeScreen.FULFILLMENT) && !membershipRepository.getIsInhome()
            )
        }
    }
}
