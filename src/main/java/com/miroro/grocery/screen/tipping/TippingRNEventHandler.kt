/*
 * Handles tipping events that arrive as serialized JSON strings from the React Native screen and
 * turns them into tip-button state changes, toasts and analytics. `handleTippingEvent`
 * deserializes the event, reads the action, status, order id and amount, and then branches on the
 * status. `DriverTippingManager.tippingFulfillment` records whether the order's tip counts as
 * fulfilled. `showMessage` pairs every toast with a matching `TippingAnalytics` event. Missing
 * JSON keys make `JSONObject.getString` throw, and that exception leaves this class uncaught.
 */
package com.miroro.grocery.screen.tipping

import android.content.Context
import android.widget.Toast

import com.miroro.grocery.analytics.tipping.TippingAnalytics
import com.miroro.grocery.analytics.tipping.TippingMessageType
import com.miroro.grocery.electrode.util.ErnRouteUtil
import com.miroro.grocery.schema.MoneyUtil

import javax.inject.Inject

import org.joda.money.Money
import org.json.JSONObject

class TippingRNEventHandler @Inject constructor(
    private val appContext: Context,
    private val driverTippingManager: DriverTippingManager,
    private val tippingAnalytics: TippingAnalytics
) {
    /**
     * JSON keys and status/action values that events are matched against; the locals below shadow
     * some of these names.
     */
    private val tipAction: String = "tipAction"
    private val tipActionStatus: String = "tipActionStatus"
    private val tipAmount: String = "tipAmount"
    private val orderId: String = "orderId"
    private val toastMessage: String = "toastMessage"
    private val submitted: String = "submitted"
    private val aborted: String = "aborted"
    private val committed: String = "committed"
    private val decline: String = "decline"

    fun handleTippingEvent(event: String?) {
        // A null or empty event is ignored entirely.
        if (!event.isNullOrEmpty()) {
            val jsonEvent: JSONObject = ErnRouteUtil.deserializeEvents(event)
            // The local is not yet in scope inside its own initializer, so the key passed here is
            // the property; from the next line on, `tipAction` means the event's value.
            val tipAction = jsonEvent.getString(tipAction)
            val tipActionStatus = jsonEvent.getString(tipActionStatus)
            val orderIdVal = jsonEvent.getString(orderId)
            val tipAmountStr = jsonEvent.getString(tipAmount)
            // A "no_tip" or blank amount becomes null and is passed on to analytics as null.
            val tipAmountVal = parseTipAmount(tipAmountStr)

            // Without an order id nothing is updated or shown.
            if (!orderIdVal.isNullOrEmpty()) {
                // Any status other than the three below is ignored.
                when (tipActionStatus) {
                    submitted -> {
                        //Successfully submitted the transaction
                        driverTippingManager.tippingFulfillment(orderIdVal, true)

                        // A declined tip gets its toast on submission with a zero amount, since
                        // the later statuses skip declines.
                        if (tipAction == decline) {
                            showMessage(jsonEvent.getString(toastMessage), TippingMessageType.NO_TIP, MoneyUtil.ZERO)
                        }
                    }

                    // On abort the order is marked unfulfilled so the user can tip again, and the
                    // failure is toasted with the attempted amount.
                    aborted -> if (tipAction != decline) {
                        reEnableTipButton(orderIdVal)
                        showMessage(jsonEvent.getString(toastMessage), TippingMessageType.FAILED, tipAmountVal)
                    }

                    // A non-decline success is only announced once committed, not when submitted.
                    committed -> if (tipAction != decline) {
                        showMessage(
                            jsonEvent.getString(toastMessage),
                            TippingMessageType.SUCCESS,
                            tipAmountVal
                        )
                    }
                }
            }
        }
    }

    // Marks the order's tip as not fulfilled so the tip button is enabled again
    private fun reEnableTipButton(orderId: String) {
        driverTippingManager.tippingFulfillment(orderId, false)
    }

    /**
     * The toast is shown with the application context, and the same text is sent to analytics
     * under the analytics object's own page name.
     */
    private fun showMessage(message: CharSequence?, messageType: TippingMessageType, amount: Money?) {
        Toast.makeText(appContext, message, Toast.LENGTH_LONG).show()
        tippingAnalytics.trackTippingToastEvent(tippingAnalytics.pageName, messageType, amount, message.toString())
    }
}
