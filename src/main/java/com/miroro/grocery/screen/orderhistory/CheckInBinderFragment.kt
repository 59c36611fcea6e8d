package com.miroro.grocery.screen.orderhistory

import android.os.Bundle
import android.view.View

import com.miroro.checkinsdk.model.OrderStatus
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.checkin.CheckInUtil
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.electrode.core.ElectrodeCoreFragment
import com.miroro.grocery.electrode.util.MiniAppNotifier
import com.miroro.grocery.service.account.AccountManager
import com.miroro.grocery.service.cxo.CartManager
import com.miroro.grocery.service.cxo.CheckoutManager

import javax.inject.Inject

/**
 * Subclasses supply their injection in injectDIComponent. It runs after the base injection in
 * injectComponent.
 */
abstract class CheckInBinderFragment : ElectrodeCoreFragment() {
    @Inject
    lateinit var mCartManager: CartManager

    @Inject
    lateinit var mCheckoutManager: CheckoutManager

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var checkInEligiblePayloadFactory: CheckInEligiblePayloadFactory

    @Inject
    lateinit var featuresManager: FeaturesManager

    var pegasusOrderProvider: CheckInUtil.PegasusOrderProvider? = null

    abstract fun injectDIComponent(activityComponent: ActivityComponent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new provider is made for each created view, for the current customer id. Every state
        // change pushes eligibility to the React Native side.
        pegasusOrderProvider = object : CheckInUtil.PegasusOrderProvider(accountManager.customerId) {
            override fun onStateChanged() {
                notifyCheckInEligibleOrders()
            }
        }

        pegasusOrderProvider?.checkOrders()
    }

    override fun onResume() {
        super.onResume()
        // The context is null once the fragment is detached from its activity.
        pegasusOrderProvider?.onResume(this.activity?.applicationContext)
        notifyPageChangeToRN(accountManager.previousPage)
    }

    override fun onPause() {
        super.onPause()
        pegasusOrderProvider?.onPause(this.activity?.applicationContext)
    }

    internal fun notifyCheckInEligibleOrders() {
        val checkInEligibilityPayload = checkInEligiblePayloadFactory.getCheckInEligibleOrdersPayload(pegasusOrderProvider)
        // An empty or unlisted status sends nothing.
        when (getCheckInStatus(checkInEligibilityPayload)) {
            "CHECKED_IN",
            "ACCEPTED",
            "READY" -> notifyRN(MiniAppNotifier.ACTION.CHECKED_IN, checkInEligibilityPayload)
            "NOT_CHECKED_IN" -> notifyRN(MiniAppNotifier.ACTION.READY_FOR_CHECKIN, checkInEligibilityPayload)
        }
    }

    internal fun notifyRN(action: MiniAppNotifier.ACTION, payload: Map<*, *>) {
        MiniAppNotifier.getInstance(activity?.applicationContext).notify(action, payload)
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        injectDIComponent(activityComponent)
    }

    private fun getCheckInStatus(checkinPayload: Map<String, Any?>): String {
        // Only the first eligible order id is checked. A missing map, a missing id or a value of
        // the wrong type yields an empty status.
        val orderId = (checkinPayload[CheckInEligiblePayloadFactory.CHECK_IN_ELIGIBLE_ORDERS] as? List<*>)
            ?.getOrNull(0) as? String
        val status = (checkinPayload[CheckInEligiblePayloadFactory.CHECK_IN_STATUS] as? Map<*, *>)
            ?.get(orderId) as? OrderStatus
        return status?.checkInStatus ?: ""
    }
}
