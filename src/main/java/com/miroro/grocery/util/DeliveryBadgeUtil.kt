package com.miroro.grocery.util

import android.view.View
import androidx.databinding.DataBindingUtil
import com.miroro.grocery.impl.databinding.PickupDeliveryTabItemBinding
import com.miroro.grocery.service.account.AccountManager

class DeliveryBadgeUtil {

    companion object {

        /**
         * Hides the delivery badge in the view and records it as seen on the fulfillment screen

         * @param view - tabs view to retrieve binding from
         */
        @JvmStatic
        fun hideBadge(view: View?, accountManager: AccountManager) {
            // A null view or a view without this binding does nothing.
            view?.let {
                val binding = DataBindingUtil.findBinding<PickupDeliveryTabItemBinding>(it)
                // Records the seen state only when the badge was showing, so repeated calls do not
                // record it again.
                if (binding != null && binding.model?.showDeliveryBadge == true) {
                    binding.model?.updateShowDeliveryBadge(false)
                    accountManager.addStoreToDeliveryBadgeSeenConfig(AccountManager.DeliveryBadgeScreen.FULFILLMENT)
                }
            }
        }
    }
}
