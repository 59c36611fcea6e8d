/*
 * Provides the mini-app fragment for the grocery feedback page. newInstance starts from the
 * mini-app's base bundle and adds customer and order data to it, and handleBackKey forwards a back
 * press to the current container activity.
 */
package com.miroro.grocery.screen.feedback

import android.os.Bundle
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity
import com.miroro.grocery.electrode.core.ElectrodeCoreFragment
import com.miroro.grocery.electrode.util.MiniAppSupport
import com.miroro.grocery.service.account.AccountManager
import com.miroro.grocery.service.cxo.CartManager
import com.lanletra.ern.container.ElectrodeReactContainer
import com.lanletra.ern.container.miniapps.MiniAppsConfig
import org.json.JSONObject
import lanletra.electrode.util.logging.ELog

class FeedbackFragment : ElectrodeCoreFragment() {

    val TAG = FeedbackFragment::class.simpleName

    companion object {

        @JvmStatic
        fun handleBackKey() {
            ELog.i(TAG, "handleBackKey")
            var activity = ElectrodeReactContainer.getCurrentActivity()
            // Nothing happens when no activity is current or the current one is finishing. The
            // cast throws if the current activity is not an ElectrodeCoreActivity.
            if ((activity != null) && !activity.isFinishing) {
                ELog.i(TAG, "handleBackKey-onBackKey")
                (activity as ElectrodeCoreActivity).onBackKey()
            }
        }

        @JvmStatic
        fun newInstance(
            orderId: String,
            accountManager: AccountManager,
            cartManager: CartManager
        ) : FeedbackFragment {
            ELog.i(TAG, "newInstance entry")
            val fragment = FeedbackFragment()

            var bundle = MiniAppSupport.getBundle(MiniAppsConfig.MiniApps.GroceryFeedbackPageMiniApp)

            bundle.putString("CID", accountManager.customerId)
            bundle.putString("orderId", orderId)
            // meta is sent as a JSON string. customerType becomes the text "null" when cartInfo is
            // null, since toString on a null receiver returns "null".
            bundle.putString("meta", JSONObject()
                .put("customerId", accountManager.customerId)
                .put("customerSegment", "")
                .put("customerType", cartManager.cartInfo?.type.toString())
                .toString())
            fragment.arguments = bundle

            ELog.i(TAG, "newInstance newInstance")
            return fragment
        }
    }
}
