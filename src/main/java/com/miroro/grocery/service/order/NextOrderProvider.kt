package com.miroro.grocery.service.order

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.miroro.grocery.schema.model.Order
import com.miroro.grocery.service.account.AccountManager
import com.miroro.grocery.service.customer.CustomerManager
import com.miroro.grocery.service.cxo.CartManager

import java.util.concurrent.TimeUnit

import lanletra.electrode.net.CallbackSameThread
import lanletra.electrode.net.Request
import lanletra.electrode.net.Result

/** Helper class that makes it easier to work with [com.miroro.grocery.service.order.NextOrderService].
 * It provides a single way to get the customer's next scheduled order and caches the result for a limited time. */
class NextOrderProvider(private val orderService: NextOrderService, private val cartManager: CartManager,
                        context: Context, private val accountManager: AccountManager,
                        private val customerManager: CustomerManager) {

    /**
     * Ten minutes, i.e. 600,000 ms, measured against SystemClock.elapsedRealtime(), so changes to
     * the wall clock do not shorten or extend it.
     */
    private val TTL = TimeUnit.MINUTES.toMillis(10)

    private var hasData = false
    private var nextOrder: Order? = null
    private var lastFetchTime: Long = 0
    private var isFetching = false
    private var cartId = ""
    private var wasAmendable = false

    /** Marked with 'true' when the order is known to have changed (e.g. a push notification came in). This tells us to
     * discard the cached recent order and pull it from the next order service instead */
    private var invalidatedCachedOrder = false

    /**
     * A set, so registering the same callback twice still yields one notification. Every pending
     * callback is answered by a single result and then dropped.
     */
    private val callbacks = HashSet<OnNextOrderResult>()

    private val pushNotificationHandler = PushNotificationHandler()

    init {
        invalidate()

        // Matches only intents with this action and the "application/checkin" type. destroy() must
        // be called to unregister it.
        LocalBroadcastManager
            .getInstance(context)
            .registerReceiver(pushNotificationHandler, IntentFilter.create("gcm_message_received", "application/checkin"))

        invalidate()
    }

    fun getHasData(): Boolean {
        if (hasData) {
            var isExpired = SystemClock.elapsedRealtime() - lastFetchTime > TTL

            // Invalidate when the cached data expired, when the cutoff lay in the future at fetch time but has
            // passed since, or when the cart changed since the fetch.
            val nowAmendable = nextOrder?.reservation?.cutoffTime?.isAfterNow == true
            // Compared ignoring case. After invalidate() this holds "", so any non-empty cart id
            // counts as changed.
            val invalidCartId = !cartId.equals(cartManager.cartId, true)
            if (isExpired || (wasAmendable && !nowAmendable) || invalidCartId) {
                invalidate()
            }
        }
        return hasData
    }

    fun nextOrder(callback: OnNextOrderResult) {
        callbacks.add(callback)

        // The customer manager's cached recent order wins until some invalidation sets
        // invalidatedCachedOrder. Nothing in this class sets it back to false.
        if (!invalidatedCachedOrder && !customerManager.getCachedRecentOrders().isEmpty() && customerManager.getCachedRecentOrders().get(0).orderNext != null) {
            notifyAndRemoveCallbacks(true, customerManager.getCachedRecentOrders().get(0).orderNext)
        } else if (getHasData() && !isFetching) {
            notifyAndRemoveCallbacks(true, nextOrder)
        } else {
            // If a request is already in flight, fetch() returns at once, and this callback is
            // answered when that request completes.
            fetch()
        }
    }

    /** given an order id, invalidate the provider if the current order matches the id passed in. */
    fun invalidate(orderId: String) {
        // Set even when the id does not match, so later calls skip the customer manager's cached
        // order.
        invalidatedCachedOrder = true
        if (orderId == nextOrder?.id) {
            invalidate()
        }
    }

    /** invalidate cache */
    fun invalidate() {
        hasData = false
        lastFetchTime = 0
        isFetching = false
        cartId = ""
        wasAmendable = false
        nextOrder = null
    }

    /** invalidates cache, so that we don't even look at cached order if present */
    fun invalidateCachedNextOrder() {
        invalidatedCachedOrder = true
        invalidate()
    }

    private fun notifyAndRemoveCallbacks(wasSuccessful: Boolean, nextOrder: Order? = null, webError: Result.Error? = null) {
        for (next in callbacks) {
            next.onNextOrderResult(wasSuccessful, nextOrder, webError)
        }
        // Cleared after notifying, so each registration receives exactly one result.
        callbacks.clear()
    }

    fun destroy(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(pushNotificationHandler)
    }

    private fun fetch() {
        if (isFetching)
            return
        isFetching = true

        orderService.nextOrder(object : CallbackSameThread<Order>() {
            override fun onResultSameThread(request: Request<Order>, result: Result<Order>) {
                isFetching = false
                // A signed-out (anonymous) account is reported as a failure even when the service
                // call succeeded.
                if (!accountManager.isAnonymous && hasUsefulData(result)) {
                    lastFetchTime = SystemClock.elapsedRealtime()
                    hasData = true
                    nextOrder = result.data
                    cartId = cartManager.cartId
                    // Records whether the cutoff still lay in the future at fetch time. getHasData()
                    // compares this with the current cutoff state.
                    wasAmendable = nextOrder?.reservation?.cutoffTime?.isAfterNow == true
                    notifyAndRemoveCallbacks(true, nextOrder)
                } else {
                    invalidate()
                    notifyAndRemoveCallbacks(false, webError = result.error)
                }
            }

            override fun onCancelledSameThread(request: Request<Order>) {
                isFetching = false
                // A cancelled request is reported as unsuccessful, with no order and no error.
                invalidate()
                notifyAndRemoveCallbacks(false)
            }
        })
    }

    /** A successful result is useful when it carries data, or when it is an empty 204 response
     * (the customer has no next order). */
    private fun hasUsefulData(orderResult: Result<Order>) : Boolean {
        // An empty 204 gives success with a null order, which callers read as "no next order".
        return (orderResult.successful() && (orderResult.hasData() || orderResult.statusCode == 204))
    }

    interface OnNextOrderResult {
        /** @param wasSuccessful tells us if provider was sure it was able to give us a definitive answer to the question - "Does user have an active order? If so, what is it? */
        fun onNextOrderResult(wasSuccessful: Boolean, nextOrder: Order? = null, error: Result.Error? = null)
    }

    /** Invalidates the cached next order whenever a check-in push notification is received. */
    inner class PushNotificationHandler : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            invalidateCachedNextOrder()
        }
    }
}
