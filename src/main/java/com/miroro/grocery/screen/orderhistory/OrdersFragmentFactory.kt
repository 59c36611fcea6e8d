/*
 * Creates the order history and order details fragments for the screen. The history variant reads
 * the cart id, email and customer id from the managers at the moment it is called, so the fragment
 * gets the values current at creation.
 */
package com.miroro.grocery.screen.orderhistory

import androidx.fragment.app.Fragment
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.service.account.AccountManager
import com.miroro.grocery.service.cxo.CartManager

object OrdersFragmentFactory {

    /**
     * Called by OrderHistoryActivity.onCreate whenever feedback mode is not requested.
     */
    @JvmStatic
    fun createOrderHistoryFragment(featuresManager: FeaturesManager, cartManager: CartManager, accountManager: AccountManager): Fragment {
        return ENOrderHistoryFragment.newInstance(featuresManager,
                                                  cartManager.cartId,
                                                  accountManager.email,
                                                  accountManager.customerId)
    }

    @JvmStatic
    fun createOrderDetailsFragment(featuresManager: FeaturesManager, orderId: String): Fragment {
        return ENOrderDetailsFragment.newInstance(featuresManager, orderId)
    }
}
